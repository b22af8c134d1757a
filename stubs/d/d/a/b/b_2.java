// Stand-in for the material library's attribute ids, called by their shrunk name; the values are the app's own attrs.
package d.d.a.b;

import com.cybebex.triplet.R;

public class b_2 {

    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int colorSurface = R.attr.colorSurface;
}
