// Stand-in for the media library's file media source, called by its shrunk name.
package d.d.a.a.d1;

import android.net.Uri;

import d.d.a.a.h1.r;
import d.d.a.a.h1.u;
import d.d.a.a.z0.e_2;

public class w {

    public final Uri uri;

    public w(Uri uri, r dataSourceFactory, e_2 extractorsFactory, u loadErrorPolicy, String cacheKey,
            int checkInterval, Object tag) {
        this.uri = uri;
    }
}
