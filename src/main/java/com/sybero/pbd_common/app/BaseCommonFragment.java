/*
 * Base fragment that runs the same setup order as the activity, but inside onCreateView: inflate
 * the layout without attaching it to the container, bind ButterKnife, run the hooks, then return
 * the view. It registers with EventBus in beforeInit and unregisters in both onDestroyView and
 * onDestroy. It records itself as RootApplication.currFragment on creation, on resume and when
 * shown. It also forwards page and lifecycle events to MobclickAgent and SensorsData tracking.
 */
package com.sybero.pbd_common.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.sybero.pbd_common.entity.PrCommonHttpEvent;
import com.sybero.pbd_common.listeners.OnBackPressedListener;
import com.sybero.sybero_http.event.BaseEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCommonFragment extends Fragment {

    public Gson gson;
    /**
     * Reset to false on every onCreateView, so a value set before the view is built is
     * overwritten.
     */
    Boolean isListenerForJson = false;
    protected Bundle savedInstanceState;
    /**
     * Read during onCreateView, so setNeedImmer must be called before then, for example in
     * beforeInitOnCreateView.
     */
    private boolean needImmer = false;

    protected ImmersionBar mImmersionBar;
    protected OnBackPressedListener onBackPressedListener;

    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    /**
     * Whether the page still waits for its first load (a business home page loads when it first shows).
     */
    public boolean isFirst() {
        return false;
    }

    /**
     * The page's first load.
     */
    public void initRequest() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        beforeInitOnCreateView(savedInstanceState);
        View view;
        if (setLayoutId() <= 0) {
            throw new NullPointerException("layoutId = null");
        } else {
            view = setContentView(inflater, container, savedInstanceState);
        }
        // Only a setContentView override that returns null skips binding; setViewNew then receives
        // null.
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        gson = new Gson();
        isListenerForJson = false;
        setViewNew(view);
        beforeInit();
        initDate();
        if (needImmer) {
            initImmersionBar();
        }
        initView();
        afterInit();
        return view;
    }

    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(), container, false);
    }

    protected void beforeInitOnCreateView(Bundle savedInstanceState) {

    }

    public void setNeedImmer(boolean needImmer) {
        this.needImmer = needImmer;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }


    public void setIsListenerForJson(boolean isListener) {
        isListenerForJson = isListener;
    }

    protected void setViewNew(View view) {

    }

    protected abstract int setLayoutId();

    protected void beforeInit() {
        RootApplication.currFragment = this;
        EventBus.getDefault().register(this);
    }

    protected void afterInit() {

    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Unregistering with the view lets a view recreated from the back stack register again in
        // beforeInit.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // The isRegistered check makes this a no-op when onDestroyView has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            RootApplication.currFragment = this;
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 子类实现此方法进行具体的初始化操作
     */
    protected void initView() {

    }

    /**
     * 子类实现此方法进行初始化数据
     */
    protected void initDate() {

    }


    @Override
    public void onResume() {
        RootApplication.currFragment = this;
        super.onResume();
        // The debuggable check uses the activity stored by BaseCommonActivity.onResume, not
        // necessarily this fragment's host.
        if(!AppUtils.isDebuggable(RootApplication.currActivity)) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!AppUtils.isDebuggable(RootApplication.currActivity)) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrCommonHttpEvent request) {

    }

    /**
     * With the handler above, ensures the class always has subscriber methods for EventBus
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent request) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
