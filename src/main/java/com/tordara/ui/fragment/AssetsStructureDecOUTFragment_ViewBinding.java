/*
 * Binds the views of a fragment's layout to that fragment's fields and releases them again. The
 * constructor looks up each view by its resource id inside the given root view and stores it on
 * the target. unbind later clears the same fields so the fragment no longer refers to those views.
 * The constructor must run before the fields are read, and unbind may be called only once per
 * binding.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsStructureDecOUTFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AssetsStructureDecOUTFragment target;

  public AssetsStructureDecOUTFragment_ViewBinding(AssetsStructureDecOUTFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view has another type,
    // Butter Knife throws, and the quoted description names the field in the message.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", PrUtilsNoEmojiEditText.class);
    target.duties = Utils.findRequiredViewAsType(source, R.id.duties, "field 'duties'", TextView.class);
    target.bottomAssets = Utils.findRequiredViewAsType(source, R.id.bottom_assets, "field 'bottomAssets'", TextView.class);
    target.ratingAgencies = Utils.findRequiredViewAsType(source, R.id.rating_agencies, "field 'ratingAgencies'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", PrutilsInputEdittext.class);
    target.distributionSites = Utils.findRequiredViewAsType(source, R.id.distribution_sites, "field 'distributionSites'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.release_date, "field 'releaseDate'", PrUtilsNoEmojiEditText.class);
    target.distributionMethod = Utils.findRequiredViewAsType(source, R.id.distribution_method, "field 'distributionMethod'", TextView.class);
    target.documentLine = Utils.findRequiredViewAsType(source, R.id.document_line, "field 'documentLine'", LinearLayout.class);
    target.addNewDoc = Utils.findRequiredViewAsType(source, R.id.add_new_doc, "field 'addNewDoc'", LinearLayout.class);
    target.topHeight = Utils.findRequiredViewAsType(source, R.id.top_height, "field 'topHeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsStructureDecOUTFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no reference to
    // these views after unbind.
    target.productName = null;
    target.duties = null;
    target.bottomAssets = null;
    target.ratingAgencies = null;
    target.totalAmount = null;
    target.distributionSites = null;
    target.releaseDate = null;
    target.distributionMethod = null;
    target.documentLine = null;
    target.addNewDoc = null;
    target.topHeight = null;
  }
}
