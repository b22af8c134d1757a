/*
 * Final subclass of the options type e_2 whose overrides delegate to the base and cast the result
 * to AppRequestOptions, so a base result of another class fails at the cast. AppRequestManager
 * wraps every options object it receives in this class through a(a<?>). d() is the only override
 * that sets state itself instead of delegating.
 */
package app.media;

import androidx.annotation.CheckResult;

import d.c.a.h;
import d.c.a.p.b_2;
import d.c.a.p.f;
import d.c.a.p.g;
import d.c.a.p.n.k;
import d.c.a.p.p.c.l;
import d.c.a.t.a;
import d.c.a.t.e_2;

public final class AppRequestOptions extends e_2 implements Cloneable {

    @Override
    public a a() {
        return (AppRequestOptions) super.a();
    }

    @CheckResult
    @Override
    public a b() {
        return (AppRequestOptions) super.b();
    }

    @CheckResult
    @Override
    public a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public a d() {
        // Sets u and returns this instance, without calling the base d() or making a copy.
        u = true;
        return this;
    }

    @CheckResult
    @Override
    public a e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public a f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public a g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public a clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public a a(Class cls) {
        return (AppRequestOptions) super.a(cls);
    }

    @Override
    public a a(int i, int i1) {
        return (AppRequestOptions) super.a(i, i1);
    }

    @Override
    public a a(h h) {
        return (AppRequestOptions) super.a(h);
    }

    @Override
    public a b(boolean b) {
        return (AppRequestOptions) super.b(b);
    }

    @Override
    public AppRequestOptions a(a<?> options) {
        // Declared to return AppRequestOptions, so callers such as AppRequestManager get the
        // subclass type without a cast of their own.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a a(l l) {
        return (AppRequestOptions) super.a(l);
    }

    @Override
    public a a(b_2 b) {
        return (AppRequestOptions) super.a(b);
    }

    @Override
    public a a(g option, Object value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public a a(f f) {
        return (AppRequestOptions) super.a(f);
    }

    @Override
    public a a(boolean b) {
        return (AppRequestOptions) super.a(b);
    }

    @Override
    public a a(k k) {
        return (AppRequestOptions) super.a(k);
    }

    @Override
    public a a(d.c.a.p.l transformation) {
        // Forwards to the two-argument a with true as its flag, then casts that result.
        return (AppRequestOptions) a(transformation, true);
    }

}
