// Stand-in for the support library's view pager, called by its shrunk names.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pages sit side by side at the pager's size; the pager is scrolled to the current one.
 */
public class ViewPager extends ViewGroup {

    /** Page listener; this pager calls only b(position) when a page is selected. */
    public interface j {
        void a(int position, float offset, int offsetPixels);

        void b(int position);

        void a(int state);
    }

    private static class Page {
        Object object;
        int position;

        Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private c.v.a.a adapter;
    private int current;
    private int limit = 1;
    private final ArrayList<Page> pages = new ArrayList<>();
    private final ArrayList<j> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };

    private final int slop;
    private float downX, downY, lastX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(c.v.a.a adapter) {
        if (this.adapter != null) {
            this.adapter.a((DataSetObserver) null);
            this.adapter.a(this);
            for (Page page : pages) {
                this.adapter.a(this, page.position, page.object);
            }
            this.adapter.b(this);
            pages.clear();
            removeAllViews();
        }
        this.adapter = adapter;
        current = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.a(observer);
            populate();
        }
    }

    public c.v.a.a getAdapter() {
        return adapter;
    }

    /**
     * The pager jumps straight to the page here. The support library's setCurrentItem animates a
     * smooth scroll once the pager has been laid out.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.a() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        scrollTo(current * getWidth(), 0);
        if (changed) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).b(item);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(1, limit);
        populate();
    }

    public void a(j listener) {
        listeners.add(listener);
    }

    /** Keeps the pages within the limit of the current one and destroys the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        adapter.a(this);
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            if (page.position >= count || Math.abs(page.position - current) > limit) {
                it.remove();
                adapter.a(this, page.position, page.object);
            }
        }
        for (int i = Math.max(0, current - limit); i <= Math.min(count - 1, current + limit); i++) {
            if (find(i) == null) {
                pages.add(new Page(adapter.a(this, i), i));
            }
        }
        Page primary = find(current);
        if (primary != null) {
            adapter.b(this, current, primary.object);
        }
        adapter.b(this);
        requestLayout();
    }

    private Page find(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    /** Rebuilds pages whose position is now -2 and clamps the current item to the new count. */
    private void dataChanged() {
        adapter.a(this);
        for (Iterator<Page> it = pages.iterator(); it.hasNext(); ) {
            Page page = it.next();
            int position = adapter.a(page.object);
            if (position == -2) {
                it.remove();
                adapter.a(this, page.position, page.object);
            } else if (position >= 0) {
                page.position = position;
            }
        }
        adapter.b(this);
        current = Math.max(0, Math.min(current, adapter.a() - 1));
        populate();
        scrollTo(current * getWidth(), 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(0, widthSpec);
        int height = getDefaultSize(0, heightSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = 0;
            for (Page page : pages) {
                if (adapter.a(child, page.object)) {
                    left = page.position * width;
                    break;
                }
            }
            child.layout(left, 0, left + width, b - t);
        }
        if (!dragging) {
            scrollTo(current * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > slop && dx > Math.abs(ev.getY() - downY)) {
                startDrag(ev.getX());
            }
        }
        return dragging;
    }

    /** A drag past the touch slop turns one page in its direction when the finger lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.a() == 0) {
            return false;
        }
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > slop) {
                    startDrag(x);
                }
                if (dragging) {
                    int max = (adapter.a() - 1) * getWidth();
                    int scroll = (int) (getScrollX() + lastX - x);
                    scrollTo(Math.max(0, Math.min(scroll, max)), 0);
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the distance dragged decides the turn, and it turns at most one page. The
                // support library's pager also weighs fling velocity and can settle on a page
                // further away.
                if (dragging) {
                    dragging = false;
                    int moved = getScrollX() - current * getWidth();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > slop) {
                        setCurrentItem(moved > 0 ? current + 1 : current - 1);
                    }
                    scrollTo(current * getWidth(), 0);
                }
                break;
        }
        return true;
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        getParent().requestDisallowInterceptTouchEvent(true);
    }
}
