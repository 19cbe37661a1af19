/*
 * Binds RegisterActivity's input fields, image, verification button, protocol tip, policy checkbox
 * and register button, looking them up in the decor view unless a source view is given. Only the
 * verification button gets a click handler, which calls getVerificationClick. That view is kept so
 * unbind can detach the handler, and unbind nulls every bound field and throws if called a second
 * time.
 */
package com.sybero.pbd.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View mGetVerificationView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mMobile = Utils.findRequiredViewAsType(source, R.id.register_mobile, "field 'mMobile'", EditText.class);
    target.mImgText = Utils.findRequiredViewAsType(source, R.id.register_img_text, "field 'mImgText'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.register_img, "field 'mImg'", ImageView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'mPassword'", EditText.class);
    target.mVerification = Utils.findRequiredViewAsType(source, R.id.register_verification, "field 'mVerification'", EditText.class);
    target.mRecommend = Utils.findRequiredViewAsType(source, R.id.register_recommend, "field 'mRecommend'", EditText.class);
    // Fetched as a plain View first, so the same instance can take the listener and be stored for
    // unbind, then cast to TextView for the field.
    View view = Utils.findRequiredView(source, R.id.register_verification_get, "field 'mGetVerification' and method 'getVerificationClick'");
    target.mGetVerification = Utils.castView(view, R.id.register_verification_get, "field 'mGetVerification'", TextView.class);
    mGetVerificationView = view;
    // The debouncing listener drops rapid repeat taps before it calls the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getVerificationClick();
      }
    });
    target.mProtocolTipTv = Utils.findRequiredViewAsType(source, R.id.protocol_tip_tv, "field 'mProtocolTipTv'", TextView.class);
    target.mPolicy = Utils.findRequiredViewAsType(source, R.id.detect_protocol_cb, "field 'mPolicy'", CheckBox.class);
    target.nowRegister = Utils.findRequiredViewAsType(source, R.id.now_register, "field 'nowRegister'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is nulled right after this check, which is what makes a repeated unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobile = null;
    target.mImgText = null;
    target.mImg = null;
    target.mPassword = null;
    target.mVerification = null;
    target.mRecommend = null;
    target.mGetVerification = null;
    target.mProtocolTipTv = null;
    target.mPolicy = null;
    target.nowRegister = null;

    // Removes the click handler, which still captures the target, before the stored view reference
    // is dropped.
    mGetVerificationView.setOnClickListener(null);
    mGetVerificationView = null;
  }
}
