/*
 * Shows what each membership level may use in the software and lists the software products;
 * tapping one opens an order screen. vipType comes from the intent and decides the permission page
 * shown first, the product adapter setup and what the order screen receives. The product list is
 * requested during setup and filled in when the reply with the matching request code arrives.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.vip.VipSoftwareProductBean;
import com.sybero.pbd.widget.adapters.VipSoftwareProductPagerAdapter;
import com.sybero.pbd.widget.adapters.vip.VipSoftwareProductAdapter;
import com.sybero.pbd.widget.view.ViewSoftwareProductPermissionView;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 软件产品介绍：各会员等级的软件权限，及按 "vipType" 会员价列出的软件产品，点击产品提交意向单
 */
public class VipSoftwareProductDescActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Membership level from the "vipType" extra, 0 when absent.
     */
    private int vipType;

    private VipSoftwareProductAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vip_software_product_desc;
    }

    @Override
    protected void initDate() {
        // initView reads vipType, so this must have run before it; otherwise the level stays 0.
        vipType = getIntent().getIntExtra("vipType", 0);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<View> views = new ArrayList<>();
        // One permission page per Type constant, in declaration order, so page indexes follow the
        // enum.
        for (ViewSoftwareProductPermissionView.Type type : ViewSoftwareProductPermissionView.Type.values()) {
            ViewSoftwareProductPermissionView view = new ViewSoftwareProductPermissionView(this);
            view.setType(type);
            views.add(view);
        }
        ViewPager vpPermission = findViewById(R.id.vp_permission);
        vpPermission.setAdapter(new VipSoftwareProductPagerAdapter(this, views));
        // 页序同会员页：vipType 1 到 3 为第 0 到 2 页，非会员（0）停在第 0 页
        vpPermission.setCurrentItem(vipType - 1);

        RecyclerView rvProducts = findViewById(R.id.rv_products);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VipSoftwareProductAdapter(rvProducts, vipType);
        mAdapter.setOnItemClickListener(this);
        rvProducts.setAdapter(mAdapter);

        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtils.readStringFromCache(this, "userId"));
        // 15014 tags this request; onEventMainThread accepts only replies carrying the same code.
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.url_vip_get_software_products), params, 15014);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the tapped product, looked up by adapter position i, together with the level to
        // the order screen.
        VipWillingOrderActivity.openOrderUi(this, mAdapter.getItem(i), vipType);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Replies with other request codes and failed replies are ignored, leaving the list as it
        // was.
        if (event.getWhat() == 15014 && HttpEventUtils.isResponseSuccess(this, event)) {
            // The reply's jObj is read as a JSON array of products; replaceData swaps the whole
            // list.
            List<VipSoftwareProductBean> beans = gson.fromJson(event.getjObj(),
                    new TypeToken<List<VipSoftwareProductBean>>() {
                    }.getType());
            mAdapter.replaceData(beans);
        }
    }
}
