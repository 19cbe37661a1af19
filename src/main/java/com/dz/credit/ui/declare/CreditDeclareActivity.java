/*
 * Runs one credit form screen that serves three modes: new declaration (apply), subscription to a
 * hall listing (not apply), and modification (modify). Static entry points turn a bean's "2"/other
 * type and direction codes into 1/0 ints, check login, profile completion and role permissions,
 * and then start the activity with extras. initDate reads those extras and the user's role flags,
 * and initView may lock or override the type and direction. setTitleByType then picks and shows
 * one of four form fragments through showFragmentByTag. Reset and submit are forwarded to the
 * visible fragment through CreditDeclareListener. Submit sends a request whose 8001/8002/8003 code
 * is matched in onEventMainThread to choose the next screen, and code 8015 carries the
 * organisation short name back for modify-only sessions.
 */
package com.dz.credit.ui.declare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.helper.LoadIndustryHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.databinding.ActivityCreditDeclareBinding;
import com.dz.credit.listener.CreditDeclareListener;
import com.dz.credit.viewmodel.CreditDeclareViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/credit/CreditDeclareActivity")
@NeedLogin
public class CreditDeclareActivity extends BaseMvvmActivity<ActivityCreditDeclareBinding, CreditDeclareViewModel> {

    /**
     * Labels from R.array.credit_type; a label's index is the credit type value passed to
     * setTitleByType and stored in the title's tag.
     */
    String[] creditTypes;
    /**
     * Credit type: 0 is organisation credit and 1 is company credit, as used by
     * showFragmentByTypeAndDirection.
     */
    private int mCreditType;
    /**
     * Direction: 0 checks rbUse (use) and 1 checks rbGive (give).
     */
    private int mDirection;
    /**
     * True for declaration/quote mode and false for subscribe mode; the intent default is true.
     */
    private boolean isApply;
    private boolean isModify;
    /**
     * Class of the fragment on screen; its simple name is the fragment tag used by reset, submit
     * and the short-name response.
     */
    private Class<Fragment> mCurrentFragment;
    private Dialog mLoadingDialog;
    /**
     * 1 only when opened through startModifyUIFromPush; onBackPressed checks it.
     */
    private int mSource;
    private SyberoUtilsSelectItemDialog mSelectItemDialog;
    private String mOrgShortName;

    private boolean isOrg;
    private boolean isBank;
    private boolean isCompany;
    private boolean isAgent;
    /**
     * Filled by the visible fragment's getRequestBody on submit, then given the server's id and
     * applyNo for the next screen.
     */
    private CreditBaseBean mDeclareInfoBean;
    /**
     * Bean passed in the intent extras; null for the plain declare entry points.
     */
    private CreditBaseBean mCreditBaseBean;

    public CreditDeclareActivity() {
    }

    public static void startDeclareUI(Context context) {
        openUi(context, 0, 0, true, false, 0, null);
    }

    public static void startDeclareUI(Context context, int type, int direction) {
        openUi(context, type, direction, true, false, 0, null);
    }

    public static void startSubscribeUI(Context context, CreditHallBean bean) {
        // Type "2" maps to 1. Direction is inverted compared with the modify entries: a listing
        // whose direction is "2" opens with direction 0.
        openUi(context, "2".equals(bean.getType()) ? 1 : 0,
                "2".equals(bean.getDirection()) ? 0 : 1,
                false, false, 0, bean);
    }

    public static void startModifyUIFromMine(Context context, CreditBaseBean bean, boolean isApply) {
        // Here "2" maps to 1 for both type and direction, the same mapping onBackPressed uses.
        openUi(context, "2".equals(bean.getType()) ? 1 : 0,
                "2".equals(bean.getDirection()) ? 1 : 0,
                isApply, true, 0, bean);
    }

    public static void startModifyUIFromPush(Context context, CreditBaseBean bean) {
        openUi(context, "2".equals(bean.getType()) ? 1 : 0,
                "2".equals(bean.getDirection()) ? 1 : 0,
                true, true, 1, bean);
    }


