/*
 * Connects a HomeMainNewFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view under source by resource id, checks it against the expected class
 * and stores it in the matching field of the target. unbind sets each of those fields back to null
 * and drops its own link to the fragment. The two lists run in the same order, so a field added to
 * one needs a matching line in the other. The constructor must run first, and unbind may be called
 * only once, since a second call throws.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;
import com.sybero.pbd.widget.view.VpSwipeRefreshLayout;
import com.sybero.pbd_common.weight.view.CommonMarqueeView;

public class HomeMainNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private HomeMainNewFragment target;

  /**
   * source must be a view that contains every id below. Utils.findRequiredViewAsType throws
   * IllegalStateException when an id is missing or the view found is not of the given class, and
   * the quoted field text goes into that message. Fields are written one by one as they are found,
   * so a failure partway through leaves the earlier fields set on the target.
   */
  public HomeMainNewFragment_ViewBinding(HomeMainNewFragment target, View source) {
    // The target is stored before the lookups so that unbind can reach the fragment; each lookup
    // below writes straight into its fields.
    this.target = target;

    // The id and the field name need not match: ad_view fills homeLinelayout. The class given must
    // be the view's real class or a superclass of it, here the custom HomeTopViewPagerLinelayout.
    target.homeLinelayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'homeLinelayout'", HomeTopViewPagerLinelayout.class);
    target.topSwip = Utils.findRequiredViewAsType(source, R.id.top_swip, "field 'topSwip'", VpSwipeRefreshLayout.class);
    // abl_head fills appBarLayout under a different name, so a search of the layout for the field
    // name finds nothing.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_head, "field 'appBarLayout'", AppBarLayout.class);
    target.homeMenuBottomOne = Utils.findRequiredViewAsType(source, R.id.home_menu_bottom_one, "field 'homeMenuBottomOne'", TextView.class);
    target.homeMenuBottomTwo = Utils.findRequiredViewAsType(source, R.id.home_menu_bottom_two, "field 'homeMenuBottomTwo'", TextView.class);
    target.homeMenuBottomThree = Utils.findRequiredViewAsType(source, R.id.home_menu_bottom_three, "field 'homeMenuBottomThree'", TextView.class);
    target.home_menu_bottom_seven = Utils.findRequiredViewAsType(source, R.id.home_menu_bottom_seven, "field 'home_menu_bottom_seven'", TextView.class);
    // news_list fills newList and is read as a CommonMarqueeView, the same class used later for
    // dongtai_mv.
    target.newList = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'newList'", CommonMarqueeView.class);
    target.newsListLine = Utils.findRequiredViewAsType(source, R.id.news_list_line, "field 'newsListLine'", LinearLayout.class);
    target.top_main_ll = Utils.findRequiredViewAsType(source, R.id.top_main_ll, "field 'top_main_ll'", LinearLayout.class);
    // Four rows of tab views are bound by the suffixes 0 to 3, each as a LinearLayout, a TextView
    // and a second TextView named line. Another tab would need all three ids here plus their lines
    // in unbind.
    target.tab_buttom_ll_0 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_ll_0, "field 'tab_buttom_ll_0'", LinearLayout.class);
    target.tab_buttom_ll_1 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_ll_1, "field 'tab_buttom_ll_1'", LinearLayout.class);
    target.tab_buttom_ll_2 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_ll_2, "field 'tab_buttom_ll_2'", LinearLayout.class);
    target.tab_buttom_ll_3 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_ll_3, "field 'tab_buttom_ll_3'", LinearLayout.class);
    target.tab_buttom_text_0 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_text_0, "field 'tab_buttom_text_0'", TextView.class);
    target.tab_buttom_text_1 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_text_1, "field 'tab_buttom_text_1'", TextView.class);
    target.tab_buttom_text_2 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_text_2, "field 'tab_buttom_text_2'", TextView.class);
    target.tab_buttom_text_3 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_text_3, "field 'tab_buttom_text_3'", TextView.class);
    // The tab_buttom_line views are read as TextView, so the layout must declare them as TextView
    // or a subclass.
    target.tab_buttom_line_0 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_line_0, "field 'tab_buttom_line_0'", TextView.class);
    target.tab_buttom_line_1 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_line_1, "field 'tab_buttom_line_1'", TextView.class);
    target.tab_buttom_line_2 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_line_2, "field 'tab_buttom_line_2'", TextView.class);
    target.tab_buttom_line_3 = Utils.findRequiredViewAsType(source, R.id.tab_buttom_line_3, "field 'tab_buttom_line_3'", TextView.class);
    target.item_title_1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'item_title_1'", TextView.class);
    target.item_title_2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'item_title_2'", TextView.class);
    target.item_title_3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'item_title_3'", TextView.class);
    target.item_title_4 = Utils.findRequiredViewAsType(source, R.id.item_title_4, "field 'item_title_4'", TextView.class);
    target.time_show = Utils.findRequiredViewAsType(source, R.id.time_show, "field 'time_show'", TextView.class);
    // rv_list fills mylistview, a RecyclerView; the three menu lists further down are also
    // RecyclerViews.
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mylistview'", RecyclerView.class);
    target.dongtai_mv = Utils.findRequiredViewAsType(source, R.id.dongtai_mv, "field 'dongtai_mv'", CommonMarqueeView.class);
    // These layouts share name stems with the text views bound below. For example,
    // company_zhitie_ll, company_zhitie_tv and company_zhitie_xhx_tv are each found by their own
    // exact id.
    target.company_zhitie_ll = Utils.findRequiredViewAsType(source, R.id.company_zhitie_ll, "field 'company_zhitie_ll'", LinearLayout.class);
    target.company_miaotie_ll = Utils.findRequiredViewAsType(source, R.id.company_miaotie_ll, "field 'company_miaotie_ll'", LinearLayout.class);
    target.jingjiren_zhitie_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhitie_ll, "field 'jingjiren_zhitie_ll'", LinearLayout.class);
    target.jingjiren_miaotie_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_miaotie_ll, "field 'jingjiren_miaotie_ll'", LinearLayout.class);
    // The jingjiren rows run zhitie, miaotie, zhuantie, zijin and cundan, while the company rows
    // have only zhitie and miaotie. The matching _tv and _xhx_tv lookups below follow the same
    // order.
    target.jingjiren_zhuantie_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhuantie_ll, "field 'jingjiren_zhuantie_ll'", LinearLayout.class);
    target.jingjiren_zijin_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_zijin_ll, "field 'jingjiren_zijin_ll'", LinearLayout.class);
    target.jingjiren_cundan_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_cundan_ll, "field 'jingjiren_cundan_ll'", LinearLayout.class);
    target.company_jingxuan_ll = Utils.findRequiredViewAsType(source, R.id.company_jingxuan_ll, "field 'company_jingxuan_ll'", LinearLayout.class);
    target.organization_jingxuan_ll = Utils.findRequiredViewAsType(source, R.id.organization_jingxuan_ll, "field 'organization_jingxuan_ll'", LinearLayout.class);
    target.jingjiren_jingxuan_ll = Utils.findRequiredViewAsType(source, R.id.jingjiren_jingxuan_ll, "field 'jingjiren_jingxuan_ll'", LinearLayout.class);
    target.company_data_ll = Utils.findRequiredViewAsType(source, R.id.company_data_ll, "field 'company_data_ll'", LinearLayout.class);
    // organization_data_rl is the only RelativeLayout bound here, so giving its layout tag another
    // class breaks this lookup.
    target.organization_data_rl = Utils.findRequiredViewAsType(source, R.id.organization_data_rl, "field 'organization_data_rl'", RelativeLayout.class);
    target.company_zhitie_tv = Utils.findRequiredViewAsType(source, R.id.company_zhitie_tv, "field 'company_zhitie_tv'", TextView.class);
    target.company_zhitie_xhx_tv = Utils.findRequiredViewAsType(source, R.id.company_zhitie_xhx_tv, "field 'company_zhitie_xhx_tv'", TextView.class);
    target.company_miaotie_tv = Utils.findRequiredViewAsType(source, R.id.company_miaotie_tv, "field 'company_miaotie_tv'", TextView.class);
    target.company_miaotie_xhx_tv = Utils.findRequiredViewAsType(source, R.id.company_miaotie_xhx_tv, "field 'company_miaotie_xhx_tv'", TextView.class);
    target.jingjiren_zhitie_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhitie_tv, "field 'jingjiren_zhitie_tv'", TextView.class);
    target.jingjiren_zhitie_xhx_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhitie_xhx_tv, "field 'jingjiren_zhitie_xhx_tv'", TextView.class);
    target.jingjiren_miaotie_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_miaotie_tv, "field 'jingjiren_miaotie_tv'", TextView.class);
    target.jingjiren_miaotie_xhx_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_miaotie_xhx_tv, "field 'jingjiren_miaotie_xhx_tv'", TextView.class);
    target.jingjiren_zhuantie_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhuantie_tv, "field 'jingjiren_zhuantie_tv'", TextView.class);
    target.jingjiren_zhuantie_xhx_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zhuantie_xhx_tv, "field 'jingjiren_zhuantie_xhx_tv'", TextView.class);
    target.jingjiren_zijin_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zijin_tv, "field 'jingjiren_zijin_tv'", TextView.class);
    target.jingjiren_zijin_xhx_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_zijin_xhx_tv, "field 'jingjiren_zijin_xhx_tv'", TextView.class);
    target.jingjiren_cundan_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_cundan_tv, "field 'jingjiren_cundan_tv'", TextView.class);
    target.jingjiren_cundan_xhx_tv = Utils.findRequiredViewAsType(source, R.id.jingjiren_cundan_xhx_tv, "field 'jingjiren_cundan_xhx_tv'", TextView.class);
    target.zhuantie_ll = Utils.findRequiredViewAsType(source, R.id.zhuantie_ll, "field 'zhuantie_ll'", LinearLayout.class);
    target.jingxun_ll = Utils.findRequiredViewAsType(source, R.id.jingxun_ll, "field 'jingxun_ll'", LinearLayout.class);
    // info_top_menu, info_bottom_menu and main_top_menu fill camel-case fields whose names differ
    // from their ids.
    target.infoTopMenu = Utils.findRequiredViewAsType(source, R.id.info_top_menu, "field 'infoTopMenu'", RecyclerView.class);
    target.infoBottomMenu = Utils.findRequiredViewAsType(source, R.id.info_bottom_menu, "field 'infoBottomMenu'", RecyclerView.class);
    target.mainTopMenu = Utils.findRequiredViewAsType(source, R.id.main_top_menu, "field 'mainTopMenu'", RecyclerView.class);
    // alert_tv is read as an ImageView despite its suffix, so its layout tag must be ImageView or
    // a subclass.
    target.alert_tv = Utils.findRequiredViewAsType(source, R.id.alert_tv, "field 'alert_tv'", ImageView.class);
    target.item_title_5 = Utils.findRequiredViewAsType(source, R.id.item_title_5, "field 'item_title_5'", TextView.class);
    // This is the last lookup. A new field goes after it and also needs a null assignment in
    // unbind.
    target.xiaolingdang_iv = Utils.findRequiredViewAsType(source, R.id.xiaolingdang_iv, "field 'xiaolingdang_iv'", ImageView.class);
  }

  /**
   * Clears every reference the constructor set, so the fragment no longer holds any bound view
   * through these fields.
   */
  @Override
  public void unbind() {
    HomeMainNewFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the link before the fields marks this binding as used, which is what the check
    // above relies on.
    this.target = null;

    // Fields are cleared in the order they were set. Any field bound above but left out here would
    // stay set on the fragment.
    target.homeLinelayout = null;
    target.topSwip = null;
    target.appBarLayout = null;
    target.homeMenuBottomOne = null;
    target.homeMenuBottomTwo = null;
    target.homeMenuBottomThree = null;
    target.home_menu_bottom_seven = null;
    target.newList = null;
    target.newsListLine = null;
    target.top_main_ll = null;
    target.tab_buttom_ll_0 = null;
    target.tab_buttom_ll_1 = null;
    target.tab_buttom_ll_2 = null;
    target.tab_buttom_ll_3 = null;
    target.tab_buttom_text_0 = null;
    target.tab_buttom_text_1 = null;
    target.tab_buttom_text_2 = null;
    target.tab_buttom_text_3 = null;
    target.tab_buttom_line_0 = null;
    target.tab_buttom_line_1 = null;
    target.tab_buttom_line_2 = null;
    target.tab_buttom_line_3 = null;
    target.item_title_1 = null;
    target.item_title_2 = null;
    target.item_title_3 = null;
    target.item_title_4 = null;
    target.time_show = null;
    target.mylistview = null;
    target.dongtai_mv = null;
    target.company_zhitie_ll = null;
    target.company_miaotie_ll = null;
    target.jingjiren_zhitie_ll = null;
    target.jingjiren_miaotie_ll = null;
    target.jingjiren_zhuantie_ll = null;
    target.jingjiren_zijin_ll = null;
    target.jingjiren_cundan_ll = null;
    target.company_jingxuan_ll = null;
    target.organization_jingxuan_ll = null;
    target.jingjiren_jingxuan_ll = null;
    target.company_data_ll = null;
    target.organization_data_rl = null;
    target.company_zhitie_tv = null;
    target.company_zhitie_xhx_tv = null;
    target.company_miaotie_tv = null;
    target.company_miaotie_xhx_tv = null;
    target.jingjiren_zhitie_tv = null;
    target.jingjiren_zhitie_xhx_tv = null;
    target.jingjiren_miaotie_tv = null;
    target.jingjiren_miaotie_xhx_tv = null;
    target.jingjiren_zhuantie_tv = null;
    target.jingjiren_zhuantie_xhx_tv = null;
    target.jingjiren_zijin_tv = null;
    target.jingjiren_zijin_xhx_tv = null;
    target.jingjiren_cundan_tv = null;
    target.jingjiren_cundan_xhx_tv = null;
    target.zhuantie_ll = null;
    target.jingxun_ll = null;
    target.infoTopMenu = null;
    target.infoBottomMenu = null;
    target.mainTopMenu = null;
    target.alert_tv = null;
    target.item_title_5 = null;
    // Last field cleared; it mirrors the last lookup in the constructor.
    target.xiaolingdang_iv = null;
  }
}
