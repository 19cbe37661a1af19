/*
 * A binding class assigns each bound view field of AssetsStructureDecINFragment by looking up its
 * id under the given root view. unbind clears those fields again, and it may run only once.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;

public class AssetsStructureDecINFragment_ViewBinding implements Unbinder {
  private AssetsStructureDecINFragment target;

  public AssetsStructureDecINFragment_ViewBinding(AssetsStructureDecINFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.duties = Utils.findRequiredViewAsType(source, R.id.duties, "field 'duties'", TextView.class);
    target.documentLine = Utils.findRequiredViewAsType(source, R.id.document_line, "field 'documentLine'", LinearLayout.class);
    target.addNewDoc = Utils.findRequiredViewAsType(source, R.id.add_new_doc, "field 'addNewDoc'", LinearLayout.class);
    target.bottomAssets = Utils.findRequiredViewAsType(source, R.id.bottom_assets, "field 'bottomAssets'", TextView.class);
    target.ratingAgencies = Utils.findRequiredViewAsType(source, R.id.rating_agencies, "field 'ratingAgencies'", TextView.class);
    target.distributionSites = Utils.findRequiredViewAsType(source, R.id.distribution_sites, "field 'distributionSites'", TextView.class);
    target.distributionMethod = Utils.findRequiredViewAsType(source, R.id.distribution_method, "field 'distributionMethod'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.release_date, "field 'releaseDate'", PrUtilsNoEmojiEditText.class);
    target.topHeight = Utils.findRequiredViewAsType(source, R.id.top_height, "field 'topHeight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsStructureDecINFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.duties = null;
    target.documentLine = null;
    target.addNewDoc = null;
    target.bottomAssets = null;
    target.ratingAgencies = null;
    target.distributionSites = null;
    target.distributionMethod = null;
    target.releaseDate = null;
    target.topHeight = null;
  }
}
