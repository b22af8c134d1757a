// Stand-in for the support library's gesture detector wrapper, called by its shrunk name.
package c.h.k;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class c_2 {

    public final Detector a;

    public c_2(Context context, GestureDetector.OnGestureListener listener) {
        a = new Detector(new GestureDetector(context, listener));
    }

    public static class Detector {
        public final GestureDetector detector;

        public Detector(GestureDetector detector) {
            this.detector = detector;
        }

        public boolean a(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }
}
