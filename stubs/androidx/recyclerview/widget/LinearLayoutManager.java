// Stand-in for the support library's linear list layout, called by its shrunk names.
package androidx.recyclerview.widget;

import android.content.Context;

/** One column for a vertical list, one row for a horizontal one. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
    }
}
