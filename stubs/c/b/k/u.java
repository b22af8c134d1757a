// Stand-in for the support library's toolbar action bar, called by its shrunk name.
package c.b.k;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class u extends a
{
    public Window.Callback c_4;
    private final Toolbar toolbar;

    public u(Toolbar toolbar, CharSequence title, Window.Callback callback)
    {
        this.toolbar = toolbar;
        c_4 = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> c_4.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    // Refills the toolbar's menu from the activity's options menu.
    public void rebuildMenu()
    {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (c_4.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu))
        {
            c_4.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }
}
