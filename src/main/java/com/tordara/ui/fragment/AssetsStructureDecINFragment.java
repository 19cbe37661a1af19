/*
 * A fragment holding the form for a structured issuance declaration: originator, underlying
 * assets, rating agencies, distribution site and method, release date, and a vertical list of
 * AssetsStructDocInView tranche items. resetData picks one of four modes from isApply and isEditor
 * and fills the form from orderDetail, or clears it for a new declaration. Picker dialogs fill the
 * site and method fields from the LocalData arrays, and a multi-selection activity, launched with
 * request codes 1102, 1105 and 1110, fills the other three. Items carry integer tags that the
 * shared delete callback and the add button rely on, and refreshListDataState re-derives item and
 * button state after every change. The host calls checkCanSubmit to validate and getData to
 * collect a request bean, which in edit mode is merged with the old tranche list.
 */
package com.tordara.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.tordara.entity.bean.SDetailBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsOriginatorMultiSelectionActivity;
import com.tordara.weight.view.AssetsStructDocInView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles every clickable field, choosing the action by view id.
 */
public class AssetsStructureDecINFragment extends AssetsBaseDecaFragment implements View.OnClickListener {

    @BindView(R2.id.duties)
    TextView duties;
    /**
     * Holds only AssetsStructDocInView children, and several methods cast every child to that type
     * without checking.
     */
    @BindView(R2.id.document_line)
    LinearLayout documentLine;
    /**
     * refreshListDataState shows or hides this button after every change to the item list.
     */
    @BindView(R2.id.add_new_doc)
    LinearLayout addNewDoc;
    @BindView(R2.id.bottom_assets)
    TextView bottomAssets;
    @BindView(R2.id.rating_agencies)
    TextView ratingAgencies;
    @BindView(R2.id.distribution_sites)
    TextView distributionSites;
    @BindView(R2.id.distribution_method)
    TextView distributionMethod;
    @BindView(R2.id.release_date)
    PrUtilsNoEmojiEditText releaseDate;
    /**
     * checkCanSubmit adds its height to an item's top to get the scroll offset of an incomplete
     * item.
     */
    @BindView(R2.id.top_height)
    LinearLayout topHeight;
    /**
     * 选择弹窗的构建器
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Kept in a field so the selection callback can dismiss the dialog it belongs to. It is
     * replaced each time a picker opens.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog; //发行方式/发行场所的选择弹窗
    /**
     * Set in onAttach; every item view and the dialog builder are created with it.
     */
    private Context mcontext;
    /**
     * Built in initListern and shared by every item view, so it must exist before any item is
     * created.
     */
    private AssetsStructDocInView.DeleteClick deleteClick;
    /**
     * 发行场所
     */
    private int distributionSitesPosition = 0;
    /**
     * 发行方式
     */
    private int distributionMethodPosition = 0;
    private float applyMax = 0;
    /**
     * Replaced by a new bean on each getData call.
     */
    private AssetsDecRequestBean submitData;
    /**
     * Receives the scroll offset when validation finds an incomplete item. It is not saved in the
     * state bundle.
     */
    private AssetsChildActionListern childListern;
    /**
     * True for the review pages and false for the declaration pages. It is saved and restored with
     * isEditor and orderDetail.
     */
    private boolean isApply;

    private boolean isEditor;
    /**
     * 从外面传来的详情对象
     */
    private AssetsNewTradeBusinessBean orderDetail;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsStructureDecINFragment() {
    }

