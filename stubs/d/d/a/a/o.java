// Stand-in for the media library's player base that keeps the listeners, called by its shrunk name.
package d.d.a.a;

import java.util.concurrent.CopyOnWriteArrayList;

public class o {

    public final CopyOnWriteArrayList<a> h = new CopyOnWriteArrayList<>();

    public static class a {

        public final n0.a listener;

        public a(n0.a listener) {
            this.listener = listener;
        }
    }
}
