// Stand-in for the support library's drawer container, on the framework FrameLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout
{
    public interface d
    {
        void a(View drawerView);

        void b(View drawerView);
    }

    public List<d> u;

    public DrawerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // The side (LEFT or RIGHT) a gravity pins to, or 0 for none.
    private int side(int gravity)
    {
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY)
        {
            return 0;
        }
        int h = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : 0;
    }

    private int side(View child)
    {
        return side(((LayoutParams) child.getLayoutParams()).gravity);
    }

    // Drawers start closed; an open one takes the touches over its area.
    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        if (side(child) != 0)
        {
            child.setVisibility(GONE);
            child.setClickable(true);
        }
    }

    public View a(int gravity)
    {
        int wanted = side(gravity);
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (wanted != 0 && side(child) == wanted)
            {
                return child;
            }
        }
        return null;
    }

    public boolean d(View drawer)
    {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Shows the drawer at once by making it visible and then calls a on each listener in u. The
     * support library's DrawerLayout instead slides the drawer open with an animation.
     */
    public void openDrawer(View drawer)
    {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (u != null)
        {
            for (d listener : u)
            {
                listener.a(drawer);
            }
        }
    }

    public void closeDrawer(View drawer)
    {
        drawer.setVisibility(GONE);
        if (u != null)
        {
            for (d listener : u)
            {
                listener.b(drawer);
            }
        }
    }
}
