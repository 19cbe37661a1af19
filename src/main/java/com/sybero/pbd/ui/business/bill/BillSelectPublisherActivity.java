/*
 * Loads the accepting-bank list from the server, lets the user narrow it by name and returns the
 * tapped row to the caller. initDate reads the views and extras. initView wires the list, the back
 * and submit buttons and the keyboard search action, then runs a first search with the prefilled
 * name. Every search posts the typed name and filters, and its answer replaces the whole list. A
 * tap on a row, or on a child view inside it, goes through pick, which refuses names already
 * chosen and otherwise sets RESULT_OK and closes.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.view.NoEmojiEditText;
import com.google.gson.Gson;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.BillPublisherAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picker for the accepting bank (承兑行). It searches the publisher list by name and returns the
 * picked row as publisherName, publisherType and publisherTypeCode. billPublisherType 1 lists
 * banks for direct discount, 2 for rediscount; billPublisherTypeCode narrows the list to one
 * category; names in publisherSelectedValue (comma list) can't be picked twice.
 */
public class BillSelectPublisherActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    NoEmojiEditText mEt;
    TextView mSubmit;
    RecyclerView mPublisherList;

    /**
     * Holds the rows of the latest answer; pick reads rows back from it by position.
     */
    private BillPublisherAdapter mAdapter;
    /**
     * Defaults to 1 when the extra is missing and is sent with every search.
     */
    private int billPublisherType;
    private String billPublisherTypeCode;
    /**
     * Comma-separated names the caller already has; pick splits it to stop the same name being
     * returned again.
     */
    private String publisherSelectedValue;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_select_publisher;
    }

    @Override
    protected void initDate() {
        super.initDate();
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mEt = findViewById(R.id.et);
        mSubmit = findViewById(R.id.submit);
        mPublisherList = findViewById(R.id.publisher_list);
        // These reads must come before initView, which uses the views found here and starts the
        // first search.
        billPublisherType = getIntent().getIntExtra("billPublisherType", 1);
        billPublisherTypeCode = CommonUtils.formatNull(getIntent().getStringExtra("billPublisherTypeCode"));
        publisherSelectedValue = CommonUtils.formatNull(getIntent().getStringExtra("publisherSelectedValue"));
        // The caller's current value prefills the field, so the first search in initView is
        // already filtered by it.
        mEt.setText(CommonUtils.formatNull(getIntent().getStringExtra("publisherValue")));
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("选择承兑行");
        mEt.setHint("请输入承兑行名称");
        mPublisherList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillPublisherAdapter(this);
        // Row taps and child-view taps both end in pick, so a tap anywhere on a row picks that
        // row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pick(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pick(position);
            }
        });
        mPublisherList.setAdapter(mAdapter);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action and also an Enter key; returning true
                // consumes the event so the field does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Loads the list once on open, using whatever text initDate put into the field.
        search();
    }

    private void search() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_select_publisher);
        HashMap<String, String> map = new HashMap<>();
        // The typed text goes out as draweeBank; a field with no text sends an empty string.
        map.put("draweeBank", mEt.getText() == null ? "" : mEt.getText().toString());
        map.put("billPublisherType", String.valueOf(billPublisherType));
        // The category filter is sent only when it is given, so a blank code leaves the category
        // out of the request.
        if (!CommonUtils.isBlank(billPublisherTypeCode)) {
            map.put("publisherTypeCode", billPublisherTypeCode);
        }
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 1250, new CommonCallBack() {
            @Override
            public void onResponse(int what, String response) {
                BillPublisherModel model = null;
                // A reply that fails to parse is logged and then handled like a reply with no
                // rows.
                try {
                    model = new Gson().fromJson(response, BillPublisherModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<BillPublisherModel.DataBean> list = new ArrayList<>();
                if (model != null && model.getData() != null) {
                    list.addAll(model.getData());
                }
                // replaceData swaps in the new rows, so a search with no match empties the list
                // before the toast shows.
                mAdapter.replaceData(list);
                if (list.isEmpty()) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据");
                }
            }
        });
    }

    private void pick(int position) {
        // getItem yields null for a position outside the current rows, and such a tap is ignored.
        BillPublisherModel.DataBean bean = mAdapter.getItem(position);
        if (bean == null) return;
        String name = CommonUtils.formatNull(bean.getDraweeBank(), bean.getBankShortName());
        // Names are compared exactly, without trimming; with publisherSelectedValue "A,B" a pick
        // named "B" only shows the already-added toast and returns nothing.
        for (String selected : publisherSelectedValue.split(",")) {
            if (selected.equals(name)) {
                ToastUtils.getInstance().showMessage("该承兑行已添加");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("publisherName", name);
        intent.putExtra("publisherType", CommonUtils.formatNull(bean.getPublisherType()));
        intent.putExtra("publisherTypeCode", CommonUtils.formatNull(bean.getPublisherTypeCode()));
        // The caller gets the name plus the row's category and category code, each passed through
        // formatNull.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The list answer: data holds one row per accepting bank.
     */
    public static class BillPublisherModel {
        /**
         * Parsed from the reply; search goes only by data and does not read this flag.
         */
        private boolean success;
        private List<DataBean> data;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            //承兑行全称
            private String draweeBank;
            /**
             * Passed to formatNull together with draweeBank when pick builds the returned name.
             */
            private String bankShortName;
            //承兑行类别，如国股、城商
            private String publisherType;
            /**
             * Sent back to the caller as the "publisherTypeCode" extra.
             */
            private String publisherTypeCode;

            public String getDraweeBank() {
                return draweeBank;
            }

            public void setDraweeBank(String draweeBank) {
                this.draweeBank = draweeBank;
            }

            public String getBankShortName() {
                return bankShortName;
            }

            public void setBankShortName(String bankShortName) {
                this.bankShortName = bankShortName;
            }

            public String getPublisherType() {
                return publisherType;
            }

            public void setPublisherType(String publisherType) {
                this.publisherType = publisherType;
            }

            public String getPublisherTypeCode() {
                return publisherTypeCode;
            }

            public void setPublisherTypeCode(String publisherTypeCode) {
                this.publisherTypeCode = publisherTypeCode;
            }
        }
    }
}
