/*
 * Shows the user's bank cards for an order payment and sends the chosen card on to the payment
 * screen. initDate reads the order and the "isgarden" flag from the launching intent, and
 * setListener starts the card-list request. getJson turns the reply's "data" into a CardListBean,
 * which backs the list adapter. Tapping a row opens ShopPayActivity with that card, the flag and
 * the order, while the add button opens ShopCardAddActivity. Leaving by the toolbar arrow or the
 * back key does not go back to the previous screen; it shows a notice and opens the order list.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CardListBean;
import sybero.sybero_shop.entity.bean.OrderNumberBean;
import sybero.sybero_shop.weight.adapter.ShopCardAdapter;
import com.sybero.pbd_common.weight.view.CommonListView;

public class ShopCardListActivity extends BaseShopActivity implements View.OnClickListener {

    TextView mAddCard;
    CommonListView myListView;
    ShopCardAdapter mAdapter;
    /**
     * Parsed card-list reply; it stays null until getJson succeeds, and list row positions index
     * its getData() list.
     */
    CardListBean mCardListBean;
    ArrayList<String> mArrayList;
    public static ShopCardListActivity mShopCardListActivity;
    /**
     * May be null, and then no order is forwarded to the next screen.
     */
    OrderNumberBean mONBean;//订单信息
    /**
     * Read from the "isgarden" extra, false when absent, and passed on unchanged to the next
     * screen.
     */
    boolean isGarden;
    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_card_list;
    }

    @Override
    protected void initDate() {
        // Each new instance overwrites this public static field, so it holds the most recently
        // created screen until that screen is destroyed.
        mShopCardListActivity = this;
        mArrayList = new ArrayList<>();
        TAG = LogUtils.makeLogTag(ShopCardListActivity.class);
        isGarden = getIntent().getBooleanExtra("isgarden",false);
        mONBean = (OrderNumberBean) getIntent().getSerializableExtra("orderNumber");
    }

    @Override
    protected void initView() {
        setupActionBar();
        mAddCard = findViewById(R.id.shop_card_add);
        myListView = findViewById(R.id.shop_card_mylistview);
        mAddCard.setOnClickListener(this);
    }

    @Override
    protected void setListener() {

        getCardList();

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopCardListActivity.this, ShopPayActivity.class);
                // The row position maps directly onto mCardListBean.getData(), the list the
                // adapter was built from, so position 0 is the first card in the reply.
                intent.putExtra("cardInfo", (Serializable) mCardListBean.getData().get(position));
                intent.putExtra("isgarden",isGarden);
                // The order extra is added only when one was received at launch.
                if(mONBean!=null)
                {
                    intent.putExtra("orderNumber", mONBean);
                }
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    //获取银行卡列表
    public void getCardList() {
        String mUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_get_card_list);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadAccountBankCards");
        // Request type 0 is the value getJson checks to recognise this reply.
        getBaseJsonByURL(mUrl, map, 0, false);
    }

    @Override
    public void getJson(JSONObject json, int type) {
        super.getJson(json, type);
        if (type == 0) {
            try {
                // getString throws JSONException when "data" is missing; that is caught below and
                // leaves any earlier list in place.
                String data = json.getString("data");
                mCardListBean = gson.fromJson(data, CardListBean.class);
                // A null parse result leaves the list without a new adapter.
                if (mCardListBean != null) {
                    // The adapter is rebuilt from scratch on every reply rather than updated in
                    // place.
                    mAdapter = new ShopCardAdapter(mCardListBean.getData(), this, 0, mCardListBean.getCardImgUrl());
                    myListView.setAdapter(mAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance does not erase a newer one.
        if (mShopCardListActivity == this) {
            mShopCardListActivity = null;
        }
        super.onDestroy();
    }

    private void setupActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_shop_card_choose));
        toolbar.setNavigationIcon(R.drawable.ic_shop_ic_back);
        // Does the same as onBackPressed below and also reports the click to analytics; the notice
        // says payment was interrupted and must be finished on a computer.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//添加左侧返回键的方法
            @Override
            public void onClick(View v) {
                ToastUtils.getInstance().showMessage(ShopCardListActivity.this,"支付中断，如需继续交易，请至电脑端支付");
                startActivity(new Intent(ShopCardListActivity.this,ShopOrderListActivity.class));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    @Override
    public void onBackPressed() {
        ToastUtils.getInstance().showMessage(this,"支付中断，如需继续交易，请至电脑端支付");
        startActivity(new Intent(this,ShopOrderListActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.shop_card_add) {
            Intent intent = new Intent(this, ShopCardAddActivity.class);
            // The order and the "isgarden" flag are forwarded only when an order is present;
            // without one the add-card screen gets neither.
            if(mONBean!=null)
            {
                intent.putExtra("orderNumber", mONBean);
                intent.putExtra("isgarden",isGarden);
            }
            startActivity(intent);
        }
        // Every click that reaches this listener is tracked, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
