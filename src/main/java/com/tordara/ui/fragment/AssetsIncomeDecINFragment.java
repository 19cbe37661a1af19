/*
 * Builds and reads back a form with two pick-list fields (agency rating and risk type) and a
 * vertical list of document rows, each an AssetsInComeDecInView. The host sets the apply and
 * editor flags and an order through the constructor, and onSaveInstanceState and onCreate carry
 * them across recreation. onAttach supplies the context, and initView wires the click handlers
 * before resetData fills the form for the current mode. Adding or deleting a row always ends in
 * refreshListDataState, which sets each row's delete state and the add button's visibility. The
 * host then calls checkCanSubmit and getData to validate and collect the entered values.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.PDetailBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.weight.view.AssetsInComeDecInView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AssetsIncomeDecINFragment extends AssetsBaseDecaFragment implements View.OnClickListener {

    @BindView(R2.id.document_line)
    LinearLayout documentLine;
    @BindView(R2.id.add_new_doc)
    LinearLayout addNewDoc;
    @BindView(R2.id.risk_characteristics)
    TextView riskCharacteristics;
    @BindView(R2.id.agency_rating)
    TextView agencyRating;
    /**
     * Index into LocalData.RiskCharacteristicsIn that the picker shows as the current choice; it
     * is set by resetData and by the picker callback.
     */
    private int RiskCharacteristicsPosition = 0;
    /**
     * Index into LocalData.AgencyRatingIn, used the same way; in edit-only mode it is -1 when the
     * order's grade matches no entry.
     */
    private int AgencyRatingPosition = 0;

    /**
     * Rebuilt on every getData call, so each call returns a new bean.
     */
    private AssetsDecRequestBean assetsDecRequestBean;
    /**
     * Set in onAttach and used to build every row view and both picker dialogs.
     */
    private Context mcontext;
    /**
     * Created on the first picker click and then shared by both pickers.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Holds the dialog last shown, so the selection callback can dismiss it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;

    private AssetsChildActionListern childListern;
    /**
     * Together with isEditor, selects one of four layouts in resetData and refreshListDataState;
     * both flags are saved and restored with the instance state.
     */
    private boolean isApply;
    private boolean isEditor;
    /**
     * Supplies grade, risk type and row details, but is read only when isApply or isEditor is set.
     */
    private AssetsNewTradeBusinessBean orderDetail;

    /**
     * Shared by every row; removes the row whose tag equals the code it receives.
     */
    private AssetsInComeDecInView.DeleteClick deleteClick; // 删除点击

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsIncomeDecINFragment() {
    }

    /**
     * Lets the host choose the mode; the no-argument constructor leaves both flags false and
     * orderDetail null until onCreate restores them.
     */
    public AssetsIncomeDecINFragment(AssetsChildActionListern childListern, boolean isApply,boolean isEditor,AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_income_dec_in;
    }

    /**
     * Handlers must be set before resetData, because resetData hands deleteClick to the first row
     * it creates.
     */
    @Override
    protected void initView() {
        super.initView();
        initListern();
        initDataView();
        resetData();
    }

    private void initListern() {
        addNewDoc.setOnClickListener(this);
        agencyRating.setOnClickListener(this);
        riskCharacteristics.setOnClickListener(this);
        deleteClick = new AssetsInComeDecInView.DeleteClick() {
            @Override
            public void onDelete(int viewCode) {
                for (int i =0 ; i< documentLine.getChildCount() ; i++){
                    // Rows are matched by integer tag rather than by index, so removing an earlier
                    // row does not break later deletes; every child is expected to carry an
                    // Integer tag.
                    if ((int)documentLine.getChildAt(i).getTag() == viewCode){
                        documentLine.removeView(documentLine.getChildAt(i));
                        // Tags are unique, so the first match is the only one.
                        break;
                    }
                }
                // Refreshing afterwards updates the delete state of a lone remaining row and the
                // add button's visibility.
                refreshListDataState();
            }
        };
    }

    private void initDataView() {
    }

    @Override
    public void resetData() {
        // Apply mode, with or without edit, shows the order's values read-only; edit alone
        // prefills editable values; neither starts a blank entry.
        if (isEditor){
            // 修改判断申请和变更时不增加
            if (isApply){
                agencyRating.setText(orderDetail.getOrgGrade());
                agencyRating.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                agencyRating.setEnabled(false);

                riskCharacteristics.setText(orderDetail.getRiskType());
                riskCharacteristics.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                riskCharacteristics.setEnabled(false);

                // Clearing first means repeated resets leave exactly one row.
                documentLine.removeAllViews();
                AssetsInComeDecInView view = new AssetsInComeDecInView(mcontext,isApply,isEditor,orderDetail);
                view.setListern(deleteClick);
                // The first row always gets tag 0, and onClick numbers later rows from the last
                // tag.
                view.setTag(0);
                documentLine.addView(view);

                refreshListDataState();
            }else {
                agencyRating.setText(orderDetail.getOrgGrade());
                // The scan keeps the last matching index, so a grade absent from AgencyRatingIn
                // leaves -1 as the picker's preselection.
                AgencyRatingPosition = -1;
                for (int i = 0 ; i<LocalData.AgencyRatingIn.length ; i++){
                    if(LocalData.AgencyRatingIn[i].equals(orderDetail.getOrgGrade())){
                        AgencyRatingPosition = i;
                    }
                }
                riskCharacteristics.setText(orderDetail.getRiskType());
                // Unlike the rating, the risk index falls back to 0 when nothing matches.
                RiskCharacteristicsPosition = 0;
                for (int i = 0 ; i<LocalData.RiskCharacteristicsIn.length ; i++){
                    if(LocalData.RiskCharacteristicsIn[i].equals(orderDetail.getRiskType())){
                        RiskCharacteristicsPosition = i;
                    }
                }
                // This branch appends to whatever rows already exist, without clearing
                // documentLine first.
                AssetsInComeDecInView view = new AssetsInComeDecInView(mcontext,isApply,isEditor,orderDetail);
                view.setListern(deleteClick);
                view.setTag(0);
                documentLine.addView(view);
                refreshListDataState();
            }
        }else {
            if (isApply){
                agencyRating.setText(orderDetail.getOrgGrade());
                agencyRating.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                agencyRating.setEnabled(false);

                riskCharacteristics.setText(orderDetail.getRiskType());
                riskCharacteristics.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                riskCharacteristics.setEnabled(false);

                documentLine.removeAllViews();
                AssetsInComeDecInView view = new AssetsInComeDecInView(mcontext,isApply,isEditor,orderDetail);
                view.setListern(deleteClick);
                view.setTag(0);
                documentLine.addView(view);

                refreshListDataState();
            }else {
                documentLine.removeAllViews();
                // An empty order bean with both flags false yields an editable blank row.
                AssetsInComeDecInView view = new AssetsInComeDecInView(mcontext,false,false,new AssetsNewTradeBusinessBean());
                view.setListern(deleteClick);
                view.setTag(0);
                documentLine.addView(view);

                refreshListDataState();
                // Both fields show 不限 and both positions reset to 0.
                agencyRating.setText("不限");
                AgencyRatingPosition = 0;
                riskCharacteristics.setText("不限");
                RiskCharacteristicsPosition = 0;
            }
        }
    }

    /**
     * 刷新列表添加状态
     * （删除展示、添加展示）
     */
    private void refreshListDataState() {
        // In every mode except new entry, a single row gets setDeleteV(true) and the add button is
        // hidden, so no rows can be added.
        if (isEditor){
            if (isApply){
                if (documentLine.getChildCount() == 1){
                    ((AssetsInComeDecInView) documentLine.getChildAt(0)).setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            }else {
                if (documentLine.getChildCount() == 1){
                    ((AssetsInComeDecInView) documentLine.getChildAt(0)).setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            }
        }else {
            if (isApply){
                if (documentLine.getChildCount() == 1){
                    ((AssetsInComeDecInView) documentLine.getChildAt(0)).setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            }else {
                // In new-entry mode, a single row gets setDeleteV(true) and several rows all get
                // setDeleteV(false).
                if (documentLine.getChildCount() == 1){
                    ((AssetsInComeDecInView) documentLine.getChildAt(0)).setDeleteV(true);
                }else {
                    for (int i = 0 ; i < documentLine.getChildCount() ; i++){
                        ((AssetsInComeDecInView) documentLine.getChildAt(i)).setDeleteV(false);
                    }
                }
                // The button hides at exactly five rows, and since rows are added only through it,
                // the count stops there; for example, 4 rows leaves it visible, one tap makes 5
                // and hides it.
                if (documentLine.getChildCount() == 5){
                    addNewDoc.setVisibility(View.GONE);
                }else {
                    addNewDoc.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so views and dialogs can be built after attach.
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what the constructor set when the system recreates the fragment through the
        // no-argument constructor.
        if (savedInstanceState != null) {
            isApply = savedInstanceState.getBoolean("isApply");
            isEditor = savedInstanceState.getBoolean("isEditor");
            orderDetail = (AssetsNewTradeBusinessBean) savedInstanceState.getSerializable("orderDetail");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; orderDetail goes in as a Serializable.
        outState.putBoolean("isApply", isApply);
        outState.putBoolean("isEditor", isEditor);
        outState.putSerializable("orderDetail", orderDetail);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_new_doc) {
            AssetsInComeDecInView view = new AssetsInComeDecInView(mcontext);
            view.setListern(deleteClick);
            // A new tag is one more than the last row's, which keeps tags ascending and unique
            // after deletions; for example, rows 0,1,2 with 1 deleted become 0,2, and the next
            // added row gets tag 3.
            if (documentLine.getChildCount() == 0){
                view.setTag(0);
                documentLine.addView(view);
            }else {
                view.setTag((int)documentLine.getChildAt(documentLine.getChildCount()-1).getTag()+1);
                documentLine.addView(view);
            }
            refreshListDataState();
        } else if (id == R.id.agency_rating) {
            // The builder is made once and reused for both pickers.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // Preselects AgencyRatingPosition; the callback stores the chosen index, closes the
            // dialog and shows that entry's text.
            selectItemDialog = dialogBuild.create(LocalData.AgencyRatingIn, "机构评级", AgencyRatingPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int id) {
                    AgencyRatingPosition = id;
                    selectItemDialog.dismiss();
                    agencyRating.setText(LocalData.AgencyRatingIn[id]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.risk_characteristics) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.RiskCharacteristicsIn, "风险特征", RiskCharacteristicsPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int id) {
                    RiskCharacteristicsPosition = id;
                    selectItemDialog.dismiss();
                    riskCharacteristics.setText(LocalData.RiskCharacteristicsIn[id]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Analytics tracking runs for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public AssetsDecRequestBean getData() {
        // Values come from the displayed texts, so prefilled or picked text is sent exactly as
        // shown.
        assetsDecRequestBean = new AssetsDecRequestBean();
        assetsDecRequestBean.setOrgGrade(agencyRating.getText().toString());
        assetsDecRequestBean.setRiskType(riskCharacteristics.getText().toString());

        ArrayList<PDetailBean> list = new ArrayList<>();
        // Row details are collected in display order, one PDetailBean per row.
        for (int i = 0 ; i < documentLine.getChildCount() ; i++){
            list.add(((AssetsInComeDecInView)documentLine.getChildAt(i)).getDocData());
        }

        assetsDecRequestBean.setpDetail(list);
        return assetsDecRequestBean;
    }

    @Override
    public boolean checkCanSubmit() {
        // Only the rating text is required at this level.
        if(StringUtils.isBlank(agencyRating.getText().toString())){
            ToastUtils.getInstance().showMessage("请输入机构评级");
            return false;
        }else {
            // Each row validates itself given its index and the row count; the first failure
            // returns false and later rows are not checked.
            for (int i = 0 ; i < documentLine.getChildCount() ; i++){
                if (((AssetsInComeDecInView) documentLine.getChildAt(i)).checkData(i,documentLine.getChildCount())){
                    // Returns true only when the last row passes after all earlier ones, for
                    // example at i = 2 with 3 rows.
                    if (i == (documentLine.getChildCount()-1)){
                        return true;
                    }
                }else {
                    return false;
                }
            }
        }
        // Reached only when the list has no rows.
        return false;
    }
}
