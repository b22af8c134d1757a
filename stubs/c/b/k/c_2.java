// Stand-in for the support library's drawer toggle, called by its shrunk name.
package c.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.d
{
    // The toolbar's navigation icon.
    public static class Icon
    {
        private final Toolbar toolbar;

        Icon(Toolbar toolbar)
        {
            this.toolbar = toolbar;
        }

        public boolean b()
        {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int descRes)
        {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descRes);
        }

        void description(int descRes)
        {
            toolbar.setNavigationContentDescription(descRes);
        }
    }

    public Icon a;
    public DrawerLayout b;
    public c.b.m.a.d_2 c_4;
    public boolean e = true;
    public int f;
    public int g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes)
    {
        a = new Icon(toolbar);
        b = drawerLayout;
        c_4 = new c.b.m.a.d_2(toolbar.getContext());
        f = openDescRes;
        g = closeDescRes;
        // Each click opens or closes the start drawer without checking the drawer's lock mode,
        // unlike the library toggle, which neither opens a drawer locked closed nor closes one
        // locked open.
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.a(Gravity.START);
            if (drawer == null)
            {
                return;
            }
            if (b.d(drawer))
            {
                b.closeDrawer(drawer);
            }
            else
            {
                b.openDrawer(drawer);
            }
        });
    }

    public void a(float position)
    {
        c_4.setProgress(position);
    }

    @Override
    public void a(View drawerView)
    {
        a(1f);
        if (e)
        {
            a.description(g);
        }
    }

    @Override
    public void b(View drawerView)
    {
        a(0f);
        if (e)
        {
            a.description(f);
        }
    }
}
