// Stand-in for the support library's fragment manager type, called by its shrunk name.
package c.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class j {

    /** Attaches the fragment, creating its view once, and puts the view into the container. */
    public abstract void a(ViewGroup container, Fragment fragment);

    /** Pops the last back-stack transaction; false when there is none. */
    public abstract boolean c();
}
