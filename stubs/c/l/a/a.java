// Stand-in for the support library's fragment transaction, called by its shrunk name.
package c.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class a {

    public final k manager;
    /** Shared-element source and target names, paired by index. */
    public ArrayList<String> o, p;
    /** May go on the back stack. */
    public boolean i = true;
    /** Goes on the back stack. */
    public boolean h;
    public String j;

    public int containerId;
    public Fragment fragment;
    public int op;
    public final ArrayList<Fragment> removed = new ArrayList<>();

    public a(k manager) {
        this.manager = manager;
    }

    /** op 1 adds, op 2 replaces what the container holds. */
    public void a(int containerViewId, Fragment fragment, String tag, int op) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        this.op = op;
    }

    /** Commits at once. */
    public int a(boolean allowStateLoss) {
        if (op == 2) {
            for (Fragment old : new ArrayList<>(manager.added)) {
                if (old.containerId == containerId) {
                    manager.remove(old);
                    removed.add(old);
                }
            }
        }
        manager.a((ViewGroup) manager.host.findViewById(containerId), fragment);
        if (h) {
            manager.backStack.add(this);
            return manager.backStack.size() - 1;
        }
        return -1;
    }
}
