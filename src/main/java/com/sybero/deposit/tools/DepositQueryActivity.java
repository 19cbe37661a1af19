/*
 * An Android screen that gathers deposit search filters and sends them to a results screen. Dialog
 * picks store a chosen index in a field and show its label in a bound view. Reset clears both back
 * to their defaults. currentPType picks one of two filter groups: onTypeSelected shows that group,
 * checkSubmit checks its labels, and submit turns its indexes into Bundle keys for
 * ARouterGoHelper. A declare button checks the user's permissions before routing to the deposit
 * application screen.
 */
package com.sybero.deposit.tools;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositQueryBinding;
import com.sybero.deposit.viewmodel.DepositQueryViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

@Route(path = "/deposit/DepositQueryActivity")
public class DepositQueryActivity extends BaseMvvmActivity<ActivityDepositQueryBinding, DepositQueryViewModel> {
    /**
     * Which filter group is active; 1 picks the qc group. Nothing in this class reassigns it, so
     * every branch test on it here takes the qc path.
     */
    private int currentPType = 1;
    /**
     * Selected indexes into each dialog's string array, with -1 meaning nothing is picked; they
     * are set by the dialog callbacks and reset by the reset button.
     */
    private int currentPLimit = -1;
    private int currentPEarnings = -1;

