// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A red badge with a white number, or a plain dot, drawn in the overlay of its target view so the
 * target's layout is left as it is. Numbers above 99 show as "99+".
 */
public class QBadgeView extends View implements Badge {

    private final float mDensity;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();

    private View mTargetView;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private float mPadding;
    private boolean mShowShadow = true;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mOffsetX = 1 * mDensity;
        mOffsetY = 1 * mDensity;
        mPadding = 5 * mDensity;
        mBadgePaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * mDensity);
        applyShadow();
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (mTargetView != targetView) {
            detach();
            mTargetView = targetView;
        }
        if (mTargetView != null && mBadgeNumber != 0) {
            attach();
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        if (badgeNumber == 0) {
            detach();
        } else if (mTargetView != null) {
            attach();
        }
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        applyShadow();
        refresh();
        return this;
    }

    /**
     * Here animate is ignored and the badge is removed at once. The library's hide plays a dismiss
     * animation when animate is true.
     */
    @Override
    public void hide(boolean animate) {
        mBadgeNumber = 0;
        detach();
    }

    private void applyShadow() {
        if (mShowShadow) {
            mBadgePaint.setShadowLayer(1 * mDensity, 0, 0.5f * mDensity, 0x33000000);
        } else {
            mBadgePaint.clearShadowLayer();
        }
    }

    private void attach() {
        mTargetView.getOverlay().remove(mDrawable);
        mTargetView.getOverlay().add(mDrawable);
        refresh();
    }

    private void detach() {
        if (mTargetView != null) {
            mTargetView.getOverlay().remove(mDrawable);
            mTargetView.invalidate();
        }
    }

    private void refresh() {
        if (mTargetView != null) {
            mDrawable.setBounds(0, 0, mTargetView.getWidth(), mTargetView.getHeight());
            mTargetView.invalidate();
        }
    }

    private String badgeText() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    /**
     * Draws the badge into the target's bounds; the bounds follow the target's size on each draw.
     */
    private class BadgeDrawable extends Drawable {

        private final Rect mContainer = new Rect();
        private final Rect mBadgeRect = new Rect();
        private final RectF mShape = new RectF();

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mTargetView == null || mBadgeNumber == 0) {
                return;
            }
            int width = mTargetView.getWidth();
            int height = mTargetView.getHeight();
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float badgeHeight;
            float badgeWidth;
            if (mBadgeNumber < 0) {
                badgeHeight = mPadding * 2;
                badgeWidth = badgeHeight;
            } else {
                badgeHeight = textHeight + mPadding;
                badgeWidth = Math.max(badgeHeight, mTextPaint.measureText(badgeText()) + mPadding * 2);
            }
            mContainer.set(0, 0, width, height);
            Gravity.apply(mGravity, Math.round(badgeWidth), Math.round(badgeHeight), mContainer,
                    Math.round(mOffsetX), Math.round(mOffsetY), mBadgeRect, mTargetView.getLayoutDirection());
            mShape.set(mBadgeRect);
            float radius = badgeHeight / 2f;
            canvas.drawRoundRect(mShape, radius, radius, mBadgePaint);
            if (mBadgeNumber > 0) {
                canvas.drawText(badgeText(), mShape.centerX(), mShape.centerY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBadgePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBadgePaint.setColorFilter(colorFilter);
            mTextPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
