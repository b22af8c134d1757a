/*
 * Routes a tap by selection state. With no entries in the adapter's selectedItems, it opens the
 * video through onVideoItemClick. Otherwise it calls onVideoClick, the same call a long press
 * makes.
 */
package app.media.ui;

import android.view.View;

public class VideoToggleClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder item;
    public final int position;

    public VideoToggleClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder item, int pos) {
        this.adapter = adapter;
        this.item = item;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectedItems.size()==0) {
            adapter.callback.onVideoItemClick(item, position, adapter.videos,adapter.filteredPaths);
        }else{
            adapter.callback.onVideoClick(position,adapter);
        }
    }
}
