/*
 * Connects the views of the QC deposit declaration screen to fields of DepositDeclareQCActivity
 * and later detaches them, through ButterKnife's Unbinder contract. The two-argument constructor
 * looks up each required view by its resource id under a root view, casts it to the field's type
 * and stores it straight into the activity's fields. The one-argument constructor is a shortcut
 * that searches from the activity's window. Calling unbind once nulls those same fields again, and
 * the private target reference marks whether the binding is still live.
 */
package com.sybero.pbd.ui.business.deposit.declare;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class DepositDeclareQCActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how unbind tells a
     * repeated call from the first one.
     */
    private DepositDeclareQCActivity target;

    public DepositDeclareQCActivity_ViewBinding(DepositDeclareQCActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public DepositDeclareQCActivity_ViewBinding(DepositDeclareQCActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source, casts the view to the given class and throws
        // IllegalStateException naming the quoted field if the view is absent or of another type.
        // Lookups run top to bottom, so one failure leaves the fields above it set and those below
        // it unassigned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orientationOne = Utils.findRequiredViewAsType(source, R.id.orientation_one, "field 'orientationOne'", RadioButton.class);
        target.orientationTwo = Utils.findRequiredViewAsType(source, R.id.orientation_two, "field 'orientationTwo'", RadioButton.class);
        target.orientationGroup = Utils.findRequiredViewAsType(source, R.id.orientation_group, "field 'orientationGroup'", RadioGroup.class);
        target.money_type_name = Utils.findRequiredViewAsType(source, R.id.money_type_name, "field 'money_type_name'", TextView.class);
        target.type_choose = Utils.findRequiredViewAsType(source, R.id.type_choose, "field 'type_choose'", TextView.class);
        target.institutionsName = Utils.findRequiredViewAsType(source, R.id.institutions_name, "field 'institutionsName'", TextView.class);
        target.institutionsNameEdit = Utils.findRequiredViewAsType(source, R.id.institutions_name_edit, "field 'institutionsNameEdit'", NoEmojiEditText.class);
        target.canInputValue = Utils.findRequiredViewAsType(source, R.id.can_input_value, "field 'canInputValue'", InputEdittext.class);
        target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", InputEdittext.class);
        target.termCheck = Utils.findRequiredViewAsType(source, R.id.term_check, "field 'termCheck'", TextView.class);
        target.typeOneLine = Utils.findRequiredViewAsType(source, R.id.type_one_line, "field 'typeOneLine'", LinearLayout.class);
        target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", NoEmojiEditText.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.institutionsNameLine = Utils.findRequiredViewAsType(source, R.id.institutions_name_line, "field 'institutionsNameLine'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.rate_type = Utils.findRequiredViewAsType(source, R.id.rate_type, "field 'rate_type'", TextView.class);
        target.rate_type_choose = Utils.findRequiredViewAsType(source, R.id.rate_type_choose, "field 'rate_type_choose'", TextView.class);
        target.days_type_choose = Utils.findRequiredViewAsType(source, R.id.days_type_choose, "field 'days_type_choose'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.date_trade = Utils.findRequiredViewAsType(source, R.id.date_trade, "field 'date_trade'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NoEmojiEditText.class);
        target.work_post = Utils.findRequiredViewAsType(source, R.id.work_post, "field 'work_post'", NoEmojiEditText.class);
        // The layout id is phone but the field is mPhone, so searching the code for one name will
        // not turn up the other.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.bank_choose = Utils.findRequiredViewAsType(source, R.id.bank_choose, "field 'bank_choose'", TextView.class);
        // This view and ll_view_1_3_2 below are cast to TextView, so the activity must declare
        // both fields with a type that accepts a TextView.
        target.ll_view_1_3 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_3, "field 'll_view_1_3'", TextView.class);
        target.ll_view_1_3_2 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_3_2, "field 'll_view_1_3_2'", TextView.class);
        // No class is passed here, so the view is stored uncast as a plain View, and only a
        // missing id can make this line throw.
        target.bank_show_line = Utils.findRequiredView(source, R.id.bank_show_line, "field 'bank_show_line'");
        target.bank_show_ll = Utils.findRequiredViewAsType(source, R.id.bank_show_ll, "field 'bank_show_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepositDeclareQCActivity target = this.target;
        // A second call finds null here and throws, because the first call drops the reference
        // before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so the binding itself stops keeping the activity
        // reachable.
        this.target = null;

        // Each field assigned in the constructor is nulled here in the same order, so the activity
        // no longer holds its views. Activity code that reads any of these fields after unbind
        // gets null.
        target.toolbar = null;
        target.orientationOne = null;
        target.orientationTwo = null;
        target.orientationGroup = null;
        target.money_type_name = null;
        target.type_choose = null;
        target.institutionsName = null;
        target.institutionsNameEdit = null;
        target.canInputValue = null;
        target.yield = null;
        target.termCheck = null;
        target.typeOneLine = null;
        target.term = null;
        target.remarks = null;
        target.reset = null;
        target.submit = null;
        target.institutionsNameLine = null;
        target.scroll = null;
        target.rate_type = null;
        target.rate_type_choose = null;
        target.days_type_choose = null;
        target.address = null;
        target.date_trade = null;
        target.name = null;
        target.work_post = null;
        target.mPhone = null;
        target.bank_choose = null;
        target.ll_view_1_3 = null;
        target.ll_view_1_3_2 = null;
        target.bank_show_line = null;
        target.bank_show_ll = null;
    }
}
