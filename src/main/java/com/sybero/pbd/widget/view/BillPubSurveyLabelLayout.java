/*
 * Compound row that inflates a three-column layout into itself and binds the three text views with
 * ButterKnife. setData copies the three strings of a LabelData into the columns in order.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;

/**
 * One stockholder row of the bank survey: company, quantity and ratio side by side.
 */
public class BillPubSurveyLabelLayout extends LinearLayout {

    @BindView(R.id.item_1)
    TextView item1;
    @BindView(R.id.item_2)
    TextView item2;
    @BindView(R.id.item_3)
    TextView item3;

    public BillPubSurveyLabelLayout(Context context) {
        this(context, null);
    }

    public BillPubSurveyLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillPubSurveyLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout,
        // so the layout's content becomes this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_bill_pub_survey_label, this);
        // Binding must follow inflation, because the fields are looked up in the inflated views.
        ButterKnife.bind(this, view);
    }

    /**
     * labelData must not be null. Each value goes through CommonUtils.formatNull before it is
     * shown.
     */
    public void setData(LabelData labelData) {
        item1.setText(CommonUtils.formatNull(labelData.getItem1()));
        item2.setText(CommonUtils.formatNull(labelData.getItem2()));
        item3.setText(CommonUtils.formatNull(labelData.getItem3()));
    }

    /**
     * Holds the three column texts; there are no setters, so the values are fixed once it is
     * built.
     */
    public static class LabelData {
        private String item1;
        private String item2;
        private String item3;

        public LabelData(String item1, String item2, String item3) {
            this.item1 = item1;
            this.item2 = item2;
            this.item3 = item3;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }
    }
}
