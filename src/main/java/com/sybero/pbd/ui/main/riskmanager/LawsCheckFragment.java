/*
 * Shows a paged, filterable list of law entries fetched from the server, where each row opens a
 * detail screen. Three selector labels open single-choice dialogs, and each pick stores its index
 * and calls onRefresh, which requests page 1 with the organisation, the optional subject, the
 * keyword and the optional frequency. Scrolling to the footer calls onLoadingMore for the next
 * page, and every request carries flag 408 so that getJson, getJsonError and getNetworkError can
 * recognise its reply. isShowPadding4 blocks overlapping requests, mGradeIndex4 tracks the page,
 * and isAll4 stops paging once a page returns fewer than 10 rows. The first load waits until the
 * fragment is both visible and has its views set up.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.bean.AllLawBean;
import com.dz.base.bean.LawBean;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LawsCheckFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    /**
     * The text of select1, select2 and select3 is both the tab label and the filter value, because
     * the request code reads it back into the params, so any change to setText also changes what
     * is queried.
     */
    @BindView(R.id.select_1)
    TextView select1;
    @BindView(R.id.title_tab_1)
    LinearLayout titleTab1;
    @BindView(R.id.select_2)
    TextView select2;
    @BindView(R.id.title_tab_2)
    LinearLayout titleTab2;
    @BindView(R.id.select_3)
    TextView select3;
    @BindView(R.id.title_tab_3)
    LinearLayout titleTab3;
    /**
     * Tab 4 is bound but hidden in initTitle, and select4 is never read here.
     */
    @BindView(R.id.select_4)
    TextView select4;
    @BindView(R.id.title_tab_4)
    LinearLayout titleTab4;
    /**
     * Shows the total match count and is filled only from a page-1 reply.
     */
    @BindView(R.id.item_number)
    TextView itemNumber;
    @BindView(R.id.recycle_view_4)
    RecyclerView recycleView;
    @BindView(R.id.swipe_container_4)
    SwipeRefreshLayout refresh;
    @BindView(R.id.search_card_number_4)
    EditText searchCardNumber4;
    @BindView(R.id.Layout_risk_rab4)
    LinearLayout LayoutRiskRab4;
    /**
     * Wraps mLawArrayList at first, then is handed the list from each page-1 reply through
     * setNewDatas.
     */
    private CommonAdapter adapter;

    /**
     * The dialog is kept in a field so its selection callback can dismiss it; the builder is
     * created lazily and shared by all three selectors.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Entries are sent as the org param word for word, and index 0 is a real organisation, whereas
     * in dataTwo and dataThree index 0 means no filter.
     */
    private String[] dataOne = new String[]{"银监", "央行", "证监", "保监", "部委", "总局", "其他"};
    private String[] dataTwo = new String[]{"全部", "银行业金融机构", "商业银行", "农村金融机构", "非银行金融机构", "证券业金融机构", "保险业金融机构", "货币当局", "监管当局", "其他"};
    private String[] dataThree = new String[]{"全部", "近一月", "近半年", "近一年"};

    /**
     * Indices into dataOne, dataTwo and dataThree; currentPositionThree is also sent as the
     * frequency number itself, for example "近半年" at index 2 sends frequency=2.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;

    private String url;

    /**
     * isShowPadding4 is true while a flag-408 request is in flight; isAll4 is true once the last
     * page has arrived; mGradeIndex4 is the 1-based index of the last page requested.
     */
    boolean isShowPadding4 = false;
    boolean isAll4 = false;
    int mGradeIndex4 = 0;

    /**
     * Replaced by the server's own list on every page-1 reply, so it is not the same object the
     * adapter was built with.
     */
    ArrayList<LawBean> mLawArrayList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_laws_check;
    }

    @Override
    protected void initDate() {
        super.initDate();
        mLawArrayList = new ArrayList<>();
        url = RootApplication.getBaseUrl() + getString(R.string.url_news_list);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initRefresh();
        initRecycle();
        setIsListenerForJson(true);
        // Marks the views as ready so that initRequest may now fire; before this point
        // setUserVisibleHint alone cannot start a load.
        isFgLoad = true;
        initRequest();
    }

    private void initTitle() {
        select1.setText("银监");
        select2.setText("受影响主体");
        select3.setText("发布日期");
        titleTab4.setVisibility(View.GONE);
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        select3.setOnClickListener(this);

        // The keyboard search action hides the keyboard and reloads page 1 with the current text
        // as keyWord.
        searchCardNumber4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchCardNumber4.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 请求网络
                    onRefresh();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Viewpager 嵌套+刷新  第一个页面走 onCreate生命周期，第二个页面滚动到展示才加载 onCreate
     */
    boolean isFgLoad = false;
    /**
     * Ensures the automatic first load runs once, however often the visibility hint changes.
     */
    boolean isFirstInit = true;

    private void initRequest() {
        // Both paths reach here. For a fragment on a later pager tab, initView runs with the hint
        // false and does nothing, and the later setUserVisibleHint(true) then starts the load.
        if (getUserVisibleHint() && isFirstInit &&
                isFgLoad) {
            isFirstInit = false;
            // Posting defers the load to the refresh view's message queue, after the current
            // lifecycle call has returned.
            refresh.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initRequest();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The value is in pixels and sets how far a pull must travel before a refresh fires.
        refresh.setDistanceToTriggerSync(250);
    }


    private void initRecycle() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        // Fires on every scroll event while the footer is visible, so onLoadingMore relies on
        // isShowPadding4 and isAll4 to avoid repeat requests.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        adapter = new CommonAdapter<LawBean>(getActivity(), R.layout.adapter_risk_manager_law, mLawArrayList) {
            @Override
            protected void convert(ViewHolder holder, final LawBean lawBean, final int position) {
                LinearLayout ll = ((LinearLayout) holder.getView(R.id.ll));
                TextView org = ((TextView) holder.getView(R.id.org));
                TextView fileName = ((TextView) holder.getView(R.id.fileName));
                TextView articleNum = ((TextView) holder.getView(R.id.articleNum));
                // The organisation is shown wrapped in 【】 brackets ahead of the file name.
                org.setText("【" + lawBean.getOrg() + "】");
                fileName.setText(lawBean.getFileName());
                articleNum.setText(lawBean.getArticleNum());
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LawDetailsActivity.class);
                        // Concatenating with "" yields a String for putExtra, and the current
                        // search text travels with the row.
                        String content = "" + searchCardNumber4.getText().toString();
                        intent.putExtra("id", lawBean.getId());
                        intent.putExtra("title", lawBean.getFileName());
                        intent.putExtra("org", select1.getText().toString());
                        // Removing the placeholder label makes the subject an empty string when no
                        // subject is selected, while frequency is added only when a date range
                        // other than 0 is chosen.
                        intent.putExtra("subject", select2.getText().toString().replace(" ", "").replace("受影响主体", ""));
                        intent.putExtra("keyWord", content);
                        if (currentPositionThree != 0) {
                            intent.putExtra("frequency", currentPositionThree);
                        }
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);

    }

    /**
     * Moves the page forward before sending. If the request fails, getJsonError or getNetworkError
     * steps it back, so the next scroll asks for the same page again; for example, a failed page 3
     * leaves mGradeIndex4 at 2.
     */
    private void onLoadingMore() {
        if (isShowPadding4) return;
        if (isAll4) {
            // The toast repeats on each scroll event that reaches the footer after the last page.
            ToastUtils.getInstance().showMessage("已加载全部");
            return;
        }
        isShowPadding4 = true;
        mGradeIndex4++;
        String content = "" + searchCardNumber4.getText().toString();
        String url;
        url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_lawlist);
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageSize", "10");
        params.put("pageIndex", mGradeIndex4 + "");
        params.put("org", select1.getText().toString());
        // Subject is omitted at index 0 because select2 then holds the placeholder label and not a
        // real value.
        if (currentPositionTwo != 0) {
            params.put("subject", select2.getText().toString().replace(" ", ""));
        }
        params.put("keyWord", content);
        if (currentPositionThree != 0) {
            params.put("frequency", currentPositionThree + "");
        }
        // The same flag as onRefresh, so getJson tells the two apart only by mGradeIndex4.
        setURLForRequest(url, params, 408);
    }

    @Override
    public void onRefresh() {
        // Returns without sending while another request is in flight.
        if (isShowPadding4) return;
        itemNumber.setText("");
        isShowPadding4 = true;
        // Restarting at page 1 makes getJson replace the list and not append to it.
        mGradeIndex4 = 1;
        isAll4 = false;
        String content = "" + searchCardNumber4.getText().toString();
        String url = "";
        // getString needs an attached context; if the fragment is detached, url stays empty.
        if (isAdded()) {
            url = RootApplication.getBaseUrl() + getString(R.string.url_delete_risk_lawlist);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageSize", "10");
        params.put("pageIndex", mGradeIndex4 + "");
        params.put("org", select1.getText().toString());
        if (currentPositionTwo != 0) {
            params.put("subject", select2.getText().toString().replace(" ", ""));
        }
        params.put("keyWord", content);

        if (currentPositionThree != 0) {
            params.put("frequency", currentPositionThree + "");
        }
        setURLForRequest(url, params, 408);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_1:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
                }
                // The dialog opens with the current index preselected, and the builder returns a
                // new dialog each time.
                selectItemDialog = dialogBuild.create(dataOne, "发文机构", currentPositionOne, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionOne = position;
                        // The chosen label becomes the org param of the refresh that follows.
                        select1.setText("" + dataOne[position]);
                        onRefresh();
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.select_2:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
                }
                selectItemDialog = dialogBuild.create(dataTwo, "受影响主体", currentPositionTwo, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionTwo = position;
                        // Index 0 restores the placeholder label, which the request code then
                        // leaves out as subject.
                        if (position == 0) {
                            select2.setText("受影响主体");
                        } else {
                            select2.setText("" + dataTwo[position].replace(" ", ""));
                        }
                        onRefresh();
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.select_3:
                if (dialogBuild == null) {
                    dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
                }
                selectItemDialog = dialogBuild.create(dataThree, "发布日期", currentPositionThree, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        selectItemDialog.dismiss();
                        currentPositionThree = position;
                        if (position != 0) {
                            select3.setText("" + dataThree[position]);
                        } else {
                            select3.setText("发布日期");
                        }
                        onRefresh();
                    }
                });
                selectItemDialog.show();
                selectItemDialog.setCanceledOnTouchOutside(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public void getJson(int flag, JSONObject json) {
        super.getJson(flag, json);
        if (flag == 408) {
            // The loading state is cleared before parsing so that the next request can start
            // whatever the reply holds.
            finishDataLoad_4();
            // The nested "data" object is parsed with Gson into AllLawBean, whose getData holds
            // the page of rows.
            AllLawBean lawBean = gson.fromJson(json.optJSONObject("data").toString(), AllLawBean.class);
            if (lawBean != null && lawBean.getData() != null && lawBean.getData().size() > 0) {
                // Page 1 replaces the list and updates the count, and later pages are appended.
                if (mGradeIndex4 == 1) {
                    itemNumber.setText("共查询到" + lawBean.getArticleSum() + "条法律法规条文");
                    if (lawBean.getData().size() == 0) {
                        ToastUtils.getInstance().showMessage("暂无相关数据");
                        itemNumber.setVisibility(View.GONE);
                    } else {
                        itemNumber.setVisibility(View.VISIBLE);
                    }
                    mLawArrayList.clear();
                    mLawArrayList = lawBean.getData();
                    adapter.setNewDatas(mLawArrayList);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addnewDatas(lawBean.getData());
                    adapter.notifyDataSetChanged();
                }

                // A page shorter than pageSize 10 marks the end; for example, 23 matches arrive as
                // 10, 10 and 3, and the third page sets isAll4.
                if (lawBean.getData().size() < 10) {
                    isAll4 = true;
                } else {
                    isAll4 = false;
                }
            } else if (lawBean != null && lawBean.getData() != null && lawBean.getData().size() == 0) {
                if (mGradeIndex4 == 1) {
                    ToastUtils.getInstance().showMessage("暂无相关数据");
                    isAll4 = true;
                    mLawArrayList.clear();
                    mLawArrayList = lawBean.getData();
                    adapter.setNewDatas(mLawArrayList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initBeforGetJson(int flag) {
        super.initBeforGetJson(flag);
        // Also clears the loading state for flag 408 at this base-class callback.
        if (flag == 408) {
            finishDataLoad_4();
        }
    }

    private void finishDataLoad_4() {
        isShowPadding4 = false;
        // refresh is null once the binding has been unbound, and a reply can still arrive after
        // that.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void getJsonError(int flag, int error, String message) {
        if (flag == 408) {
            ToastUtils.getInstance().showMessage(message);
            // Undoes the page step taken in onLoadingMore; page 1 is never decremented.
            if (mGradeIndex4 > 1) {
                mGradeIndex4--;
            }
            finishDataLoad_4();
        }
    }

    @Override
    public void getNetworkError(int flag) {
        // Only a flag-408 failure steps the page back, but the loading state is cleared for every
        // flag, and the server-error toast is skipped only for flag 401.
        if (flag == 408 && mGradeIndex4 > 1) {
            mGradeIndex4--;
        }
        if (flag == 401) {
            finishDataLoad_4();
        } else {
            finishDataLoad_4();
            ToastUtils.getInstance().showMessage(R.string.server_error);
        }
    }


}
