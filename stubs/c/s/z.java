// Stand-in for the libraries' shared helpers, called by their shrunk name: player, image requests, checks, theme.
package c.s;

import android.content.Context;
import android.util.TypedValue;

import app.media.AppRequestManager;
import d.d.a.a.t0;

public class z {

    public static t0 b(Context context) {
        return new t0(context);
    }

    public static AppRequestManager c(Context context) {
        return (AppRequestManager) d.c.a.c_2.b(context);
    }

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static boolean a(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data != 0 : defaultValue;
    }

    public static int a(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : defaultValue;
    }
}
