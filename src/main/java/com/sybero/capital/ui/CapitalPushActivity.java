/*
 * Shows a list of fund push offers handed in through the launching intent, and lets the user
 * accept one, call a contact or close the screen. Accepting builds a request from the chosen item
 * and hands it to HttpHelper under event code 3446. The reply comes back as a CommonHttpEvent on
 * the main thread, and a successful reply shows a prompt whose button closes the screen. The
 * CapitalDynamicBean passed in is kept, and its id is overwritten with the accepted item's
 * quoteId.
 */
package com.sybero.capital.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.HttpEventUtils;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalPushAdapter;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.bean.CapitalPushInfoBean;
import com.sybero.capital.databinding.ActivityCapitalPushBinding;
import com.sybero.capital.viewmodel.CapitalPushViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalPushActivity extends BaseMvvmActivity<ActivityCapitalPushBinding, CapitalPushViewModel> implements BaseQuickAdapter.OnItemChildClickListener {

    private CapitalPushAdapter mAdapter;
    private ArrayList<CapitalPushInfoBean> mData;
    /**
     * Id of the most recently accepted item, set just before its request is sent.
     */
    private String mBuyId;
    private CapitalDynamicBean mApplyParams;

    /**
     * Puts the bean under "item" and the list under "data", the same keys initDate reads them back
     * from.
     */
    public static void openUi(Context context,CapitalDynamicBean capitalDynamicBean,ArrayList<CapitalPushInfoBean> data){
        Intent intent = new Intent(context,CapitalPushActivity.class);
        intent.putExtra("item",capitalDynamicBean);
        intent.putParcelableArrayListExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capital_push;
    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        // With no intent the list falls back to empty and mApplyParams stays null.
        if(intent!=null){
            mApplyParams = intent.getParcelableExtra("item");
            mData = intent.getParcelableArrayListExtra("data");
        }else{
            mData = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setText("资金推送");

        mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CapitalPushAdapter(mBinding.rvPush,mData);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvPush.setAdapter(mAdapter);

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvIgnoreClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void onIvBackClicked() {
        finish();
    }

    /**
     * Ignoring takes the same path as back, so the screen just closes.
     */
    public void onTvIgnoreClicked() {
        onIvBackClicked();
    }

    @Override
    public void onSyncLiveDataInit(int eventType) {

    }

    /**
     * Child views of a row are told apart by id: accept sends the request, and the trader and
     * broker buttons call that item's numbers. Other ids do nothing, and a position with no item
     * is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        CapitalPushInfoBean item = (CapitalPushInfoBean) mAdapter.getItem(position);
        if(item == null){
            return;
        }
        if(id == R.id.tv_push_accept){
            mBuyId = item.id;
            acceptPush(item);
        } else if(id == R.id.tv_trader){
            PhoneUtils.call(item.traderPhone);
        } else if(id == R.id.tv_broker){
            PhoneUtils.call(item.brokerPhone);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        switch (event.getWhat()){
            // 3446 is the code acceptPush passes to HttpHelper, so this branch handles the reply
            // to an accept; other codes fall through untouched.
            case 3446://接受推送
                if(HttpEventUtils.isResponseSuccess(this, event)){
                    // Nothing is shown for a failed reply; on success the prompt's button closes
                    // the screen.
                    DialogManager.showAutoDismissDialog(this, "提示", "尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    },3000);
                }
                break;
        }
    }

    private void acceptPush(CapitalPushInfoBean item) {
        // Changes the bean received through the intent, so its id now holds the accepted item's
        // quoteId.
        mApplyParams.id = item.quoteId;
        String serviceId = getString(R.string.url_accept_fund_quote);
        HashMap<String, String> params = new HashMap<>();
        // The item's quoteId goes out as applyId and its id as quoteId: an item with id "a" and
        // quoteId "b" sends applyId=b, quoteId=a.
        params.put("applyId", item.quoteId);
        params.put("quoteId", item.id);
        // The code 3446 tags the request so onEventMainThread can pick out its reply.
        HttpHelper.setURLForRequest(serviceId, params, 3446);
    }

}