    /**
     * Lint's rule against fragment constructors with arguments is suppressed here. Only isApply,
     * isEditor and orderDetail survive recreation, through the saved state.
     */
    @SuppressLint("ValidFragment")
    public AssetsStructureDecINFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
    }

    /** The listener cannot be saved, so the activity hands it back to a recreated page. */
    public void setChildListern(AssetsChildActionListern childListern) {
        this.childListern = childListern;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_structure_dec_in;
    }

    @Override
    public void resetData() {
        // Four modes: review edit, review detail, declaration edit, and a new declaration.
        if (isApply) {
            if (isEditor) {             //审核页面的编辑状态
                applyEditor();
            } else {                     //审核状态的查看详情页面
                applyOrder();
            }
        } else {
            if (isEditor) {            //申报状态的编辑状态
                declareEditor();
            } else {                   //申报状态的新建
                delcareOrder();
            }
        }
    }
    //首次申报
    private void delcareOrder() {
        // The new declaration restores the defaults and leaves one empty item with tag 0. The add
        // button counts later tags up from that first tag.
        duties.setText("");
        bottomAssets.setText("不限");
        ratingAgencies.setText("不限");
        distributionSites.setText("不限");
        releaseDate.setText("");
        distributionMethod.setText("不限");
        distributionSitesPosition = 0;
        distributionMethodPosition = 0;
        documentLine.removeAllViews();
        AssetsStructDocInView structDocView = new AssetsStructDocInView(mcontext);
        structDocView.setListern(deleteClick);
        structDocView.setTag(0);
        documentLine.addView(structDocView);
        refreshListDataState();
    }

    //申报状态下的编辑,填充的数据是申报状态的数据
    private void declareEditor() {
        duties.setText(orderDetail.getOriginator());   //原始权益人
        bottomAssets.setText(orderDetail.getBottomasset());  //底层资产
        ratingAgencies.setText(orderDetail.getGradeOrg());  //评级机构
        distributionSites.setText(orderDetail.getSendPlace()); //发行场所
        // The site index stays -1 when no entry equals getSendPlace(), and the picker then opens
        // with -1 preselected. The loop has no break, so the last equal entry wins.
        distributionSitesPosition = -1;
        for (int i = 0; i < LocalData.distributionSitesIn.length; i++) {
            if (LocalData.distributionSitesIn[i].equals(orderDetail.getSendPlace())) {
                distributionSitesPosition = i;
            }
        }
        releaseDate.setText(orderDetail.getSendDate());
        distributionMethod.setText(orderDetail.getSendType());
        // Unlike the site index, the method index falls back to 0 when nothing matches.
        distributionMethodPosition = 0;
        for (int i = 0; i < LocalData.distributionMethodIn.length; i++) {
            if (LocalData.distributionMethodIn[i].equals(orderDetail.getSendType())) {
                distributionMethodPosition = i;
            }
        }
        documentLine.removeAllViews();
        for (int i = 0; i < orderDetail.getSDetail().size(); i++) {
            AssetsStructDocInView structDocView = new AssetsStructDocInView(mcontext, isApply, isEditor, orderDetail.getSDetail().get(i));
            structDocView.setListern(deleteClick);
            // The delete callback parses this tag's string with Integer.parseInt, so the order
            // number must print as an integer.
            structDocView.setTag(orderDetail.getSDetail().get(i).getOrderNumber());
            // The keyed tag keeps the server id apart from the integer tag used for deletion.
            structDocView.setTag(R.id.assets_structure_view, orderDetail.getSDetail().get(i).getS_id());
            documentLine.addView(structDocView);
        }
        refreshListDataState();
    }

    //申请详情
    private void applyOrder() {
        List<SDetailBean> sDetail;
        // The arrow icon is drawn only on the method field, the only selector left usable on this
        // page.
        Drawable rightIcon = getResources().getDrawable(R.drawable.common_right_icon);
        duties.setText(orderDetail.getOriginatorNature());
        // The first four fields are locked and lose their arrows. The release date and method stay
        // editable.
        duties.setEnabled(false);
        duties.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        bottomAssets.setText(orderDetail.getBottomasset());
        bottomAssets.setEnabled(false);
        bottomAssets.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ratingAgencies.setText(orderDetail.getGradeOrg());
        ratingAgencies.setEnabled(false);
        ratingAgencies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        distributionSites.setText(orderDetail.getSendPlace());
        distributionSites.setEnabled(false);
        distributionSites.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        releaseDate.setText(orderDetail.getSendDate());
        releaseDate.setEnabled(true);
        distributionMethod.setText(orderDetail.getSendType());
        distributionMethod.setEnabled(true);
        // The text is mapped to a picker index: "不限" gives 0, "一级发行" gives 1, and any other text,
        // even null, gives 2.
        if ("不限".equals(orderDetail.getSendType())) {
            distributionMethodPosition = 0;
        } else if ("一级发行".equals(orderDetail.getSendType())) {
            distributionMethodPosition = 1;
        } else {
            distributionMethodPosition = 2;
        }
        distributionMethod.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        documentLine.removeAllViews();
        sDetail = orderDetail.getSDetail();
        for (int i = 0; i < sDetail.size(); i++) {
            AssetsStructDocInView structDocView = new AssetsStructDocInView(mcontext, isApply, isEditor, sDetail.get(i));
            structDocView.setListern(deleteClick);
            // Items are tagged 0 to n-1 by position, not by order number.
            structDocView.setTag(i);
            documentLine.addView(structDocView);
        }
        refreshListDataState();
    }


    //审核编辑状态
    private void applyEditor() {
        // In review edit mode every field is locked, and the method field loses its arrow too.
        duties.setText(orderDetail.getOriginatorNature());
        duties.setEnabled(false);
        duties.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        bottomAssets.setText(orderDetail.getBottomasset());
        bottomAssets.setEnabled(false);
        bottomAssets.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ratingAgencies.setText(orderDetail.getGradeOrg());
        ratingAgencies.setEnabled(false);
        ratingAgencies.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        distributionSites.setText(orderDetail.getSendPlace());
        distributionSites.setEnabled(false);
        distributionSites.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        releaseDate.setText(orderDetail.getSendDate());
        releaseDate.setEnabled(false);
        distributionMethod.setText(orderDetail.getSendType());
        distributionMethod.setEnabled(false);
        distributionMethod.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        documentLine.removeAllViews();
        List<SDetailBean> sDetail = orderDetail.getSDetail();
        for (int i = 0; i < sDetail.size(); i++) {
            AssetsStructDocInView structDocView = new AssetsStructDocInView(mcontext, isApply, isEditor, sDetail.get(i));
            structDocView.setListern(deleteClick);
            structDocView.setTag(i);
            documentLine.addView(structDocView);
        }
        refreshListDataState();
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        // Listeners come first, so deleteClick is set before resetData creates item views and
        // hands it to them.
        super.initView();
        initListern();
        initDataView();
        resetData();
    }

    private void initListern() {
        addNewDoc.setOnClickListener(this);
        // It finds the first child whose tag parses to viewId and removes it. If no tag matches,
        // nothing is removed, but the state is still refreshed.
        deleteClick = new AssetsStructDocInView.DeleteClick() {
            @Override
            public void onDelete(int viewId) {
                for (int i = 0; i < documentLine.getChildCount(); i++) {
                    //这里设计比较特殊，因为我们移除是一个view，但是可能位置不好确定，所以我们再索引
                    //的时候就拿一个Tag来控制索引。不是很好，但是够用。这样可以在移除的时候不出错
                    if (Integer.parseInt("" + documentLine.getChildAt(i).getTag()) == viewId) {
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
     * 刷新各文档项的删除及子文件状态，并控制新增按钮的显示
     */
    private void refreshListDataState() {
        // One item gets setDeleteV(true), and two or more all get false.
        if (documentLine.getChildCount() == 1) {
            ((AssetsStructDocInView) documentLine.getChildAt(0)).setDeleteV(true);
        } else {
            for (int i = 0; i < documentLine.getChildCount(); i++) {
                ((AssetsStructDocInView) documentLine.getChildAt(i)).setDeleteV(false);
            }
        }

        // The declaration pages also switch sub-file editing on or off the same way.
        if (!isApply) {
            if (documentLine.getChildCount() == 1) {
                ((AssetsStructDocInView) documentLine.getChildAt(0)).setDeleteV(true);
                ((AssetsStructDocInView) documentLine.getChildAt(0)).setSubFileEnable(true);
            } else {
                for (int i = 0; i < documentLine.getChildCount(); i++) {
                    ((AssetsStructDocInView) documentLine.getChildAt(i)).setDeleteV(false);
                    ((AssetsStructDocInView) documentLine.getChildAt(i)).setSubFileEnable(false);
                }
            }
        }
        // The add button is always hidden on review pages. On declaration pages it is hidden at
        // exactly two items, so a new declaration grows from one item to two at most.
        if (isApply) {
            addNewDoc.setVisibility(View.GONE);
        } else {
            if (documentLine.getChildCount() == 2) {
                addNewDoc.setVisibility(View.GONE);
            } else {
                addNewDoc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state brings back the mode flags and detail. The listener must be given again
        // through setChildListern.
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
        if (id == R.id.add_new_doc) { //新增文档
            AssetsStructDocInView structDocView = new AssetsStructDocInView(mcontext);
            structDocView.setListern(deleteClick);
            // A new item's tag is the last child's tag plus one, so tags stay unique after
            // deletions. For example, with tags 0 and 1, deleting 0 and then adding gives the new
            // item tag 2, not 1.
            if (documentLine.getChildCount() == 0) {
                structDocView.setTag(0);
                documentLine.addView(structDocView);
            } else {
                structDocView.setTag(Integer.parseInt("" + documentLine.getChildAt(documentLine.getChildCount() - 1).getTag()) + 1);
                if (!isApply) {
                    // On declaration pages a new item takes the tranche level opposite to the
                    // first item: "优先级" gives "劣后级", and any other text gives "优先级".
                    if ("优先级".equals(((AssetsStructDocInView) documentLine.getChildAt(0)).getSubFileText())) {
                        structDocView.setSubFileText("劣后级");
                    } else {
                        structDocView.setSubFileText("优先级");
                    }
                }
                documentLine.addView(structDocView);
            }
            refreshListDataState();
        } else if (id == R.id.distribution_method) { //选择发行方式
            // One builder is created lazily and reused by both pickers.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // The picker opens at the current index, and a selection stores the index, closes the
            // dialog and shows the chosen text.
            selectItemDialog = dialogBuild.create(LocalData.distributionMethodIn, "发行方式", distributionMethodPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    distributionMethodPosition = position;
                    selectItemDialog.dismiss();
                    distributionMethod.setText(LocalData.distributionMethodIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.distribution_sites) { //选择发行场所
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.distributionSitesIn, "发行场所", distributionSitesPosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    distributionSitesPosition = position;
                    selectItemDialog.dismiss();
                    distributionSites.setText(LocalData.distributionSitesIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.duties) { //跳转到原始权益人页面
            Intent intent = new Intent();
            intent.setClass(mcontext, AssetsOriginatorMultiSelectionActivity.class);
            intent.putExtra("value", "" + duties.getText().toString());
            // The launch goes through the host activity, so the result reaches the activity's
            // onActivityResult. This fragment's onActivityResult handles request codes 1102, 1105
            // and 1110.
            getActivity().startActivityForResult(intent, 1102);
        } else if (id == R.id.bottom_assets) { //底层资产
            Intent intent1 = new Intent();
            intent1.setClass(mcontext, AssetsOriginatorMultiSelectionActivity.class);
            intent1.putExtra("value", bottomAssets.getText().toString());
            // The "what" extra picks which list the selection page shows, and the originator
            // launch sends none.
            intent1.putExtra("what", "bottomAssets");
            getActivity().startActivityForResult(intent1, 1105);
        } else if (id == R.id.rating_agencies) { //评级机构
            Intent intent2 = new Intent();
            intent2.setClass(mcontext, AssetsOriginatorMultiSelectionActivity.class);
            intent2.putExtra("value", ratingAgencies.getText().toString());
            intent2.putExtra("what", "grade_org");
            getActivity().startActivityForResult(intent2, 1110);
        }
        // Every click is reported to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取用户输入的数据
     */
    @Override
    public AssetsDecRequestBean getData() {
        submitData = new AssetsDecRequestBean();
        // On review pages the duties field shows getOriginatorNature(), so the originator is taken
        // from the detail, not from the field.
        if (isApply) {
            submitData.setOriginator(orderDetail.getOriginator());
        } else {
            submitData.setOriginator(duties.getText().toString());
        }
        submitData.setBottomasset(bottomAssets.getText().toString());
        submitData.setGradeOrg(ratingAgencies.getText().toString());
        submitData.setSendPlace(distributionSites.getText().toString());
        submitData.setSendDate(releaseDate.getText().toString());
        submitData.setSendType(distributionMethod.getText().toString());
        ArrayList<SDetailBean> sDetailList = new ArrayList<>();
        // One bean is collected per item, in the order shown.
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            AssetsStructDocInView assetsStructDocInView = (AssetsStructDocInView) documentLine.getChildAt(i);
            SDetailBean sDetailBean = assetsStructDocInView.getDocData();
            sDetailList.add(sDetailBean);
        }
        if (isEditor) {   //编辑数据
            // This is a shallow copy: the list is new, but its beans are shared with orderDetail,
            // so marking a bean "D" also changes it in orderDetail. The cast needs getSDetail() to
            // return an ArrayList.
            ArrayList<SDetailBean> oldData = (ArrayList<SDetailBean>) ((ArrayList<SDetailBean>) orderDetail.getSDetail()).clone();
            for (int y = 0; y < oldData.size(); y++) {
                // Old beans that have an id but appear in no new bean are marked "D". Old beans
                // without an id are left alone.
                if (StringUtils.isNotEmpty(oldData.get(y).getS_id())) {      //判断老数据中的id 是否存在
                    boolean iscontainId = false;
                    for (int k = 0; k < sDetailList.size(); k++) {
                        if (StringUtils.isNotEmpty(sDetailList.get(k).getS_id())) {
                            if (oldData.get(y).getS_id().equals(sDetailList.get(k).getS_id())) {    //判断老数据中id，在新数据中是否存在
                                iscontainId = true;
                            }
                        }
                    }
                    if (!iscontainId) {   //如果新的数据里面不包含老的旧数据中的id的数据，说明新的数据中该旧的数据已经被编辑的没有了，所以他的flag为D
                        oldData.get(y).setS_flag("D");
                    }
                }
            }
            //更新老数据
            for (int i = 0; i < oldData.size(); i++) { //老数据是一个列表，所以这是一个list列表循环
                // An old entry is replaced by the new bean that has the same id.
                for (int y = 0; y < sDetailList.size(); y++) {           //新数据也是一个列表，也需要循环
                    if (!StringUtils.isEmpty(sDetailList.get(y).getS_id())) {       //新数据中存在id则更新
                        if (sDetailList.get(y).getS_id().equals(oldData.get(i).getS_id())) {
                            oldData.set(i, sDetailList.get(y));
                        }
                    }
                }
            }

            //新增的数据追加到旧数据,新增的数据在sDetailList中，区分新旧是根据是否有id属性来判断的，没有id的即为新增
            for (int i = 0; i < sDetailList.size(); i++) {
                // Beans without an id are new and go at the end. For example, old [A(1), B(2)] and
                // new [A'(1), C()] give [A', B marked "D", C].
                if (StringUtils.isEmpty(sDetailList.get(i).getS_id())) {
                    oldData.add(sDetailList.get(i));  //这个地方直接按照list的规则添加即可
                }
            }
            submitData.setsDetail(oldData);
        } else {   //重新申报数据
            submitData.setsDetail(sDetailList);
        }
        return submitData;
    }

    @Override
    public boolean checkCanSubmit() {
        // The checks run in order, and the first failure shows a toast and returns false.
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

        if (StringUtils.isBlank(distributionSites.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入发行场所");
            return false;
        }
        //如果是审核的非编辑状态,需要判断总和,如果是编辑状态的话就不用校验
        if (isApply) {
            // The scale sum is checked only on the review detail page.
            if (!isEditor) {
                // The total goes through Float and its string form before BigDecimal, and a
                // non-numeric total throws NumberFormatException. For example, total "100" with
                // item scales 60 and 50 fails, because 100 is less than 110.
                BigDecimal totalAssets = new BigDecimal(String.valueOf(Float.parseFloat(orderDetail.getTotalScale())));
                BigDecimal totalcalculate = BigDecimal.ZERO;
                for (int i = 0; i < documentLine.getChildCount(); i++) {
                    totalcalculate = totalcalculate.add(new BigDecimal(String.valueOf(((AssetsStructDocInView) documentLine.getChildAt(i)).getScaleValue())));
                }
                if (totalAssets.compareTo(totalcalculate) < 0) {
                    ToastUtils.getInstance().showMessage("总规模小于分档规模的总和,请检查是否填写正确");
                    return false;
                }
            }
        }
        for (int i = 0; i < documentLine.getChildCount(); i++) {
            AssetsStructDocInView item = (AssetsStructDocInView) documentLine.getChildAt(i);
            // checkData returns -1 for a complete item and otherwise the index of the child to
            // scroll to. The scroll offset is the top area's height plus that child's top.
            if (item.checkData(i) != -1) {  //一个文件项没有填写完整，滚动到那个位置
                childListern.onChildDoAction(topHeight.getHeight() + documentLine.getChildAt(item.checkData(i)).getTop());
                return false;
            } else if (i == documentLine.getChildCount() - 1) {

                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three selections report result code 1102, and the request code picks the field. Null
        // data leaves the field unchanged.
        if (requestCode == 1102 && resultCode == 1102) {//原始权益人
            if (data == null) {
                return;
            }
            duties.setText(data.getStringExtra("value"));
        } else if (requestCode == 1105 && resultCode == 1102) {
            if (data == null) {
                return;
            }
            bottomAssets.setText(data.getStringExtra("value"));
        } else if (requestCode == 1110 && resultCode == 1102) {
            if (data == null) {
                return;
            }
            ratingAgencies.setText(data.getStringExtra("value"));
        }
    }

    private void initDataView() {
    }
}