    private static void openUi(Context context, int type, int direction, boolean isApply, boolean isModify, int source, CreditBaseBean bean) {
        // Nothing opens unless the user is logged in and, in the next check, has a completed
        // profile; otherwise the verify dialog is shown.
        if (LoginHelper.isLoginAndLogin()) {
            UserInfoUtil userInfoUtil = UserInfoUtil.getInstance();
            if (!userInfoUtil.getUserPerfectType(context)) {
                DialogManager.showVerifyDialog();
            } else {
                // Only subscribe mode with a listing checks ownership. A match on either the
                // cached orgId or the cached orgName blocks the user from subscribing to their own
                // form.
                if (bean != null && !isModify && !isApply) {
                    String userId = SPUtils.readStringFromCache("orgId");
                    String userName = SPUtils.readStringFromCache("orgName");
                    if (userId.equals(bean.getOrgId()) || userName.equals(bean.getOrgName())) {
                        ToastUtils.getInstance().showMessage(R.string.err_declare_own_form);
                        return;
                    }
                }
                boolean isOrg = CommonUserTypeUtil.isOrg();
                // Here bank status also requires the credit-quote permission, so a bank without it
                // falls into the "isOrg && !isBank" branches below.
                boolean isBank = CommonUserTypeUtil.isBank() && PermissionHelper.getUserPermission().isCreditquoteright();
                boolean isCompany = CommonUserTypeUtil.isCompany();
                boolean isAgent = CommonUserTypeUtil.isAgent();

                // Permission gates apply only to subscriptions by non-agents. Example: a company
                // user subscribing with type 1 and direction 1 gets the first toast and no
                // activity starts; with type 0 a company user is always refused.
                if (!isModify && !isApply && !isAgent) {
                    if (type == 1) {
                        if ((isCompany || isOrg && !isBank) && direction == 1) {
                            //是机构或企业，没授信权限，当申购授信的时候不能点开
                            ToastUtils.getInstance().showMessage("抱歉，您暂时没有申购“企业授信-授信”的权限，请联系经纪人。");
                            return;
                        } else if (isOrg && direction == 0) {
                            //是机构，没用信权限，当申购用信的时候不能点开
                            ToastUtils.getInstance().showMessage("抱歉，您暂时没有申购“企业授信-用信”的权限，请联系经纪人。");
                            return;
                        }

                    } else if (isCompany) {
                        //是企业用户，同业授信申购的时候不能点开
                        ToastUtils.getInstance().showMessage("抱歉，您暂时没有申购“同业授信”的权限，请联系经纪人。");
                        return;

                    } else if (isOrg && !isBank && direction == 1) {
                        //是机构用户，没有授信权限，不能申购同业授信-授信
                        ToastUtils.getInstance().showMessage("抱歉，您暂时没有申购“同业授信-授信”的权限，请联系经纪人。");
                        return;
                    }
                }

                Intent intent = new Intent(context, CreditDeclareActivity.class);
                intent.putExtra("creditType", type);
                intent.putExtra("direction", direction);
                intent.putExtra("isApply", isApply);
                intent.putExtra("isModify", isModify);
                intent.putExtra("source", source);
                intent.putExtra("data", bean);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onSyncLiveDataInit(int action) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_declare;
    }

    @Override
    protected void initDate() {

        creditTypes = getResources().getStringArray(R.array.credit_type);

        Intent intent = getIntent();
        mCreditType = intent.getIntExtra("creditType", 0);
        mDirection = intent.getIntExtra("direction", 0);
        // A missing extra counts as apply mode, so the screen defaults to declaration.
        isApply = intent.getBooleanExtra("isApply", true);
        isModify = intent.getBooleanExtra("isModify", false);
        mSource = intent.getIntExtra("source", 0);
        mCreditBaseBean = intent.getParcelableExtra("data");

        isOrg = CommonUserTypeUtil.isOrg();
        isBank = CommonUserTypeUtil.isBank() && PermissionHelper.getUserPermission().isCreditquoteright();
        isCompany = CommonUserTypeUtil.isCompany();
        isAgent = CommonUserTypeUtil.isAgent();

        LoadIndustryHelper.getInstance(this).loadIndustryData();

        // The title tag is still null until setTitleByType runs, so the setChecked calls in
        // initView do not switch fragments through these listeners.
        mBinding.rbUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbUseCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbGiveCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

    }

    @Override
    protected void initView() {
        // 如果是申购模式，并且是机构用户或者是企业用户的时候，则一下信息不可选择
        if (isModify || !isApply || isCompany || (isOrg && !isBank)) {
            mBinding.tvTitle.setEnabled(false);
            mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.rbUse.setEnabled(false);
            mBinding.rbGive.setEnabled(false);
            if (isCompany) {
                mCreditType = 1;
                mDirection = 0;
            } else if (isOrg && !isBank) {
                mCreditType = 0;
                mDirection = 0;
            }
        }
        // Sets both buttons directly from mDirection. Example: direction 1 leaves rbUse unchecked
        // and rbGive checked.
        mBinding.rbUse.setChecked(mDirection == 0);
        mBinding.rbGive.setChecked(mDirection == 1);

        // This call shows the first fragment. If the type is outside the label range, no tag is
        // set and no fragment is shown.
        setTitleByType(mCreditType);

        // 网络请求加载dialog
        mLoadingDialog =
                DialogManager.createLoadingDialog(this, getString(R.string.submit_message));

        // 如果是编辑状态，先获取简称
        if (isModify && !isApply) {
            loadData();
        }

    }

    public void onIvBackClicked(View v) {
        onBackPressed();
    }

    public void onTvTitleClicked(View v) {
        // The current type doubles as the preselected item in the dialog.
        Integer tag = (Integer) mBinding.tvTitle.getTag();

        List<String> array = new ArrayList<>(Arrays.asList(creditTypes));
        // An extra last entry acts as cancel. With two types the list is [type0, type1, cancel],
        // and index 2 only closes the dialog.
        array.add(getString(R.string.cancel));
        mSelectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this)
                .create(array.toArray(new String[array.size()]), getString(R.string.title_credit_type)
                        , tag, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {

                            @Override
                            public void back(int index) {
                                mSelectItemDialog.dismiss();
                                // Picking the current type again does nothing, so the current form
                                // and its input are kept.
                                if (index < array.size() - 1 && tag != index) {
                                    setTitleByType(index);
                                }
                            }
                        }, true);
        mSelectItemDialog.show();
    }

    public void onRbUseCheckedChanged(boolean isChecked) {
        // Changes fire only after setTitleByType has tagged the title, and only the button turning
        // checked acts.
        Integer tag = (Integer) mBinding.tvTitle.getTag();
        if (tag != null && isChecked) {
            showFragmentByTypeAndDirection(tag, true);
        }
    }

    public void onRbGiveCheckedChanged(boolean isChecked) {
        Integer tag = (Integer) mBinding.tvTitle.getTag();
        if (tag != null && isChecked) {
            showFragmentByTypeAndDirection(tag, false);
        }

    }

    /**
     * mCurrentFragment must already be set, which setTitleByType does as soon as a valid type is
     * shown.
     */
    public void onTvResetClicked(View v) {
        Fragment fragment =
                getSupportFragmentManager().findFragmentByTag(mCurrentFragment.getSimpleName());
        // A fragment that is not a CreditDeclareListener, or not yet found by its tag, is ignored.
        if (fragment != null && fragment instanceof CreditDeclareListener) {
            ((CreditDeclareListener) fragment).onReset();
        }
    }

    public void onTvSubmitClicked(View v) {
        Fragment fragment =
                getSupportFragmentManager().findFragmentByTag(mCurrentFragment.getSimpleName());
        if (fragment != null && fragment instanceof CreditDeclareListener) {
            CreditDeclareListener creditDeclareListener = (CreditDeclareListener) fragment;
            // The fragment validates its own fields; on failure no request is sent and the loading
            // dialog stays hidden.
            boolean isValidate = creditDeclareListener.validateInputData();
            if (isValidate) {
                mLoadingDialog.show();
                mDeclareInfoBean = new CreditBaseBean();
                // getRequestBody also fills mDeclareInfoBean, which the 8001/8003 response later
                // passes on to CreditPushActivity.
                Map<String, String> requestBody = creditDeclareListener.getRequestBody(mDeclareInfoBean);
                String methodName = "";
                int what = 0;
                // Modify wins over apply, so a modification from subscribe mode still uses the
                // modify URL and code 8003.
                if (isModify) {
                    methodName += getString(R.string.url_credit_modify);
                    what = 8003;
                } else if (isApply) {
                    methodName += getString(R.string.url_credit_insert_quote);
                    what = 8001;
                } else {
                    methodName += getString(R.string.url_credit_subscribe);
                    what = 8002;
                }

                // The what code is how onEventMainThread tells this screen's responses apart.
                HttpHelper.setURLForRequest(methodName, requestBody, what);
            }
        }
    }

    /**
     * 订阅成功后跳转到订阅成功的页面，报价成功后跳转到下一步的页面，修改成功后回到展示页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent httpEvent) {

        // 申请或修改授信网络请求
        if (httpEvent.getWhat() == 8001 || httpEvent.getWhat() == 8003) {
            // The dialog is dismissed before the success check so it also closes on a failed
            // response.
            mLoadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, httpEvent)) {
                String id = "";
                String applyNo = "";
                try {
                    // Expects a JSON array and reads the first element. If parsing fails, id and
                    // applyNo stay empty and navigation still goes ahead.
                    JSONArray array = new JSONArray(httpEvent.getjObj());
                    JSONObject jsonObject = array.getJSONObject(0);
                    id = jsonObject.optString("id");
                    applyNo = jsonObject.optString("applyNo");
                    if (mDeclareInfoBean != null) {
                        mDeclareInfoBean.setId(id);
                        mDeclareInfoBean.setApplyNo(applyNo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Goes back to the business menu when an agent lacks the workflow permission or
                // when a subscribe-mode form is modified. Otherwise it continues to the push page.
                if ((isAgent && !PermissionHelper.getUserPermission().isCreditworkflowprocessright())
                        || (httpEvent.getWhat() == 8003 && !isApply) ) {
                    // 如果是没流程权限的经纪人，不用跳转到流程页面
                    Bundle bundle = new Bundle();
                    bundle.putString("business", "授信");
                    bundle.putInt("bottom_menu", 2);
                    bundle.putInt("creditType", mCreditType);
                    // Uses the current radio state rather than mDirection, because the user may
                    // have switched direction after opening.
                    bundle.putInt("direction", mBinding.rbUse.isChecked() ? 0 : 1);
                    bundle.putBoolean("refresh", true);
                    bundle.putInt("status", 0);
                    ARouterGoHelper.goBusinessMenuActivity(bundle);
                    finish();
                } else {
                    ARouter.getInstance().build("/credit/CreditPushActivity")
                            .withParcelable("data", mDeclareInfoBean)
                            .navigation();
                    finish();
                }
            }
        } else if (httpEvent.getWhat() == 8002) {
            // 授信订阅
            mLoadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, httpEvent)) {
                // Passes mDirection, which is the direction set at start or forced in initView,
                // not the current radio state.
                ARouterGoHelper.goFncSuccessActivity("授信", mCreditType,
                        mDirection);
                finish();
            }
        } else if (httpEvent.getWhat() == 8015) {
            // 查询简称
            mLoadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, httpEvent)) {
                // Only the first entry's applyOrgShortName is used.
                List<CreditBaseBean> list = gson.fromJson(httpEvent.getjObj(), new TypeToken<List<CreditBaseBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    Fragment fragment =
                            getSupportFragmentManager().findFragmentByTag(mCurrentFragment.getSimpleName());
                    String applyOrgShortName = list.get(0).getApplyOrgShortName();
                    // Stored so fragments can also read it through getOrgShortName.
                    mOrgShortName = applyOrgShortName;
                    if (fragment != null) {
                        ((BaseCreditDeclareFragment) fragment)
                                .setOrgShortName(applyOrgShortName);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // mSource is 1 only from startModifyUIFromPush, which always passes a non-null bean, so
        // mCreditBaseBean can be read here.
        if (isModify && mSource == 1) {
            // 如果是从推送消息进入的修改，则返回业务菜单页
            Bundle bundle = new Bundle();
            bundle.putString("business", "授信");
            // Bottom menu 4 here, whereas a successful submit uses menu 2.
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("creditType", "2".equals(mCreditBaseBean.getType()) ? 1 : 0);
            bundle.putInt("direction", "2".equals(mCreditBaseBean.getDirection()) ? 1 : 0);
            bundle.putBoolean("refresh", true);
            bundle.putInt("status", 0);
            ARouterGoHelper.goBusinessMenuActivity(bundle);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Null until the 8015 response arrives with a non-empty list.
     */
    public String getOrgShortName() {
        return mOrgShortName;
    }

    private void setTitleByType(int type) {
        // Out-of-range types are ignored: tag, title, mCreditType and fragment all stay unchanged.
        if (type >= 0 && type <= creditTypes.length - 1) {
            mBinding.tvTitle.setTag(type);
            // Title combines the mode word (modify, declare or subscribe) with the credit type
            // label.
            mBinding.tvTitle.setText(getString(R.string.declare_credit_title, isModify ? getString(R.string.modify) : getString(isApply ? R.string.declare : R.string.subscribe),
                    creditTypes[type]));
            mCreditType = type;
            // 如果不是同行授信，则用信不可选
            if (!isModify && isApply && isBank) {
                if (type == 0) {
                    mBinding.rbUse.setEnabled(true);
                } else if (type == 1) {
                    mBinding.rbUse.setEnabled(false);
                    // Checking rbGive fires its listener, which shows the give fragment using the
                    // tag set above. Returning avoids a second transaction for the same fragment.
                    if (!mBinding.rbGive.isChecked()) {
                        mBinding.rbGive.setChecked(true);
                        return;
                    }
                }
            }
            // A checked rbUse selects the use form; otherwise the give form is shown.
            showFragmentByTypeAndDirection(type, mBinding.rbUse.isChecked());
        }
    }

    /**
     * @param type      0代表机构授信，1代表企业授信
     * @param isDeclare true代表用信，false代表授信
     */
    private void showFragmentByTypeAndDirection(int type, boolean isDeclare) {
        // Any type other than 0 selects a company fragment.
        if (type == 0) {
            if (isDeclare) {
                showFragmentByTag(OrganizationUseFragment.class);
            } else {
                showFragmentByTag(OrganizationGiveFragment.class);
            }
        } else {
            if (isDeclare) {
                showFragmentByTag(CompanyUseFragment.class);
            } else {
                showFragmentByTag(CompanyGiveFragment.class);
            }
        }
    }

    /**
     * Switches the container to the given fragment class in one transaction: it adds the fragment
     * on first use, or shows the existing one, and hides the previous one.
     */
    private <T extends Fragment> void showFragmentByTag(Class<T> fragmentClass) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments are kept and reused by simple-name tag, so input entered before switching type
        // or direction is still there on return.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
                Bundle arguments = new Bundle();
                arguments.putBoolean("isApply", isApply);
                arguments.putBoolean("isModify", isModify);
                arguments.putBoolean("isBroker", isAgent);
                // Every new fragment gets the same mode flags and the source bean, so each form
                // can prefill and lock fields on its own.
                arguments.putParcelable("data", mCreditBaseBean);
                fragment.setArguments(arguments);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            fragmentTransaction.add(R.id.fl_fragment, fragment, fragmentClass.getSimpleName());
        } else {
            fragmentTransaction.show(fragment);
        }
        // Only the previous fragment is hidden; others added earlier stay hidden from their own
        // earlier switches.
        if (mCurrentFragment != null) {
            Fragment currentFragment =
                    fragmentManager.findFragmentByTag(mCurrentFragment.getSimpleName());
            if (currentFragment != null && currentFragment.isAdded()) {
                fragmentTransaction.hide(currentFragment);
            }
        }
        // commit runs later, so a tag lookup made right after this may still return null, which
        // reset, submit and the 8015 handler all tolerate.
        fragmentTransaction.commit();
        mCurrentFragment = (Class<Fragment>) fragmentClass;
    }

    /**
     * Requests the short name for the form being edited, using the bean's id. The result returns
     * as code 8015, whose handler dismisses this dialog.
     */
    private void loadData() {
        mLoadingDialog.show();
        String url = getString(R.string.url_credit_temp_for_short_name);
        Map<String, String> map = new HashMap<>();
        map.put("id", mCreditBaseBean.getId());
        HttpHelper.setURLForRequest(url, map, 8015);

    }


}
