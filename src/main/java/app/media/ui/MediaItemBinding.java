package app.media.ui;

import app.video.click.ClickTarget;

/**
 * Holds an adapter, a view holder and a position, all fixed at construction.
 */
public class MediaItemBinding implements  ClickTarget {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    public MediaItemBinding(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        position = pos;
    }
}
