/*
 * Gives typed access to every view with an id in the fragment_home_capital layout, plus a bindable
 * HomeCapitalViewModel slot. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, either under a parent or standalone, and the bind overloads
 * attach to a view tree already inflated from it. The constructor only stores the views it is
 * given, so whichever subclass resolves them decides which view lands in which field. setVm is
 * abstract, so storing the model and any rebinding are up to that subclass, while getVm just reads
 * mVm.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.HomeBaseTopMenuItemView;
import com.dz.base.view.MarqueeView;
import com.dz.base.view.SyberoTipsLinelayout;
import com.dz.base.view.StyleTextView;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.HomeCapitalViewModel;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;

public abstract class FragmentHomeCapitalBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView capitalDeclare;
    @NonNull
    public final HomeBaseTopMenuItemView capitalMaiduanMenu;
    @NonNull
    public final MarqueeView capitalNews;
    @NonNull
    public final RecyclerView capitalRec;
    @NonNull
    public final HomeBaseTopMenuItemView capitalShiborMenu;
    @NonNull
    public final HomeBaseTopMenuItemView capitalTongyeMenu;
    @NonNull
    public final HomeBaseTopMenuItemView capitalZhiyaMenu;
    @NonNull
    public final StyleTextView goCapitalCountryside;
    @NonNull
    public final StyleTextView goCapitalHorn;
    @NonNull
    public final ImageView goCapitalPeixun;
    @NonNull
    public final StyleTextView goCapitalShop;
    @NonNull
    public final ImageView goCapitalTouzi;
    @NonNull
    public final StyleTextView goCapitalWorld;
    @NonNull
    public final ImageView goCapitalZhaizi;
    @NonNull
    public final PrUtilsNestedScrollView nestScroll;
    @NonNull
    public final LinearLayout newsListLine;
    @NonNull
    public final RelativeLayout newsRel;
    @NonNull
    public final TextView noPushTips;
    @NonNull
    public final SyberoTipsLinelayout showSyberoTips;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final SyberoTipsLinelayout tagSyberoTips;
    @NonNull
    public final StyleTextView topMenuOne;
    @NonNull
    public final StyleTextView topMenuThree;
    @NonNull
    public final StyleTextView topMenuTwo;
    @Bindable
    protected HomeCapitalViewModel mVm;

    protected FragmentHomeCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView capitalDeclare, HomeBaseTopMenuItemView capitalMaiduanMenu, MarqueeView capitalNews, RecyclerView capitalRec, HomeBaseTopMenuItemView capitalShiborMenu, HomeBaseTopMenuItemView capitalTongyeMenu, HomeBaseTopMenuItemView capitalZhiyaMenu, StyleTextView goCapitalCountryside, StyleTextView goCapitalHorn, ImageView goCapitalPeixun, StyleTextView goCapitalShop, ImageView goCapitalTouzi, StyleTextView goCapitalWorld, ImageView goCapitalZhaizi, PrUtilsNestedScrollView nestScroll, LinearLayout newsListLine, RelativeLayout newsRel, TextView noPushTips, SyberoTipsLinelayout showSyberoTips, SwipeRefreshLayout swipeContainer, SyberoTipsLinelayout tagSyberoTips, StyleTextView topMenuOne, StyleTextView topMenuThree, StyleTextView topMenuTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capitalDeclare = capitalDeclare;
        this.capitalMaiduanMenu = capitalMaiduanMenu;
        this.capitalNews = capitalNews;
        this.capitalRec = capitalRec;
        this.capitalShiborMenu = capitalShiborMenu;
        this.capitalTongyeMenu = capitalTongyeMenu;
        this.capitalZhiyaMenu = capitalZhiyaMenu;
        this.goCapitalCountryside = goCapitalCountryside;
        this.goCapitalHorn = goCapitalHorn;
        this.goCapitalPeixun = goCapitalPeixun;
        this.goCapitalShop = goCapitalShop;
        this.goCapitalTouzi = goCapitalTouzi;
        this.goCapitalWorld = goCapitalWorld;
        this.goCapitalZhaizi = goCapitalZhaizi;
        this.nestScroll = nestScroll;
        this.newsListLine = newsListLine;
        this.newsRel = newsRel;
        this.noPushTips = noPushTips;
        this.showSyberoTips = showSyberoTips;
        this.swipeContainer = swipeContainer;
        this.tagSyberoTips = tagSyberoTips;
        this.topMenuOne = topMenuOne;
        this.topMenuThree = topMenuThree;
        this.topMenuTwo = topMenuTwo;
    }

    /**
     * Implementations decide whether setting the model marks anything dirty or requests a rebind.
     */
    public abstract void setVm(@Nullable HomeCapitalViewModel vm);

    /**
     * Returns null until setVm has stored a model.
     */
    @Nullable
    public HomeCapitalViewModel getVm() {
        return mVm;
    }

    /**
     * Passes the default DataBindingComponent from DataBindingUtil, which is null unless the app
     * has set one.
     */
    @NonNull
    public static FragmentHomeCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the new view is not added to
     * it.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeCapitalBinding>inflateInternal(inflater, R.layout.fragment_home_capital, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no layout params from a container until
     * one adds it.
     */
    @NonNull
    public static FragmentHomeCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeCapitalBinding>inflateInternal(inflater, R.layout.fragment_home_capital, null, false, component);
    }
    /**
     * The view must be the root of a tree already inflated from fragment_home_capital.
     */
    public static FragmentHomeCapitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeCapitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the cast assumes that
        // result is a subclass of this type.
        return (FragmentHomeCapitalBinding)bind(component, view, R.layout.fragment_home_capital);
    }
}
