// Stand-in for the support library's fragment transition support, called by its shrunk name.
package c.l.a;

import android.os.Build;

public class x {

    /** The platform transition support, there from API 21. */
    public static final Object b = Build.VERSION.SDK_INT >= 21 ? new Object() : null;
    public static final Object c_4 = null;
}
