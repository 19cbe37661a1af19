/*
 * Drives one outward income declaration form: product name, issuing institution, agency rating,
 * risk characteristic, and a vertical list of AssetsInComeDecOutView document rows inside
 * documentLine. The isApply and isEditor flags, set by the four-argument constructor or restored
 * in onCreate, decide how resetData fills the form from orderDetail and whether rows can be added.
 * After every row is added or removed, refreshListDataState brings the delete state of the rows
 * and the visibility of the add button back in line. AgencyRatingPosition and
 * RiskCharacteristicsPosition are shared by resetData and the two picker dialogs, so each picker
 * opens at the current choice. getData and checkCanSubmit read the views as they stand, and the
 * issuer name comes back from AssetsSendOrgActivity through onActivityResult.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.PDetailBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsSendOrgActivity;
import com.tordara.weight.view.AssetsInComeDecOutView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 对外收益类
 */
public class AssetsIncomeDecOUTFragment extends AssetsBaseDecaFragment implements View.OnClickListener {

    /**
     * 用于初次数据回显
     */
    private AssetsNewTradeBusinessBean orderDetail;
    /**
     * 对外工具
     */
    @BindView(R2.id.product_name)
    PrUtilsNoEmojiEditText productName;
    /**
     * Holds the document rows; each row carries an Integer tag that deleteClick uses to find it,
     * so every row added here must be tagged.
     */
    @BindView(R2.id.document_line)
    LinearLayout documentLine;
    /**
     * Tapping this appends a blank row; refreshListDataState shows it only in the new-entry mode,
     * and only while there are fewer than 5 rows.
     */
    @BindView(R2.id.add_new_doc)
    LinearLayout addNewDoc;
    @BindView(R2.id.institutions)
    TextView institutions;
    @BindView(R2.id.agency_rating)
    TextView agencyRating;
    @BindView(R2.id.risk_characteristics)
    TextView riskCharacteristics;
    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_income_dec_out;
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        initDataView();
        resetData();
    }

    private void initDataView() {
    }

    /**
     * 重置数据
     */
    @Override
    public void resetData() {

        // The two flags choose one of four fills. Every branch except the last (neither editor nor
        // apply) reads orderDetail, so orderDetail must be non-null in those modes.
        if (isEditor) {
            if (isApply) {
                //1.填充数据
                this.productName.setText(orderDetail.getProductName());
                this.institutions.setText(orderDetail.getSendOrg());

                String orgGrade = orderDetail.getOrgGrade();
                // Drops the "≥" sign so the grade can match an entry in LocalData.AgencyRatingOut;
                // a stored "≥X" becomes "X".
                if (orgGrade.contains("≥")) {
                    orgGrade = orgGrade.replaceAll("≥", "");
                }

                this.agencyRating.setText(orgGrade);
                // The loop keeps the last matching index. If the grade is not in the list, -1
                // remains and the picker gets no matching position.
                AgencyRatingPosition = -1;
                for (int i = 0; i < LocalData.AgencyRatingOut.length; i++) {
                    if (LocalData.AgencyRatingOut[i].equals(orgGrade)) {
                        AgencyRatingPosition = i;
                    }
                }

                this.riskCharacteristics.setText(orderDetail.getRiskType());
                RiskCharacteristicsPosition = -1;
                for (int i = 0; i < LocalData.RiskCharacteristicsOut.length; i++) {
                    if (LocalData.RiskCharacteristicsOut[i].equals(orderDetail.getRiskType())) {
                        RiskCharacteristicsPosition = i;
                    }
                }

                //2.动态填充单据信息

                documentLine.removeAllViews();
                // A single row built from orderDetail is tagged 0, which is where onClick starts
                // numbering when rows are appended.
                AssetsInComeDecOutView doc = new AssetsInComeDecOutView(mcontext, isApply, isEditor, orderDetail);
                doc.setListern(deleteClick);
                doc.setTag(0);
                documentLine.addView(doc);

                //3.刷新table数据状态
                refreshListDataState();
            } else {
                //1.填充数据
                this.productName.setText(orderDetail.getProductName());
                this.institutions.setText(orderDetail.getSendOrg());
                this.agencyRating.setText(orderDetail.getOrgGrade());
                AgencyRatingPosition = -1;
                for (int i = 0; i < LocalData.AgencyRatingOut.length; i++) {
                    if (LocalData.AgencyRatingOut[i].equals(orderDetail.getOrgGrade())) {
                        AgencyRatingPosition = i;
                    }
                }

                this.riskCharacteristics.setText(orderDetail.getRiskType());
                RiskCharacteristicsPosition = 0;
                for (int i = 0; i < LocalData.RiskCharacteristicsOut.length; i++) {
                    if (LocalData.RiskCharacteristicsOut[i].equals(orderDetail.getRiskType())) {
                        RiskCharacteristicsPosition = i;
                    }
                }

                //2.动态填充单据信息

                documentLine.removeAllViews();
                AssetsInComeDecOutView doc = new AssetsInComeDecOutView(mcontext, isApply, isEditor, orderDetail);
                doc.setListern(deleteClick);
                doc.setTag(0);
                documentLine.addView(doc);

                //3.刷新table数据状态
                refreshListDataState();
            }
        } else {

            if (isApply) {
                //1.填充数据
                this.productName.setText(orderDetail.getProductName());
                this.institutions.setText(orderDetail.getSendOrg());

                String orgGrade = orderDetail.getOrgGrade();
                if (orgGrade.contains("≥")) {
                    orgGrade = orgGrade.replaceAll("≥", "");
                }

                // The "不限" grade is shown blank, so the user has to pick a rating before
                // checkCanSubmit lets the form through.
                if ("不限".equals(orgGrade) ) {
                    this.agencyRating.setText("");
                } else {
                    this.agencyRating.setText(orgGrade);
                }
                AgencyRatingPosition = -1;
                for (int i = 0; i < LocalData.AgencyRatingOut.length; i++) {
                    if (LocalData.AgencyRatingOut[i].equals(orgGrade)) {
                        AgencyRatingPosition = i;
                    }
                }
                RiskCharacteristicsPosition = -1;
                // For a "不限" risk type the field shows "R1" and the picker starts at position 0;
                // any other value is looked up in RiskCharacteristicsOut and stays -1 if it is
                // absent.
                if ("不限".equals(orderDetail.getRiskType()) ) {
                    this.riskCharacteristics.setText("R1");
                    RiskCharacteristicsPosition = 0;
                } else {
                    this.riskCharacteristics.setText(orderDetail.getRiskType());
                    for (int i = 0; i < LocalData.RiskCharacteristicsOut.length; i++) {
                        if (LocalData.RiskCharacteristicsOut[i].equals(orderDetail.getRiskType())) {
                            RiskCharacteristicsPosition = i;
                        }
                    }
                }

                //2.动态填充单据信息

                documentLine.removeAllViews();
                AssetsInComeDecOutView doc = new AssetsInComeDecOutView(mcontext, isApply, isEditor, orderDetail);
                doc.setListern(deleteClick);
                doc.setTag(0);
                documentLine.addView(doc);

                //3.刷新table数据状态
                refreshListDataState();
            } else {
                //1.填充数据
                this.productName.setText("");
                this.institutions.setText("");
                this.agencyRating.setText("");
                AgencyRatingPosition = -1;
                this.riskCharacteristics.setText("R1");
                RiskCharacteristicsPosition = 0;

                //2.动态填充单据信息

                documentLine.removeAllViews();
                AssetsInComeDecOutView doc = new AssetsInComeDecOutView(mcontext);
                doc.setListern(deleteClick);
                doc.setTag(0);
                documentLine.addView(doc);

                //3.刷新table数据状态
                refreshListDataState();
            }
        }
    }


    //监听
    private void initListern() {
        addNewDoc.setOnClickListener(this);

        // Finds the row by tag rather than by index, because indices shift after each removal
        // while tags stay with their rows. It removes only the first match and then refreshes the
        // add and delete state.
        deleteClick = new AssetsInComeDecOutView.DeleteClick() {
            @Override
            public void onDelete(int tagValue) {
                for (int i = 0; i < documentLine.getChildCount(); i++) {
                    // The cast unboxes the Integer tag. Rows are added only in resetData and
                    // onClick, and both set a tag, so the tag is never null here.
                    int tag = (int) documentLine.getChildAt(i).getTag();
                    if (tag == tagValue) {
                        documentLine.removeView(documentLine.getChildAt(i));
                        break;
                    }
                }

                //刷新table状态
                refreshListDataState();
            }
        };

        institutions.setOnClickListener(this);
        agencyRating.setOnClickListener(this);
        riskCharacteristics.setOnClickListener(this);
    }

    /**
     * Index into LocalData.AgencyRatingOut of the current rating, or -1 when nothing matches. It
     * is set by resetData and the rating picker, and passed to the picker as its initial
     * selection.
     */
    private int AgencyRatingPosition = -1;
    /**
     * Index into LocalData.RiskCharacteristicsOut of the current risk characteristic. It starts at
     * 0, matching the "R1" that resetData shows by default.
     */
    private int RiskCharacteristicsPosition = 0;



    /**
     * 刷新list状态
     */
    private void refreshListDataState() {
        // In every mode but new entry, the add button is hidden and a lone row gets
        // setDeleteV(true). In new entry, a lone row gets true and each row gets false once there
        // are two or more, for example after the first tap on the add button.
        if (isEditor) {
            if (isApply) {
                if (documentLine.getChildCount() == 1) {
                    AssetsInComeDecOutView intoView = (AssetsInComeDecOutView) documentLine.getChildAt(0);
                    intoView.setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            } else {
                if (documentLine.getChildCount() == 1) {
                    AssetsInComeDecOutView intoView = (AssetsInComeDecOutView) documentLine.getChildAt(0);
                    intoView.setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            }
        } else {
            if (isApply) {
                if (documentLine.getChildCount() == 1) {
                    AssetsInComeDecOutView intoView = (AssetsInComeDecOutView) documentLine.getChildAt(0);
                    intoView.setDeleteV(true);
                }
                addNewDoc.setVisibility(View.GONE);
            } else {
                //控制删除按钮
                if (documentLine.getChildCount() == 1) {
                    AssetsInComeDecOutView intoView = (AssetsInComeDecOutView) documentLine.getChildAt(0);
                    intoView.setDeleteV(true);
                } else {
                    for (int i = 0; i < documentLine.getChildCount(); i++) {
                        AssetsInComeDecOutView outView = (AssetsInComeDecOutView) documentLine.getChildAt(i);
                        outView.setDeleteV(false);
                    }
                }

                // The 5-row cap: starting from the one row that resetData creates, four taps on
                // the add button reach 5 rows and hide the button. Deleting a row brings it back.
                int count = 5;
                if (count == documentLine.getChildCount()) {
                    addNewDoc.setVisibility(View.GONE);
                } else {
                    addNewDoc.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsIncomeDecOUTFragment() {
    }

    /**
     * Stores the modes and the order to show. onSaveInstanceState keeps the last three, and the
     * listener is not saved.
     */
    public AssetsIncomeDecOUTFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
    }

    /**
     * Set in onAttach, and used to build rows and dialogs, so resetData and onClick depend on the
     * fragment being attached.
     */
    private Context mcontext;
    /**
     * Created on the first picker tap and reused for both pickers. selectItemDialog always refers
     * to the dialog opened last, which its callback dismisses.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private AssetsChildActionListern childListern;
    private AssetsInComeDecOutView.DeleteClick deleteClick;
    private boolean isApply;
    private boolean isEditor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written in onSaveInstanceState. The bean travels as a Serializable
        // through the Bundle.
        if (savedInstanceState != null) {
            isApply = savedInstanceState.getBoolean("isApply");
            isEditor = savedInstanceState.getBoolean("isEditor");
            orderDetail = (AssetsNewTradeBusinessBean) savedInstanceState.getSerializable("orderDetail");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isApply", isApply);
        outState.putBoolean("isEditor", isEditor);
        outState.putSerializable("orderDetail", orderDetail);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_new_doc) {
            // A new row's tag is the last row's tag plus 1, or 0 when the list is empty. Rows 0,
            // 1, 3 give 4. Because tags only increase from left to right, the last tag is the
            // largest, so the new tag differs from every row still present.
            AssetsInComeDecOutView doc = new AssetsInComeDecOutView(mcontext);
            doc.setListern(deleteClick);
            if (documentLine.getChildCount() == 0) {
                doc.setTag(0);
                documentLine.addView(doc);
            } else {
                int tag = (int) documentLine.getChildAt(documentLine.getChildCount() - 1).getTag();
                doc.setTag(tag + 1);
                documentLine.addView(doc);
            }

            //刷新table状态
            refreshListDataState();

        } else if (id == R.id.risk_characteristics) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }

            // Picking a risk characteristic always succeeds: it stores the index, closes the
            // dialog and shows the chosen text.
            selectItemDialog = dialogBuild.create(LocalData.RiskCharacteristicsOut, "风险特征", RiskCharacteristicsPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    RiskCharacteristicsPosition = position;
                    selectItemDialog.dismiss();
                    riskCharacteristics.setText(LocalData.RiskCharacteristicsOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);

        } else if (id == R.id.agency_rating) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }

            selectItemDialog = dialogBuild.create(LocalData.AgencyRatingOut, "机构评级", AgencyRatingPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    // In apply mode the choice is limited by the declared grade: maxPosition is
                    // its index after stripping "≥". Positions after that index are refused with a
                    // toast and the dialog stays open. With the declared grade at index 2, picking
                    // 3 is refused and picking 0 to 2 is accepted. If the grade is not in the
                    // list, any pick is accepted.
                    if (isApply) { //申请
                        String orgGrade = orderDetail.getOrgGrade();
                        if (orgGrade.contains("≥")) {
                            orgGrade = orgGrade.replace("≥", "");
                        }
                        int maxPosition = -1;
                        for (int i = 0; i < LocalData.AgencyRatingOut.length; i++) {
                            if (LocalData.AgencyRatingOut[i].equals(orgGrade)) {
                                maxPosition = i;
                            }
                        }

                        if (maxPosition == -1) {
                            AgencyRatingPosition = position;
                            selectItemDialog.dismiss();
                            agencyRating.setText(LocalData.AgencyRatingOut[position]);
                        } else {
                            if (position <= maxPosition) {
                                AgencyRatingPosition = position;
                                selectItemDialog.dismiss();
                                agencyRating.setText(LocalData.AgencyRatingOut[position]);
                            } else {
                                ToastUtils.getInstance().showMessage("不可低于申报方评级要求:" + orgGrade);
                            }
                        }
                    } else { //机构
                        AgencyRatingPosition = position;
                        selectItemDialog.dismiss();
                        agencyRating.setText(LocalData.AgencyRatingOut[position]);
                    }
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);

        } else if (id == R.id.institutions) {
            // Request code 1106 is the one onActivityResult checks for the returned issuer name.
            getActivity().startActivityForResult(new Intent(mcontext, AssetsSendOrgActivity.class), 1106);
        }
        // Reports the click to the Sensors analytics SDK after whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public AssetsDecRequestBean getData() {
        // 对外工具Child 数据抓取
        assetsDecRequestBean = new AssetsDecRequestBean();
        assetsDecRequestBean.setProductName(productName.getText().toString());
        assetsDecRequestBean.setSendOrg(institutions.getText().toString());
        assetsDecRequestBean.setOrgGrade(agencyRating.getText().toString());
        assetsDecRequestBean.setRiskType(riskCharacteristics.getText().toString());
        ArrayList<PDetailBean> list = new ArrayList<>();
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            list.add(((AssetsInComeDecOutView) documentLine.getChildAt(i)).getDocData());
        }
        assetsDecRequestBean.setpDetail(list);

        return assetsDecRequestBean;
    }

    private AssetsDecRequestBean assetsDecRequestBean;

    /**
     * 校验函数
     *
     * @return
     */
    @Override
    public boolean checkCanSubmit() {
        // Checks run in order and stop at the first failure: issuer, then rating, then each row's
        // checkData with its index and the row count. True comes only after the last row passes,
        // so an empty row list yields false.
        if (StringUtils.isBlank(institutions.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入发行机构");
            return false;
        }

        if (StringUtils.isBlank(agencyRating.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入机构评级");
            return false;
        }

        for (int i = 0; i < documentLine.getChildCount(); i++) {
            if (!((AssetsInComeDecOutView) documentLine.getChildAt(i)).checkData(i, documentLine.getChildCount())) {
                return false;
            }

            if (i == documentLine.getChildCount() - 1) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1106 is handled. A null Intent is ignored, and the issuer text changes only
        // when the returned "name" extra is not empty, so an empty result keeps the previous
        // issuer.
        switch (requestCode) {
            case 1106:
                if (data == null) {
                    return;
                }

                switch (requestCode) {
                    case 1106:
                        if (data != null && StringUtils.isNotEmpty(data.getStringExtra("name"))) {
                            institutions.setText(data.getStringExtra("name"));
                        }
                        break;
                }
                break;
        }
    }
}
