/*
 * Connects the four annotated view fields of AssetsSendOrgActivity to the views with matching ids
 * under a root view, and clears them on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required, so a missing or wrongly typed view
 * fails during binding rather than later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsSendOrgActivity_ViewBinding implements Unbinder {
  private AssetsSendOrgActivity target;

  @UiThread
  public AssetsSendOrgActivity_ViewBinding(AssetsSendOrgActivity target) {
    // The decor view holds the whole activity layout, so every id in it can be found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsSendOrgActivity_ViewBinding(AssetsSendOrgActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.discountSearch = Utils.findRequiredViewAsType(source, R.id.discount_search, "field 'discountSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_rec, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsSendOrgActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    target.back = null;
    target.discountSearch = null;
    target.recyclerView = null;
    target.cancel = null;
  }
}
