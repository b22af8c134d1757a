// Stand-in for the media library's player, called by its shrunk name; it keeps time but decodes nothing.
package d.d.a.a;

import android.content.Context;
import android.os.SystemClock;

import d.d.a.a.d1.w;

public class t0 {

    public final o c_4 = new o();
    /** The last prepared media source, null until a(w, boolean, boolean). */
    public w source;
    public boolean released;
    public boolean playWhenReady;
    public int window;
    /** Position in ms at the uptime since; it runs on from there while playing. */
    public long position;
    public long since;

    public t0(Context context) {
    }

    public void A() {
        hold();
        released = true;
    }

    public void C() {
        // The stand-in is only used from the main thread, so there is nothing to check.
    }

    public void a(boolean playWhenReady) {
        hold();
        this.playWhenReady = playWhenReady;
    }

    public void a(int window, long ms) {
        this.window = window;
        position = Math.max(0, ms);
        since = SystemClock.uptimeMillis();
    }

    public void a(long ms) {
        a(window, ms);
        for (o.a holder : c_4.h) {
            holder.listener.b();
        }
    }

    public void a(w source, boolean resetPosition, boolean resetState) {
        hold();
        if (resetPosition) {
            window = 0;
            position = 0;
        }
        this.source = source;
    }

    public long e() {
        boolean playing = source != null && playWhenReady && !released;
        return playing ? position + SystemClock.uptimeMillis() - since : position;
    }

    public long t() {
        return e();
    }

    public int r() {
        return window;
    }

    public boolean i() {
        return playWhenReady;
    }

    /** Folds the time played so far into position before the playing state changes. */
    private void hold() {
        position = e();
        since = SystemClock.uptimeMillis();
    }
}
