// Stand-in for the support library's arrow/hamburger drawable, called by its shrunk name.
package c.b.m.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable
{
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context)
    {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        // Colour, stroke width and size are fixed here, whereas the library drawable reads them
        // from the theme's drawer arrow style.
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    // 0 = three bars, 1 = arrow.
    public void setProgress(float progress)
    {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas)
    {
        Rect b = getBounds();
        float left = b.left + b.width() * 0.2f;
        float right = b.left + b.width() * 0.8f;
        float mid = b.exactCenterY();
        float gap = b.height() * 0.2f;
        float p = progress;
        // The bars are drawn without rotating the canvas or mirroring for right-to-left layouts,
        // both of which the library drawable does as it turns into an arrow.
        canvas.drawLine(left, mid, right, mid, paint);
        // The outer bars swing from lying flat to meeting the middle bar's left end.
        canvas.drawLine(left, mid - gap * (1 - p), right - (right - left - gap) * p, mid - gap, paint);
        canvas.drawLine(left, mid + gap * (1 - p), right - (right - left - gap) * p, mid + gap, paint);
    }

    @Override
    public void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth()
    {
        return size;
    }

    @Override
    public int getIntrinsicHeight()
    {
        return size;
    }
}
