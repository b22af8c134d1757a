/*
 * Extends the request builder k so that builder calls made on it go to the base and their results
 * are cast back to AppRequestBuilder. Most overrides only delegate and cast, so a base result of
 * any other class fails with ClassCastException at the cast. Two groups of overrides hold their
 * own logic. Listener adding keeps the list H, and the model setters write G and raise J.
 * AppRequestManager creates these builders and drives them through a(Class), f() and a(String).
 */
package app.media;

import android.content.Context;

import d.c.a.h;
import d.c.a.k;
import d.c.a.p.b_2;
import d.c.a.p.f;
import d.c.a.p.g;
import d.c.a.p.p.c.l;
import d.c.a.t.a;
import d.c.a.t.d_2;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

    public AppRequestBuilder(d.c.a.c_2 glide, d.c.a.l requestManager,
                             Class<TranscodeType> transcodeClass, Context context){
        super(glide,requestManager,transcodeClass,context);
    }

    /**
     * Calls the base a(boolean) directly and skips this class's own a(boolean) override; the
     * returned object is still cast back.
     */
    public AppRequestBuilder<TranscodeType> setTransitionEnabled(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.a(b);
    }

    /**
     * Takes the same path as a(a<?>) further down, since both go to the base a_5.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(a<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
    }

    @Override
    public k a(d_2<TranscodeType> requestListener) {
        // A null listener is ignored. A non-null one is appended even when it is already present,
        // so adding it twice keeps two entries. H is created on first use and stays null until a
        // listener arrives.
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(requestListener);
        }
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }
    
    @Override
    public a b(){
        return (AppRequestBuilder<TranscodeType>) super.b();
    }
    @Override
    public a c(){
        return (AppRequestBuilder<TranscodeType>) super.c();
    }
    @Override
    public a e(){
        return (AppRequestBuilder<TranscodeType>) super.e();
    }
    @Override
    public a f(){
        return (AppRequestBuilder<TranscodeType>) super.f();
    }
    @Override
    public a g(){
        return (AppRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    public k a(String s) {
        // Stores the string as G, sets J and returns this same builder without a copy. The change
        // is therefore visible to every holder of this instance, and AppRequestManager's cast of
        // the result back to AppRequestBuilder holds.
        G = s;
        J = true;
        return this;
    }

    @Override
    public k a(Object obj) {
        // Works like the string overload: any object, null included, is stored in G.
        G = obj;
        J = true;
        return this;
    }

    @Override
    public a a(a<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
    }

    @Override
    public k a_5(a requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
    }

    @Override
    public a b(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.b(b);
    }

    @Override
    public a a(Class cls) {
        return (AppRequestBuilder<TranscodeType>) super.a(cls);
    }

    @Override
    public a a(d.c.a.p.n.k k) {
        return (AppRequestBuilder<TranscodeType>) super.a(k);
    }

    @Override
    public a a(l l) {
        return (AppRequestBuilder<TranscodeType>) super.a(l);
    }

    @Override
    public a a(b_2 b) {
        return (AppRequestBuilder<TranscodeType>) super.a(b);
    }

    @Override
    public a a(int i, int i1) {
        return (AppRequestBuilder<TranscodeType>) super.a(i, i1);
    }

    @Override
    public a a(h h) {
        return (AppRequestBuilder<TranscodeType>) super.a(h);
    }

    @Override
    public a a(g arg, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.a(arg, value);
    }

    @Override
    public a a(f f) {
        return (AppRequestBuilder<TranscodeType>) super.a(f);
    }

    @Override
    public a a(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.a(b);
    }

    @Override
    public a a(d.c.a.p.l transformation) {
        // Forwards to the two-argument a with true as its flag, then casts that result.
        return (AppRequestBuilder<TranscodeType>) a(transformation, true);
    }

}
