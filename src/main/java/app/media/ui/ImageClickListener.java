package app.media.ui;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // While nothing is selected, a tap opens the item. Once anything is selected, taps make
        // the same onImageClick call a long press does.
        if (adapter.selectedItems.size()==0) {
            adapter.listener.onImageItemClick(holder, position, adapter.items,adapter.callback);
        }else{
            adapter.listener.onImageClick(position,adapter);
        }
    }
}
