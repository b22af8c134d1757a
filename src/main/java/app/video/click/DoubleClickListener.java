/*
 * Reports an item click to the adapter's callback after a short delay, using a Handler on the
 * Looper of the thread that builds the listener. Each click increments clickCount and posts a task
 * 200 ms later. The first task to run with a count of one or more calls onVideoItemClick once and
 * resets the count. Later tasks from the same burst find zero and do nothing.
 */
package app.video.click;

import android.os.Handler;
import android.view.View;

import app.media.ui.MediaItemBinding;

public class DoubleClickListener implements View.OnClickListener {

    public final ClickTarget target;

    public long delayMillis;
    public int clickCount;

    public final Handler handler = new Handler();
    public boolean running = false;

    public DoubleClickListener(ClickTarget target) {

        this.target = target;

        this.delayMillis = 200L;
    }

    @Override
    public void onClick(final View v) {

        if (!running) {
            running = true;
            clickCount++;

            // Clicks are counted until the delay has passed.
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            // Both branches make the same call with the adapter's current videos
                            // and filteredPaths; target must be a MediaItemBinding or the cast
                            // throws.
                            if (clickCount >= 2) {
                                MediaItemBinding s =
                                        (MediaItemBinding) target;

                                s.adapter.callback
                                        .onVideoItemClick(
                                                s.holder,
                                                s.position,
                                                s.adapter.videos,
                                                s.adapter.filteredPaths);
                            }

                            if (clickCount == 1) {
                                MediaItemBinding s =
                                        (MediaItemBinding) target;

                                s.adapter.callback
                                        .onVideoItemClick(
                                                s.holder,
                                                s.position,
                                                s.adapter.videos,
                                                s.adapter.filteredPaths);
                            }
                            clickCount = 0;
                        }
                    },
                    delayMillis);
            running = false;
        }
    }
}
