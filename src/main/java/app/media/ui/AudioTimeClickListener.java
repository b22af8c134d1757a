/*
 * Forwards a tap on a song's time text to the adapter's listener with the same arguments a tap on
 * the name sends: holder, bind-time position, and the adapter's current lists.
 */
package app.media.ui;

import android.view.View;

public class AudioTimeClickListener implements View.OnClickListener {

    public final AudioAdapter adapter;
    public final AudioAdapter.AudioViewHolder holder;
    public final int position;

    public AudioTimeClickListener(AudioAdapter adapter, AudioAdapter.AudioViewHolder holder, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAudioItemClick(holder, position, adapter.audioItems,adapter.pathList);
    }
}
