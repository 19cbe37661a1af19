/*
 * Shows a paged, filterable list of deposit listings for one of three deposit types (1 企存, 2 同存, 3
 * 非银) and lets the user file a new listing or subscribe to one. Each popup filter stores its
 * chosen index in a currentPosition field, relabels the column headers through showListTab, and
 * calls onRefresh, which rebuilds the shared params map and sends request 42021 through
 * setURLForRequest. The reply comes back in onEventMainThread(CommonHttpEvent), which replaces or
 * extends the adapter's rows. The processing flag is set while a request is pending and cleared by
 * finishDataLoad, so only one request runs at a time and the deposit type cannot change in the
 * meantime. Scrolling to the footer pages forward with the same params, and JsonObjectEvent 14411
 * or 14201 triggers a reload or a subscription.
 */
package com.sybero.pbd.ui.business.business_search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd_common.http.CommonHttpEvent;
import com.dz.base.event.JsonObjectEvent;
import com.sybero.deposit.adapter.DepositBaseAdapter;
import com.sybero.deposit.ui.DepositSilverActivity;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.login.RegisterActivityJG;
import com.sybero.pbd.ui.login.RegisterActivityQY;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存款主界面
 */
public class SearchDepositMainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(SearchDepositMainFragment.class);

    @BindView(R.id.title_left)
    TextView mTitleLeft;
    /**
     * 申报
     */
    @BindView(R.id.declare_click)
    View mApply;
    @BindView(R.id.title_rg)
    RadioGroup title_rg;
    @BindView(R.id.emput_title_img)
    ImageView emput_title_img;
    @BindView(R.id.select_1)
    TextView select1;
    @BindView(R.id.select_2)
    TextView select2;
    @BindView(R.id.select_3)
    TextView select3;
    @BindView(R.id.select_4)
    TextView select4;
    @BindView(R.id.title_tab_0)
    LinearLayout selectll0;
    @BindView(R.id.title_tab_2)
    LinearLayout selectll2;
    @BindView(R.id.title_tab_3)
    LinearLayout selectll3;
    @BindView(R.id.title_tab_4)
    LinearLayout selectll4;

    @BindView(R.id.list_tab_1)
    TextView mListTab1;
    @BindView(R.id.list_tab_2)
    TextView mListTab2;
    @BindView(R.id.list_tab_3)
    TextView mListTab3;

    @BindView(R.id.list_tab_7)
    TextView mListTab7;
    /**
     * 单位
     */
    @BindView(R.id.money_unit)
    TextView money_unit;
    @BindView(R.id.rate_fuhao)
    TextView rate_fuhao;

    @BindView(R.id.list_tab_1_ll)
    LinearLayout mListTabLL1;
    @BindView(R.id.list_tab_3_ll)
    LinearLayout mListTabLL3;
    @BindView(R.id.list_tab_4_ll)
    LinearLayout mListTabLL4;
    @BindView(R.id.list_tab_5_ll)

    LinearLayout mListTabLL5;
    @BindView(R.id.list_tab_6_ll)
    LinearLayout mListTabLL6;

    @BindView(R.id.list_tab_7_ll)
    LinearLayout mListTabLL7;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    /**
     * Option labels for the direction, institution and term popups; showFragmentNumber reloads
     * them for each deposit type, and showListTab reloads dataTwo whenever the direction changes.
     */
    private String[] dataOne;
    private String[] dataTwo;
    private String[] dataThree;
    private String[] dataFour = {"全部", "需求方", "供给方"};
    /**
     * Index into dataOne, sent as the "direction" param; 0 and 1 switch header labels, and 2 (type
     * 3 only) switches to the applicant-nature layout.
     */
    private int currentPositionOne = 0;
    private int currentPositionTwo = 0;
    private int currentPositionThree = 0;
    /**
     * Starts at 1 so that it matches the initial select4 label "需求方", which is dataFour[1].
     */
    private int currentPositionFour = 1;

    /**
     * 三种显示类型.
     */
    private String dataShowDialog[] = {"企存", "同存", "非银"};
    /**
     * 申报购买列表分页
     */
    private DepositBaseAdapter adapter;
    private View v;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Set when a request is sent and cleared by finishDataLoad; onRefresh, onLoadingMore,
     * showFragmentNumber and the type popup all do nothing while it is true.
     */
    private boolean processing;
    private boolean isNeedClear;
    private Context mcontext;
    /**
     * Shared by onRefresh and onLoadingMore: a refresh clears and refills it, and load-more reuses
     * the same filters with only pageIndex replaced.
     */
    Map<String, String> params;
    protected String url;
    int direction = 0;
    /**
     * Page of the last request; the response handler reads it to choose between replacing rows (0)
     * and appending them.
     */
    int pageIndex = 0;
    /**
     * Deposit type from 1 to 3, matching dataShowDialog index + 1; it selects the businessType
     * param and the header layout.
     */
    int mDepositType = 2;
    /**
     * The direction param captured when the request is sent, so the adapter renders rows with the
     * direction they were fetched for.
     */
    String refresh_directionType = "";


    @Override
    protected void setViewNew(View v) {
        super.setViewNew(v);
        this.v = v;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_main;
    }

    @Override
    protected void initDate() {
        super.initDate();
        url = getString(R.string.base_url) + getString(R.string.url_list_deposit);
        dataOne = getResources().getStringArray(R.array.deposit_main_qc_one_data);
        dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
        dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);

        Bundle arguments = getArguments();
        // getArguments() must not be null here, or these reads throw. The direction index must
        // also lie inside dataOne for the chosen type.
        mDepositType = arguments.getInt("deposit_main_type", 2);
        currentPositionOne = arguments.getInt("deposit_main_dir", 0);
        // Any direction above 0 shows entry 1 here; initView later overwrites the label with
        // dataOne[currentPositionOne] once the type's arrays are loaded.
        select1.setText(dataOne[currentPositionOne > 0 ? 1 : 0] + "");
    }

    @Override
    protected void initView() {
        super.initView();
        title_rg.setVisibility(View.GONE);
        emput_title_img.setVisibility(View.VISIBLE);
        mTitleLeft.setText("同存");
        // For types 1 to 3 this sets the title, loads the type's arrays and starts the first
        // refresh with the direction from the arguments. For any other type value the switch
        // matches nothing, so the arrays loaded in initDate stay in place.
        showFragmentNumber(mDepositType);
        showListTab();
        mTitleLeft.setOnClickListener(this);
        // Runs after showFragmentNumber has put dataOne[0] on the label, so the label again
        // reflects the direction passed in the arguments.
        select1.setText(dataOne[currentPositionOne]);
        select2.setText("机构");
        select3.setText("期限");
        select4.setText("需求方");
        money_unit.setText("(亿)");
        selectll4.setVisibility(View.GONE);
        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        select3.setOnClickListener(this);
        select4.setOnClickListener(this);
        mApply.setOnClickListener(this);
        setupSwipeContainer();

    }

    /**
     * Only type 1 hides the institution filter tab; every other type shows it, whatever the
     * direction.
     */
    public void showDataTwo() {
        if (mDepositType == 1) {
            selectll2.setVisibility(View.GONE);
        } else {
            if (currentPositionOne == 1 && mDepositType == 1) {
                selectll2.setVisibility(View.GONE);
            } else {
                selectll2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets headers and filter tabs to the common layout, then applies type- and
     * direction-specific labels. It runs after every type or direction change.
     */
    public void showListTab() {
        selectll3.setVisibility(View.VISIBLE);
        selectll4.setVisibility(View.GONE);
        mListTabLL1.setVisibility(View.VISIBLE);
        mListTabLL3.setVisibility(View.VISIBLE);
        mListTabLL7.setVisibility(View.VISIBLE);
        mListTabLL4.setVisibility(View.GONE);
        mListTabLL5.setVisibility(View.GONE);
        mListTabLL6.setVisibility(View.GONE);
        money_unit.setText("(亿)");
        mListTab2.setText("金额");
        mListTab7.setText("利率");
        rate_fuhao.setText("(%)");

        // dataTwo starts from the default array on every call. Type 2 then replaces it with its
        // own list, and type 3 replaces it per direction.
        dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
        // Type 1 hides the term filter, shows amounts in 万 rather than 亿, and shows the fee rate
        // in ‰.
        if (mDepositType == 1) {
            selectll3.setVisibility(View.GONE);
            selectll4.setVisibility(View.GONE);
            money_unit.setText("");
            if (currentPositionOne == 0) {
                mListTab1.setText("银行名称");
            } else if (currentPositionOne == 1) {
                mListTab1.setText("资方名称");
            }
            mListTab2.setText("存款类型");
            mListTab3.setText("金额(万)");
            mListTab7.setText("费率");
            rate_fuhao.setText("(‰)");
        }
        // Type 2 uses its own institution list whatever the direction; the direction only changes
        // the bank column label.
        if (mDepositType == 2) {
            dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
            if (currentPositionOne == 0) {
                mListTab1.setText("存入行");
                mListTab3.setText("交易日");
            } else if (currentPositionOne == 1) {
                mListTab1.setText("存出行");
                mListTab3.setText("交易日");
            }
        }
        // Type 3 picks a different institution list for each direction. For example, direction 1
        // uses deposit_main_fy_two_data_out.
        if (mDepositType == 3) {
            select2.setText("机构");
            if (currentPositionOne == 0) {
                mListTab1.setText("存入行");
                mListTab3.setText("交易日");
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
            } else if (currentPositionOne == 1) {
                mListTab1.setText("存出行");
                mListTab3.setText("交易日");
                dataTwo = getResources().getStringArray(R.array.deposit_main_fy_two_data_out);
            } else if (currentPositionOne == 2) {
                // Direction 2 swaps the amount, bank and rate columns for columns 4–6 and replaces
                // the term filter with the select4 nature filter, which onRefresh sends as
                // applyNature.
                mListTab2.setText("过桥方");
                money_unit.setText("");
                selectll3.setVisibility(View.GONE);
                selectll4.setVisibility(View.VISIBLE);
                mListTabLL1.setVisibility(View.GONE);
                mListTabLL3.setVisibility(View.GONE);
                mListTabLL7.setVisibility(View.GONE);
                mListTabLL4.setVisibility(View.VISIBLE);
                mListTabLL5.setVisibility(View.VISIBLE);
                mListTabLL6.setVisibility(View.VISIBLE);
                dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
            }
        }
    }

    private void setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this);
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull distance needed to start a refresh, in dips.
        mSwipeContainer.setDistanceToTriggerSync(250);// in dips

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DepositBaseAdapter();
        mRecyclerView.setAdapter(adapter);
        // 滑动到底部时加载更多
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This fires on every scroll while the footer is visible; onLoadingMore returns
                // while processing is set, so repeated scrolling does not queue extra pages.
                if (RecycleViewHolderFactory.isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore();
                }
            }
        });
        // 自动刷新
        mSwipeContainer.post(new Runnable() {

            @Override
            public void run() {
                onRefresh();
            }
        });
        // onRefresh returns at once while processing is set, so this call and the posted one start
        // a request only if none is pending, such as the one already started by showFragmentNumber
        // in initView.
        onRefresh();
    }

    /**
     * Builds params for page 0 from the current type and filters and sends request 42021. The
     * reply replaces the whole list.
     */
    @Override
    public void onRefresh() {
        // The spinner is only shown once this check and the view-null check pass.
        if (processing) {
            return;
        }
        if (mSwipeContainer == null) {
            return;
        }
        mSwipeContainer.setRefreshing(true);
        if (processing) {
            return;
        }
        processing = true;
        if (params != null) {
            params.clear();
        } else {
            params = new HashMap<String, String>();
        }
        // Page 0 tells the response handler to replace the adapter's data rather than append to
        // it.
        pageIndex = 0;
        if (mDepositType == 1) {
            params.put("businessType", "2");
            params.put("orgDepositClass", "1");
        } else if (mDepositType == 2) {
            params.put("businessType", "1");
        } else if (mDepositType == 3) {
            params.put("businessType", "3");
        }

        // Directions 0 and 1 filter by term; direction 2 filters by applicant nature instead.
        if (currentPositionOne != 2) {
            if (currentPositionThree != 0) {
                // The term index is sent as 9 minus the index, inside brackets. For example, index
                // 1 gives "[8]" and index 3 gives "[6]"; index 0, the "期限" placeholder, adds no
                // filter.
                params.put("limitDay", "[" + (9 - currentPositionThree) + "]");
            }
        } else {
            // "全部" means no nature filter; otherwise the visible label text itself is sent.
            if (!select4.getText().toString().equals("全部")) {
                params.put("applyNature", select4.getText().toString());

            }
        }

        if (!(mDepositType == 0 && currentPositionOne == 1)) {
            // Index 0 is the "机构" placeholder; any other choice sends the label that select2
            // shows, as "['label']".
            if (currentPositionTwo != 0) {
                params.put("orgGroup", "['" + select2.getText().toString() + "']");
            }
        }

        // direction and pageSize 10 are always sent; the response handler compares the row count
        // against the same 10 to decide whether more pages exist.
        params.put("direction", currentPositionOne + "");
        params.put("pageSize", String.valueOf(10));
        params.put("pageIndex", pageIndex + "");
        // Saved here rather than read at response time, because the params map may be rebuilt
        // before the reply arrives.
        refresh_directionType = (params.get("direction"));
        setURLForRequest(url, params, 42021);
    }

    /**
     * Requests the next page with the filters from the last refresh. If no refresh has built
     * params yet, the request carries only pageIndex.
     */
    private void onLoadingMore() {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        if (processing) {
            return;
        }
        // The next page number comes from the adapter's count, not from the pageIndex field. A
        // non-zero pageIndex makes the response handler append the rows.
        pageIndex = adapter.getPageNo() + 1;
        params.remove("pageIndex");
        params.put("pageIndex", String.valueOf(pageIndex));
        processing = true;
        isNeedClear = false;
        refresh_directionType = (params.get("direction"));
        setURLForRequest(url, params, 42021);

    }

    /**
     * Handles the title type picker, the four filter popups and the declare button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.declare_click:
                // isLoginAndLogin returns false for a user who is not logged in, and that ends the
                // click here.
                if (!MainApplication.isLoginAndLogin()) {
                    return;
                }
                // A logged-in user whose cached perfectType is not "1" must first finish
                // registration. The first listener opens the enterprise form and the second opens
                // the institution form.
                if (MainApplication.isLogin() && !"1".equals(SPUtils.readStringFromCache("perfectType", "0"))) {
                    DialogUtils.showMDialog(R.string.register_success_mdialog_title_choose, R.string.register_success_mdialog_msg_choose,
                            R.string.register_success_mdialog_qiye, R.string.register_success_mdialog_jigou, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(MainApplication.currActivity, RegisterActivityQY.class);
                                    startActivity(intent);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(MainApplication.currActivity, RegisterActivityJG.class);
                                    startActivity(intent);
                                }
                            });
                    return;
                }
                if (mDepositType == 0) {
                    return;
                }
                // At least one of the three apply permissions is needed to declare.
                if (!PermissionHelper.getUserPermission().getCdsApply() && !PermissionHelper.getUserPermission().isCdseApply() && !PermissionHelper.getUserPermission().isCdsjApply()) {
                    DialogUtils.ShowToast("您暂无存款申报权限");
                    return;
                }
                Intent intent = new Intent(getActivity(), DepositSilverActivity.class);
                intent.putExtra("mDepositType", mDepositType);
                intent.putExtra("direction", currentPositionOne);
                // authority is 1 only when the user has neither getCdsApply nor isCdsjApply, which
                // here means isCdseApply alone; otherwise it is 0.
                if (!PermissionHelper.getUserPermission().getCdsApply() && !PermissionHelper.getUserPermission().isCdsjApply()) {
                    intent.putExtra("authority", 1);
                } else {
                    intent.putExtra("authority", 0);
                }
                startActivity(intent);

                break;
            case R.id.title_left:
                // The spinner preselects the current type as mDepositType - 1. The chosen index
                // maps back to a type as index + 1.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), mTitleLeft, dataShowDialog,  mDepositType -1, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int refreshDirectionType, String show) {
                        mTitleLeft.setText(dataShowDialog[refreshDirectionType] + "");
                        // The label is set before this check, so choosing the current type simply
                        // leaves it as it was.
                        if (mDepositType  == refreshDirectionType+1) {
                            return;
                        }
                        // While a request is pending, showFragmentNumber would ignore the switch,
                        // so the label is put back to the current type instead.
                        if (processing) {
                            mTitleLeft.setText(dataShowDialog[mDepositType - 1] + "");
                            return;
                        }
                        //重置资金流向
                        currentPositionOne = 0;
                        // currentPositionOne is set to 0 just before this call, so the new type
                        // starts on its first direction with matching headers and direction param.
                        showFragmentNumber(refreshDirectionType+1);
                    }
                });
                break;
            case R.id.select_1:
                // Changing direction relabels headers and may swap the institution list.
                // currentPositionTwo keeps its index across that swap.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), select1, dataOne, currentPositionOne, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int refreshDirectionType, String show) {
                        if (currentPositionOne == refreshDirectionType) {
                            return;
                        }
                        currentPositionOne = refreshDirectionType;
                        select1.setText(dataOne[refreshDirectionType] + "");
                        // showDataTwo only toggles the institution tab; showListTab then reloads
                        // dataTwo for the new direction.
                        showDataTwo();
                        showListTab();
                        onRefresh();
                    }
                });
                break;
            case R.id.select_2:
                // The label is updated even when the same index is picked again; only a changed
                // index triggers a reload.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "机构", select2, dataTwo, currentPositionTwo, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int refreshDirectionType, String show) {
                        select2.setText(dataTwo[refreshDirectionType] + "");
                        // Index 0 is the "all" entry, so the placeholder "机构" is shown and
                        // onRefresh sends no orgGroup.
                        if (refreshDirectionType == 0) {
                            select2.setText("机构");
                        }
                        if (currentPositionTwo == refreshDirectionType) {
                            return;
                        }
                        currentPositionTwo = refreshDirectionType;
                        onRefresh();
                    }
                });
                break;
            case R.id.select_3:
                // Works like the institution popup: index 0 shows the "期限" placeholder and sends
                // no limitDay filter.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), "期限", select3, dataThree, currentPositionThree, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int refreshDirectionType, String show) {
                        select3.setText(dataThree[refreshDirectionType] + "");
                        if (refreshDirectionType == 0) {
                            select3.setText("期限");
                        }
                        if (currentPositionThree == refreshDirectionType) {
                            return;
                        }
                        currentPositionThree = refreshDirectionType;
                        onRefresh();
                    }
                });
                break;
            case R.id.select_4:
                // The nature filter only affects requests while currentPositionOne is 2; onRefresh
                // reads select4's text rather than this index.
                PopupWindowUtil.showPopupWindowSpinner(getActivity(), select4, dataFour, currentPositionFour, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int refreshDirectionType, String show) {
                        if (currentPositionFour == refreshDirectionType) {
                            return;
                        }
                        currentPositionFour = refreshDirectionType;
                        select4.setText(dataFour[refreshDirectionType] + "");
                        onRefresh();
                    }
                });
                break;
            default:
                break;
        }
    }

    public void showFragmentNumber(int position) {
        // While processing is set, the call does nothing, so the type, arrays and labels stay as
        // they were.
        if (processing) {
            return;
        }
        mDepositType = position;
        selectll0.setVisibility(View.GONE);
        selectll2.setVisibility(View.VISIBLE);
        rate_fuhao.setVisibility(View.VISIBLE);

        // The institution and term filters reset to their placeholders because their options
        // differ by type. Callers set the direction themselves.
        currentPositionTwo = 0;
        currentPositionThree = 0;
        // Only type 1 shows the selectll0 tab and hides the institution and term tabs here;
        // showListTab then applies the per-type column labels.
        switch (position) {
            case 1:
                selectll0.setVisibility(View.VISIBLE);
                selectll2.setVisibility(View.GONE);
                selectll3.setVisibility(View.GONE);

                mTitleLeft.setText("企存");
                dataOne = getResources().getStringArray(R.array.deposit_main_qc_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_qc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;
            case 2:
                mTitleLeft.setText("同存");
                dataOne = getResources().getStringArray(R.array.deposit_main_tc_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;
            case 3:
                mTitleLeft.setText("非银");
                dataOne = getResources().getStringArray(R.array.deposit_main_fy_one_data);
                dataTwo = getResources().getStringArray(R.array.deposit_main_tc_two_data);
                dataThree = getResources().getStringArray(R.array.deposit_main_qc_three_data);
                break;

        }
        // The direction label shows the type's first entry, and showListTab and onRefresh use the
        // current currentPositionOne.
        select1.setText(dataOne[0] + "");
        select2.setText("机构");
        select3.setText("期限");
        showListTab();
        onRefresh();

    }

    /**
     * This may run more than once for the same reply, which does no harm: it only stops the
     * spinner if it is running and clears processing.
     */
    private void finishDataLoad() {
        if (mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    /**
     * Handles replies to request 42021 from both refresh and load-more; other request codes are
     * ignored.
     */
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // finishDataLoad runs before any state checks, so processing is cleared even for failed or
        // error replies.
        if (event.getWhat() == 42021) {
            finishDataLoad();
            if (event.getStateCode() == 2) {
                // Codes that are not -1 and are zero or below are treated as success, and the body
                // is parsed. Positive codes show an error dialog. For -1 nothing is shown.
                if (event.getResponseCode() != -1 && event.getResponseCode() <= 0) {

                    try {
                        JSONObject obj = new JSONObject(event.getjObj());
                        if (obj.optBoolean("success", false)) {//成功
                            JSONArray jArray = obj.getJSONArray("data");
                            // Adapter settings are updated only on a successful reply, so the rows
                            // always render with the direction and type they were fetched for.
                            adapter.setDirectionTypeData(refresh_directionType);
                            adapter.setmDepositType(mDepositType);

                            // An empty page 0 clears the list. An empty later page keeps the rows
                            // and only marks that no more pages exist.
                            if (jArray.length() == 0) {
                                if (pageIndex == 0) {
                                    // 集合变空了：刷新界面
                                    adapter.setData(jArray);
                                    adapter.resetAndGetPageNo(mRecyclerView);
                                }
                                adapter.setHasMore(false);
                                adapter.notifyDataSetChanged();
                                finishDataLoad();
                                return;
                            } else {
                                // Page 0 replaces the rows and resets the adapter's page count;
                                // later pages are appended.
                                if (pageIndex == 0) {
                                    // 初始化
                                    adapter.setData(jArray);
                                    adapter.resetAndGetPageNo(mRecyclerView);
                                } else {
                                    // 追加更多数据
                                    adapter.addData(jArray);
                                }
                            }
                            // 本次加载到的数据条数和请求条数一致，应该还有更多
                            if (jArray.length() == 10) {
                                // A full page of 10 means more may follow. For example, 7 rows
                                // means this was the last page.
                                adapter.setHasMore(true);
                            } else {
                                // 本次加载到的数据比请求数量少（也可能为0），应该没有更多数据了
                                adapter.setHasMore(false);
                            }
                        } else {// 后台接口返回内容
                            // A reply whose success field is false or missing shows a data-error
                            // toast and leaves the list unchanged.
                            DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                        }
                    } catch (JSONException e) {
                        LogUtils.LOGE(TAG, "", e);
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.TOAST, R.string.data_error);
                    }
                    adapter.notifyDataSetChanged();
                    finishDataLoad();
                } else if (event.getResponseCode() > 0) {
                    // Code 3 keeps the default server_error message, 20 uses price_upside_down,
                    // and every other positive code falls back to server_error.
                    int errorMessageId = R.string.server_error;
                    switch (event.getResponseCode()) {
                        case 3:
                            break;
                        case 20:
                            //投标金额大于融资
                            errorMessageId = R.string.price_upside_down;
                            break;

                        default:
                            errorMessageId = R.string.server_error;
                            break;
                    }
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG, errorMessageId);
                }
            }
        }
    }

    /**
     * 刷新列表或进入申购
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent json) {
        // Event 14411 reloads the list from page 0 with the current filters.
        if (14411 == json.getWhat()) {
            onRefresh();
        }
        if (json.getWhat() == 14201) {
            // Event 14201 carries a tapped listing; subscribing to it needs at least one of the
            // three buy permissions.
            if (!(PermissionHelper.getUserPermission().isCdsBuy() || PermissionHelper.getUserPermission().isCdseBuy() || PermissionHelper.getUserPermission().isCdsjBuy())) {
                DialogUtils.ShowToast("您暂无存款申购权限");
                return;
            }
            JSONObject content = json.getContent();
            String userId = MainApplication.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE).getString("userId", "");
            // Field F19 is compared against the cached user id: a user cannot subscribe to their
            // own listing unless they hold the isCdsjBuy permission.
            if (content.optString("F19").equals(userId) && !PermissionHelper.getUserPermission().isCdsjBuy()) {
                DialogUtils.ShowToast("您不能申购自己的申报单");
                return;
            }
            // When F33 is "2", any of the three buy permissions is enough and authority 1 is
            // passed. Any other value requires isCdsBuy or isCdsjBuy and passes authority 0.
            if (content.optString("F33").equals("2")) {
                Intent intent = new Intent(getActivity(), DepositSilverActivity.class);
                intent.putExtra("obj", content.toString());
                intent.putExtra("authority", 1);
                // The direction is reversed for the subscriber: 0 becomes 1, and 1 or 2 becomes 0.
                intent.putExtra("direction", currentPositionOne == 0 ? 1 : 0);
                intent.putExtra("mDepositType", mDepositType);
                startActivity(intent);
            } else {
                // This path accepts only isCdsBuy or isCdsjBuy, so isCdseBuy alone is refused
                // here.
                if (!(PermissionHelper.getUserPermission().isCdsBuy() || PermissionHelper.getUserPermission().isCdsjBuy())) {
                    DialogUtils.ShowToast("您暂无同业存款申购权限");
                    return;
                }
                Intent intent = new Intent(getActivity(), DepositSilverActivity.class);
                intent.putExtra("obj", content.toString());
                intent.putExtra("authority", 0);
                intent.putExtra("direction", currentPositionOne == 0 ? 1 : 0);
                intent.putExtra("mDepositType", mDepositType);
                startActivity(intent);
            }

        }

    }

}
