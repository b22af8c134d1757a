// Stand-in for the support library's view helpers, called by their shrunk name.
package c.h.k;

import android.view.View;

public class q {

    public static void a(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    public static String q(View view) {
        return view.getTransitionName();
    }
}
