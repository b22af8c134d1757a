/*
 * Subclass of the request manager l that hands out AppRequestBuilder instances and keeps its
 * options as AppRequestOptions. Builders for a resource class come from a(Class), and e(), f(),
 * a(String) and loadDrawable all build on it.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.c_2;
import d.c.a.k;
import d.c.a.l;
import d.c.a.q.h;
import d.c.a.q.m;
import d.c.a.t.e_2;

public class AppRequestManager extends l {

    public AppRequestManager(c_2 glide, h lifecycle,
                             m requestManagerTreeNode, Context context){
        super(glide,lifecycle,requestManagerTreeNode,context);
    }

    @Override
    public void a(e_2 toSet) {
        // An options object of another class is copied into a fresh AppRequestOptions through its
        // a(a<?>), so the base always receives the subclass.
        super.a(toSet instanceof AppRequestOptions
                ? (AppRequestOptions) toSet
                : new AppRequestOptions().a(toSet));
    }

    @Override
    public <ResourceType> k<ResourceType> a(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(b, this, resourceClass, c_4);
    }

    @Override
    public k<Bitmap> e() {
        // Builds the Bitmap builder and applies l.m through a_5 before returning it.
        return (AppRequestBuilder<Bitmap>) a(Bitmap.class).a_5(l.m);
    }

    @Override
    public k<Drawable> f() {
        return (AppRequestBuilder<Drawable>) a(Drawable.class);
    }

    @Override
    public k<Drawable> a(String s) {
        return (AppRequestBuilder<Drawable>) f().a(s);
    }

    public AppRequestBuilder<Drawable> loadDrawable(String s) {
        return (AppRequestBuilder<Drawable>) this.f().a(s);
    }
}
