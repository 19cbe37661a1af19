/*
 * A TextView that clips itself to a rounded rectangle, fills that shape with a background colour,
 * strokes a border and then draws its text on top. The corners either share one radius or each
 * take their own. The values come from XML attributes in the constructor, or from setters that
 * update the two Paint objects used in onDraw.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.util.DensityUtils;

public class RoundCornerTextView extends AppCompatTextView {

    /**
     * The alpha byte is 00, so the default background is fully transparent.
     */
    private int bgColor = Color.parseColor("#00ffffff");
    private float cornerLineWidth = 0f;
    private int cornerLineColor = Color.parseColor("#000000");
    
    /**
     * Any non-zero value overrides the four per-corner radii in onDraw.
     */
    private float radius = 0;
    
    /**
     * Used only while radius is 0. A view with no radius attributes therefore draws corners of 10.
     */
    private float leftTopRadius = 10;
    private float leftBottomRadius = 10;
    private float rightTopRadius = 10;
    private float rightBottomRadius = 10;

    private Context context;

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerTextView);
        // getIndexCount visits only the attributes actually set, so the others keep the field
        // defaults. Radii are read with getFloat and stored as given, while the line width comes
        // from getDimension in pixels.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.RoundCornerTextView_bg_color) {
                bgColor = typedArray.getColor(index, Color.parseColor("#00ffffff"));
            } else if (index == R.styleable.RoundCornerTextView_radius_all) {
                radius = typedArray.getFloat(index, 0);
            } else if (index == R.styleable.RoundCornerTextView_left_top_radius) {
                leftTopRadius = typedArray.getFloat(index, 0);
            } else if (index == R.styleable.RoundCornerTextView_left_bottom_radius) {
                leftBottomRadius = typedArray.getFloat(index, 0);
            } else if (index == R.styleable.RoundCornerTextView_right_top_radius) {
                rightTopRadius = typedArray.getFloat(index, 0);
            } else if (index == R.styleable.RoundCornerTextView_right_bottom_radius) {
                rightBottomRadius = typedArray.getFloat(index, 0);
            } else if (index == R.styleable.RoundCornerTextView_corner_line_color) {
                cornerLineColor = typedArray.getColor(index, Color.parseColor("#000000"));
            } else if (index == R.styleable.RoundCornerTextView_corner_line_width) {
                cornerLineWidth = typedArray.getDimension(index, 0f);
            }
        }

        typedArray.recycle();

        // The paints are built after the attributes are read, so they pick up the XML colours and
        // width.
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        cornerLinePaint = new Paint();
        cornerLinePaint.setColor(cornerLineColor);
        cornerLinePaint.setAntiAlias(true);
        cornerLinePaint.setStyle(Paint.Style.STROKE);
        cornerLinePaint.setStrokeWidth(cornerLineWidth);
    }


    private Paint bgPaint;
    private Paint cornerLinePaint;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
    }

    public float getCornerLineWidth() {
        return cornerLineWidth;
    }

    public void setCornerLineWidth(float cornerLineWidth) {
        this.cornerLineWidth = cornerLineWidth;
        cornerLinePaint.setStrokeWidth(cornerLineWidth);
    }

    public int getCornerLineColor() {
        return cornerLineColor;
    }

    public void setCornerLineColor(int cornerLineColor) {
        this.cornerLineColor = cornerLineColor;
        cornerLinePaint.setColor(cornerLineColor);
    }

    public void setRadius(float radius) {
        // Values passed here go through DensityUtils.dp2pxF, while XML radius values are stored
        // without that step.
        this.radius = DensityUtils.dp2pxF(context, radius);
    }

    public void setRadius(float leftTopRadius, float leftBottomRadius, float rightTopRadius, float rightBottomRadius) {
        // Setting radius to 0 is what makes onDraw use the four corner values given here.
        this.radius = 0;
        this.leftTopRadius = DensityUtils.dp2pxF(context, leftTopRadius);
        this.leftBottomRadius = DensityUtils.dp2pxF(context, leftBottomRadius);
        this.rightTopRadius = DensityUtils.dp2pxF(context, rightTopRadius);
        this.rightBottomRadius = DensityUtils.dp2pxF(context, rightBottomRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        Path path2 =new Path();
        if (radius != 0){
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left.
            float[] radiusArr = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            clipPath.addRoundRect(rectF, radiusArr, Path.Direction.CW);
            // The border rectangle is inset by half the stroke width because a stroke is centred
            // on its path. A width of 4 insets 2 on each side, so the whole line stays inside the
            // view.
            RectF rectF2 = new RectF(cornerLineWidth/2, cornerLineWidth/2, getWidth() - cornerLineWidth/2, getHeight() - cornerLineWidth/2);
            float[] radiusArr2 = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            path2.addRoundRect(rectF2, radiusArr2, Path.Direction.CW);
        }else {
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            float[] radiusArr = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            clipPath.addRoundRect(rectF, radiusArr, Path.Direction.CW);
            RectF rectF2 = new RectF(cornerLineWidth/2, cornerLineWidth/2, getWidth() - cornerLineWidth/2, getHeight() - cornerLineWidth/2);
            float[] radiusArr2 = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path2.addRoundRect(rectF2, radiusArr2, Path.Direction.CW);
        }
        // Clipping first confines the background, the border and the text from super.onDraw to the
        // rounded shape. Drawing super last puts the text above both fills.
        canvas.clipPath(clipPath);
        RectF rectF3 = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRect(rectF3, bgPaint);
        canvas.drawPath(path2, cornerLinePaint);
        super.onDraw(canvas);
    }
}
