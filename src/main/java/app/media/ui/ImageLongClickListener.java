/*
 * Sends a long press on an image to the listener's onImageClick with the bind-time position, and
 * returns true so the press is consumed and no ordinary click follows.
 */
package app.media.ui;

import android.view.View;

public class ImageLongClickListener implements View.OnLongClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public ImageLongClickListener(ImageAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.listener.onImageClick(position, adapter);
        return true;
    }
}
