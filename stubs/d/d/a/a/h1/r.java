// Stand-in for the media library's data source factory, called by its shrunk name.
package d.d.a.a.h1;

import android.content.Context;

public class r {

    public r(Context context, String userAgent) {
    }
}
