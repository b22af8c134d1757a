// Stand-in for the animation library's view; it plays an asset's frames as a moving circle.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LottieAnimationView extends ImageView {

    public final f h = new f();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(h);
    }

    /** Reads the asset's frame rate, in and out frames and size. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            h.setComposition(assetName, (float) json.getDouble("fr"), (float) json.getDouble("ip"),
                    (float) json.getDouble("op"), json.getInt("w"), json.getInt("h"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read animation " + assetName, e);
        }
        // Set again so the view takes the drawable's new size.
        setImageDrawable(null);
        setImageDrawable(h);
    }

    public String getAnimationName() {
        return h.name;
    }

    public float getFrame() {
        return h.d_4.frame;
    }

    public void f() {
        h.d_4.animator.start();
    }

    public void a(boolean loop) {
        h.d_4.animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public void c() {
        h.d_4.animator.cancel();
    }
}
