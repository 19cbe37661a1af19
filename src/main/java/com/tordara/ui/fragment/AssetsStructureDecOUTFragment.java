/*
 * Fills, edits and reads back a form of product fields plus a column of up to ten
 * AssetsStructDocOutView tranche rows held in documentLine. initView wires the listeners and then
 * calls resetData, which fills the form in one of four modes chosen by isApply and isEditor. The
 * host later calls checkCanSubmit to validate and getData to build an AssetsDecRequestBean from
 * whatever the views show. Each pick-list field keeps its shown text and an index into a LocalData
 * array in step, and each tranche row carries an integer tag that deletion and numbering rely on.
 * isApply, isEditor and orderDetail are written to and read back from the saved-state bundle.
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
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsSearchJGAndWriteActivity;
import com.tordara.weight.view.AssetsStructDocOutView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AssetsStructureDecOUTFragment extends AssetsBaseDecaFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used to build tranche rows, the dialog builder and the search intent, so
     * none of these may run before the fragment is attached.
     */
    private Context mcontext;

    /**
     * Replaced on every picker click so that the selection callback dismisses the dialog currently
     * on screen.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Created on the first picker click and reused by all four pickers afterwards.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Indexes into the matching LocalData arrays; -1 marks a field whose text matched no array
     * entry or was cleared. The distribution method alone starts at 0.
     */
    private int bottomAssetPosition = -1, ratingAgenciesPosition = -1, distributionSitesPosition = -1,
            distributionMethodPosition = 0;

    /**
     * Rebuilt from scratch on every getData call, so an earlier result is never updated in place.
     */
    private AssetsDecRequestBean submitData;
    /**
     * Used only by checkCanSubmit to scroll to an invalid tranche. It is not saved with the state,
     * so it stays null after recreation until setChildListern is called.
     */
    private AssetsChildActionListern childListern;
    /**
     * Source order for every mode except a new declaration. Editing modes also read its tranche
     * list, and getData diffs against that list.
     */
    private AssetsNewTradeBusinessBean orderDetail;
    private boolean isApply, isEditor;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsStructureDecOUTFragment() {
    }

    /**
     * The listener, the modes and the order are stored exactly as given. The two flags select the
     * resetData branch, and every branch except a new declaration dereferences orderDetail.
     */
    public AssetsStructureDecOUTFragment(AssetsChildActionListern childListern, boolean isApply,
                                         boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.orderDetail = orderDetail;
        this.isApply = isApply;
        this.isEditor = isEditor;
    }

    /** The listener cannot be saved, so the activity hands it back to a recreated page. */
    public void setChildListern(AssetsChildActionListern childListern) {
        this.childListern = childListern;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_structure_dec_out;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    public void resetData() {
        // The four branches: apply+edit, apply+new, declare+edit and declare+new.
        if (isApply) {
            if (isEditor) {
                applyEditor();
            } else {
                applyOrder();
            }
        } else {
            if (isEditor) {
                declareEditor();
            } else {
                delcareOrder();
            }
        }
    }

    /**
     * Blank declaration: every field is cleared, each index is reset to -1 (the method index to
     * 0), and a single empty tranche row tagged 0 is shown, so that the first added row gets tag
     * 1.
     */
    private void delcareOrder() {
        // Each mode repeats these two total-amount settings before it fills the field.
        totalAmount.setMax(99999.99);
        totalAmount.setDecLen(2);
        productName.setText("");
        duties.setText("");
        bottomAssets.setText("");
        bottomAssetPosition = -1;
        ratingAgencies.setText("");
        ratingAgenciesPosition = -1;
        totalAmount.setText("");
        distributionSites.setText("");
        distributionSitesPosition = -1;
        releaseDate.setText("");
        distributionMethod.setText("一级发行");
        distributionMethodPosition = 0;
        documentLine.removeAllViews();
        // The delete listener must already exist here; initView guarantees this by calling
        // initListern before resetData.
        AssetsStructDocOutView douout = new AssetsStructDocOutView(mcontext);
        douout.setListern(deleteClick);
        douout.setTag(0);
        documentLine.addView(douout);
        refreshListDataState();
    }

    /**
     * Copies the stored order verbatim into every field and then recovers each picker index by
     * scanning its LocalData array. A value missing from the array keeps the text but leaves the
     * index at -1 (0 for the method).
     */
    private void declareEditor() {
        totalAmount.setMax(99999.99);
        totalAmount.setDecLen(2);
        productName.setText(orderDetail.getProductName());
        duties.setText(orderDetail.getOriginator());
        bottomAssets.setText(orderDetail.getBottomasset());
        bottomAssetPosition = -1;
        // The loop has no break, so if a value appears twice the last index wins; for example, a
        // match at 1 and again at 3 leaves 3.
        for (int i = 0; i < LocalData.BottomAssetsOut.length; i++) {
            if (LocalData.BottomAssetsOut[i].equals(orderDetail.getBottomasset())) {
                bottomAssetPosition = i;
            }
        }
        ratingAgencies.setText(orderDetail.getGradeOrg());
        ratingAgenciesPosition = -1;
        for (int i = 0; i < LocalData.ratingAgenciesOut.length; i++) {
            if (LocalData.ratingAgenciesOut[i].equals(orderDetail.getGradeOrg())) {
                ratingAgenciesPosition = i;
            }
        }
        totalAmount.setText(orderDetail.getTotalScale());
        distributionSites.setText(orderDetail.getSendPlace());
        distributionSitesPosition = -1;
        for (int i = 0; i < LocalData.distributionSitesOut.length; i++) {
            if (LocalData.distributionSitesOut[i].equals(orderDetail.getSendPlace())) {
                distributionSitesPosition = i;
            }
        }
        releaseDate.setText(orderDetail.getSendDate());
        distributionMethod.setText(orderDetail.getSendType());
        distributionMethodPosition = 0;
        for (int i = 0; i < LocalData.distributionMethod.length; i++) {
            if (LocalData.distributionMethod[i].equals(orderDetail.getSendType())) {
                distributionMethodPosition = i;
            }
        }

        // One row is rebuilt per stored tranche. Its tag is the tranche's order number, and
        // onDelete and onClick parse that tag as an int.
        documentLine.removeAllViews();
        for (int i = 0; i < orderDetail.getSDetail().size(); i++) {
            AssetsStructDocOutView douout = new AssetsStructDocOutView(mcontext, isApply, isEditor, orderDetail.getSDetail().get(i));
            douout.setListern(deleteClick);
            douout.setTag(orderDetail.getSDetail().get(i).getOrderNumber());
            // A second keyed tag holds the server id alongside the order number. Only this
            // declare-edit path sets it.
            douout.setTag(R.id.assets_structure_view, orderDetail.getSDetail().get(i).getS_id());
            documentLine.addView(douout);
        }
        refreshListDataState();
    }

    /**
     * Starts a new application from an existing order. Name, total scale and release date are
     * copied, the originator is cleared, and one empty tranche row tagged 0 is shown.
     */
    private void applyOrder() {
        totalAmount.setMax(99999.99);
        totalAmount.setDecLen(2);
        // Only one concrete value is carried over: it must be non-empty, must not be the "不限"
        // wildcard and must contain no comma, so a list such as "A,B" leaves the field blank with
        // index -1.
        if (StringUtils.isNotEmpty(orderDetail.getGradeOrg()) && !"不限".equals(orderDetail.getGradeOrg())
                && !orderDetail.getGradeOrg().contains(",")) {
            ratingAgencies.setText(orderDetail.getGradeOrg());
            ratingAgenciesPosition = -1;
            for (int i = 0; i < LocalData.ratingAgenciesOut.length; i++) {
                if (orderDetail.getGradeOrg().equals(LocalData.ratingAgenciesOut[i])) {
                    ratingAgenciesPosition = i;
                }
            }
        } else {
            ratingAgencies.setText("");
            ratingAgenciesPosition = -1;
        }
        productName.setText(orderDetail.getProductName());
        duties.setText("");
        if (StringUtils.isNotEmpty(orderDetail.getBottomasset()) && !"不限".equals(orderDetail.getBottomasset())
                && !orderDetail.getBottomasset().contains(",")) {
            bottomAssets.setText(orderDetail.getBottomasset());
            bottomAssetPosition = -1;
            for (int i = 0; i < LocalData.BottomAssetsOut.length; i++) {
                if (orderDetail.getBottomasset().equals(LocalData.BottomAssetsOut[i])) {
                    bottomAssetPosition = i;
                }
            }
        } else {
            bottomAssets.setText("");
            bottomAssetPosition = -1;
        }
        totalAmount.setText(orderDetail.getTotalScale());
        // The places and method checks have no comma test, so a comma-joined value is shown as-is
        // and its index stays -1 because no array entry equals it.
        if (StringUtils.isNotEmpty(orderDetail.getSendPlace()) && !"不限".equals(orderDetail.getSendPlace())) {
            distributionSites.setText(orderDetail.getSendPlace());
            distributionSitesPosition = -1;
            for (int i = 0; i < LocalData.distributionSitesOut.length; i++) {
                if (LocalData.distributionSitesOut[i].equals(orderDetail.getSendPlace())) {
                    distributionSitesPosition = i;
                }
            }
        } else {
            distributionSites.setText("");
            distributionSitesPosition = -1;
        }
        releaseDate.setText(orderDetail.getSendDate());
        // Unlike declareEditor, this starts from -1, so a method that is not in the array gives
        // index -1 instead of 0.
        if (StringUtils.isNotEmpty(orderDetail.getSendType()) && !"不限".equals(orderDetail.getSendType())) {
            distributionMethod.setText(orderDetail.getSendType());
            distributionMethodPosition = -1;
            for (int i = 0; i < LocalData.distributionMethod.length; i++) {
                if (LocalData.distributionMethod[i].equals(orderDetail.getSendType())) {
                    distributionMethodPosition = i;
                }
            }
        } else {
            // Falls back to the same label and index 0 that a new declaration uses.
            distributionMethod.setText("一级发行");
            distributionMethodPosition = 0;
        }
        documentLine.removeAllViews();
        AssetsStructDocOutView douout = new AssetsStructDocOutView(mcontext);
        douout.setListern(deleteClick);
        douout.setTag(0);
        documentLine.addView(douout);
        refreshListDataState();
    }

    /**
     * Editing an application: the originator is copied verbatim, while the pick-list fields go
     * through the same single-concrete-value filter as applyOrder.
     */
    private void applyEditor() {
        totalAmount.setMax(99999.99);
        totalAmount.setDecLen(2);
        productName.setText(orderDetail.getProductName());
        duties.setText(orderDetail.getOriginator());
        if (StringUtils.isNotEmpty(orderDetail.getBottomasset()) && !"不限".equals(orderDetail.getBottomasset())
                && !orderDetail.getBottomasset().contains(",")) {
            bottomAssets.setText(orderDetail.getBottomasset());
            bottomAssetPosition = -1;
            for (int i = 0; i < LocalData.BottomAssetsOut.length; i++) {
                if (orderDetail.getBottomasset().equals(LocalData.BottomAssetsOut[i])) {
                    bottomAssetPosition = i;
                }
            }
        } else {
            bottomAssets.setText("");
            bottomAssetPosition = -1;
        }
        if (StringUtils.isNotEmpty(orderDetail.getGradeOrg()) && !"不限".equals(orderDetail.getGradeOrg())
                && !orderDetail.getGradeOrg().contains(",")) {
            ratingAgencies.setText(orderDetail.getGradeOrg());
            ratingAgenciesPosition = -1;
            for (int i = 0; i < LocalData.ratingAgenciesOut.length; i++) {
                if (LocalData.ratingAgenciesOut[i].equals(orderDetail.getGradeOrg())) {
                    ratingAgenciesPosition = i;
                }
            }
        } else {
            ratingAgencies.setText("");
            ratingAgenciesPosition = -1;
        }
        totalAmount.setText(orderDetail.getTotalScale());
        if (StringUtils.isNotEmpty(orderDetail.getSendPlace()) && !"不限".equals(orderDetail.getSendPlace())) {
            distributionSites.setText(orderDetail.getSendPlace());
            distributionSitesPosition = -1;
            for (int i = 0; i < LocalData.distributionSitesOut.length; i++) {
                if (LocalData.distributionSitesOut[i].equals(orderDetail.getSendPlace())) {
                    distributionSitesPosition = i;
                }
            }
        } else {
            distributionSites.setText("");
            distributionSitesPosition = -1;
        }
        releaseDate.setText(orderDetail.getSendDate());
        if (StringUtils.isNotEmpty(orderDetail.getSendType()) && !"不限".equals(orderDetail.getSendType())) {
            distributionMethod.setText(orderDetail.getSendType());
            distributionMethodPosition = -1;
            for (int i = 0; i < LocalData.distributionMethod.length; i++) {
                if (LocalData.distributionMethod[i].equals(orderDetail.getSendType())) {
                    distributionMethodPosition = i;
                }
            }
        } else {
            // Here the fallback is an empty method with index -1, not the default label used by
            // applyOrder.
            distributionMethod.setText("");
            distributionMethodPosition = -1;
        }

        // Rows are tagged with the order number only; no server-id key tag is set on this path.
        documentLine.removeAllViews();
        for (int i = 0; i < orderDetail.getSDetail().size(); i++) {
            AssetsStructDocOutView douout = new AssetsStructDocOutView(mcontext, isApply, isEditor, orderDetail.getSDetail().get(i));
            douout.setListern(deleteClick);
            douout.setTag(orderDetail.getSDetail().get(i).getOrderNumber());
            documentLine.addView(douout);
        }
        refreshListDataState();
    }

    /**
     * The order matters: initListern creates deleteClick, and resetData hands it to every row it
     * builds.
     */
    @Override
    protected void initView() {
        super.initView();
        initListern();
        initDataView();
        resetData();
    }

    @BindView(R.id.prodect_name)
    PrUtilsNoEmojiEditText productName;
    @BindView(R.id.total_amount)
    PrutilsInputEdittext totalAmount;

    @BindView(R.id.rating_agencies)
    TextView ratingAgencies;
    @BindView(R.id.distribution_sites)
    TextView distributionSites;
    @BindView(R.id.releast_date)
    PrUtilsNoEmojiEditText releaseDate;
    @BindView(R.id.distribution_method)
    TextView distributionMethod;

    @BindView(R.id.duties)
    TextView duties;
    @BindView(R.id.bottom_assets)
    TextView bottomAssets;

    @BindView(R.id.document_line)
    LinearLayout documentLine;
    @BindView(R.id.add_new_doc)
    LinearLayout addNewDoc;
    @BindView(R.id.top_height)
    LinearLayout topHeight;

    /**
     * Wires the add button and the four tappable fields to onClick, and builds the single delete
     * listener that every row shares.
     */
    private void initListern() {
        addNewDoc.setOnClickListener(this);
        deleteClick = new AssetsStructDocOutView.DeleteClick() {

            // Removes the first child whose tag, parsed as an int, equals the position the row
            // reports. Tags 0, 1, 2 with position 1 removed leave tags 0 and 2. If no tag matches,
            // nothing is removed, but the row state is still refreshed.
            @Override
            public void onDelete(int position) {
                for (int i = 0; i < documentLine.getChildCount(); i++) {
                    if (Integer.parseInt(documentLine.getChildAt(i).getTag() + "") == position) {
                        documentLine.removeView(documentLine.getChildAt(i));
                        break;
                    }
                }
                refreshListDataState();
            }
        };

        duties.setOnClickListener(this);
        bottomAssets.setOnClickListener(this);
        ratingAgencies.setOnClickListener(this);
        distributionSites.setOnClickListener(this);
        distributionMethod.setOnClickListener(this);
    }

    /**
     * Assigned in initListern. Rows built before that would receive null.
     */
    private AssetsStructDocOutView.DeleteClick deleteClick;

    /**
     * Call after any change to the row count. It passes true to the lone row when there is exactly
     * one and false to every row when there are several, and it shows the add button except at
     * exactly ten rows. With zero rows the loop does nothing.
     */
    private void refreshListDataState() {
        if (documentLine.getChildCount() == 1) {
            ((AssetsStructDocOutView) documentLine.getChildAt(0)).setDeleteV(true);
        } else {
            for (int i = 0; i < documentLine.getChildCount(); i++) {
                ((AssetsStructDocOutView) documentLine.getChildAt(i)).setDeleteV(false);
            }
        }

        // at most 10 tranches can be added
        if (documentLine.getChildCount() == 10) {
            // The check is for exactly ten rows. Every path that adds a row calls this method,
            // which hides the button as the tenth row appears.
            addNewDoc.setVisibility(View.GONE);
        } else {
            addNewDoc.setVisibility(View.VISIBLE);
        }
    }

    private void initDataView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Each branch handles one of the views registered in initListern. The tracking call at the
        // end runs for every click, whichever branch ran.
        int id = v.getId();
        if (id == R.id.add_new_doc) {
            // A new row's tag is the last row's tag plus one, not the row count. With tags 0 and 2
            // left after a deletion, the next row gets 3, so tags stay unique while rows are added
            // only at the end.
            AssetsStructDocOutView douout = new AssetsStructDocOutView(mcontext);
            douout.setListern(deleteClick);
            if (documentLine.getChildCount() == 0) {
                douout.setTag(0);
                documentLine.addView(douout);
            } else {
                douout.setTag((Integer.parseInt(documentLine.getChildAt(documentLine.getChildCount() - 1).getTag() + "") + 1));
                documentLine.addView(douout);
            }
            refreshListDataState();
        } else if (id == R.id.bottom_assets) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // The current index is passed so the dialog can preselect it. The callback stores the
            // chosen index and sets the text from the same array, which keeps text and index
            // aligned.
            selectItemDialog = dialogBuild.create(LocalData.BottomAssetsOut, "底层资产", bottomAssetPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    bottomAssetPosition = position;
                    selectItemDialog.dismiss();
                    bottomAssets.setText(LocalData.BottomAssetsOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.distribution_method) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.distributionMethod, "发行方式", distributionMethodPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    distributionMethodPosition = position;
                    selectItemDialog.dismiss();
                    distributionMethod.setText(LocalData.distributionMethod[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.distribution_sites) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.distributionSitesOut, "发行场所", distributionSitesPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    distributionSitesPosition = position;
                    selectItemDialog.dismiss();
                    distributionSites.setText(LocalData.distributionSitesOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.rating_agencies) {
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.ratingAgenciesOut, "评级机构", ratingAgenciesPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    ratingAgenciesPosition = position;
                    selectItemDialog.dismiss();
                    ratingAgencies.setText(LocalData.ratingAgenciesOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.duties) {
            // Opens the search screen through the activity with request code 1101.
            // onActivityResult below expects that same code for both the request and the result.
            Intent intent = new Intent(mcontext, AssetsSearchJGAndWriteActivity.class);
            getActivity().startActivityForResult(intent, 1101);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads every field's current text, whether or not it came from a picker, and collects each
     * row's data in on-screen order. Outside editing mode that row list is sent as is.
     */
    @Override
    public AssetsDecRequestBean getData() {
        submitData = new AssetsDecRequestBean();
        submitData.setProductName(productName.getText().toString());
        submitData.setOriginator(duties.getText().toString());
        submitData.setBottomasset(bottomAssets.getText().toString());
        submitData.setGradeOrg(ratingAgencies.getText().toString());
        submitData.setTotalScale(totalAmount.getText().toString());
        submitData.setSendPlace(distributionSites.getText().toString());
        submitData.setSendDate(releaseDate.getText().toString());
        submitData.setSendType(distributionMethod.getText().toString());
        ArrayList<SDetailBean> list = new ArrayList<>();
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            list.add(((AssetsStructDocOutView) documentLine.getChildAt(i)).getDocData());
        }
        if (isEditor) {
            // ArrayList.clone copies only the list, so the SDetailBean objects inside are shared
            // with orderDetail. Setting the D flag below therefore also changes the stored order's
            // tranches.
            ArrayList<SDetailBean> list2 = (ArrayList<SDetailBean>) orderDetail.getSDetail().clone();
            // existing tranches no longer shown are marked as deleted
            for (int i = 0; i < list2.size(); i++) {
                if (StringUtils.isNotEmpty(list2.get(i).getS_id())) {
                    boolean flag = false;
                    for (int j = 0; j < list.size(); j++) {
                        if (StringUtils.isNotEmpty(list.get(j).getS_id())) {
                            if (list2.get(i).getS_id().equals(list.get(j).getS_id()))
                                flag = true;
                        }
                    }
                    if (!flag)
                        list2.get(i).setS_flag("D");
                }
            }
            // Each original entry whose id matches a shown row is replaced by that row's current
            // data. Entries that are still flagged D, and entries without an id, stay as they
            // were.
            for (int i = 0; i < list2.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (!StringUtils.isEmpty(list.get(j).getS_id()))
                        if (list.get(j).getS_id().equals(list2.get(i).getS_id())) {
                            list2.set(i, list.get(j));
                        }
                }
            }
            // Rows without an id are new and are appended. For example, originals A and B with
            // shown rows A' and new C give [A', B flagged D, C].
            for (int i = 0; i < list.size(); i++) {
                if (StringUtils.isEmpty(list.get(i).getS_id())) {
                    list2.add(list.get(i));
                }
            }
            submitData.setsDetail(list2);
        } else
            submitData.setsDetail(list);

        return submitData;
    }

    /**
     * The checks run in a fixed order, and the first failure shows a toast and returns false.
     * Name, originator, bottom asset, rating agency, total and place must be non-blank, and the
     * total must not parse to zero.
     */
    @Override
    public boolean checkCanSubmit() {
        if (StringUtils.isBlank(productName.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入产品名称");
            return false;
        }
        if (StringUtils.isBlank(duties.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入原始权益人");
            return false;
        }
        if (StringUtils.isBlank(bottomAssets.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入底层资产");
            return false;
        }
        if (StringUtils.isBlank(ratingAgencies.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入评级机构");
            return false;
        }
        if (StringUtils.isBlank(totalAmount.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入总规模");
            return false;
        } else {
            if (Float.parseFloat(totalAmount.getText().toString()) == 0.0f) {
                ToastUtils.getInstance().showMessage("总规模不能为0");
                return false;
            }
        }
        if (StringUtils.isBlank(distributionSites.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入发行场所");
            return false;
        }
        // The total goes through float and then String.valueOf, so "100.5" becomes BigDecimal
        // 100.5, and each row's scale is summed the same way. A total of 100 with tranches of 60
        // and 50 sums to 110 and fails.
        BigDecimal sh = new BigDecimal(String.valueOf(Float.parseFloat(totalAmount.getText().toString())));
        BigDecimal dc = BigDecimal.ZERO;
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            dc = dc.add(new BigDecimal(String.valueOf(((AssetsStructDocOutView) documentLine.getChildAt(i)).getScaleValue())));
        }
        if (sh.compareTo(dc) < 0) {
            ToastUtils.getInstance().showMessage("总规模小于分档规模的总和,请检查是否填写正确");
            return false;
        }

        // checkData returns -1 for a valid row; any other value is treated as the index of the
        // child to scroll to. It returns true only on reaching the last valid row, so an empty
        // documentLine falls through to false.
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            AssetsStructDocOutView douout = (AssetsStructDocOutView) documentLine.getChildAt(i);
            if (douout.checkData(i) != -1) {
                int finalI = i;
                // scroll the parent to the invalid tranche
                childListern.onChildDoAction(topHeight.getHeight() + documentLine.getChildAt(douout.checkData(finalI)).getTop());
                return false;
            }
            if (i == documentLine.getChildCount() - 1) return true;
        }

        return false;
    }


    /**
     * Only request code and result code 1101 are handled. A non-empty "name" extra replaces the
     * originator text, while a missing or empty name keeps the current value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1101) {
            if (resultCode == 1101) {
                if (data == null) return;
                if (data.hasExtra("name")) {
                    Bundle extra = data.getExtras();
                    String duty = extra.getString("name");
                    if (StringUtils.isNotEmpty(duty)) {
                        duties.setText(duty);
                    }
                }
            }
        }
    }

}
