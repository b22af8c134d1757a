// Stand-in for the support library's action mode, called by its shrunk name.
package c.b.o;

import android.view.Menu;
import android.view.MenuItem;

public abstract class a
{
    public interface a_2
    {
        boolean a(a mode, Menu menu);

        boolean b(a mode, Menu menu);

        boolean a(a mode, MenuItem item);

        void a(a mode);
    }
}
