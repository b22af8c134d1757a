// Stand-in for the animation library's drawable, called by its shrunk name; it draws a circle that moves with the frame.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.b0.e;

public class f extends Drawable implements ValueAnimator.AnimatorUpdateListener {

    public final e d_4 = new e();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The loaded asset and its fields "ip", "op", "w" and "h". */
    public String name;
    public float startFrame, endFrame;
    public int width = -1, height = -1;

    public f() {
        paint.setColor(Color.WHITE);
        d_4.animator.addUpdateListener(this);
    }

    public void setComposition(String name, float fr, float ip, float op, int width, int height) {
        this.name = name;
        startFrame = ip;
        endFrame = op;
        this.width = width;
        this.height = height;
        d_4.setFrames(ip, op, fr);
        invalidateSelf();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!d_4.animator.isStarted()) {
            return;
        }
        // The circle goes from the left edge to the right edge as the frame goes from ip to op.
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 8f;
        float progress = (d_4.frame - startFrame) / (endFrame - startFrame);
        float x = bounds.left + radius + (bounds.width() - 2 * radius) * progress;
        canvas.drawCircle(x, bounds.exactCenterY(), radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
