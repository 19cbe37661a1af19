/*
 * Draws its drawable through one Matrix, which fit sets up on first draw and touches then update:
 * one finger moves the picture, two fingers scale it about the view centre. onDraw paints the
 * picture, darkens everything outside the crop square with maskPaint and strokes the square's
 * border. clip replays the same matrix onto a new bitmap shifted by the frame's top-left corner,
 * so the output matches what sits inside the frame on screen.
 */
package sybero.sybero_shop.weight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a picture under a square crop frame; the picture is moved with one finger and zoomed with
 * two. clip returns what lies inside the frame.
 */
public class ShopCutAvatarView extends ImageView {

    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The last touch point, in view pixels; one-finger moves are measured from it.
     */
    private final PointF last = new PointF();
    /**
     * Finger spacing at the previous two-finger event. Zero means there is no usable reference
     * yet, and no scaling happens.
     */
    private float lastDistance;
    /**
     * Stays false until fit has set the matrix for the current bitmap. setImageBitmap resets it,
     * so the next draw fits the new picture.
     */
    private boolean fitted;

    public ShopCutAvatarView(Context context) {
        super(context);
        init();
    }

    public ShopCutAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The MATRIX scale type makes ImageView draw through whatever setImageMatrix gives it, and
        // all positioning here depends on that.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitted = false;
        // These cause a new layout and draw, where the reset fitted flag makes onDraw call fit.
        requestLayout();
        invalidate();
    }

    /**
     * The crop frame: a square of 80% of the shorter side, in the middle of the view.
     */
    private RectF frame() {
        // Worked example: a 1080 x 1920 view gives side 864, left 108 and top 528.
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        return new RectF(left, top, left + side, top + side);
    }

    /**
     * Scales the picture so it covers the frame and centres it.
     */
    private void fit() {
        Drawable d = getDrawable();
        // Fitting waits while there is no drawable, no width yet, or no intrinsic width. fitted
        // stays false, so the next onDraw tries again.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF f = frame();
        // The larger ratio makes both sides at least the frame's size. A 1000 x 500 picture and an
        // 864 frame give max(0.864, 1.728) = 1.728, so the height fills the frame and the width
        // overflows it.
        float scale = Math.max(f.width() / d.getIntrinsicWidth(), f.height() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled picture in the view, whose centre is also the frame's centre.
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
        fitted = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!fitted) {
            fit();
        }
        super.onDraw(canvas);
        RectF f = frame();
        canvas.save();
        Path hole = new Path();
        hole.addRect(f, Path.Direction.CW);
        // DIFFERENCE clipping cuts the frame square out, so the mask darkens only what lies
        // outside it. save and restore confine the clip, so the border drawn next is not clipped
        // away.
        canvas.clipPath(hole, Region.Op.DIFFERENCE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        canvas.restore();
        canvas.drawRect(f, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The spacing is recorded when the second finger lands, so the first move scales
                // relative to it.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float d = distance(event);
                    if (lastDistance > 0 && d > 0) {
                        // Applies the ratio of the new spacing to the previous one on each move.
                        // For example 200 px then 220 px scales by 1.1, and successive scales
                        // compound through postScale.
                        float scale = d / lastDistance;
                        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
                    }
                    lastDistance = d;
                } else {
                    // With one finger, the picture moves by the change since the last recorded
                    // point.
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                }
                // last is updated on every move, two-finger ones included, so a later one-finger
                // drag starts from a current point.
                last.set(event.getX(), event.getY());
                setImageMatrix(matrix);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastDistance = 0;
                // When a finger lifts, last moves to the other of the first two pointers, so the
                // drag that follows does not jump. lastDistance is zero until the next
                // POINTER_DOWN.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
        }
        // Returning true claims the whole gesture, so move and pointer events keep arriving.
        return true;
    }

    private static float distance(MotionEvent event) {
        // Only pointers 0 and 1 are used; the caller checks that at least two are down.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The part of the picture inside the frame, as a new square bitmap.
     *
     * @param isCircle true to keep only the circle inside the frame, transparent around it
     */
    public Bitmap clip(boolean isCircle) {
        RectF f = frame();
        // The side is at least 1 px, so createBitmap never gets a zero size before the view has
        // been laid out.
        int side = Math.max(1, Math.round(f.width()));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (isCircle) {
            Path circle = new Path();
            // The circle is inscribed in the square output, touching all four edges.
            circle.addCircle(side / 2f, side / 2f, side / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        // Shifting by the frame's top-left corner and then applying the matrix maps the drawable
        // exactly as on screen, with the frame's corner landing at (0, 0).
        canvas.translate(-f.left, -f.top);
        canvas.concat(matrix);
        Drawable d = getDrawable();
        // Without a drawable, the result is a fully transparent bitmap of the frame's size.
        if (d != null) {
            d.draw(canvas);
        }
        return out;
    }
}
