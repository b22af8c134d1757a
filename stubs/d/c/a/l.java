// Stand-in for the image library's request manager, called by its shrunk name.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.q.h;
import d.c.a.q.m;

public class l {
    public static final d.c.a.t.e_2 m = new d.c.a.t.e_2();

    protected final c_2 b;
    protected final Context c_4;
    // The options each new request starts from.
    d.c.a.t.e_2 n;

    /**
     * This stub ignores lifecycle and tree node; Glide's manager registers itself as a lifecycle
     * listener.
     */
    public l(c_2 glide, h lifecycle, m requestManagerTreeNode, Context context) {
        b = glide;
        c_4 = context;
        a(glide.a);
    }

    public void a(d.c.a.t.e_2 options) {
        n = options;
    }

    public <T> k<T> a(Class<T> resourceClass) {
        return new k<>(b, this, resourceClass, c_4);
    }

    public k<Bitmap> e() {
        return a(Bitmap.class).a_5(m);
    }

    public k<Drawable> f() {
        return a(Drawable.class);
    }

    public k<Drawable> a(String path) {
        return f().a(path);
    }

    public k<Drawable> a_5(String path) {
        return a(path);
    }
}
