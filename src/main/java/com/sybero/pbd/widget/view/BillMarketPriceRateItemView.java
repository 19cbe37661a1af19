/*
 * Shows three lines of text taken from a Parcelable bean and behaves as one clickable tile.
 * setBean stores the bean and applies its text, optional colour strings and optional sizes to the
 * three StyleTextViews that ButterKnife binds. setOnViewClick supplies the listener and three
 * strings separately, and they are handed back unchanged when a touch is released. The view
 * intercepts every touch from its children and gives its own press feedback by recolouring the
 * inner layout.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.DensityUtils;

/**
 * 汇票行情页，价格、利率模块自定义控件
 */

public class BillMarketPriceRateItemView extends LinearLayout {


    @BindView(R.id.item_tv1)
    StyleTextView itemTv1;
    @BindView(R.id.item_tv2)
    StyleTextView itemTv2;
    @BindView(R.id.item_tv3)
    StyleTextView itemTv3;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Callback invoked on touch release together with the three strings stored alongside it.
     */
    private OnViewClick onViewClick;
    private String billType;
    private String limit;
    private String publisher;
    private Context context;
    /**
     * Null until setBean is called, and while it is null initView does nothing.
     */
    private BillMarketPriceRateItemBean bean;

    public BillMarketPriceRateItemView(Context context) {
        this(context, null);
    }

