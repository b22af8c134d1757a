/*
 * Sends a long press to the adapter's callback as onVideoClick with the bind-time position and the
 * adapter, returning true to consume the press.
 */
package app.media.ui;

import android.view.View;

public class VideoLongClickListener implements View.OnLongClickListener {

    public final VideoAdapter adapter;
    public final int position;

    public VideoLongClickListener(VideoAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.callback.onVideoClick(position, adapter);
        return true;
    }
}
