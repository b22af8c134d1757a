// Stand-in for the image library's request options base, called by its shrunk name.
package d.c.a.t;

import d.c.a.h;
import d.c.a.p.b_2;
import d.c.a.p.f;
import d.c.a.p.g;
import d.c.a.p.n.k;
import d.c.a.p.p.c.l;

// Only the decode format takes effect in this stand-in; the other options are accepted and
// ignored. Every method returns this object.
public abstract class a<T extends a<T>> implements Cloneable {
    protected boolean u;
    // null until set: a load then decodes as RGB_565.
    protected b_2 format;

    public a<T> a() {
        return this;
    }

    public a<T> b() {
        return this;
    }

    public a<T> c() {
        return this;
    }

    public a<T> d() {
        u = true;
        return this;
    }

    public a<T> e() {
        return this;
    }

    public a<T> f() {
        return this;
    }

    public a<T> g() {
        return this;
    }

    @Override
    public a<T> clone() {
        try {
            return (a<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public a<T> a(Class<?> resourceClass) {
        return this;
    }

    public a<T> a(int width, int height) {
        return this;
    }

    public a<T> a(h priority) {
        return this;
    }

    public a<T> b(boolean value) {
        return this;
    }

    // Copies onto this what the given options set.
    public a<T> a(a<?> options) {
        if (options.format != null) {
            format = options.format;
        }
        return this;
    }

    public a<T> a(l strategy) {
        return this;
    }

    // Generic so that both `a` and the caller's own options class can receive the result.
    public <X extends a> X a(b_2 format) {
        this.format = format;
        return (X) this;
    }

    public a<T> a(g option, Object value) {
        return this;
    }

    public a<T> a(f signature) {
        return this;
    }

    public a<T> a(boolean value) {
        return this;
    }

    public a<T> a(k strategy) {
        return this;
    }

    public a<T> a(d.c.a.p.l transformation) {
        return a(transformation, true);
    }

    public a<T> a(d.c.a.p.l transformation, boolean value) {
        return this;
    }
}
