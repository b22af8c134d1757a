// Stand-in for the media library's player interface and its event listener, called by their shrunk names.
package d.d.a.a;

import d.d.a.a.d1.d0;
import d.d.a.a.f1.k;

public interface n0 {

    interface a {

        void b();

        void a(w w);

        void a(d0 d0, k k);

        void a(k0 k0);

        void c(int i);

        void b(int i);

        void b(boolean b);

        void a(boolean b, int i);

        void a(boolean b);

        void a(u0 u0, Object o, int i);

        void c(boolean b);
    }
}
