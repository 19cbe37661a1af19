/*
 * Connects the view fields of BillRepetDeclareDialog.Builder to views in an inflated layout. The
 * constructor looks up each id in source and stores the typed view on the builder, and unbind
 * clears those fields again. ButterKnife.bind(this, layout) in Builder.create finds this class by
 * its name, so the builder's view fields stay null until that call.
 */
package com.sybero.pbd.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillRepetDeclareDialog$Builder_ViewBinding implements Unbinder {
  private BillRepetDeclareDialog.Builder target;

  public BillRepetDeclareDialog$Builder_ViewBinding(BillRepetDeclareDialog.Builder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view is not a TextView,
    // so the dialog layout must contain all twelve ids as TextViews.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogTextTitle1 = Utils.findRequiredViewAsType(source, R.id.dialog_text_title1, "field 'dialogTextTitle1'", TextView.class);
    target.dialogTextTitle2 = Utils.findRequiredViewAsType(source, R.id.dialog_text_title2, "field 'dialogTextTitle2'", TextView.class);
    target.dialogBody1 = Utils.findRequiredViewAsType(source, R.id.dialog_body1, "field 'dialogBody1'", TextView.class);
    target.dialogBody2 = Utils.findRequiredViewAsType(source, R.id.dialog_body2, "field 'dialogBody2'", TextView.class);
    target.dialogBody3 = Utils.findRequiredViewAsType(source, R.id.dialog_body3, "field 'dialogBody3'", TextView.class);
    target.dialogBody4 = Utils.findRequiredViewAsType(source, R.id.dialog_body4, "field 'dialogBody4'", TextView.class);
    target.dialogBody5 = Utils.findRequiredViewAsType(source, R.id.dialog_body5, "field 'dialogBody5'", TextView.class);
    target.dialogBody6 = Utils.findRequiredViewAsType(source, R.id.dialog_body6, "field 'dialogBody6'", TextView.class);
    target.dialogBt1 = Utils.findRequiredViewAsType(source, R.id.dialog_bt1, "field 'dialogBt1'", TextView.class);
    target.dialogBt2 = Utils.findRequiredViewAsType(source, R.id.dialog_bt2, "field 'dialogBt2'", TextView.class);
    target.dialogBt3 = Utils.findRequiredViewAsType(source, R.id.dialog_bt3, "field 'dialogBt3'", TextView.class);
  }

  @Override
  public void unbind() {
    BillRepetDeclareDialog.Builder target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the back-reference first, so this binding no longer holds the builder, then nulls each
    // view field on it.
    this.target = null;

    target.dialogTitle = null;
    target.dialogTextTitle1 = null;
    target.dialogTextTitle2 = null;
    target.dialogBody1 = null;
    target.dialogBody2 = null;
    target.dialogBody3 = null;
    target.dialogBody4 = null;
    target.dialogBody5 = null;
    target.dialogBody6 = null;
    target.dialogBt1 = null;
    target.dialogBt2 = null;
    target.dialogBt3 = null;
  }
}
