/*
 * Wires VipMain2Activity to its layout. The constructor looks up each required view under a root
 * view and casts it into the activity's fields. It routes clicks on six views to the activity's
 * single onClick handler and copies two string resources into the activity. unbind reverses this
 * by nulling the view fields and detaching every listener, and it may run only once per binding
 * object.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.GallerViewPager;

public class VipMain2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a later unbind uses that null to detect a
   * repeat call.
   */
  private VipMain2Activity target;

  /**
   * Each ClickView field keeps the view that received a listener so unbind can detach it. tel_1
   * and tel_2 have no activity field, so their fields here are the only references kept to them.
   */
  private View backClickView;

  private View titleRgClickView;

  private View telRlClickView;

  private View submitFloatClickView;

  private View tel1ClickView;

  private View tel2ClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's view tree.
   */
  public VipMain2Activity_ViewBinding(VipMain2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipMain2Activity_ViewBinding(final VipMain2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type. A layout change therefore fails at bind time instead of leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once. The same instance is cast
    // into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    backClickView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a double tap does not run onClick twice. All six listeners forward to the same onClick,
    // which must tell views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_rg, "field 'title_rg' and method 'onClick'");
    target.title_rg = Utils.castView(view, R.id.title_rg, "field 'title_rg'", TextView.class);
    titleRgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tel_rl, "field 'tel_rl' and method 'onClick'");
    target.tel_rl = Utils.castView(view, R.id.tel_rl, "field 'tel_rl'", RelativeLayout.class);
    telRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gallerviewpager = Utils.findRequiredViewAsType(source, R.id.gallerviewpager, "field 'gallerviewpager'", GallerViewPager.class);
    target.vip_detail_vp = Utils.findRequiredViewAsType(source, R.id.vip_detail_vp, "field 'vip_detail_vp'", GallerViewPager.class);
    target.submit_float_ll = Utils.findRequiredViewAsType(source, R.id.submit_float_ll, "field 'submit_float_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_float, "field 'submit_float' and method 'onClick'");
    target.submit_float = Utils.castView(view, R.id.submit_float, "field 'submit_float'", TextView.class);
    submitFloatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.not_vip_user_ll = Utils.findRequiredViewAsType(source, R.id.not_vip_user_ll, "field 'not_vip_user_ll'", LinearLayout.class);
    // tel_1 and tel_2 are only click targets, so the description mentions just the method and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.tel_1, "method 'onClick'");
    tel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_2, "method 'onClick'");
    tel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The two URL strings are resolved through the source view's context, so they follow that
    // context's resource configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.url_vip_gift_list_h5 = res.getString(R.string.url_vip_gift_list_h5);
    target.url_vip_draw_gift_h5 = res.getString(R.string.url_vip_draw_gift_h5);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be nulled before clearing. A second
    // unbind then finds null and throws.
    VipMain2Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.title_rg = null;
    target.nested_scroll_view = null;
    target.tel_rl = null;
    target.gallerviewpager = null;
    target.vip_detail_vp = null;
    target.submit_float_ll = null;
    target.submit_float = null;
    target.not_vip_user_ll = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views stop
    // keeping it reachable. The plain null field makes a repeated clear impossible.
    backClickView.setOnClickListener(null);
    backClickView = null;
    titleRgClickView.setOnClickListener(null);
    titleRgClickView = null;
    telRlClickView.setOnClickListener(null);
    telRlClickView = null;
    submitFloatClickView.setOnClickListener(null);
    submitFloatClickView = null;
    tel1ClickView.setOnClickListener(null);
    tel1ClickView = null;
    tel2ClickView.setOnClickListener(null);
    tel2ClickView = null;
  }
}
