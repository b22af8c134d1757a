// Stand-in for the support library's activity base, called by its shrunk name: delegate, fragment manager, back handling.
package c.b.k;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import c.l.a.j;

public class k extends Activity {

    /** Goes back as the back key does. */
    public final Back f_3 = new Back();
    public n delegate;
    public c.l.a.k fragmentManager;

    public n i() {
        if (delegate == null) {
            delegate = new n(this);
        }
        return delegate;
    }

    public j g() {
        if (fragmentManager == null) {
            fragmentManager = new c.l.a.k(this);
        }
        return fragmentManager;
    }

    /** Told of each fragment as it attaches. */
    public void a(Fragment fragment) {
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager == null || !fragmentManager.c()) {
            super.onBackPressed();
        }
    }

    public class Back {
        public void a() {
            onBackPressed();
        }
    }
}
