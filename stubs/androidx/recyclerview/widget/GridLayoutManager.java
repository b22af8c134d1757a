// Stand-in for the support library's grid list layout, called by its shrunk names.
package androidx.recyclerview.widget;

import android.content.Context;

/** I columns for a vertical list, I rows for a horizontal one. */
public class GridLayoutManager extends LinearLayoutManager {

    /** Span count. */
    public int I;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverse) {
        super(context, orientation, reverse);
        I = spanCount;
    }

    /** Sets the span count and lays the attached list out again. */
    public void l(int spanCount) {
        I = spanCount;
        if (list != null) {
            list.relayout();
        }
    }

    @Override
    int span() {
        return I;
    }
}
