/*
 * A list row of four fixed shortcut buttons, each opening a different destination when tapped. Two
 * taps go through routing: a helper for the shop screen and a route path for the ticket class
 * screen. The other two build an advertising bean holding a page under the base URL and a page
 * title, then open the shared web advert screen with it under the "data" extra. The row never
 * reads its model.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.entity.bean.AdvertisingBean;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.weight.webview.AdvertiseNewActivity;
import com.sybero.app_router.RootApplication;

import org.json.JSONObject;

public class HomeBillNewBottomHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {
    private Context mContext;

    public HomeBillNewBottomHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Each Intent is built with the app's current activity but started from the context passed to
     * the constructor, so that context has to be able to start activities.
     */
    @OnClick({R.id.go_bill_shop, R.id.go_bill_horn, R.id.go_bill_world, R.id.go_bill_countryside})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_bill_shop:
                ARouterGoHelper.goShopMainActivity();
                break;
            case R.id.go_bill_horn:
                ARouter.getInstance().build("/app/TicketClassMainActivity").navigation();
                break;
            case R.id.go_bill_world:
                Intent intent =new Intent(MainApplication.currActivity, AdvertiseNewActivity.class);
                AdvertisingBean local=new AdvertisingBean();
                local.setRedirectUrl(RootApplication.getBaseUrl() + "/art/portal/yworld/request.htm?name=yworldIndex&as=2");
                local.setRedirectPageTitle("游世界");
                // Keyed "data"; whatever reads this intent has to use the same key.
                intent.putExtra("data",local);
                mContext.startActivity(intent);
                break;
            case R.id.go_bill_countryside:
                Intent cwindIntent =new Intent(MainApplication.currActivity, AdvertiseNewActivity.class);
                AdvertisingBean cwind=new AdvertisingBean();
                cwind.setRedirectUrl(RootApplication.getBaseUrl() + "/art/portal/cwind/request.htm?name=cwindIndex&as=2");
                cwind.setRedirectPageTitle("村民风");
                cwindIntent.putExtra("data",cwind);
                mContext.startActivity(cwindIntent);
                break;
        }
    }

    /**
     * Left empty because the buttons and their targets are fixed; the model and position are
     * ignored.
     */
    @Override
    public void updateData(JSONObject model, int pos) {

    }
}
