/*
 * Handles a tap on a picture indicator by marking that picture checked, making its position the
 * PicturePagerFragment's currentIndex, and turning the fragment's pager to that page. The fragment
 * is reached by casting the adapter's listener. Its pictures list, currentIndex and
 * indicatorRecycler are used directly.
 */
package app.media.ui;

import android.view.View;

import app.media.PicturePagerFragment;
import app.video.model.VideoInfo;

public class FocusClickListener implements View.OnClickListener {

    public final FocusAdapter adapter;
    public final VideoInfo item;
    public final int position;

    public FocusClickListener(FocusAdapter adapter, VideoInfo item, int pos) {
        this.adapter = adapter;
        this.item = item;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // The tapped item is checked before the previously current picture is unchecked; a tap on
        // the current picture keeps it checked.
        item.setChecked(true);
        adapter.b.b();
        PicturePagerFragment fragment = (PicturePagerFragment) adapter.listener;
        int current_position = fragment.currentIndex;
        // A currentIndex of -1 leaves nothing to uncheck.
        if (current_position != -1 && current_position != position){
            fragment.pictures.get(current_position).setChecked(false);
            fragment.currentIndex = position;
            fragment.indicatorRecycler.getAdapter().b.b();

        }else{
            fragment.currentIndex = position;

        }
        fragment.pager.setCurrentItem(position);
    }
}
