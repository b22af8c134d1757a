// Stand-in for the support library's context helpers, called by their shrunk name.
package c.h.e;

import android.content.Context;
import android.os.Process;

public class a {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
