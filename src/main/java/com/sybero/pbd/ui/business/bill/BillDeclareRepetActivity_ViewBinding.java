/*
 * Connects a BillDeclareRepetActivity to its layout: the constructor finds each required view by
 * id under a root view, casts it and stores it into the activity's fields. It also wires four
 * clickable views (back, bt1, bt2 and bt3) to the activity's handlers through debouncing
 * listeners. Those four views are kept in this object's own fields so that unbind can later detach
 * their listeners. unbind clears the activity's view fields and the listeners, and works only
 * once; a second call throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillDeclareRepetActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this field to detect a repeated call.
     */
    private BillDeclareRepetActivity target;
    /**
     * These four fields hold the back, bt1, bt2 and bt3 views in that order, and are kept only so
     * unbind can remove their click listeners.
     */
    private View view7f090106;
    private View view7f0901c2;
    private View view7f0901c3;
    private View view7f0901c4;

    /**
     * Binds against the activity's window decor view, so the content view must already be set or
     * the required lookups fail.
     */
    public BillDeclareRepetActivity_ViewBinding(BillDeclareRepetActivity billDeclareRepetActivity) {
        this(billDeclareRepetActivity, billDeclareRepetActivity.getWindow().getDecorView());
    }

    /**
     * Every id is searched under the given root view, and the description string passed with each
     * lookup goes into the exception that ButterKnife's Utils raises when an id is absent or has
     * the wrong type.
     */
    public BillDeclareRepetActivity_ViewBinding(final BillDeclareRepetActivity billDeclareRepetActivity, View view) {
        this.target = billDeclareRepetActivity;
        // back is looked up once as a plain View, so the same instance serves both the typed field
        // and the click listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onBackClick'");
        billDeclareRepetActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        this.view7f090106 = findRequiredView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on back
        // reaches onBackClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                billDeclareRepetActivity.onBackClick();
            }
        });
        billDeclareRepetActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        billDeclareRepetActivity.textTitle1 = Utils.findRequiredViewAsType(view, R.id.text_title1, "field 'textTitle1'", TextView.class);
        billDeclareRepetActivity.textTitle2 = Utils.findRequiredViewAsType(view, R.id.text_title2, "field 'textTitle2'", TextView.class);
        billDeclareRepetActivity.declareNoLayout = Utils.findRequiredViewAsType(view, R.id.declare_no_layout, "field 'declareNoLayout'", LinearLayout.class);
        billDeclareRepetActivity.declarer = Utils.findRequiredViewAsType(view, R.id.declarer, "field 'declarer'", TextView.class);
        billDeclareRepetActivity.declareDate = Utils.findRequiredViewAsType(view, R.id.declare_date, "field 'declareDate'", TextView.class);
        billDeclareRepetActivity.limit = Utils.findRequiredViewAsType(view, R.id.limit, "field 'limit'", TextView.class);
        billDeclareRepetActivity.amount = Utils.findRequiredViewAsType(view, R.id.amount, "field 'amount'", TextView.class);
        billDeclareRepetActivity.publisher = Utils.findRequiredViewAsType(view, R.id.publisher, "field 'publisher'", TextView.class);
        // bt1, bt2 and bt3 all route to the same onBtnClick and pass the clicked view along, so
        // the activity tells them apart by the view it receives.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.bt1, "field 'bt1' and method 'onBtnClick'");
        billDeclareRepetActivity.bt1 = Utils.castView(findRequiredView2, R.id.bt1, "field 'bt1'", TextView.class);
        this.view7f0901c2 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                billDeclareRepetActivity.onBtnClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.bt2, "field 'bt2' and method 'onBtnClick'");
        billDeclareRepetActivity.bt2 = Utils.castView(findRequiredView3, R.id.bt2, "field 'bt2'", TextView.class);
        this.view7f0901c3 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                billDeclareRepetActivity.onBtnClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.bt3, "field 'bt3' and method 'onBtnClick'");
        billDeclareRepetActivity.bt3 = Utils.castView(findRequiredView4, R.id.bt3, "field 'bt3'", TextView.class);
        this.view7f0901c4 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                billDeclareRepetActivity.onBtnClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BillDeclareRepetActivity billDeclareRepetActivity = this.target;
        if (billDeclareRepetActivity != null) {
            // target is cleared first, so a second unbind finds it null and reaches the
            // IllegalStateException below.
            this.target = null;
            billDeclareRepetActivity.back = null;
            billDeclareRepetActivity.tvTitle = null;
            billDeclareRepetActivity.textTitle1 = null;
            billDeclareRepetActivity.textTitle2 = null;
            billDeclareRepetActivity.declareNoLayout = null;
            billDeclareRepetActivity.declarer = null;
            billDeclareRepetActivity.declareDate = null;
            billDeclareRepetActivity.limit = null;
            billDeclareRepetActivity.amount = null;
            billDeclareRepetActivity.publisher = null;
            billDeclareRepetActivity.bt1 = null;
            billDeclareRepetActivity.bt2 = null;
            billDeclareRepetActivity.bt3 = null;
            // The anonymous listeners capture the activity, so removing them from the stored views
            // drops those references along with the views.
            this.view7f090106.setOnClickListener(null);
            this.view7f090106 = null;
            this.view7f0901c2.setOnClickListener(null);
            this.view7f0901c2 = null;
            this.view7f0901c3.setOnClickListener(null);
            this.view7f0901c3 = null;
            this.view7f0901c4.setOnClickListener(null);
            this.view7f0901c4 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
