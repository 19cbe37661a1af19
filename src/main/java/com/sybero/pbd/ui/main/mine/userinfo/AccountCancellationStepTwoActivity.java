/*
 * Second account cancellation screen; it only supplies its layout and relies on the shared MVVM
 * base activity for everything else.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.AccountCancellationStepTwoActivityBinding;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;

public class AccountCancellationStepTwoActivity extends BaseMvvmActivity<AccountCancellationStepTwoActivityBinding, BaseAndroidViewModel> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancellation_step_two;
    }
}
