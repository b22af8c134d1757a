// Stand-in for the animation library's frame animator, called by its shrunk name; it drives a framework ValueAnimator.
package com.airbnb.lottie.b0;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class e implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public final Set<ValueAnimator.AnimatorUpdateListener> b = new CopyOnWriteArraySet<>();
    public final Set<Animator.AnimatorListener> c = new CopyOnWriteArraySet<>();
    /**
     * Frames are timed by a separate framework animator with a linear interpolator, whereas the
     * library animator is itself a ValueAnimator that advances its frame on each display frame
     * callback.
     */
    public final ValueAnimator animator = new ValueAnimator();
    /** The current frame. */
    public float frame;

    public e() {
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    /** Runs from frame ip to frame op at fr frames a second. */
    public void setFrames(float ip, float op, float fr) {
        animator.setFloatValues(ip, op);
        animator.setDuration((long) ((op - ip) * 1000 / fr));
        frame = ip;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        frame = (Float) animation.getAnimatedValue();
        for (ValueAnimator.AnimatorUpdateListener listener : b) {
            listener.onAnimationUpdate(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (Animator.AnimatorListener listener : c) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (Animator.AnimatorListener listener : c) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        for (Animator.AnimatorListener listener : c) {
            listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        for (Animator.AnimatorListener listener : c) {
            listener.onAnimationRepeat(animation);
        }
    }
}
