/*
 * Forwards a tap on a song's name to the adapter's listener, passing the holder and the bind-time
 * position together with the adapter's audio and path lists as they are at tap time.
 */
package app.media.ui;

import android.view.View;

public class AudioNameClickListener implements View.OnClickListener {

    public final AudioAdapter adapter;
    public final AudioAdapter.AudioViewHolder holder;
    public final int position;

    public AudioNameClickListener(AudioAdapter adapter, AudioAdapter.AudioViewHolder holder, int pos) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAudioItemClick(holder, position, adapter.audioItems,adapter.pathList);
    }
}
