package app.media;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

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

    @Override
    public Fragment c(int page) {
        switch (page) {
            case 0:
                return new ImageFragment(callback);
            case 1:
                return new VideoFragment(callback);
            default:
                return new AudioFragment(callback);
        }
    }
}
