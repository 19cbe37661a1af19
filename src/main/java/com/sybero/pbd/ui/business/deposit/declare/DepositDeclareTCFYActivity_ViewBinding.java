/*
 * Connects the views of the TCFY deposit declaration screen to fields of
 * DepositDeclareTCFYActivity and detaches them again, through ButterKnife's Unbinder contract. The
 * two-argument constructor resolves every required view by resource id under a root view and
 * assigns it directly into the activity's fields. Most views are cast to a concrete widget class,
 * while a few row views are stored as plain View. It binds more than the QC screen: three radio
 * groups with their buttons, and a set of numbered ll_view rows. unbind must be called at most
 * once and nulls exactly the fields the constructor filled. The private target reference records
 * whether the binding is still live.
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

public class DepositDeclareTCFYActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value afterwards is what makes a
     * second unbind fail.
     */
    private DepositDeclareTCFYActivity target;

    public DepositDeclareTCFYActivity_ViewBinding(DepositDeclareTCFYActivity target) {
        // Looks up views from the window's decor view, so the content layout must be in place
        // before this constructor runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public DepositDeclareTCFYActivity_ViewBinding(DepositDeclareTCFYActivity target, View source) {
        // Stored before any lookup, so the reference is set even if a later lookup throws and the
        // constructor does not complete.
        this.target = target;

        // Each call finds the id under source and casts it to the named class. It throws
        // IllegalStateException quoting the field description when the view is missing or of the
        // wrong type. Because the calls run in sequence, a failure leaves only the earlier fields
        // populated.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.orientationOne = Utils.findRequiredViewAsType(source, R.id.orientation_one, "field 'orientationOne'", RadioButton.class);
        target.orientationTwo = Utils.findRequiredViewAsType(source, R.id.orientation_two, "field 'orientationTwo'", RadioButton.class);
        // This screen has a third orientation button, which the QC screen does not bind, so the
        // orientation group here holds three choices.
        target.orientationThree = Utils.findRequiredViewAsType(source, R.id.orientation_three, "field 'orientationThree'", RadioButton.class);
        target.orientationGroup = Utils.findRequiredViewAsType(source, R.id.orientation_group, "field 'orientationGroup'", RadioGroup.class);
        // The nature and type groups are each bound with both of their buttons, so activity code
        // can read either the group or a single button.
        target.nature_one = Utils.findRequiredViewAsType(source, R.id.nature_one, "field 'nature_one'", RadioButton.class);
        target.nature_two = Utils.findRequiredViewAsType(source, R.id.nature_two, "field 'nature_two'", RadioButton.class);
        target.nature_group = Utils.findRequiredViewAsType(source, R.id.nature_group, "field 'nature_group'", RadioGroup.class);
        target.typeOne = Utils.findRequiredViewAsType(source, R.id.type_one, "field 'typeOne'", RadioButton.class);
        target.typeTwo = Utils.findRequiredViewAsType(source, R.id.type_two, "field 'typeTwo'", RadioButton.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
        target.institutionsName = Utils.findRequiredViewAsType(source, R.id.institutions_name, "field 'institutionsName'", TextView.class);
        target.money_type_name = Utils.findRequiredViewAsType(source, R.id.money_type_name, "field 'money_type_name'", TextView.class);
        target.canInputValue = Utils.findRequiredViewAsType(source, R.id.can_input_value, "field 'canInputValue'", InputEdittext.class);
        target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", InputEdittext.class);
        target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
        target.termCheck = Utils.findRequiredViewAsType(source, R.id.term_check, "field 'termCheck'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.assetsNumber = Utils.findRequiredViewAsType(source, R.id.assets_number, "field 'assetsNumber'", InputEdittext.class);
        target.investment = Utils.findRequiredViewAsType(source, R.id.investment, "field 'investment'", TextView.class);
        // Cast to TextView, like ll_view_1_3 further down, while the other numbered ll_view rows
        // are layouts or plain views, so each field's declared type must match its own cast.
        target.ll_view_1_3_2 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_3_2, "field 'll_view_1_3_2'", TextView.class);
        target.typeOneLine = Utils.findRequiredViewAsType(source, R.id.type_one_line, "field 'typeOneLine'", LinearLayout.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", NoEmojiEditText.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
        target.institutionsNameLine = Utils.findRequiredViewAsType(source, R.id.institutions_name_line, "field 'institutionsNameLine'", LinearLayout.class);
        target.jg_type = Utils.findRequiredViewAsType(source, R.id.jg_type, "field 'jg_type'", TextView.class);
        target.jg_type_ll = Utils.findRequiredViewAsType(source, R.id.jg_type_ll, "field 'jg_type_ll'", LinearLayout.class);
        target.investment_ll = Utils.findRequiredViewAsType(source, R.id.investment_ll, "field 'investment_ll'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.ll_view_1_0 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_0, "field 'll_view_1_0'", LinearLayout.class);
        // Stored uncast as a View; ll_view_2_4, ll_view_2_3 and spv_line are handled the same way,
        // and only a missing id makes these lookups throw.
        target.ll_view_1_1 = Utils.findRequiredView(source, R.id.ll_view_1_1, "field 'll_view_1_1'");
        target.ll_view_1_2 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_2, "field 'll_view_1_2'", LinearLayout.class);
        target.ll_view_1_3 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_3, "field 'll_view_1_3'", TextView.class);
        target.ll_view_1_4 = Utils.findRequiredViewAsType(source, R.id.ll_view_1_4, "field 'll_view_1_4'", LinearLayout.class);
        target.ll_view_2_0 = Utils.findRequiredViewAsType(source, R.id.ll_view_2_0, "field 'll_view_2_0'", LinearLayout.class);
        target.ll_view_2_1 = Utils.findRequiredViewAsType(source, R.id.ll_view_2_1, "field 'll_view_2_1'", LinearLayout.class);
        target.ll_view_2_2 = Utils.findRequiredViewAsType(source, R.id.ll_view_2_2, "field 'll_view_2_2'", LinearLayout.class);
        // Bound before ll_view_2_3. If both ids are missing, the error names ll_view_2_4 because
        // it is reached first.
        target.ll_view_2_4 = Utils.findRequiredView(source, R.id.ll_view_2_4, "field 'll_view_2_4'");
        target.ll_view_2_3 = Utils.findRequiredView(source, R.id.ll_view_2_3, "field 'll_view_2_3'");
        target.other_need = Utils.findRequiredViewAsType(source, R.id.other_need, "field 'other_need'", NoEmojiEditText.class);
        target.money_ismast = Utils.findRequiredViewAsType(source, R.id.money_ismast, "field 'money_ismast'", TextView.class);
        target.rates = Utils.findRequiredViewAsType(source, R.id.rates, "field 'rates'", InputEdittext.class);
        target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", TextView.class);
        target.spv_ll = Utils.findRequiredViewAsType(source, R.id.spv_ll, "field 'spv_ll'", LinearLayout.class);
        target.spv_line = Utils.findRequiredView(source, R.id.spv_line, "field 'spv_line'");
        target.date_trade = Utils.findRequiredViewAsType(source, R.id.date_trade, "field 'date_trade'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NoEmojiEditText.class);
        target.work_post = Utils.findRequiredViewAsType(source, R.id.work_post, "field 'work_post'", NoEmojiEditText.class);
        // The layout id is phone while the field is mPhone, so the two names differ when
        // searching.
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        target.days_type_choose = Utils.findRequiredViewAsType(source, R.id.days_type_choose, "field 'days_type_choose'", TextView.class);
    }

    @Override
    public void unbind() {
        DepositDeclareTCFYActivity target = this.target;
        // A repeated call lands here and throws IllegalStateException instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer references the activity even while its fields are
        // being reset.
        this.target = null;

        // Mirrors the constructor field for field and in the same order; any field added to the
        // constructor needs a matching null here, or the activity keeps that view after unbind.
        target.toolbar = null;
        target.orientationOne = null;
        target.orientationTwo = null;
        target.orientationThree = null;
        target.orientationGroup = null;
        target.nature_one = null;
        target.nature_two = null;
        target.nature_group = null;
        target.typeOne = null;
        target.typeTwo = null;
        target.typeGroup = null;
        target.institutionsName = null;
        target.money_type_name = null;
        target.canInputValue = null;
        target.yield = null;
        target.term = null;
        target.termCheck = null;
        target.address = null;
        target.assetsNumber = null;
        target.investment = null;
        target.ll_view_1_3_2 = null;
        target.typeOneLine = null;
        target.remarks = null;
        target.reset = null;
        target.submit = null;
        target.institutionsNameLine = null;
        target.jg_type = null;
        target.jg_type_ll = null;
        target.investment_ll = null;
        target.scroll = null;
        target.ll_view_1_0 = null;
        target.ll_view_1_1 = null;
        target.ll_view_1_2 = null;
        target.ll_view_1_3 = null;
        target.ll_view_1_4 = null;
        target.ll_view_2_0 = null;
        target.ll_view_2_1 = null;
        target.ll_view_2_2 = null;
        target.ll_view_2_4 = null;
        target.ll_view_2_3 = null;
        target.other_need = null;
        target.money_ismast = null;
        target.rates = null;
        target.spv = null;
        target.spv_ll = null;
        target.spv_line = null;
        target.date_trade = null;
        target.name = null;
        target.work_post = null;
        target.mPhone = null;
        target.days_type_choose = null;
    }
}
