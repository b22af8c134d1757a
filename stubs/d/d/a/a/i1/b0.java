// Stand-in for the media library's utilities, called by its shrunk name.
package d.d.a.a.i1;

import android.os.Build;

public class b0 {

    public static final int a_4 = Build.VERSION.SDK_INT;
}
