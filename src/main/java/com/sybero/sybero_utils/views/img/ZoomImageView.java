/*
 * Shows an image that can be pinched, double-tapped and dragged by combining two matrices.
 * baseMatrix fits the whole drawable centred in the content area and is rebuilt whenever the image
 * or the size changes. suppMatrix holds the user's zoom and pan on top of it. Every gesture edits
 * suppMatrix and then calls applyMatrix, which corrects the pan through checkBounds and hands
 * baseMatrix followed by suppMatrix to the ImageView. getScale reads the zoom from suppMatrix
 * alone, so a scale of 1 is the fitted size.
 */
package com.sybero.sybero_utils.views.img;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放查看的图片：图片先完整居中显示，双指缩放(1~4 倍)，双击在原始大小和 2 倍之间切换，
 * 放大后可拖动。单击触发 OnClickListener。
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, in view coordinates. Its X scale is the zoom relative to the fitted
     * image, and the gesture handlers keep it between MIN_SCALE and MAX_SCALE.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Shared scratch matrix. checkBounds uses it to measure the image, then applyMatrix refills it
     * with the corrected result before passing it to the view.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // ImageView draws through the matrix set in applyMatrix only when the scale type is
        // MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Pinching does nothing when the image is already at a limit, so zooming in stops
                // at MAX_SCALE and zooming out stops at MIN_SCALE.
                if ((scale < MAX_SCALE && factor > 1f) || (scale > MIN_SCALE && factor < 1f)) {
                    // Example: at scale 3.5 a factor of 1.5 would give 5.25, so target is clamped
                    // to 4. delta is then 4 / 3.5, about 1.14, applied around the fingers' focus
                    // point.
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    float delta = target / scale;
                    suppMatrix.postScale(delta, delta, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent report the gesture as
                // handled, so the view keeps receiving the later events that taps, double taps and
                // scrolls need.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once a double tap has been ruled out, so a double tap does not
                // also count as a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Below 2x the image goes to 2x, otherwise it goes back to 1x. From 1 the delta is
                // 2, and from 3 it is 1/3, each applied about the tapped point.
                float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float delta = target / scale;
                suppMatrix.postScale(delta, delta, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a pinch is running, finger movement is left to the scale detector so the
                // image does not also pan.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The distances are the previous position minus the current one, so they are
                // negated to move the image along with the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image, the view behaves as a plain ImageView, including normal click handling.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event. The gesture detector sits on the left of || so it still
        // runs when the scale detector has already handled the event.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        // At 1x the parent can still intercept, so a swipe can turn a page. While the image is
        // zoomed, the request is renewed on every event.
        if (getScale() > MIN_SCALE && getParent() != null) {
            // 放大时由图片自己处理拖动，不让 ViewPager 翻页
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image, whether set here or through the resource and URI overloads below, starts
        // fitted and unzoomed.
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the content size, so a resize also drops any zoom and pan.
        resetMatrix();
    }

    /**
     * 图片按 fitCenter 完整显示，缩放复位
     */
    private void resetMatrix() {
        if (suppMatrix == null) {
            // 父类构造函数中设置图片时，字段尚未初始化
            return;
        }
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // baseMatrix stays identity when there is no drawable, when the image has no intrinsic
        // size (a ColorDrawable reports -1) or when the view is not measured yet.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly so that the whole image fits, then centres it. For example,
            // a 2000x1000 image in a 1000x1000 area gets scale 0.5 and a 250 px offset at the top
            // and bottom.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Every postScale here uses the same factor on both axes, so the X entry alone is the
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 限制拖动范围：图片比控件小的方向居中，比控件大的方向不留空白
     */
    private void checkBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // After mapping, displayRect is the image's on-screen rectangle in the same content-area
        // frame as dst in resetMatrix.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Example with a content width of 1000: a 600 px image at left 100 gets dx = 200 - 100 =
        // 100, which centres it. A 2000 px image at left 50 gets dx = -50, which removes the gap.
        if (displayRect.width() <= viewWidth) {
            dx = (viewWidth - displayRect.width()) / 2f - displayRect.left;
        } else if (displayRect.left > 0) {
            dx = -displayRect.left;
        } else if (displayRect.right < viewWidth) {
            dx = viewWidth - displayRect.right;
        }
        if (displayRect.height() <= viewHeight) {
            dy = (viewHeight - displayRect.height()) / 2f - displayRect.top;
        } else if (displayRect.top > 0) {
            dy = -displayRect.top;
        } else if (displayRect.bottom < viewHeight) {
            dy = viewHeight - displayRect.bottom;
        }
        // The correction goes into suppMatrix, so it persists and the next gesture starts from the
        // corrected position.
        suppMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        // checkBounds changes suppMatrix, so drawMatrix has to be rebuilt afterwards for the view
        // to get the corrected pan.
        checkBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
