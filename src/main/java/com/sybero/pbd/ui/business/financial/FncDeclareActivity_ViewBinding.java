/*
 * Binds FncDeclareActivity's form views for Butter Knife. Each required view is found by id in the
 * layout, cast to the expected widget type and stored in the activity's field. Ten of them also
 * get debounced click listeners: back, rp_get, reset and submit go to onViewClicked; the pai_type,
 * pdt_type, publisher, grade and limit_unit pickers go to onViewClicked2; and date goes to
 * onDateClicked. unbind undoes both, nulling every field and then detaching the listeners through
 * the views saved here.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class FncDeclareActivity_ViewBinding implements Unbinder {
    private FncDeclareActivity target;

    /**
     * One saved reference per clickable view, so unbind can detach listeners after the activity
     * fields are cleared.
     */
    private View backView;
    private View paiTypeView;
    private View pdtTypeView;
    private View publisherView;
    private View gradeView;
    private View dateView;
    private View rpGetView;
    private View limitUnitView;
    private View resetView;
    private View submitView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * binding.
     */
    public FncDeclareActivity_ViewBinding(FncDeclareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FncDeclareActivity_ViewBinding(final FncDeclareActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, with a message naming both the field and its click method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain input and choice widgets are found and cast in one call and get no listener.
        target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
        target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
        target.bankFnc = Utils.findRequiredViewAsType(source, R.id.bank_fnc, "field 'bankFnc'", RadioButton.class);
        target.companyFnc = Utils.findRequiredViewAsType(source, R.id.company_fnc, "field 'companyFnc'", RadioButton.class);
        target.kindRow = Utils.findRequiredViewAsType(source, R.id.kind_row, "field 'kindRow'", LinearLayout.class);
        // Separator views are bound through findRequiredView as plain View, so no widget cast is
        // applied to them.
        target.kindRowLine = Utils.findRequiredView(source, R.id.kind_row_line, "field 'kindRowLine'");
        target.kindStandard = Utils.findRequiredViewAsType(source, R.id.kind_standard, "field 'kindStandard'", RadioButton.class);
        target.kindNonStandard = Utils.findRequiredViewAsType(source, R.id.kind_nonstandard, "field 'kindNonStandard'", RadioButton.class);
        target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        // From here on, the picker fields route to onViewClicked2, separate from the onViewClicked
        // used by back and the buttons.
        view = Utils.findRequiredView(source, R.id.pai_type, "field 'paiType' and method 'onViewClicked2'");
        target.paiType = Utils.castView(view, R.id.pai_type, "field 'paiType'", TextView.class);
        paiTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.pdtTypeRow = Utils.findRequiredViewAsType(source, R.id.pdt_type_row, "field 'pdtTypeRow'", LinearLayout.class);
        target.pdtTypeLine = Utils.findRequiredView(source, R.id.pdt_type_line, "field 'pdtTypeLine'");
        view = Utils.findRequiredView(source, R.id.pdt_type, "field 'pdtType' and method 'onViewClicked2'");
        target.pdtType = Utils.castView(view, R.id.pdt_type, "field 'pdtType'", TextView.class);
        pdtTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publisher, "field 'publisher' and method 'onViewClicked2'");
        target.publisher = Utils.castView(view, R.id.publisher, "field 'publisher'", TextView.class);
        publisherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onViewClicked2'");
        target.grade = Utils.castView(view, R.id.grade, "field 'grade'", TextView.class);
        gradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        // The date field alone has its own handler, onDateClicked.
        view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onDateClicked'");
        target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClicked(p0);
            }
        });
        // money, yield and limit are cast to InputEdittext rather than EditText; a layout widget
        // of another type fails the cast and throws.
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'moneyUnit'", TextView.class);
        target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", InputEdittext.class);
        // The message names the Java field mRPGet while the layout id is rp_get; this image routes
        // to onViewClicked, not onViewClicked2.
        view = Utils.findRequiredView(source, R.id.rp_get, "field 'mRPGet' and method 'onViewClicked'");
        target.mRPGet = Utils.castView(view, R.id.rp_get, "field 'mRPGet'", ImageView.class);
        rpGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRPGetLine = Utils.findRequiredView(source, R.id.rp_get_line, "field 'mRPGetLine'");
        target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", InputEdittext.class);
        // limit_unit is the last picker routed to onViewClicked2.
        view = Utils.findRequiredView(source, R.id.limit_unit, "field 'limitUnit' and method 'onViewClicked2'");
        target.limitUnit = Utils.castView(view, R.id.limit_unit, "field 'limitUnit'", TextView.class);
        limitUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        // rival, remark and the three contact fields are text inputs with no listeners.
        target.rival = Utils.findRequiredViewAsType(source, R.id.rival, "field 'rival'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.contactUser = Utils.findRequiredViewAsType(source, R.id.contact_user, "field 'contactUser'", EditText.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
        target.contactDuty = Utils.findRequiredViewAsType(source, R.id.contact_duty, "field 'contactDuty'", EditText.class);
        // reset and submit share onViewClicked with back and rp_get; the handler receives the
        // clicked view and can branch on its id.
        view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken and target cleared so that a second unbind throws instead of
        // clearing again.
        FncDeclareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, including those that never had a listener.
        target.back = null;
        target.rbBuy = null;
        target.rbSale = null;
        target.bankFnc = null;
        target.companyFnc = null;
        target.kindRow = null;
        target.kindRowLine = null;
        target.kindStandard = null;
        target.kindNonStandard = null;
        target.nameTitle = null;
        target.name = null;
        target.paiType = null;
        target.pdtTypeRow = null;
        target.pdtTypeLine = null;
        target.pdtType = null;
        target.publisher = null;
        target.grade = null;
        target.date = null;
        target.money = null;
        target.moneyUnit = null;
        target.yield = null;
        target.mRPGet = null;
        target.mRPGetLine = null;
        target.limit = null;
        target.limitUnit = null;
        target.rival = null;
        target.remark = null;
        target.contactUser = null;
        target.contactPhone = null;
        target.contactDuty = null;
        target.reset = null;
        target.submit = null;

        // Listeners come off through the ten saved views, since the matching activity fields are
        // already null.
        backView.setOnClickListener(null);
        backView = null;
        paiTypeView.setOnClickListener(null);
        paiTypeView = null;
        pdtTypeView.setOnClickListener(null);
        pdtTypeView = null;
        publisherView.setOnClickListener(null);
        publisherView = null;
        gradeView.setOnClickListener(null);
        gradeView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        rpGetView.setOnClickListener(null);
        rpGetView = null;
        limitUnitView.setOnClickListener(null);
        limitUnitView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
