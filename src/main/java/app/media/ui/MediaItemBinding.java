package app.media.ui;

import app.video.click.ClickTarget;

/**
 * Holds an adapter, a view holder (stored as listener) and a position, all fixed at construction.
 */
public class MediaItemBinding implements  ClickTarget {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder listener;
    public final int position;

    public MediaItemBinding(VideoAdapter adapter, VideoAdapter.VideoViewHolder listener, int pos) {
        this.adapter = adapter;
        this.listener = listener;
        position = pos;
    }
}
