/*
 * Finds a platform child view of a SearchView by its resource name and returns it as whatever View
 * type the caller asks for.
 */
package app.media;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.widget.SearchView;

public class SearchViewLookup {
    public final SearchView searchView;
    public final SparseArray<View> viewCache = new SparseArray<>();

    public SearchViewLookup(SearchView searchView) {
        this.searchView = searchView;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T extends View> T findViewByName(String name) {
        Resources resources = searchView.getContext().getResources();
        // A name with no matching android id gives 0 and returns null. A found id can still yield
        // null when this SearchView has no such child. Because the cast is unchecked, a wrong T
        // fails only where the caller uses the result.
        int id = resources.getIdentifier("android:id/" + name, null, null);
        if (id == 0) {
            return null;
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = searchView.findViewById(id);
        }
        @SuppressWarnings("unchecked")
        T typedView = (T) view;
        return typedView;
    }
}
