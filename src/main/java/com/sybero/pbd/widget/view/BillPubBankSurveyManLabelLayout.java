/*
 * Label row that inflates a title and body layout into itself and binds both TextViews with
 * ButterKnife in the constructor, so either setData overload works right after construction. Both
 * overloads pass their text through CommonUtils.formatNull before showing it, and the second takes
 * the same pair from a CommonLabelLayout.LabelData.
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

public class BillPubBankSurveyManLabelLayout extends LinearLayout {

    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_body)
    TextView itemBody;

    public BillPubBankSurveyManLabelLayout(Context context) {
        this(context, null);
    }

    public BillPubBankSurveyManLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillPubBankSurveyManLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated layout as this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_bill_pub_bank_survey_man, this);
        ButterKnife.bind(this, view);
    }

    public void setData(String title, String body) {
        itemTitle.setText(CommonUtils.formatNull(title));
        itemBody.setText(CommonUtils.formatNull(body));
    }

    /**
     * labelData itself must be non-null because its getters are called directly.
     */
    public void setData(CommonLabelLayout.LabelData labelData) {
        itemTitle.setText(CommonUtils.formatNull(labelData.getTitle()));
        itemBody.setText(CommonUtils.formatNull(labelData.getBody()));
    }
}
