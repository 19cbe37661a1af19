/*
 * Base activity that builds its ViewModel from the second type argument of the subclass's generic
 * superclass and binds the layout with data binding. It connects the ViewModel's LiveData to UI
 * actions: the loading dialog, sync callbacks, restarting the activity, finishing it and toasts.
 * beforesetLayout creates the ViewModel and watches the loading-dialog state. setContentView or
 * doBindDataBinding fills mBinding. beforeInit adds the other observers and passes the intent
 * extras to parseIntentData, so the ViewModel must exist by then, or it skips these steps.
 * afterInit and the lifecycle callbacks report UI states through onUiState.
 */
package com.sybero.pbd_common.vm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.sybero_utils.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Mvvm模式基类
 */
public abstract class BaseMvvmActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseCommonActivity {
    /**
     * Filled by setContentView or doBindDataBinding, which is why beforeInit checks it for null.
     */
    protected T mBinding;
    public VM mViewModel;
    protected String mMainTitle = "--";

    @Override
    public void beforesetLayout() {
        // Skipped when the subclass has already assigned a ViewModel itself.
        if (mViewModel == null) {
            Class modelClass;
            // For class A extends BaseMvvmActivity<ABinding, AViewModel>, argument 1 is
            // AViewModel; a subclass of A sees plain class A here, which is not a
            // ParameterizedType, so no ViewModel is created.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                // Scoped to this activity, so the same instance survives configuration changes.
                mViewModel = (VM) ViewModelProviders.of(this).get(modelClass);
                // The loading flag starts at false for each new activity instance.
                mViewModel.getUiLoadingData().setValue(false);
                mViewModel.setUi(this);
            }
        }
        if (null != mViewModel) {
            // A non-null info shows the dialog with its message, and null closes it.
            mViewModel.loadingDialogStatus.observe(this, new Observer<BaseViewModel.LoadingDialogInfo>() {
                @Override
                public void onChanged(@Nullable BaseViewModel.LoadingDialogInfo loadingDialogInfo) {
                    if (null != loadingDialogInfo) {
                        showLoadingDialog(loadingDialogInfo.getMsg());
                    } else {
                        cancelLoadingDialog();
                    }
                }
            });
        }
    }


    @Override
    protected void doBindDataBinding(View contentView) {
        mBinding = DataBindingUtil.bind(contentView);
    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Inflates the layout from setLayoutId, sets it as the content view and keeps the binding
        // it returns.
        mBinding = DataBindingUtil.setContentView(this, setLayoutId());
    }

    /**
     * Final so a subclass cannot drop the observer wiring; it still calls the parent's beforeInit
     * first.
     */
    @Override
    protected final void beforeInit() {
        super.beforeInit();
        if (null != mBinding) {
            // Lets binding expressions in the layout follow LiveData values while the activity is
            // alive.
            mBinding.setLifecycleOwner(this);
        }
        if (mViewModel != null) {
            mViewModel.getSyncLiveDataInitData().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer syncFlag) {
                    onSyncLiveDataInit(syncFlag);
                }
            });
            mViewModel.getResetUiData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean resetUi) {
                    // Restarts the screen by finishing it and then starting the same intent again.
                    if (resetUi) {
                        finish();
                        startActivity(getIntent());
                    }
                }
            });
            mViewModel.getFinishData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean finish) {
                    if (finish) {
                        finish();

                    }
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
            // When there are no extras, an empty Bundle is passed, so parseIntentData never gets
            // null from here.
            mViewModel.parseIntentData(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        }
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
            // The ViewModel hears UI_STATE_ON_CREATE before afterViewInit runs.
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_CREATE);
        }
        if (null != mViewModel) {
            mViewModel.afterViewInit();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_PAUSE);
        }
    }

    @Override
    protected void onStop() {
        // Stop is reported before super.onStop, while start, resume and pause are reported after
        // their super calls.
        if (null != mViewModel) {
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_STOP);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mViewModel) {
            // ON_DETACH is sent after super.onDestroy has run.
            mViewModel.onUiState(BaseViewModel.UiState.UI_STATE_ON_DETACH);
        }
    }
}
