package app.media;

import androidx.annotation.NonNull;

import c.l.a.j;
import c.l.a.r;

import app.video.callback.AdapterCallback;

public class PagerTab extends r {

    public AdapterCallback callback;
    public int position;

    public PagerTab(@NonNull j fragmentManager, int behavior,
                    AdapterCallback callback) {
        super(fragmentManager, behavior);
        this.callback = callback;
        // The behavior argument also serves as the value that a() returns.
        this.position = behavior;
    }

    @Override
    public int a() {
        return position;
    }
}
