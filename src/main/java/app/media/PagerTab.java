/*
 * Pager adapter over three kinds of pages. Page 0 builds an ImageFragment, page 1 a VideoFragment,
 * and any other page, say 2 or 5, an AudioFragment. Each page is a new fragment given the same
 * callback.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import c.l.a.j;
import c.l.a.r;

import app.video.callback.AdapterCallback;

public class PagerTab extends r {

    public AdapterCallback callback;
    public int pageCount;

    public PagerTab(@NonNull j fragmentManager, int tabCount,
                    AdapterCallback callback) {
        super(fragmentManager, tabCount);
        this.callback = callback;
        // The tab count is also handed on as the pager adapter's behavior.
        this.pageCount = tabCount;
    }

    @Override
    public int a() {
        // The count is the tabCount stored at construction.
        return pageCount;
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
