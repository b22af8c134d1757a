// Stand-in for the image library's request builder, called by its shrunk name.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import d.c.a.p.b_2;
import d.c.a.t.a;
import d.c.a.t.d_2;

import java.io.File;
import java.util.ArrayList;

public class k<T> extends a<k<T>> {
    protected Object G;
    protected boolean J;
    protected ArrayList<d_2<T>> H;

    public k(c_2 glide, l requestManager, Class<T> resourceClass, Context context) {
        // Start from the manager's current options.
        super.a(requestManager.n);
    }

    // Applied options override only what they set.
    public k<T> a_5(a<?> options) {
        super.a(options);
        return this;
    }

    public k<T> a_6(a<?> options) {
        return a_5(options);
    }

    // This stand-in keeps no memory cache, so there is nothing to skip.
    public k<T> a_7(boolean skip) {
        return this;
    }

    public k<T> a(String path) {
        return a((Object) path);
    }

    public k<T> a(Object model) {
        G = model;
        J = true;
        return this;
    }

    public k<T> a(d_2<T> listener) {
        if (H == null) {
            H = new ArrayList<>();
        }
        H.add(listener);
        return this;
    }

    // Decodes the model's file now and shows it in view; an undecodable file leaves view empty.
    public void a(ImageView view) {
        String path = null;
        if (G instanceof String) {
            path = (String) G;
        } else if (G instanceof File) {
            path = ((File) G).getPath();
        } else if (G instanceof Uri) {
            path = ((Uri) G).getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = format == b_2.PREFER_ARGB_8888
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
    }
}
