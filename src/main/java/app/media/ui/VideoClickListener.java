/*
 * Forwards a tap to the video adapter's callback as onVideoItemClick, passing the holder and the
 * bind-time position along with the adapter's videos and filteredPaths as they are at tap time.
 */
package app.media.ui;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder item;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder item, int pos) {
        this.adapter = adapter;
        this.item = item;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onVideoItemClick(item, position, adapter.videos,adapter.filteredPaths);
    }

}
