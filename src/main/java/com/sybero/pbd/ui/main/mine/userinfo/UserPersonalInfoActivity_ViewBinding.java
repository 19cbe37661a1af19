/*
 * Binds the views of the personal info screen to fields on the activity and sends their events to
 * its handler methods, using ButterKnife's Unbinder contract. The constructor finds each required
 * view under a source root, casts it and stores it on the target. It attaches a TextWatcher to
 * each of the four edit fields and a debouncing click listener to each of the five clickable
 * views, then copies three string resources onto the target. The private view and watcher fields
 * keep the exact instances that were attached, so unbind can detach those same listeners after the
 * target's own fields are nulled. Call unbind once only: it clears the target, and a second call
 * fails.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

public class UserPersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    private UserPersonalInfoActivity target;

    /**
     * These View fields are kept apart from the target's fields because unbind nulls the target's
     * fields first and still needs these views to remove their listeners.
     */
    private View edtNameView;
    /**
     * Holds the watcher instance because removeTextChangedListener only removes the same object
     * that was added.
     */
    private TextWatcher edtNameTextWatcher;
    private View btnGenderView;
    private View btnBirthdayView;
    private View btnMobilePhoneView;
    private View edtWechatView;
    private TextWatcher edtWechatTextWatcher;
    private View edtQqView;
    private TextWatcher edtQqTextWatcher;
    private View edtEmailView;
    private TextWatcher edtEmailTextWatcher;
    private View btnAddressView;
    private View btnSaveView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public UserPersonalInfoActivity_ViewBinding(UserPersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView throws when the id is missing from source, and castView throws when
     * the view is not of the requested class; the description strings name the field and method in
     * those error messages.
     */
    public UserPersonalInfoActivity_ViewBinding(final UserPersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onEdtNameTextChanged'");
        target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", EditText.class);
        edtNameView = view;
        // onTextChanged fires on every change, including programmatic setText calls on the field,
        // so the activity handler also runs when code fills the field.
        edtNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEdtNameTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtNameTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_gender, "field 'btnGender' and method 'onBtnGenderClicked'");
        target.btnGender = Utils.castView(view, R.id.btn_gender, "field 'btnGender'", TextView.class);
        btnGenderView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnGenderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_birthday, "field 'btnBirthday' and method 'onBtnBirthdayClicked'");
        target.btnBirthday = Utils.castView(view, R.id.btn_birthday, "field 'btnBirthday'", TextView.class);
        btnBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBirthdayClicked();
            }
        });
        // No listener is bound here, so no view reference is kept for unbind.
        target.vipShowText = Utils.findRequiredViewAsType(source, R.id.vip_show_text, "field 'vipShowText'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_mobile_phone, "field 'btnMobilePhone' and method 'onBtnMobilePhoneClicked'");
        target.btnMobilePhone = Utils.castView(view, R.id.btn_mobile_phone, "field 'btnMobilePhone'", TextView.class);
        btnMobilePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnMobilePhoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_wechat, "field 'edtWechat' and method 'onEdtWechatTextChanged'");
        target.edtWechat = Utils.castView(view, R.id.edt_wechat, "field 'edtWechat'", EditText.class);
        edtWechatView = view;
        edtWechatTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEdtWechatTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtWechatTextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_qq, "field 'edtQq' and method 'onEdtQqTextChanged'");
        target.edtQq = Utils.castView(view, R.id.edt_qq, "field 'edtQq'", EditText.class);
        edtQqView = view;
        edtQqTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEdtQqTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtQqTextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_email, "field 'edtEmail' and method 'onEdtEmailTextChanged'");
        target.edtEmail = Utils.castView(view, R.id.edt_email, "field 'edtEmail'", EditText.class);
        edtEmailView = view;
        edtEmailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEdtEmailTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtEmailTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onBtnAddressClicked'");
        target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
        btnAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        // These two are plain lookups with no listeners, so unbind only nulls the target fields.
        target.fltSave = Utils.findRequiredViewAsType(source, R.id.flt_save, "field 'fltSave'", FrameLayout.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", GeneralActionBar.class);

        // The strings are read once at bind time, so the target's copies keep the language the
        // resources had at that moment.
        Resources res = source.getContext().getResources();
        target.dialogMessage = res.getString(R.string.save_dialog_message);
        target.dialogNegative = res.getString(R.string.save_dialog_btn_negative);
        target.dialogPositive = res.getString(R.string.save_dialog_btn_positive);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of unbind still reaches the
        // activity.
        UserPersonalInfoActivity target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views; after this, handlers that touch
        // these fields would see null.
        target.edtName = null;
        target.btnGender = null;
        target.btnBirthday = null;
        target.vipShowText = null;
        target.btnMobilePhone = null;
        target.edtWechat = null;
        target.edtQq = null;
        target.edtEmail = null;
        target.btnAddress = null;
        target.btnSave = null;
        target.fltSave = null;
        target.actionBar = null;

        ((TextView) edtNameView).removeTextChangedListener(edtNameTextWatcher);
        // The watcher was removed just above using this same instance, so it can now be released.
        edtNameTextWatcher = null;
        edtNameView = null;
        // Clearing the click listener detaches the anonymous listener, which captured the activity
        // as target.
        btnGenderView.setOnClickListener(null);
        btnGenderView = null;
        btnBirthdayView.setOnClickListener(null);
        btnBirthdayView = null;
        btnMobilePhoneView.setOnClickListener(null);
        btnMobilePhoneView = null;
        ((TextView) edtWechatView).removeTextChangedListener(edtWechatTextWatcher);
        edtWechatTextWatcher = null;
        edtWechatView = null;
        ((TextView) edtQqView).removeTextChangedListener(edtQqTextWatcher);
        edtQqTextWatcher = null;
        edtQqView = null;
        ((TextView) edtEmailView).removeTextChangedListener(edtEmailTextWatcher);
        edtEmailTextWatcher = null;
        edtEmailView = null;
        btnAddressView.setOnClickListener(null);
        btnAddressView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
