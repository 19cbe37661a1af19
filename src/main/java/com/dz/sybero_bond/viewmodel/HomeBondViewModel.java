/*
 * The bond home screen's view model. Most click handlers first post a BaseMaidianEvent on EventBus
 * and then either open a screen through ARouterGoHelper or set a LiveData flag that the fragment
 * observes. The three loaders ask BondModel for data and publish the result to their own LiveData.
 * They set loadCompleteLive to true on both success and failure, so an observer can end its
 * loading state either way.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.LoginHelper;
import com.dz.sybero_bond.bean.BondRateTypeBean;
import com.dz.sybero_bond.bean.BondSelectionBean;
import com.dz.sybero_bond.data.entity.HomeMenuTopNewsEntity;
import com.dz.sybero_bond.data.model.BondModel;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeBondViewModel extends BaseViewModel {

    /**
     * These click flags are only ever set to true, and only with setValue, which LiveData allows
     * only on the main thread. userType uses postValue instead, which may be called from any
     * thread.
     */
    public MutableLiveData<Boolean> bondTypeRateClick = new MutableLiveData<>();//点击利率债
    public MutableLiveData<Boolean> bondBuyClick = new MutableLiveData<>();// 点击求购
    public MutableLiveData<Boolean> bondSaleClick = new MutableLiveData<>();// 点击出售
    /**
     * This flag is shared by getTopNews, getBondType and getBondRecommendData. When several loads
     * are in flight, the first one to finish sets it, even if the others are still pending.
     */
    public MutableLiveData<Boolean> loadCompleteLive = new MutableLiveData<>();//加载结束的状态
    public MutableLiveData<List<HomeMenuTopNewsEntity>> newDataCompareLive = new MutableLiveData<>();
    public MutableLiveData<List<BondRateTypeBean.BondRateBean>> homeTypeDataLive = new MutableLiveData<>(); //债券类型
    public MutableLiveData<List<BondSelectionBean>> bondRecommendDataLive = new MutableLiveData<>(); //债券自选
    /**
     * Set to true when a logged-in user's getUserPerfectType is false. The declare action then
     * stops before its permission check.
     */
    public MutableLiveData<Boolean> userType = new MutableLiveData<>();

    /**
     * Created in the constructor and used by the three loader methods, each with its own callback.
     */
    private BondModel bondModel;
    private Application application;


    public HomeBondViewModel(Application application) {
        super(application);
        bondModel = new BondModel();
        this.application = application;
    }


    /**
     * The event is posted before the login gate, so taps by logged-out users are still recorded.
     * The checks then run in order: login, then the perfect-type flag, then the bond-apply
     * permission. Only a user who passes all three is routed with the "outside" argument, and a
     * user who lacks the permission sees a toast instead.
     */
    public void onIvBondDeclareClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "债券申报", "HomeBondFragment"));
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        if (LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType()) {
            userType.postValue(true);
            return;
        }
        if (PermissionHelper.getUserPermission().getBondApply()) {
            ARouterGoHelper.goDiscountBondActivity("outside");
        } else {
            ToastUtils.getInstance().showMessage("您暂无债券申报权限");
        }
    }

    /**
     * Requires login, unlike the rate, strategy and calendar handlers. The bundle keys and numbers
     * are passed as-is to the business menu activity.
     */
    public void onTypeCreditClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "信用债", "HomeBondFragment"));
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("business", "债券");
        bundle.putInt("bottom_menu", 2);
        bundle.putInt("bond_info_type", 1);
        bundle.putInt("direction", 1);
        ARouterGoHelper.goBusinessMenuActivity(bundle);
    }

    /**
     * Does no navigation here. The fragment reacts to bondTypeRateClick.
     */
    public void onTvBondTypeRateClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "利率债", "HomeBondFragment"));
        bondTypeRateClick.setValue(true);
    }

    /**
     * The page URL is the runtime base URL plus a fixed path with login=n. It is handed over as an
     * AdvertisingBean redirect URL, with no login check first.
     */
    public void onLlBondStrategiesClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "债券策略", "HomeBondFragment"));
        AdvertisingBean bean = new AdvertisingBean();
        bean.setRedirectUrl(RootApplication.getBaseUrl() + "/art/portal/propaganda/toBondStrategyBusiness.htm?login=n");
        ARouterGoHelper.goAdvertiseNewActivity(bean);

    }

    public void onLlInvestmentPlaceClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "投资营地", "HomeBondFragment"));
        AdvertisingBean bean = new AdvertisingBean();
        bean.setRedirectUrl(RootApplication.getBaseUrl() + "/art/portal/propaganda/toInvestmentCampService.htm?login=n");
        ARouterGoHelper.goAdvertiseNewActivity(bean);
    }


    public void onLlBondClassroomClicked(View v) {//培训营地
        EventBus.getDefault().post(new BaseMaidianEvent("click", "培训营地", "HomeBondFragment"));
        ARouterGoHelper.goClassRoomMainActivity();

    }


    /**
     * The calendar entry differs from the calculator entry by its extra "gotrace" key and
     * bottom_menu 22 instead of 3.
     */
    public void onTvBondCalendarClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "债券日历", "HomeBondFragment"));
        Bundle bundle = new Bundle();
        bundle.putString("business", "债券");
        bundle.putString("gotrace", "债券日历");
        bundle.putInt("bottom_menu", 22);
        ARouterGoHelper.goBusinessMenuActivity(bundle);
    }

    public void onTvBondCalculatorClicked(View v) {//计算器
        EventBus.getDefault().post(new BaseMaidianEvent("click", "计算器", "HomeBondFragment"));

        Bundle bundle = new Bundle();
        bundle.putString("business", "债券");
        bundle.putInt("bottom_menu", 3);
        ARouterGoHelper.goBusinessMenuActivity(bundle);
    }

    public void onTvBondRatingQueryClicked(View v) {
        EventBus.getDefault().post(new BaseMaidianEvent("click", "评级查询", "HomeBondFragment"));

        ARouterGoHelper.goBondRatingQueryActivity();
    }


    /**
     * Unlike most handlers, this posts no EventBus event and only raises the LiveData flag.
     */
    public void onSaleClicked(View v) {
        bondSaleClick.setValue(true);
    }

    public void onBuyClicked(View v) {
        bondBuyClick.setValue(true);
    }

    /**
     * Requests page 1 with 4 items, both passed as strings. On success, loadCompleteLive changes
     * before newDataCompareLive, so its observers run first. On failure, the previous news list
     * stays in place.
     */
    public  void getTopNews(){
        Map<String,String> params=new HashMap<>();
        params.put("pageSize","4");
        params.put("pageIndex","1");
        bondModel.getBondTopNews(params, new BondModel.OnDataCallBackListener<List<HomeMenuTopNewsEntity>>() {
            @Override
            public void onSuccess(List<HomeMenuTopNewsEntity> data) {
                loadCompleteLive.setValue(true);
                newDataCompareLive.setValue(data);
            }

            @Override
            public void onFailed(int code, String message) {
                loadCompleteLive.setValue(true);
            }
        });
    }

    /**
     * Sends an empty parameter map. The results go to homeTypeDataLive.
     */
    public void getBondType() {
        HashMap<String, String> param = new HashMap<>();
        bondModel.getBondType(param, new BondModel.OnDataCallBackListener<List<BondRateTypeBean.BondRateBean>>() {
            @Override
            public void onSuccess(List<BondRateTypeBean.BondRateBean> data) {
                loadCompleteLive.setValue(true);
                homeTypeDataLive.setValue(data);
            }

            @Override
            public void onFailed(int code, String message) {
                loadCompleteLive.setValue(true);
            }
        });
    }

    /**
     * The direction parameter maps the boolean to a string: isForward true sends "1" and false
     * sends "0". A failure leaves bondRecommendDataLive unchanged.
     */
    public void getBondRecommendData(boolean isForward){
        Map<String,String>params=new HashMap<>();
        params.put("direction",isForward?"1":"0");
        bondModel.getBondRecommendData(params, new BondModel.OnDataCallBackListener<List<BondSelectionBean>>() {
            @Override
            public void onSuccess(List<BondSelectionBean> data) {
                loadCompleteLive.setValue(true);
                bondRecommendDataLive.setValue(data);
            }
            @Override
            public void onFailed(int code, String message) {
                loadCompleteLive.setValue(true);
            }
        });
    }
}
