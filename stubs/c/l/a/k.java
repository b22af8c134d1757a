// Stand-in for the support library's fragment manager, called by its shrunk name.
package c.l.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class k extends j {

    public final c.b.k.k host;
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final ArrayList<a> backStack = new ArrayList<>();

    public k(c.b.k.k host) {
        this.host = host;
    }

    @Override
    public void a(ViewGroup container, Fragment fragment) {
        if (fragment.view == null) {
            fragment.host = host;
            host.a(fragment);
            View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
            fragment.view = view;
            fragment.onViewCreated(view, null);
        }
        fragment.containerId = container.getId();
        if (fragment.view.getParent() == null) {
            container.addView(fragment.view);
        }
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
    }

    public void remove(Fragment fragment) {
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        added.remove(fragment);
    }

    @Override
    public boolean c() {
        // Pops at once, taking out the popped fragment's view and putting back the fragments it
        // replaced, with no lifecycle callbacks or animations, unlike the library manager.
        if (backStack.isEmpty()) {
            return false;
        }
        a transaction = backStack.remove(backStack.size() - 1);
        remove(transaction.fragment);
        ViewGroup container = host.findViewById(transaction.containerId);
        for (Fragment fragment : transaction.removed) {
            a(container, fragment);
        }
        return true;
    }
}
