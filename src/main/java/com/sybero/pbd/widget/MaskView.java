/*
 * Draws an overlay that dims the screen with translucent gray everywhere except a centered crop
 * rectangle, which gets a faint green outline. refresh derives the rectangle from a 200x100 dp
 * crop size and the screen metrics, then requests a redraw. Until refresh has run, onDraw draws
 * nothing. The screen size is captured once in the constructor and gives the extent of the mask.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sybero.pbd.utils.UIUtils;

public class MaskView extends View{
    private Paint mLinePaint;
    private Paint mAreaPaint;
    private Context mContext;
    private Rect mCenterRect = null;
    private int widthScreen;
    private int heightScreen;

    public MaskView(Context context) {
        this(context, null);
        mContext = context;
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initPaint();
        Point p = UIUtils.getScreenMetrics(mContext);
        widthScreen = p.x;
        heightScreen = p.y;
    }

    private void initPaint(){
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.GREEN);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(20);
        // Alpha is set after setColor because setColor also replaces the alpha with the opaque
        // color's own alpha.
        mLinePaint.setAlpha(30);

        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(Color.GRAY);
        mAreaPaint.setStyle(Paint.Style.FILL);
        mAreaPaint.setAlpha(180);
    }

    public void refresh() {
        int w = UIUtils.dip2px(mContext, getCropWidth());
        int h = UIUtils.dip2px(mContext, getCropHeight());
        Point metrics = UIUtils.getScreenMetrics(mContext);

        // Example: on a 1080x1920 screen, with w 600 and h 300, the rectangle is (240, 810, 840,
        // 1110).
        int x1 = metrics.x / 2 - w / 2;
        int y1 = metrics.y / 2 - h / 2;
        int x2 = x1 + w;
        int y2 = y1 + h;
        mCenterRect = new Rect(x1, y1, x2, y2);
        postInvalidate();
    }

    public int getCropWidth() {
        return 200;
    }

    public int getCropHeight() {
        return 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCenterRect != null) {
            // The four gray bands cover the areas above, below, left of and right of the
            // rectangle; the ±1 offsets keep them off its edges.
            canvas.drawRect(0, 0, widthScreen, mCenterRect.top, mAreaPaint); // 上
            canvas.drawRect(0, mCenterRect.bottom + 1, widthScreen, heightScreen, mAreaPaint); // 下
            canvas.drawRect(0, mCenterRect.top, mCenterRect.left - 1, mCenterRect.bottom + 1, mAreaPaint); // 左
            canvas.drawRect(mCenterRect.right + 1, mCenterRect.top, widthScreen, mCenterRect.bottom + 1, mAreaPaint); // 右
            canvas.drawRect(mCenterRect, mLinePaint);

            super.onDraw(canvas);
        }
    }
}
