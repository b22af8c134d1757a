/*
 * Sets default request options that prefer ARGB_8888 bitmaps. The options are wrapped in a
 * d.c.a.e_2 together with the builder, passed to z.a with a message, and stored in builder.l.
 */
package com.cybebex.triplet;

import android.content.Context;

import c.s.z;

import d.c.a.d_2;
import d.c.a.p.b_2;
import d.c.a.r.a;
import d.c.a.t.e_2;

@SuppressWarnings({"NullableProblems", "unused"})
public final class MyAppGlideModule extends a {
    @Override
    public void a(Context context, d_2 builder) {
        e_2 requestOptions = new e_2()
                .a(b_2.PREFER_ARGB_8888);
        // use these options as the builder's default request options
        d.c.a.e_2 optionsFactory = new d.c.a.e_2(builder, requestOptions);
        z.a(optionsFactory, "Argument must not be null");
        builder.l = optionsFactory;
    }
}
