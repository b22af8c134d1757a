// Stand-in for the support library's activity helpers, called by their shrunk name.
package c.h.d;

import android.app.Activity;

public class a {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
