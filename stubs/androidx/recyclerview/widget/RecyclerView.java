// Stand-in for the support library's list view, called by its shrunk names.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * One holder per item, created and bound on every notification, laid out in a grid inside a
 * framework scroll view.
 */
public class RecyclerView extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static abstract class ViewHolder {
        public final View itemView;
        public final View a_4;
        private int type;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.a_4 = itemView;
        }
    }

    /** Tells the attached list that items changed: b() all, a(pos, count) changed, b(pos, count) removed. */
    public static class AdapterObservable {
        private RecyclerView list;

        public void b() {
            if (list != null) {
                list.rebind();
            }
        }

        /**
         * The position and count are ignored, so any change rebinds the whole list. The support
         * library's RecyclerView updates only the items named.
         */
        public void a(int position, int count) {
            b();
        }

        public void b(int position, int count) {
            b();
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public final AdapterObservable b = new AdapterObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Told of a holder leaving the list. */
        public void a(VH holder) {
        }

        public final void notifyDataSetChanged() {
            b.b();
        }

        public final void notifyItemRemoved(int position) {
            b.b(position, 1);
        }

        public final void notifyItemRangeChanged(int position, int count) {
            b.a(position, count);
        }

        public final void c(int position) {
            notifyItemRemoved(position);
        }
    }

    public static abstract class LayoutManager {
        int orientation = VERTICAL;
        RecyclerView list;

        int span() {
            return 1;
        }
    }

    private final Grid grid;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private FrameLayout scroller;
    private LayoutManager layoutManager;
    private Adapter adapter;
    private boolean fixedSize;
    private int pendingScroll = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new Grid(context);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.list = this;
        if (scroller != null) {
            scroller.removeAllViews();
            removeView(scroller);
        }
        scroller = layoutManager.orientation == HORIZONTAL
                ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.b.list = null;
            drop(0);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.b.list = this;
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setHasFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
    }

    /**
     * The flag is only stored and read back; layout in this stub never uses it.
     */
    public boolean hasFixedSize() {
        return fixedSize;
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    /** Binds every position, keeping a holder while its view type stays the same. */
    @SuppressWarnings("unchecked")
    private void rebind() {
        // Every item gets a created view in the grid and is bound again on each notification. The
        // support library creates views only for items on screen and recycles them as they scroll.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.type != type) {
                ViewHolder fresh = adapter.onCreateViewHolder(this, type);
                fresh.type = type;
                if (holder == null) {
                    holders.add(fresh);
                    grid.addView(fresh.itemView);
                } else {
                    adapter.a(holder);
                    grid.removeViewAt(i);
                    holders.set(i, fresh);
                    grid.addView(fresh.itemView, i);
                }
                holder = fresh;
            }
            adapter.onBindViewHolder(holder, i);
        }
        drop(count);
    }

    @SuppressWarnings("unchecked")
    private void drop(int count) {
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            adapter.a(holder);
            grid.removeView(holder.itemView);
        }
    }

    void relayout() {
        grid.requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScroll >= 0 && pendingScroll < grid.getChildCount()) {
            View child = grid.getChildAt(pendingScroll);
            scroller.scrollTo(child.getLeft(), child.getTop());
        }
        pendingScroll = -1;
    }

    /** Lines of span cells: rows for a vertical list, columns for a horizontal one. */
    private class Grid extends ViewGroup {

        Grid(Context context) {
            super(context);
        }

        private boolean vertical() {
            return layoutManager == null || layoutManager.orientation == VERTICAL;
        }

        private int span() {
            return layoutManager == null ? 1 : layoutManager.span();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean vertical = vertical();
            int span = span();
            int crossSpec = vertical ? widthSpec : heightSpec;
            int crossSize = MeasureSpec.getSize(crossSpec);
            int cell = MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY ? crossSize / span : 0;
            int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int along = 0;
            int cross = 0;
            for (int i = 0; i < getChildCount(); i += span) {
                int line = 0;
                for (int k = i; k < Math.min(getChildCount(), i + span); k++) {
                    View child = getChildAt(k);
                    LayoutParams lp = child.getLayoutParams();
                    int cellSpec = cell > 0 ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                            : getChildMeasureSpec(crossSpec, 0, vertical ? lp.width : lp.height);
                    if (vertical) {
                        child.measure(cellSpec, getChildMeasureSpec(free, 0, lp.height));
                        line = Math.max(line, child.getMeasuredHeight());
                        cross = Math.max(cross, child.getMeasuredWidth() * span);
                    } else {
                        child.measure(getChildMeasureSpec(free, 0, lp.width), cellSpec);
                        line = Math.max(line, child.getMeasuredWidth());
                        cross = Math.max(cross, child.getMeasuredHeight() * span);
                    }
                }
                along += line;
            }
            cross = cell > 0 ? crossSize : resolveSize(cross, crossSpec);
            if (vertical) {
                setMeasuredDimension(cross, along);
            } else {
                setMeasuredDimension(along, cross);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            boolean vertical = vertical();
            int span = span();
            int cell = (vertical ? r - l : b - t) / span;
            int along = 0;
            for (int i = 0; i < getChildCount(); i += span) {
                int line = 0;
                for (int k = i; k < Math.min(getChildCount(), i + span); k++) {
                    View child = getChildAt(k);
                    int w = child.getMeasuredWidth();
                    int h = child.getMeasuredHeight();
                    int offset = (k - i) * cell;
                    if (vertical) {
                        child.layout(offset, along, offset + w, along + h);
                        line = Math.max(line, h);
                    } else {
                        child.layout(along, offset, along + w, offset + h);
                        line = Math.max(line, w);
                    }
                }
                along += line;
            }
        }
    }
}
