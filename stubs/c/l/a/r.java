// Stand-in for the support library's fragment pager adapter, called by its shrunk name.
package c.l.a;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class r extends c.v.a.a {

    public final j manager;
    public final SparseArray<Fragment> pages = new SparseArray<>();

    public r(j manager, int behavior) {
        this.manager = manager;
    }

    /** The page at the position. */
    public abstract Fragment c(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = c(position);
            pages.put(position, fragment);
        }
        manager.a(container, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).getView());
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
