// Stand-in for the image library's app module base, called by its shrunk name.
package d.c.a.r;

import android.content.Context;

import d.c.a.d_2;

public abstract class a {

    // Run once, when the image loader is first built, to change the builder.
    public abstract void a(Context context, d_2 builder);
}
