/*
 * At construction, reads three theme values through z.a with defaults false, 0 and 0, plus the
 * display density, into four final fields.
 */
package d.d.a.b.y;

import android.content.Context;

import c.s.z;

import d.d.a.b.b_2;

public class a {
    public final boolean a;
    public final int b;
    public final int c_4;
    public final float d_4;

    public a(Context context) {
        a = z.a(context, b_2.elevationOverlayEnabled, false);
        b = z.a(context, b_2.elevationOverlayColor, 0);
        c_4 = z.a(context, b_2.colorSurface, 0);
        d_4 = context.getResources().getDisplayMetrics().density;
    }
}
