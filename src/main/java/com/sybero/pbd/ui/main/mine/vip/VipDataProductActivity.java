/*
 * Lists data products for purchase in a two-column grid grouped by branch. Each onResume sends
 * request 15013 with the user id and an optional source category. onEventMainThread flattens the
 * returned branches into branch and product entities and replaces the adapter data. Tapping a
 * product opens VipWillingOrderActivity for a result, and an OK result closes this screen; non-VIP
 * company or bank users also get a row that opens VipMain2Activity.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.vip.VipDataProductBranchBean;
import com.sybero.pbd.widget.adapters.vip.VipDataProductAdapter;
import com.sybero.pbd.widget.decoration.VipDataProductItemDecoration;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大数据产品购买列表
 */
public class VipDataProductActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Matched in onActivityResult to tell that the order screen has returned.
     */
    private static final int REQUEST_WILLING_ORDER = 0x101;
    /**
     * Intent extra key for the source category, whose value is sent to the server as
     * currentCategory.
     */
    private static final String FROM = "from";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_vip_discount)
    TextView tvVipDiscount;
    @BindView(R.id.ll_vip_flag)
    LinearLayout llVipFlag;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;

    private String mIntentFrom;

    private VipDataProductAdapter mAdapter;

    /**
     * 外部跳转
     *
     * @param context 上下文
     */
    public static void openFromNews(Context context) {
        // This entry sets FROM to "4". A launch without the extra leaves mIntentFrom null, and
        // loadProductsData then leaves out currentCategory.
        Intent intent = new Intent(context, VipDataProductActivity.class);
        intent.putExtra(FROM, "4");
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_data_product;
    }

    @Override
    protected void initDate() {
        // Read once here and reused by every reload in loadProductsData.
        mIntentFrom = getIntent().getStringExtra(FROM);
    }

    @Override
    protected void initView() {
        /*
         * 充值开通vip的入口控件显示逻辑：
         * (1)对于VIP用户，此入口不显示
         * (2)对于企业用户和金融机构用户，此入口显示
         * (3)对于普通用户，此入口不显示
         */
        if (CommonUserTypeUtil.isVip()) {
            llVipFlag.setVisibility(View.GONE);
        } else if (CommonUserTypeUtil.isCompany() || CommonUserTypeUtil.isBank()) {
            llVipFlag.setVisibility(View.VISIBLE);
        } else {
            llVipFlag.setVisibility(View.GONE);
        }

        rvProducts.addItemDecoration(new VipDataProductItemDecoration(this));

        // Two spans per row; the lookup below lets each entity decide how many spans it takes.
        rvProducts.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new VipDataProductAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                VipDataProductAdapter.DataProductEntity item = mAdapter.getItem(i);
                // An index with no item yields null here, which falls back to a single span.
                return item != null ? item.getSpanCount() : 1;
            }
        });
        rvProducts.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on each resume, so coming back from another screen refreshes the list.
        loadProductsData();
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_vip_flag)
    public void onLlVipFlagClicked() {
        startActivity(new Intent(this, VipMain2Activity.class));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VipDataProductAdapter.DataProductEntity item = mAdapter.getItem(i);
        // Entities of type 1 ignore taps; the others carry a leaf bean, where a dataTypeVal of 0
        // only shows a toast instead of opening the order screen.
        if (item != null && item.getItemType() != 1) {
            if (item.getLeafBean().dataTypeVal == 0) { // 会员免费
                ToastUtils.getInstance().showMessage("会员免费，请勿重复购买");
            } else {
                VipWillingOrderActivity.openUiForResult(this, item.getLeafBean(), REQUEST_WILLING_ORDER);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, keeps this list open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_WILLING_ORDER) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // 15013 is the id given in loadProductsData; responses with other ids or failed responses
        // are ignored here.
        if (event.getWhat() == 15013
                && HttpEventUtils.isResponseSuccess(this, event)) {
            List<VipDataProductBranchBean> beans = gson.fromJson(event.getjObj(),
                    new TypeToken<List<VipDataProductBranchBean>>() {
                    }.getType());

            // Builds a flat list in server order: for each branch, an entity built with 1, then
            // one entity per key in bean.data.
            List<VipDataProductAdapter.DataProductEntity> entities = new ArrayList<>();
            for (VipDataProductBranchBean bean : beans) {
                entities.add(new VipDataProductAdapter.DataProductEntity(bean, 1));

                for (String key : bean.data.keySet()) {
                    // A branch holding exactly one product gives it span value 3, and a branch
                    // with more gives each product 2. For branches of size 1 and 3 the values are
                    // 3, then 2, 2, 2.
                    int spanCount = bean.data.size() == 1 ? 3 : 2;
                    entities.add(new VipDataProductAdapter.DataProductEntity(bean.data.get(key), spanCount));
                }
            }
            // replaceData swaps the whole list, so each reload discards the previous items.
            mAdapter.replaceData(entities);
        }
    }

    /**
     * 获取大数据产品列表
     */
    private void loadProductsData() {
        // The endpoint is the application's base URL followed by the path held in a string
        // resource.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_vip_get_data_products);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.readStringFromCache(this, "userId"));
        if (!TextUtils.isEmpty(mIntentFrom)) {
            params.put("currentCategory", mIntentFrom);
        }
        params.put("iVersion", "1.0.0");
        // 15013 ties this request to the response branch in onEventMainThread.
        setURLForRequest(url, params, 15013);
    }
}