    public BillMarketPriceRateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillMarketPriceRateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing this as root attaches the inflated layout as this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bill_price_rate_item, this);
        // Fills the @BindView fields, so it must run before initView touches them.
        ButterKnife.bind(this, view);

        // bean is still null at construction, so this call changes nothing; content arrives
        // through setBean.
        initView();
    }

    private void initView() {
        if (bean != null) {
            itemTv1.setText(CommonUtils.formatNull(bean.getTop()));
            if(bean.getTopColor()!=null){
                // Color.parseColor throws IllegalArgumentException for an unparseable string, so
                // each colour must be in a form it accepts, such as "#RRGGBB".
                itemTv1.setTextColor(Color.parseColor(bean.getTopColor()));
            }
            // Zero means keep the current size; otherwise the value is applied through
            // setTextSize(float), whose unit is sp.
            if(bean.getTopSp()!=0){
                itemTv1.setTextSize(bean.getTopSp());
            }


            itemTv2.setText(CommonUtils.formatNull(bean.getMiddle()));
            if(bean.getMiddleColor()!=null){
                itemTv2.setTextColor(Color.parseColor(bean.getMiddleColor()));
            }
            if(bean.getMiddleSp()!=0){
                itemTv2.setTextSize(bean.getMiddleSp());
            }

            itemTv3.setText(CommonUtils.formatNull(bean.getBottom()));
            if(bean.getBottomColor()!=null){
                itemTv3.setTextColor(Color.parseColor(bean.getBottomColor()));
            }
            if(bean.getBottomSp()!=0){
                itemTv3.setTextSize(bean.getBottomSp());
            }
        }
    }


    /**
     * Replaces the content. A null colour or zero size in the new bean leaves whatever colour or
     * size the view already had.
     */
    public void setBean(BillMarketPriceRateItemBean bean) {
        this.bean = bean;
        initView();
    }

    /**
     * The three strings are only stored and echoed back to the listener on release.
     */
    public void setOnViewClick(OnViewClick onViewClick, String billType, String limit, String publisher) {
        this.onViewClick = onViewClick;
        this.billType = billType;
        this.limit = limit;
        this.publisher = publisher;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes every touch to this view's onTouchEvent, so child views never
        // receive touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press highlight; it is cleared on cancel or release.
                layout.setBackgroundColor(Color.parseColor("#f6f7fb"));
                break;
            case MotionEvent.ACTION_CANCEL:
                layout.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case MotionEvent.ACTION_UP:
                // Release counts as a click wherever the finger ends up, because no bounds check
                // is made.
                if (onViewClick != null) {
                    onViewClick.onViewClickListener(layout, billType, limit, publisher);
                }
                layout.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN keeps the later move, up and cancel events coming to this view.
        return true;
    }


    public interface OnViewClick {
        void onViewClickListener(View view, String billType, String limit, String publisher);
    }


    /**
     * Data for the three lines. Colours are strings for Color.parseColor and sizes are sp values,
     * where null and 0 mean leave the view's style unchanged.
     */
    public static class BillMarketPriceRateItemBean implements Parcelable {
        private String top;
        private String middle;
        private String bottom;
        private String topColor;
        private String middleColor;
        private String bottomColor;
        private int topSp;
        private int middleSp;
        private int bottomSp;

        /**
         * Each constructor sets a subset of fields; colours it omits stay null and sizes it omits
         * stay 0.
         */
        public BillMarketPriceRateItemBean(String top, String middle, String bottom) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
        }
        public BillMarketPriceRateItemBean(String top, String middle, String bottom,String topColor,String middleColor,String bottomColor) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
            this.topColor = topColor;
            this.middleColor = middleColor;
            this.bottomColor = bottomColor;
        }
        public BillMarketPriceRateItemBean(String top, String middle, String bottom,int topSp,int middleSp,int bottomSp) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
            this.topSp = topSp;
            this.middleSp = middleSp;
            this.bottomSp = bottomSp;
        }
        public BillMarketPriceRateItemBean(String top, String middle, String bottom, String topColor, String middleColor, String bottomColor, int topSp, int middleSp, int bottomSp) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
            this.topColor = topColor;
            this.middleColor = middleColor;
            this.bottomColor = bottomColor;
            this.topSp = topSp;
            this.middleSp = middleSp;
            this.bottomSp = bottomSp;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getBottom() {
            return bottom;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public String getTopColor() {
            return topColor;
        }

        public void setTopColor(String topColor) {
            this.topColor = topColor;
        }

        public String getMiddleColor() {
            return middleColor;
        }

        public void setMiddleColor(String middleColor) {
            this.middleColor = middleColor;
        }

        public String getBottomColor() {
            return bottomColor;
        }

        public void setBottomColor(String bottomColor) {
            this.bottomColor = bottomColor;
        }

        public int getTopSp() {
            return topSp;
        }

        public void setTopSp(int topSp) {
            this.topSp = topSp;
        }

        public int getMiddleSp() {
            return middleSp;
        }

        public void setMiddleSp(int middleSp) {
            this.middleSp = middleSp;
        }

        public int getBottomSp() {
            return bottomSp;
        }

        public void setBottomSp(int bottomSp) {
            this.bottomSp = bottomSp;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.top);
            dest.writeString(this.middle);
            dest.writeString(this.bottom);
            dest.writeString(this.topColor);
            dest.writeString(this.middleColor);
            dest.writeString(this.bottomColor);
            dest.writeInt(this.topSp);
            dest.writeInt(this.middleSp);
            dest.writeInt(this.bottomSp);
        }

        protected BillMarketPriceRateItemBean(Parcel in) {
            this.top = in.readString();
            this.middle = in.readString();
            this.bottom = in.readString();
            this.topColor = in.readString();
            this.middleColor = in.readString();
            this.bottomColor = in.readString();
            this.topSp = in.readInt();
            this.middleSp = in.readInt();
            this.bottomSp = in.readInt();
        }

        public static final Parcelable.Creator<BillMarketPriceRateItemBean> CREATOR = new Parcelable.Creator<BillMarketPriceRateItemBean>() {
            @Override
            public BillMarketPriceRateItemBean createFromParcel(Parcel source) {
                // Rebuilds an instance by reading the fields in the order writeToParcel wrote
                // them.
                return new BillMarketPriceRateItemBean(source);
            }

            @Override
            public BillMarketPriceRateItemBean[] newArray(int size) {
                return new BillMarketPriceRateItemBean[size];
            }
        };
    }
}
