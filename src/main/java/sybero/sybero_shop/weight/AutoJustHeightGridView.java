/*
 * A GridView that, when its layout height is wrap_content, measures with an AT_MOST bound larger
 * than any screen, so it takes the height of all its rows. Any other height uses the spec passed
 * in unchanged.
 */
package sybero.sybero_shop.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AutoJustHeightGridView extends GridView {

    public AutoJustHeightGridView(Context context) {
        super(context);
    }
    public AutoJustHeightGridView(Context context, AttributeSet atrs) {
        super(context,atrs);
    }
    public AutoJustHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measureSpec;

        // Layout params must be set before measuring, because params.height is read without a null
        // check.
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if(params.height == LayoutParams.WRAP_CONTENT){
            // MeasureSpec packs the mode into the top two bits, so shifting MAX_VALUE right by two
            // keeps the size inside the 30 bits left for it.
            measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                    MeasureSpec.AT_MOST);
        }else{
            measureSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, measureSpec);
    }

}
