// Stand-in for the support library's activity delegate, called by its shrunk name.
package c.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class n
{
    public Object d_4;
    public CharSequence k;
    public Window.Callback g_3;
    public a i_2;
    public MenuInflater j_2;
    public Window f_3;

    public n(Activity host)
    {
        d_4 = host;
        k = host.getTitle();
        f_3 = host.getWindow();
        g_3 = f_3.getCallback();
    }

    // Makes the window decor's bar where the theme asks for one.
    public void k()
    {
        if (f_3.hasFeature(Window.FEATURE_ACTION_BAR))
        {
            i_2 = new x();
        }
    }

    // Rebuilds the options menu.
    public void b()
    {
        if (i_2 instanceof u)
        {
            ((u) i_2).rebuildMenu();
        }
        else
        {
            ((Activity) d_4).invalidateOptionsMenu();
        }
    }
}
