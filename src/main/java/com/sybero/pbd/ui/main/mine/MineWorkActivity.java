/*
 * Lists the business categories reported by BusinessServiceManager in a vertical RecyclerView, one
 * row per category with a name and an icon. initDate fills mList from the service array, and
 * initView hands that list to the adapter, so it relies on initDate having run first. Tapping a
 * row passes the row's name to MineWorkerHelper.goWorker, and the back button finishes the
 * activity.
 */
package com.sybero.pbd.ui.main.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.business.BusinessServiceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineWorkActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private List<MineWorkerBean> mList;

    /**
     * Holds one row's display name and drawable id; as a non-static inner class each instance also
     * references the enclosing activity.
     */
    public class MineWorkerBean {
        private String name;
        private int iconId;

        public MineWorkerBean(String name, int iconId) {
            this.name = name;
            this.iconId = iconId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);

        mList = new ArrayList<>();
        // A raw List over the returned array; contains matches by equals, so only exact category
        // strings produce rows.
        List services = Arrays.asList(BusinessServiceManager.getInstance().getServiceArray());

        // Rows follow the order of these checks, not the array's order, and each category appears
        // at most once: an array of "债券" then "票据" gives rows 票据, 债券, and unknown entries are
        // ignored.
        if (services.contains("票据"))
            mList.add(new MineWorkerBean("票据", R.mipmap.icon_mine_busi_bill));
        if (services.contains("存单"))
            mList.add(new MineWorkerBean("存单", R.mipmap.icon_keep_form_large));
        if (services.contains("债券"))
            mList.add(new MineWorkerBean("债券", R.mipmap.icon_mine_busi_bond));
        if (services.contains("资金"))
            mList.add(new MineWorkerBean("资金", R.mipmap.icon_mine_busi_capital));
        if (services.contains("资产"))
            mList.add(new MineWorkerBean("资产", R.mipmap.icon_mine_busi_asset));
        if (services.contains("保理"))
            mList.add(new MineWorkerBean("保理", R.mipmap.icon_mine_busi_fac));
        if (services.contains("银存"))
            mList.add(new MineWorkerBean("银存", R.mipmap.icon_mine_busi_deposit));
        if (services.contains("授信"))
            mList.add(new MineWorkerBean("授信", R.mipmap.icon_mine_busi_credit));


    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // BaseQuickAdapter calls convert for each visible item, reusing row views as they scroll.
        mRecycleView.setAdapter(new BaseQuickAdapter<MineWorkerBean, BaseViewHolder>(R.layout.list_item_mine_work, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final MineWorkerBean item) {
                helper.setText(R.id.item_name, item.getName())
                        .setImageResource(R.id.item_icon, item.getIconId());
                // A new listener is set on every bind, replacing the one left by the item this
                // recycled row showed before.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The displayed name is also the key passed to goWorker, so renaming a row
                        // label changes what the click opens.
                        MineWorkerHelper.goWorker(MineWorkActivity.this, item.getName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_work;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
