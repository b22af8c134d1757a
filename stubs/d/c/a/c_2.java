// Stand-in for the image library's entry point, called by its shrunk name.
package d.c.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.media.AppRequestManager;
import d.c.a.q.h;
import d.c.a.q.m;

public class c_2 {
    private static c_2 instance;

    // The default options, after the app's modules ran.
    final d.c.a.t.e_2 a;

    private c_2(Context context) {
        d_2 builder = new d_2();
        // Modules are declared as application meta-data: class name -> "GlideModule".
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String name : metaData.keySet()) {
                    if ("GlideModule".equals(metaData.get(name))) {
                        d.c.a.r.a module = (d.c.a.r.a) Class.forName(name)
                                .getDeclaredConstructor().newInstance();
                        module.a(context, builder);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        a = builder.l.a();
    }

    public static synchronized l b(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        // Unlike Glide, which reuses one request manager per lifecycle owner, this stub builds a
        // new manager on every call, with placeholder lifecycle objects.
        return new AppRequestManager(instance, new h(), new m(), context);
    }
}