    /**
     * Starts at 0 rather than -1 because reset also uses it to index qcDirections for the default
     * direction label.
     */
    private int currentQcPDirection = 0;
    private int currentQcPDepositBankType = -1;
    private int currentQcPCostRate = -1;
    /**
     * Rebuilt on each onSwitchClicked call. The dialog field keeps the last created dialog so its
     * select callback can dismiss it.
     */
    SyberoUtilsSelectItemDialog.Builder builder;
    SyberoUtilsSelectItemDialog dialog;
    private String[] qcDirections;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_query;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Loaded here so qcDirections is available when reset indexes into it.
        qcDirections = getResources().getStringArray(R.array.deposit_org_qc_data2);
    }

    @Override
    protected void initView() {
        super.initView();
        // Fires the reset view's click listener first so the filters start from their cleared
        // state before the fixed labels below are written.
        mBinding.reset.performClick();
        mBinding.type.setText("企业银存");
        mBinding.qcDirection.setText("用资方");
        // Shows the container for currentPType and hides the other one.
        onTypeSelected();
    }
     @Override
     public void onSyncLiveDataInit(int syncChannel) {
     }
    /**
     * Click handler for the back and declare views, matched by view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.declare_click) {
                    // The toast is shown only when all three apply permissions are false. Any
                    // single permission leads to the deposit application screen with argument 0.
                    if (!PermissionHelper.getUserPermission().getCdsApply()
                            && !PermissionHelper.getUserPermission().isCdseApply()
                            && !PermissionHelper.getUserPermission().isCdsjApply()){
                        ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                    }else if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()){
                        ARouterGoHelper.goDepositSilverActivity(0);
                    }else {
                        ARouterGoHelper.goDepositSilverActivity(0);
                    }
        }
    }

    /**
     * Checks only the labels of the active group, using empty text as "not chosen". It toasts on
     * the first missing field and returns false, so at most one message is shown per attempt.
     */
    public boolean checkSubmit() {

        if (mBinding.type.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请选择类型");
            return false;
        }
        if (currentPType == 1) {
            if (mBinding.qcDirection.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择方向");
                return false;
            }
            if (mBinding.qcDepositType.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择银存类型");
                return false;
            }
            if (mBinding.qcCostRate.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择费率");
                return false;
            }
        } else {
            if (mBinding.limit.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择期限");
                return false;
            }
            if (mBinding.earnings.getText().length() == 0) {
                ToastUtils.getInstance().showMessage("请选择预期收益");
                return false;
            }
        }

        return true;
    }

    /**
     * Handles the reset and submit views. Submit does nothing unless checkSubmit passes.
     */
    public void onButtonClicked(View view) {
        int id = view.getId();
        if (id == R.id.reset) {
                // Reset clears both groups whatever currentPType is, so switching groups never
                // leaves stale picks behind.
                currentPLimit = -1;
                currentPEarnings = -1;
                mBinding.limit.setText("");
                mBinding.earnings.setText("");

                currentQcPDirection = 0;
                currentQcPDepositBankType = -1;
                currentQcPCostRate = -1;
                // The direction label is restored from the array at index 0, not cleared, so the
                // direction check in checkSubmit passes after a reset.
                mBinding.qcDirection.setText(qcDirections[currentQcPDirection]);
                mBinding.qcDepositType.setText("");
                mBinding.qcCostRate.setText("");
        } else if (id == R.id.submit) {
                if (checkSubmit()) {
                    Bundle bundle = new Bundle();
                    // The + operators are evaluated left to right, so the int sum comes first:
                    // with currentPType 1, this gives 1 + 1 = 2 and then the string "2".
                    bundle.putString("businessType", currentPType + 1 + "");
                    if (currentPType == 1) {
                        // Keys whose index is still -1 are left out of the Bundle, so the results
                        // screen sees no value for those filters.
                        if (currentQcPDirection != -1) {
                            bundle.putInt("qcDirection", currentQcPDirection);
                        }
                        if (currentQcPDepositBankType != -1) {
                            bundle.putInt("qcDepositBankType", currentQcPDepositBankType);
                        }
                        // Cost-rate index 0 is the band with no lower bound (empty start, end
                        // "5"). Indexes 1 to 5 map to fixed start/end pairs. For example, index 3
                        // gives start "9" and end "12", and index 5 leaves the end empty for an
                        // open top band. Any other index adds no rate keys.
                        if (currentQcPCostRate != 0) {
                            switch (currentQcPCostRate) {
                                case 1:
                                    bundle.putString("qcRateStart", "5");
                                    bundle.putString("qcRateEnd", "7");
                                    break;
                                case 2:
                                    bundle.putString("qcRateStart", "7");
                                    bundle.putString("qcRateEnd", "9");
                                    break;
                                case 3:
                                    bundle.putString("qcRateStart", "9");
                                    bundle.putString("qcRateEnd", "12");
                                    break;
                                case 4:
                                    bundle.putString("qcRateStart", "12");
                                    bundle.putString("qcRateEnd", "15");
                                    break;
                                case 5:
                                    bundle.putString("qcRateStart", "15");
                                    bundle.putString("qcRateEnd", "");
                                    break;
                            }
                        } else {
                            bundle.putString("qcRateStart", "");
                            bundle.putString("qcRateEnd", "5");
                        }
                    } else {
                        // The limit index is turned into a bracketed day value by subtracting it
                        // from 9. For example, picking index 2 sends "[7]". Index 0 sends no
                        // limitDay.
                        if (currentPLimit != 0) {
                            bundle.putString("limitDay", "[" + (9 - currentPLimit) + "]");
                        }
                        // Same band table as the cost rate above, written under the
                        // rateStart/rateEnd keys.
                        if (currentPEarnings != 0) {
                            switch (currentPEarnings) {
                                case 1:
                                    bundle.putString("rateStart", "5");
                                    bundle.putString("rateEnd", "7");
                                    break;
                                case 2:
                                    bundle.putString("rateStart", "7");
                                    bundle.putString("rateEnd", "9");
                                    break;
                                case 3:
                                    bundle.putString("rateStart", "9");
                                    bundle.putString("rateEnd", "12");
                                    break;
                                case 4:
                                    bundle.putString("rateStart", "12");
                                    bundle.putString("rateEnd", "15");
                                    break;
                                case 5:
                                    bundle.putString("rateStart", "15");
                                    bundle.putString("rateEnd", "");
                                    break;
                            }
                        } else {
                            bundle.putString("rateStart", "");
                            bundle.putString("rateEnd", "5");
                        }
                    }
                    // All filter values travel to the results screen only through this Bundle.
                    ARouterGoHelper.goDepositQueryResultActivity(bundle);
                }
        }
    }

    /**
     * Opens a single-choice dialog for the tapped filter, preselected with its stored index.
     */
    public void onSwitchClicked(View view) {
        builder = new SyberoUtilsSelectItemDialog.Builder(this);
        int id = view.getId();
        // Type and direction have fixed values here, so these branches return before dialog.show()
        // is reached.
        if (id == R.id.type) {
                // type is fixed, no selection dialog
                return;
        } else if (id == R.id.limit) {
                final String[] data2 = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                // The data array is final so the anonymous callback can read it. The callback
                // writes the label and the index together, which keeps the view text and the
                // stored index in step for checkSubmit and submit.
                dialog = builder.create(data2, getString(R.string.fnc_hall_limit), currentPLimit, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int select) {
                        mBinding.limit.setText(data2[select]);
                        currentPLimit = select;
                        // dialog is assigned by the time a selection can happen, so this dismiss
                        // acts on the dialog just shown.
                        dialog.dismiss();
                    }
                });
        } else if (id == R.id.earnings) {
                final String[] data3 = getResources().getStringArray(R.array.fnc_earnings);
                dialog = builder.create(data3, getString(R.string.fnc_earnings), currentPEarnings, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int select) {
                        mBinding.earnings.setText(data3[select]);
                        currentPEarnings = select;
                        dialog.dismiss();
                    }
                });
        } else if (id == R.id.qc_direction) {
                // direction is fixed, no selection dialog
                return;
        } else if (id == R.id.qc_deposit_type) {
                // Bank-type picks are sent on submit as an int under qcDepositBankType, not turned
                // into a string.
                final String[] data5 = getResources().getStringArray(R.array.deposit_bank_type_qc_data);
                dialog = builder.create(data5, "银存类型", currentQcPDepositBankType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int select) {
                        mBinding.qcDepositType.setText(data5[select]);
                        currentQcPDepositBankType = select;
                        dialog.dismiss();
                    }
                });
        } else if (id == R.id.qc_cost_rate) {
                // The index picked here is what submit's switch maps to qcRateStart/qcRateEnd, so
                // this array's order must match that switch.
                final String[] data6 = getResources().getStringArray(R.array.deposit_cost_rate_qc_data);
                dialog = builder.create(data6, "费率", currentQcPCostRate, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int select) {
                        mBinding.qcCostRate.setText(data6[select]);
                        currentQcPCostRate = select;
                        dialog.dismiss();
                    }
                });
        }
        // Shows whichever dialog the branch above assigned.
        dialog.show();
    }

    /**
     * Exactly one of the two filter containers is visible at a time, chosen by currentPType.
     */
    private void onTypeSelected() {
        if (currentPType == 1) {
            mBinding.qcContainerLl.setVisibility(View.VISIBLE);
            mBinding.containerLl.setVisibility(View.GONE);
        } else {
            mBinding.qcContainerLl.setVisibility(View.GONE);
            mBinding.containerLl.setVisibility(View.VISIBLE);
        }
    }

}
