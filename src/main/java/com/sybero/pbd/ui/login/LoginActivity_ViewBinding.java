/*
 * Wires LoginActivity's view fields and click handlers to the views in its layout. The constructor
 * looks up each view id, casts it to the field's type, and attaches a DebouncingOnClickListener
 * that calls the matching activity method. Every view with a click handler is also kept in a field
 * here, so unbind can detach its listener even when the activity has no field for it. unbind
 * clears the activity's fields and all listeners, and it may run only once.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;
  private View showPasswordView;
  private View getCaptchaView;
  private View findPasswordView;
  private View registerView;
  private View backView;
  private View loginTypeCaptchaView;
  private View loginTypePswView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has another type, so layout and field types must match.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'loginClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginView = view;
    // The debouncing listener drops rapid repeat clicks, so loginClick does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_password, "field 'mShowPassword' and method 'showPasswordClick'");
    target.mShowPassword = Utils.castView(view, R.id.show_password, "field 'mShowPassword'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordClick();
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.input_captcha = Utils.findRequiredViewAsType(source, R.id.input_captcha, "field 'input_captcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_captcha, "field 'mGetCaptcha' and method 'getCaptcha'");
    target.mGetCaptcha = Utils.castView(view, R.id.get_captcha, "field 'mGetCaptcha'", TextView.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "field 'find_password' and method 'findPasswordClick'");
    target.find_password = Utils.castView(view, R.id.find_password, "field 'find_password'", TextView.class);
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'registerClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    target.password_ll = Utils.findRequiredViewAsType(source, R.id.password_ll, "field 'password_ll'", LinearLayout.class);
    target.captcha_ll = Utils.findRequiredViewAsType(source, R.id.captcha_ll, "field 'captcha_ll'", LinearLayout.class);
    // The back and the two login-type views only take clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_captcha, "method 'LoginTypeCaptcha'");
    loginTypeCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginTypeCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_type_psw, "method 'LoginTypePsw'");
    loginTypePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginTypePsw();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mPassword = null;
    target.mLogin = null;
    target.mShowPassword = null;
    target.mPhone = null;
    target.input_captcha = null;
    target.mGetCaptcha = null;
    target.find_password = null;
    target.register = null;
    target.password_ll = null;
    target.captcha_ll = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listener classes.
    loginView.setOnClickListener(null);
    loginView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginTypeCaptchaView.setOnClickListener(null);
    loginTypeCaptchaView = null;
    loginTypePswView.setOnClickListener(null);
    loginTypePswView = null;
  }
}
