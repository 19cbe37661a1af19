/*
 * Lets the user pick one organisation name from a fixed local list, filtering the list as they
 * type, and returns the chosen name to the calling screen as an activity result. initDate turns
 * LocalData.assetsSendOrgData into beans in allData, and initView hands that list to the adapter,
 * so allData must already be filled when initView runs. The search box's watcher switches the
 * adapter between the full list and a freshly filtered copy. Tapping a name passes it to
 * finishForResult, which sets RESULT_OK with the name under the "name" extra and closes the
 * screen.
 */
package com.tordara.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsSendOrgBean;
import com.tordara.local_data.LocalData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AssetsSendOrgActivity extends BaseCommonActivity {
    String orgId = "";

    @BindView(R2.id.back)
    ImageView back;

    @BindView(R2.id.discount_search)
    EditText discountSearch;

    @BindView(R2.id.discount_rec)
    RecyclerView recyclerView;

    /**
     * The adapter's rows always come from whichever list was last passed to setNewDatas: allData,
     * or the latest result of searchData.
     */
    private CommonAdapter<AssetsSendOrgBean> mAdapter;
    /**
     * Every name from the local data, in source order; it is never changed after initDate.
     */
    private ArrayList<AssetsSendOrgBean> allData;
    /**
     * Result of the most recent filter; searchData replaces it with a new list each time instead
     * of clearing it.
     */
    private ArrayList<AssetsSendOrgBean> showData;
    @BindView(R2.id.cancel)
    ImageView cancel;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_send_org;
    }

    @Override
    protected void initDate() {
        super.initDate();
        allData = new ArrayList<>();
        // One bean per local string, in the same order; an empty array gives an empty list and an
        // empty screen.
        for (int i = 0; i < LocalData.assetsSendOrgData.length; i++) {
            AssetsSendOrgBean bean = new AssetsSendOrgBean();
            bean.setName(LocalData.assetsSendOrgData[i]);
            allData.add(bean);
        }
    }

    @Override
    protected void initView() {
        showData = new ArrayList<>();
        // The adapter is built over the still-empty showData, and the full list is swapped in just
        // below, so the screen opens unfiltered.
        mAdapter = new CommonAdapter<AssetsSendOrgBean>(this, R.layout.assets_adapter_assets_send_org, showData) {
            @Override
            protected void convert(ViewHolder holder, final AssetsSendOrgBean bean, int position) {
                TextView view = holder.getView(R.id.name);
                View bottomView = holder.getView(R.id.bottom_view);
                // Hides the divider under the last row of the list currently shown, so with three
                // matches only the row at position 2 loses its bottom line.
                if (position == getDatas().size() - 1) {
                    bottomView.setVisibility(View.GONE);

                } else {
                    bottomView.setVisibility(View.VISIBLE);

                }
                view.setText(bean.getName());
                // Only the name text responds to taps, and the tap ends the screen with that name
                // as the result.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishForResult(bean.getName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

            }
        };
        mAdapter.setNewDatas(allData);
        recyclerView.setAdapter(mAdapter);
        setupRec();
        setListern();
    }

    private void setListern() {
        // Clearing the text fires afterTextChanged with empty text, which restores the full list.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discountSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        discountSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows allData again; any other text is filtered.
                if (s.toString().length() == 0) {
                    mAdapter.setNewDatas(allData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    searchData(s.toString());
                }

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Keeps each name containing key as an exact, case-sensitive substring, in the original order;
     * for example key "Fund" keeps "Beta Fund" but not "beta fund".
     */
    private void searchData(String key) {
        showData = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i).getName().contains(key)) {
                showData.add(allData.get(i));
            }
        }

        mAdapter.setNewDatas(showData);
        mAdapter.notifyDataSetChanged();


    }

    private void setupRec() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }


    /**
     * The intent only carries the result; the caller reads the chosen text from the "name" extra
     * once this screen finishes.
     */
    public void finishForResult(String name) {
        Intent intent = new Intent(this, AssetsDeclareMainActivity.class);
        intent.putExtra("name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


}
