/*
 * Wires BillPubBankActivity's view fields to its layout for Butterknife. The constructor looks up
 * ten views by id in the source view, checks each against its expected type and assigns it to the
 * activity. unbind() clears the same fields again. The one-argument constructor binds against the
 * window's decor view, so the activity's content must already be set when it runs. Binding and
 * then unbinding is a one-way pair, and a second unbind() throws.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubBankActivity_ViewBinding implements Unbinder {
    private BillPubBankActivity target;

    public BillPubBankActivity_ViewBinding(BillPubBankActivity target) {
        // The decor view holds the whole window hierarchy, so every id below is searched for in
        // the activity's full layout.
        this(target, target.getWindow().getDecorView());
    }

    public BillPubBankActivity_ViewBinding(BillPubBankActivity target, View source) {
        this.target = target;

        target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", RadioGroup.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_bill_viewpager, "field 'mViewpager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
        target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
        target.mShortName = Utils.findRequiredViewAsType(source, R.id.short_name, "field 'mShortName'", TextView.class);
        target.mBillMember = Utils.findRequiredViewAsType(source, R.id.bill_member, "field 'mBillMember'", TextView.class);
    }

    @Override
    public void unbind() {
        BillPubBankActivity target = this.target;
        // Clearing target first makes a repeated unbind() fail at once instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mViewpager = null;
        target.back = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rbThree = null;
        target.rbFour = null;
        target.mBankName = null;
        target.mShortName = null;
        target.mBillMember = null;
    }
}
