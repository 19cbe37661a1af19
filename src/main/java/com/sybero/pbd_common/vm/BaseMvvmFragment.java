/*
 * Fragment counterpart of the MVVM activity base. In onCreate it gets the ViewModel class from the
 * second type argument but scopes the instance to the host activity, so any screen in that
 * activity that asks for the same class gets the same instance. Its observers use the fragment as
 * their lifecycle owner, and restart or finish requests act on the host activity only while it
 * exists and is not finishing. The view is inflated through data binding tied to the view
 * lifecycle. setViewNew passes the arguments to parseIntentData, and afterInit and the lifecycle
 * callbacks report UI states, with ON_DETACH sent from onDestroyView.
 */
package com.sybero.pbd_common.vm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.sybero_utils.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Mvvm模式基类
 */
public abstract class BaseMvvmFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonFragment {


    public T mBinding;
    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when a subclass has already assigned a ViewModel.
        if (mViewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                // Scoped to getActivity(), not to this fragment, so it is shared with the activity
                // and with other fragments that ask for the same class.
                mViewModel = (VM) ViewModelProviders.of(getActivity()).get(modelClass);
                // With a shared instance, creating this fragment also resets the loading flag that
                // other observers of it see.
                mViewModel.getUiLoadingData().setValue(false);
                mViewModel.setUi(getActivity());
            }
        }
        if (mViewModel != null) {
            // The fragment, not its view, owns these observers, so they last from onCreate to
            // onDestroy across view recreations.
            mViewModel.getSyncLiveDataInitData().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    onSyncLiveDataInit(integer);
                }
            });
            mViewModel.getResetUiData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean resetUi) {
                    // Does nothing when the fragment is detached or its activity is already
                    // finishing, so a finish is not repeated.
                    if (resetUi && getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                        startActivity(getActivity().getIntent());
                    }
                }
            });
            mViewModel.getFinishData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean finish) {
                    if (finish && getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            });
            // The fragment shows loading through setLoadingUiVisibility, while the activity base
            // uses loadingDialogStatus instead.
            mViewModel.getUiLoadingData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean loading) {
                    setLoadingUiVisibility(loading);
                }
            });

            mViewModel.getToastMsgData().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String msg) {
                    ToastUtils.getInstance().showMessage(msg);
                }
            });
            mViewModel.getToastResIdData().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer msgRes) {
                    ToastUtils.getInstance().showMessage(msgRes.intValue());
                }
            });
        }
        // Runs even when no ViewModel was created, so overrides must allow mViewModel to be null.
        initLiveDataObserver();
    }

    protected void initLiveDataObserver() {

    }

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        // Bound to the view lifecycle, so binding expressions stop following LiveData when the
        // view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    /**
     * Final, and it passes an empty Bundle when the fragment has no arguments, so parseIntentData
     * never gets null from here.
     */
    @Override
    protected final void setViewNew(View view) {
        if (mViewModel != null) {
            mViewModel.parseIntentData(getArguments() == null ? new Bundle() : getArguments());
        }
    }

    /**
     * 设置加载界面显示状态
     */
    public void setLoadingUiVisibility(boolean isShow) {
    }

    /**
     * @param syncFlag 当前同步的类型 自定义区分同步状态
     */
    public void onSyncLiveDataInit(int syncFlag) {

    }


    /**
     * UI控件初始化  并且在打开页面后自动获取数据
     */
    @Override
    protected void afterInit() {
        if (null != mViewModel) {
            // UI_STATE_ON_CREATE is reported before afterViewInit, the same order as in the
            // activity base.
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_CREATE);
        }
        if (null != mViewModel) {
            mViewModel.afterViewInit();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_PAUSE);
        }
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop, while start, resume and pause are reported after
        // their super calls.
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_STOP);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // ON_DETACH is sent when the view is destroyed, before super.onDestroyView, even though
        // the fragment and a shared ViewModel may go on living.
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_DETACH);
        }
        super.onDestroyView();

    }
}
