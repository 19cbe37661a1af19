/*
 * Looks up the pager and page index label of DownloadImageFragment in an inflated view and assigns
 * them to its fields. unbind sets them back to null.
 */
package com.sybero.pbd.ui.main.mine.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class DownloadImageFragment_ViewBinding implements Unbinder {
  private DownloadImageFragment target;

  public DownloadImageFragment_ViewBinding(DownloadImageFragment target, View source) {
    this.target = target;

    // A lookup throws, naming the field, when its id is absent or the view has another type.
    target.vpPictures = Utils.findRequiredViewAsType(source, R.id.vp_pictures, "field 'vpPictures'", ViewPager.class);
    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tvPageIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadImageFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPictures = null;
    target.tvPageIndex = null;
  }
}
