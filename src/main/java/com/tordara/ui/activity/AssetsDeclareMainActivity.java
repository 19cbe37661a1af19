/*
 * Runs one asset order form in four modes, chosen in initView from the launching Intent: a new
 * declaration, an edited declaration, a new subscription against a shown order and an edited
 * subscription. Once the org name lookup answers, doReset fills the header and contact rows for
 * the mode and calls changeFrameContent. That method shows one of ten side- and product-specific
 * fragments in frame_asset, tagged 1201 to 1205 and 1211 to 1215. On submit, doCheckSubmit
 * validates the rows and the shown fragment into an AssetsDecRequestBean, and startDeclareData
 * posts it with a request code. onEventMainThread matches that code in the result event, unlocks
 * submit and navigates or shows the error.
 */
package com.tordara.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsDeclareSubmitBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.event.AssetsBaseJumpEvent;
import com.tordara.entity.event.AssetsCommonHttpEvent;
import com.tordara.entity.event.AssetsDeclareDirectionChangeEvent;
import com.tordara.entity.event.AssetsNewRefreshEvent;
import com.tordara.io.AssetsRequestManager;
import com.tordara.io.callback.AssetsCommonCallBack;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.fragment.AssetsBadDecINFragment;
import com.tordara.ui.fragment.AssetsBadDecOUTFragment;
import com.tordara.ui.fragment.AssetsBaseDecaFragment;
import com.tordara.ui.fragment.AssetsFundDecINFragment;
import com.tordara.ui.fragment.AssetsFundDecOUTFragment;
import com.tordara.ui.fragment.AssetsIncomeDecINFragment;
import com.tordara.ui.fragment.AssetsIncomeDecOUTFragment;
import com.tordara.ui.fragment.AssetsOtherDecINFragment;
import com.tordara.ui.fragment.AssetsOtherDecOUTFragment;
import com.tordara.ui.fragment.AssetsStructureDecINFragment;
import com.tordara.ui.fragment.AssetsStructureDecOUTFragment;
import com.tordara.utils.AssetsBeanToHasMapUtils;
import com.tordara.utils.BusinessInfoUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NeedLogin
public class AssetsDeclareMainActivity extends BaseCommonActivity implements View.OnClickListener {

    /**
     * Request code for the organisation search opened from the declaration header row;
     * onActivityResult writes the picked name into institutionsName and the picked id into its
     * tag.
     */
    public static final int BONDJGNAME = 2;//需要跳转的机构名称请求码
    /**
     * Request code for the same search opened from the subscription header row; the pick lands in
     * applyInstitutionsName unless its id equals the shown order's orgId.
     */
    public static final int APPLYBONDJGNAME = 3;//需要跳转的机构名称请求码
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_in)
    RadioButton btnIn;
    @BindView(R.id.btn_out)
    RadioButton btnOut;
    @BindView(R.id.rg_direction)
    RadioGroup rgDirection;
    @BindView(R.id.institutions_name)
    TextView institutionsName;
    @BindView(R.id.institutions_name_line)
    LinearLayout institutionsNameLine;
    @BindView(R.id.product_type)
    TextView productType;
    @BindView(R.id.product_type_two)
    TextView productTypeTwo;
    @BindView(R.id.product_type_three)
    TextView productTypeThree;
    @BindView(R.id.second_type_line)
    LinearLayout secondTypeLine;
    /**
     * Container that changeFrameContent adds fragments into; fragments are only shown or hidden
     * there, never removed, so a fragment keeps its inputs when the user switches away and back.
     */
    @BindView(R.id.frame_asset)
    FrameLayout framAsset;
    @BindView(R.id.people)
    EditText people;
    @BindView(R.id.mail)
    PrUtilsNoEmojiEditText mail;
    @BindView(R.id.post)
    EditText post;
    @BindView(R.id.mobile_phone)
    EditText mobilePhone;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.memo)
    PrUtilsNoEmojiEditText memo;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.bottom_scroll)
    View bottomScroll;
    @BindView(R.id.net_scroll)
    NestedScrollView netScroll;
    /**
     * Its height is added to the child's Y offset when the structure fragments ask the outer
     * scroll view to move.
     */
    @BindView(R.id.main_top_height)
    LinearLayout mainTopHeight;
    @BindView(R.id.scroll_bottom_view)
    LinearLayout scrollBottomView;
    /**
     * Header used by new subscriptions and by both edit modes; it shows org, product type, sub
     * type and side as text instead of the direction radio.
     */
    @BindView(R.id.apply_top_line)
    LinearLayout applyTopLine;
    @BindView(R.id.apply_institutions_name)
    TextView applyInstitutionsName;
    @BindView(R.id.apply_type_one)
    TextView applyTypeOne;
    @BindView(R.id.apply_product_type_two)
    TextView applyProductTypeTwo;
    @BindView(R.id.apply_direction)
    TextView applyDirection;
    @BindView(R.id.apply_institutions_name_line)
    LinearLayout applyInstitutionNameLine;
    /**
     * Header used only by new declarations, with the direction radio and the selectable product
     * type rows.
     */
    @BindView(R.id.declare_top_line)
    LinearLayout declareTopLine;
    @BindView(R.id.apply_seconType_line)
    LinearLayout applySeconTypeLine;
    @BindView(R.id.product_type_three_line)
    LinearLayout productTypeThreeLine;
    @BindView(R.id.product_type_two_line)
    LinearLayout productTypeTwoLine;
    @BindView(R.id.product_type_four_line)
    LinearLayout productTypeFourLine;
    /**
     * Free-text sub type row; at submit it becomes the product detail when it is the first shown
     * sub row, and a new declaration whose product type reads "其他资产" is refused while it is blank.
     */
    @BindView(R.id.product_type_four)
    PrUtilsNoEmojiEditText productTypeFour;
    private Context mcontext;
    /**
     * Index into LocalData.typeTrim for the declaration's product type; changeFragmentBefor adds
     * it to 1201 or 1211, so indexes 0 to 4 select the structure, income, fund, bad and other
     * fragments in that order.
     */
    private int productTypePosition = 0;
    /**
     * Index into LocalData.structureTypeIn or structureTypeOut, whichever list the current side
     * uses; the direction listener resets it to 1 for in and 0 for out, and ApplyOrder sets it to
     * 0.
     */
    private int structureTypePosition = 0;
    /**
     * Index into LocalData.FundType; exposed through getFundTypePosition, and picking index 0
     * passes true to the fund fragments' onTypeRefresh.
     */
    private int FundTypePosition = 0;
    /**
     * True when subscribing against an existing order rather than declaring; set once in initView
     * and read by every branch that picks the header, the fragment flag, the request fields and
     * the URL.
     */
    private boolean isApply = false;
    /**
     * True when the Intent carried "editor"; edit modes fill every row from orderDetail, fix the
     * header and skip the header checks at submit.
     */
    private boolean isEditor = false;
    /**
     * From the "isOutSide" extra; after a successful new declaration it makes the next screen
     * receive a jump event bundle built from the sent request.
     */
    boolean isOutSide = false;
    /**
     * From the "canPush" extra; after a declaration edit succeeds, the push list opens only when
     * this is true and the product type is not "收益凭证".
     */
    boolean canPush = false;
    /**
     * Org id of the signed-in user, read from the cache; for bank users it becomes the fixed tag
     * of the declaration unit row and is sent as orgId.
     */
    private String mMyOrgId;
    /**
     * Org name shown for bank users; starts from the cache and is replaced by the lookup result in
     * initView, or re-read from the cache when the lookup fails.
     */
    private String mMyOrgName;

    AssetsDeclareSubmitBean assetsDeclareSubmitBean;

    /**
     * The order passed in the "data" extra; its direction, product type, ids, org and contact
     * fields drive the subscription and edit modes and are handed to each fragment created.
     */
    private AssetsNewTradeBusinessBean orderDetail;
    /**
     * Created lazily on the first selection tap and reused for all four selection dialogs; each
     * tap builds a fresh dialog from it.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * The dialog built on the latest tap; every selection callback dismisses this field, which at
     * that point holds the dialog that called back.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * The ten fragment tags changeFrameContent walks; a flag not in this list hides every fragment
     * and adds none.
     */
    ArrayList<Integer> fgList;
    /**
     * Set on the first window focus change; until then the direction listener updates labels and
     * posts events but does not switch fragments.
     */
    boolean hasCreate = false;

    private InputFilter typeFilter;

    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_declare_main;
    }

    @Override
    protected void initView() {
        // The loading dialog is made before anything else because the org lookup below shows it at
        // once and every request result dismisses it.
        super.initView();
        mcontext = this;
        loadingDailog = DialogManager.createLoadingDialog(this, "请稍后");
        initListern();
        // Extras are optional; the hasExtra guards leave the fields at their false defaults when a
        // caller omits them.
        if (getIntent().hasExtra("canPush")) {
            canPush = getIntent().getBooleanExtra("canPush", false);
        }
        if (getIntent().hasExtra("isOutSide")) {
            isOutSide = getIntent().getBooleanExtra("isOutSide", false);
        }
        // Mode table: no "data" extra gives a new declaration; "data" without "editor" gives a new
        // subscription against that order; "data" with "editor" gives an edit, which is a
        // subscription edit when the order has a non-empty applyId and a declaration edit
        // otherwise.
        if (getIntent().hasExtra("data")) {
            // The extra must be an AssetsNewTradeBusinessBean, and when "editor" is also present
            // it must be non-null, because its applyId is read right below.
            orderDetail = (AssetsNewTradeBusinessBean) getIntent().getExtras().get("data");
            if (getIntent().hasExtra("editor")) {
                if (StringUtils.isEmpty(orderDetail.getApplyId())) {
                    isApply = false;
                } else {
                    isApply = true;
                }
                isEditor = true;
            } else {
                isApply = true;
                isEditor = false;
            }

        } else {
            isApply = false;
            isEditor = false;
        }
        // Both the edit and the new branch set the same two titles, so the title depends only on
        // isApply.
        if (isEditor) {
            if (isApply) {
                tvTitle.setText("申购-资产");
            } else {
                tvTitle.setText("申报-资产");
            }
        } else {
            if (isApply) {
                tvTitle.setText("申购-资产");
            } else {
                tvTitle.setText("申报-资产");
            }
        }
        // orgId comes from the default cache and orgName through this Context; the name here is
        // only a start value until the lookup below answers.
        mMyOrgId = SPUtils.readStringFromCache("orgId");
        mMyOrgName = SPUtils.readStringFromCache(this, "orgName");
        // The form stays empty while this dialog shows, because doReset runs only from the lookup
        // callback.
        loadingDailog.show();
        // The form is filled only after the org name lookup returns, because doReset needs
        // mMyOrgName for bank users. On failure the cached org name is kept and the form is still
        // filled.
        BusinessInfoUtils.getOrgName(this, mMyOrgId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String orgName) {
                loadingDailog.dismiss();
                mMyOrgName = orgName;
                doReset();
            }

            @Override
            public void onError(Exception e, String errorCode) {
                loadingDailog.dismiss();
                mMyOrgName = SPUtils.readStringFromCache(AssetsDeclareMainActivity.this, "orgName");
                doReset();
            }
        });
    }

    /**
     * Fills the header and contact rows for the current mode and selects the fragment; runs once
     * after the org lookup and again from the reset button. New orders clear mail, post, tel and
     * memo and prefill the two required rows, name and mobile, from the cached user profile; edit
     * modes copy every contact field from orderDetail instead.
     */
    private void doReset() {
        if (isApply) {
            if (isEditor) {
                //申购编辑
                ApplyEditor();
            } else {
                //申购
                ApplyOrder();
                mail.setText("");
                post.setText("");
                tel.setText("");
                memo.setText("");
                people.setText(SPUtils.readStringFromCache("userRealName"));
                mobilePhone.setText(SPUtils.readStringFromCache("mobile"));
            }
        } else {
            if (isEditor) {
                declareEditor();
            } else {
                declareOrder();
                mail.setText("");
                post.setText("");
                tel.setText("");
                memo.setText("");
                people.setText(SPUtils.readStringFromCache("userRealName"));
                mobilePhone.setText(SPUtils.readStringFromCache("mobile"));
            }
        }
    }

    //申报新增
    private void declareOrder() {
        // The out button is clicked before the product rows are set, so the direction listener
        // first resets structureTypePosition to 0 and posts direction 1; if hasCreate is already
        // true it also shows a fragment for the old productTypePosition, and the
        // changeFragmentBefor calls below then show the final one.
        declareTopLine.setVisibility(View.VISIBLE);
        applyTopLine.setVisibility(View.GONE);
        //默认选择
        btnOut.performClick();
        //直接申报，直接获取自己机构
        institutionsName.setText("");
        // With a "declare_type" extra the caller preselects the product type by index; the index
        // is used directly on LocalData.typeTrim, so it must lie inside that array. The structure
        // and fund sub rows restart at "ABS" and "货币型基金", both at index 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("declare_type")) {
            if (getIntent().getExtras().containsKey("declare_type")) {
                int position = getIntent().getIntExtra("declare_type", 0);
                productTypePosition = position;
                productType.setText(LocalData.typeTrim[position]);
                productTypeTwo.setText("ABS");
                structureTypePosition = 0;
                productTypeThree.setText("货币型基金");
                FundTypePosition = 0;
                // Index 0 shows the structure sub row, 2 the fund sub row and 4 the free-text row;
                // every other index hides the whole second-type line, so a submit then sends no
                // product detail.
                switch (position) {
                    case 0:
                        //结构化产品
                        secondTypeLine.setVisibility(View.VISIBLE);
                        productTypeTwoLine.setVisibility(View.VISIBLE);
                        productTypeThreeLine.setVisibility(View.GONE);
                        productTypeFourLine.setVisibility(View.GONE);
                        break;
                    case 2:
                        //基金产品
                        secondTypeLine.setVisibility(View.VISIBLE);
                        productTypeTwoLine.setVisibility(View.GONE);
                        productTypeThreeLine.setVisibility(View.VISIBLE);
                        productTypeFourLine.setVisibility(View.GONE);
                        break;
                    case 4:
                        //其他
                        secondTypeLine.setVisibility(View.VISIBLE);
                        productTypeTwoLine.setVisibility(View.GONE);
                        productTypeThreeLine.setVisibility(View.GONE);
                        productTypeFourLine.setVisibility(View.VISIBLE);
                        break;
                    default:
                        secondTypeLine.setVisibility(View.GONE);
                        productTypeTwoLine.setVisibility(View.GONE);
                        productTypeThreeLine.setVisibility(View.GONE);
                        productTypeFourLine.setVisibility(View.GONE);
                        break;
                }
                changeFragmentBefor();
            }
        } else {
            // Without a preselected type the form starts as index 0 with its structure sub row at
            // "ABS", the same state as a "declare_type" of 0.
            productType.setText("结构化产品");
            productTypeTwo.setText("ABS");
            productTypeThree.setText("货币型基金");
            productTypePosition = 0;
            structureTypePosition = 0;
            FundTypePosition = 0;
            secondTypeLine.setVisibility(View.VISIBLE);
            productTypeTwoLine.setVisibility(View.VISIBLE);
            productTypeThreeLine.setVisibility(View.GONE);
            productTypeFourLine.setVisibility(View.GONE);
            changeFragmentBefor();
        }
        //报单单位
        if (CommonUserTypeUtil.isBank()) {
            institutionsNameLine.setEnabled(false);
            institutionsName.setText(mMyOrgName);
            institutionsName.setTag(mMyOrgId);
            institutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            institutionsNameLine.setEnabled(true);
            applyInstitutionNameLine.setOnClickListener(AssetsDeclareMainActivity.this);
            Drawable drawable = getResources().getDrawable(R.drawable.common_right_icon);
            institutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    //申购新增
    private void ApplyOrder() {
        // A new subscription shows the apply header, whose product rows are text taken from
        // orderDetail rather than selectors.
        declareTopLine.setVisibility(View.GONE);
        applyTopLine.setVisibility(View.VISIBLE);
        applyInstitutionsName.setText("");
        // The side label is the opposite of the shown order's: "0" reads "卖出" and any other value
        // "买入", matching doCheckSubmit, which sends the flipped direction.
        if ("0".equals(orderDetail.getDirection())) {
            applyDirection.setText("卖出");
        } else {
            applyDirection.setText("买入");
        }
        // Bank users subscribe as their cached org; other users pick one through the
        // APPLYBONDJGNAME search, which refuses the order's own org.
        if (CommonUserTypeUtil.isBank()) {
            applyInstitutionNameLine.setEnabled(false);
            applyInstitutionsName.setText(SPUtils.readStringFromCache("orgName"));
            applyInstitutionsName.setTag(SPUtils.readStringFromCache("orgId"));
            applyInstitutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            applyInstitutionNameLine.setEnabled(true);
            applyInstitutionNameLine.setOnClickListener(this);
            Drawable drawable = getResources().getDrawable(R.drawable.common_right_icon);
            applyInstitutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        applyTypeOne.setText(orderDetail.getProductType());
        // Only "结构化产品", "基金产品" and "其他资产" orders get a second-type row; every other product type
        // hides it.
        if ("结构化产品".equals(orderDetail.getProductType()) || "基金产品".equals(orderDetail.getProductType())
                || "其他资产".equals(orderDetail.getProductType())) {
            applySeconTypeLine.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(orderDetail.getProductTypeDetail())) {
                // The sub type stays selectable only for the combination direction "0", "结构化产品"
                // and detail "不限"; it then starts at "ABS" with structureTypePosition 0 and opens
                // the structureTypeOut list on tap. Any other combination shows the order's detail
                // as fixed, unclickable text.
                if (!"0".equals(orderDetail.getDirection()) || !"结构化产品".equals(orderDetail.getProductType()) ||
                        !"不限".equals(orderDetail.getProductTypeDetail())) {
                    //如果不属于“买入，结构化，不限”情况，则填值不可点击
                    applyProductTypeTwo.setText(orderDetail.getProductTypeDetail());
                    //注意只填值，右边不需要显示
                    applyProductTypeTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    applyProductTypeTwo.setClickable(false);
                } else {
                    applyProductTypeTwo.setText("ABS");
                    structureTypePosition = 0;
                    Drawable drawable = getResources().getDrawable(R.drawable.common_right_icon);
                    applyProductTypeTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    applyProductTypeTwo.setClickable(true);
                    applyProductTypeTwo.setOnClickListener(this);
                }

            } else {
                // An empty detail shows "--", which doCheckSubmit treats as no detail to send.
                applyProductTypeTwo.setText("--");
                applyProductTypeTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                applyProductTypeTwo.setClickable(false);
            }
        } else {
            applySeconTypeLine.setVisibility(View.GONE);
        }
        // The fragment is for the side opposite the order: direction "0" picks the 121x out
        // fragment and any other value the 120x in fragment. A "基金产品" order with direction "0"
        // opens tag 1213, AssetsFundDecOUTFragment. A product type outside the five cases calls
        // changeFrameContent not at all.
        if (StringUtils.isNotEmpty(orderDetail.getProductType())) {
            switch (orderDetail.getProductType()) {
                case "结构化产品":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1211);
                    } else {
                        changeFrameContent(1201);
                    }
                    break;
                case "收益凭证":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1212);
                    } else {
                        changeFrameContent(1202);
                    }
                    break;
                case "基金产品":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1213);
                    } else {
                        changeFrameContent(1203);
                    }
                    break;
                case "不良资产":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1214);
                    } else {
                        changeFrameContent(1204);
                    }
                    break;
                case "其他资产":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1215);
                    } else {
                        changeFrameContent(1205);
                    }
                    break;
            }

        }
    }

    //申购编辑
    private void ApplyEditor() {
        declareTopLine.setVisibility(View.GONE);
        applyTopLine.setVisibility(View.VISIBLE);
        applyInstitutionsName.setText("");
        // Editing keeps the stored subscription's own side: "0" reads "买入" and picks the 120x in
        // fragment, any other value reads "卖出" and picks the 121x out fragment. The org is fixed
        // to the stored one and cannot be picked again.
        if ("0".equals(orderDetail.getDirection())) {
            applyDirection.setText("买入");
        } else {
            applyDirection.setText("卖出");
        }
        applyInstitutionNameLine.setEnabled(false);
        applyInstitutionsName.setText(orderDetail.getOrgName());
        applyInstitutionsName.setTag(orderDetail.getOrgId());
        applyInstitutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        applyTypeOne.setText(orderDetail.getProductType());
        if ("结构化产品".equals(orderDetail.getProductType()) || "基金产品".equals(orderDetail.getProductType())
                || "其他资产".equals(orderDetail.getProductType())) {
            applySeconTypeLine.setVisibility(View.VISIBLE);
            // In edit modes the sub type is plain text from the order, with "--" for an empty
            // detail; no click listener is attached.
            if (StringUtils.isNotEmpty(orderDetail.getProductTypeDetail())) {
                applyProductTypeTwo.setText(orderDetail.getProductTypeDetail());
            } else {
                applyProductTypeTwo.setText("--");
            }
        } else {
            applySeconTypeLine.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(orderDetail.getProductType())) {
            switch (orderDetail.getProductType()) {
                case "结构化产品":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1201);
                    } else {
                        changeFrameContent(1211);
                    }
                    break;
                case "收益凭证":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1202);
                    } else {
                        changeFrameContent(1212);
                    }
                    break;
                case "基金产品":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1203);
                    } else {
                        changeFrameContent(1213);
                    }
                    break;
                case "不良资产":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1204);
                    } else {
                        changeFrameContent(1214);
                    }
                    break;
                case "其他资产":
                    if ("0".equals(orderDetail.getDirection())) {
                        changeFrameContent(1205);
                    } else {
                        changeFrameContent(1215);
                    }
                    break;
            }
        }
        // The contact rows start from the stored order so the user edits the previous values
        // rather than retyping them.
        people.setText(orderDetail.getContactName());
        mail.setText(orderDetail.getEmail());
        post.setText(orderDetail.getPost());
        mobilePhone.setText(orderDetail.getMobile());
        tel.setText(orderDetail.getTel());
        memo.setText(orderDetail.getMemo());
    }

    //申报编辑
    private void declareEditor() {
        // A declaration edit uses the apply header instead of the direction radio, because side,
        // org and product type are fixed here and re-sent from orderDetail at submit.
        declareTopLine.setVisibility(View.GONE);
        applyTopLine.setVisibility(View.VISIBLE);
        applyInstitutionsName.setText("");
        if ("0".equals(orderDetail.getDirection())) {
            applyDirection.setText("买入");
        } else {
            applyDirection.setText("卖出");
        }
        applyInstitutionsName.setText(orderDetail.getOrgName());
        applyInstitutionsName.setTag(orderDetail.getOrgId());
        applyInstitutionNameLine.setEnabled(false);
        applyInstitutionsName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        applyTypeOne.setText(orderDetail.getProductType());
        if ("结构化产品".equals(orderDetail.getProductType()) || "基金产品".equals(orderDetail.getProductType())
                || "其他资产".equals(orderDetail.getProductType())) {
            applySeconTypeLine.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(orderDetail.getProductTypeDetail())) {
                applyProductTypeTwo.setText(orderDetail.getProductTypeDetail());
            } else {
                applyProductTypeTwo.setText("--");
            }
        } else {
            applySeconTypeLine.setVisibility(View.GONE);
        }
        // Here the test is on "1": "1" picks the 121x out fragment and every other value, a
        // missing one included, the 120x in fragment. That matches new declarations, where btnIn
        // sends "0" and btnOut "1".
        if (StringUtils.isNotEmpty(orderDetail.getProductType())) {
            switch (orderDetail.getProductType()) {
                case "结构化产品":
                    if ("1".equals(orderDetail.getDirection())) {
                        changeFrameContent(1211);
                    } else {
                        changeFrameContent(1201);
                    }
                    break;
                case "收益凭证":
                    if ("1".equals(orderDetail.getDirection())) {
                        changeFrameContent(1212);
                    } else {
                        changeFrameContent(1202);
                    }
                    break;
                case "基金产品":
                    if ("1".equals(orderDetail.getDirection())) {
                        changeFrameContent(1213);
                    } else {
                        changeFrameContent(1203);
                    }
                    break;
                case "不良资产":
                    if ("1".equals(orderDetail.getDirection())) {
                        changeFrameContent(1214);
                    } else {
                        changeFrameContent(1204);
                    }
                    break;
                case "其他资产":
                    if ("1".equals(orderDetail.getDirection())) {
                        changeFrameContent(1215);
                    } else {
                        changeFrameContent(1205);
                    }
                    break;
            }
        }
        people.setText(orderDetail.getContactName());
        mail.setText(orderDetail.getEmail());
        post.setText(orderDetail.getPost());
        mobilePhone.setText(orderDetail.getMobile());
        tel.setText(orderDetail.getTel());
        memo.setText(orderDetail.getMemo());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hasCreate is set on any focus change, gained or lost, and is never cleared, so from the
        // first one on the direction listener switches fragments.
        super.onWindowFocusChanged(hasFocus);
        hasCreate = true;
    }

    private void initListern() {
        // Wires every fixed click target and the two text filters; called from initView before any
        // mode setup, since the performClick in declareOrder relies on the direction listener
        // being in place.
        ivBack.setOnClickListener(AssetsDeclareMainActivity.this);
        rgDirection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // In posts direction 0 and out posts 1, the same mapping doCheckSubmit uses for
                // new declarations. In moves the structure sub type to index 1 of structureTypeIn,
                // out to index 0 of structureTypeOut.
                if (checkedId == R.id.btn_in) {
                    structureTypePosition = 1;
                    productTypeTwo.setText(LocalData.structureTypeIn[structureTypePosition]);
                    AssetsDeclareDirectionChangeEvent event = new AssetsDeclareDirectionChangeEvent();
                    event.setDirection(0);
                    EventBus.getDefault().post(event);
                } else {
                    structureTypePosition = 0;
                    productTypeTwo.setText(LocalData.structureTypeOut[structureTypePosition]);
                    AssetsDeclareDirectionChangeEvent event00 = new AssetsDeclareDirectionChangeEvent();
                    event00.setDirection(1);
                    EventBus.getDefault().post(event00);
                }
                // The fragment for the new side is shown only once the window has had focus;
                // before that declareOrder switches fragments itself.
                if (hasCreate) {
                    changeFragmentBefor();
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        institutionsNameLine.setOnClickListener(AssetsDeclareMainActivity.this);
        productType.setOnClickListener(AssetsDeclareMainActivity.this);
        productTypeTwo.setOnClickListener(AssetsDeclareMainActivity.this);
        productTypeThree.setOnClickListener(AssetsDeclareMainActivity.this);
        // Handed to the structure fragments; it scrolls the outer NestedScrollView to the header
        // height plus the child's Y, but only on the out side with product index 0 selected. With
        // a 300 pixel header and Y of 120 it scrolls to 420; on the in side or any other product
        // it does nothing.
        assetsChildActionListern = new AssetsChildActionListern() {
            @Override
            public void onChildDoAction(int Y) {
                if (btnIn.isChecked() || productTypePosition != 0) {
                    return;
                }
                netScroll.scrollTo(0, mainTopHeight.getHeight() + Y);
            }
        };
        submit.setOnClickListener(AssetsDeclareMainActivity.this);
        reset.setOnClickListener(AssetsDeclareMainActivity.this);
        people.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // stringFilter keeps only ASCII letters and the CJK ideograph range, then trims.
                // When that changes the text, setText fires this watcher again, but the second
                // pass finds nothing to strip, so the loop ends after one round. The caret is then
                // put at the end of the filtered text.
                String text = stringFilter(people.getText().toString());
                String text1 = people.getText().toString();
                if (!text.equals(text1)) {
                    people.setText(text);
                    people.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        post.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same filter for the post row; "经理 2" becomes "经理" because the space and the
                // digit are dropped.
                String text = stringFilter(post.getText().toString());
                String text1 = post.getText().toString();
                if (!text.equals(text1)) {
                    post.setText(text);
                    post.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Maps the radio side and productTypePosition to a fragment tag: in adds the index to 1201,
     * out to 1211. With out checked and index 2 the tag is 1213, the out fund fragment.
     */
    private void changeFragmentBefor() {
        if (btnIn.isChecked()) {
            changeFrameContent(1201 + productTypePosition);
        } else {
            changeFrameContent(1211 + productTypePosition);
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Gives orderDetail an empty bean and fills the ten tags; changeFrameContent walks fgList,
        // so it must be filled before any fragment switch.
        assetsDeclareSubmitBean = new AssetsDeclareSubmitBean();
        orderDetail = new AssetsNewTradeBusinessBean();
        fgList = new ArrayList<>();
        fgList.add(1211);
        fgList.add(1212);
        fgList.add(1213);
        fgList.add(1214);
        fgList.add(1215);
        fgList.add(1201);
        fgList.add(1202);
        fgList.add(1203);
        fgList.add(1204);
        fgList.add(1205);
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click by view id; the four selection rows reuse one dialog builder and
        // each callback writes both the chosen index and the row's text.
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back closes the form without any request; nothing typed is kept.
            finish();
        } else if (id == R.id.apply_institutions_name_line) {
            //选择机构
            ARouterGoHelper.goBondSearchJGActivity(AssetsDeclareMainActivity.this, APPLYBONDJGNAME);
        } else if (id == R.id.institutions_name_line) {
            //选择机构
            ARouterGoHelper.goBondSearchJGActivity(AssetsDeclareMainActivity.this, BONDJGNAME);
        } else if (id == R.id.product_type) {
            //产品类型选择
            if (dialogBuild == null) {
                // The builder is created once on first use and then shared with the three other
                // selection rows.
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(AssetsDeclareMainActivity.this);
            }
            // Picking a product type stores the index, swaps the sub rows exactly as declareOrder
            // does and shows the matching fragment. The structure and fund sub rows keep their
            // last picks and texts; only their visibility changes.
            selectItemDialog = dialogBuild.create(LocalData.typeTrim, "产品类型", productTypePosition,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            productTypePosition = position;

                            selectItemDialog.dismiss();
                            productType.setText(LocalData.typeTrim[position]);
                            switch (position) {
                                case 0:
                                    //结构化产品
                                    secondTypeLine.setVisibility(View.VISIBLE);
                                    productTypeTwoLine.setVisibility(View.VISIBLE);
                                    productTypeThreeLine.setVisibility(View.GONE);
                                    productTypeFourLine.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    //基金产品
                                    secondTypeLine.setVisibility(View.VISIBLE);
                                    productTypeTwoLine.setVisibility(View.GONE);
                                    productTypeThreeLine.setVisibility(View.VISIBLE);
                                    productTypeFourLine.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    //其他
                                    secondTypeLine.setVisibility(View.VISIBLE);
                                    productTypeTwoLine.setVisibility(View.GONE);
                                    productTypeThreeLine.setVisibility(View.GONE);
                                    productTypeFourLine.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    secondTypeLine.setVisibility(View.GONE);
                                    productTypeTwoLine.setVisibility(View.GONE);
                                    productTypeThreeLine.setVisibility(View.GONE);
                                    productTypeFourLine.setVisibility(View.GONE);
                                    break;
                            }
                            changeFragmentBefor();
                        }
                    });
            selectItemDialog.show();
            // Set after show, so a tap outside the list also closes the dialog.
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.apply_product_type_two) {
            //申购时结构化产品二级类型选择
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(AssetsDeclareMainActivity.this);
            }
            // The subscription sub type list is always structureTypeOut, whatever the order's
            // side; the row is clickable only in the case ApplyOrder enabled.
            String[] dataStructuredOut = LocalData.structureTypeOut;

            selectItemDialog = dialogBuild.create(dataStructuredOut, "产品类型", structureTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    structureTypePosition = position;
                    selectItemDialog.dismiss();
                    applyProductTypeTwo.setText(LocalData.structureTypeOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.product_type_two) {

            //结构化产品类型选择
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(AssetsDeclareMainActivity.this);
            }
            // The list follows the current radio side, and the stored index is the preselection;
            // after a side change the listener has already reset that index to 1 or 0.
            String[] data = btnIn.isChecked() ? LocalData.structureTypeIn : LocalData.structureTypeOut;

            selectItemDialog = dialogBuild.create(data, "产品类型", structureTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    structureTypePosition = position;
                    selectItemDialog.dismiss();
                    if (btnIn.isChecked()) {
                        productTypeTwo.setText(LocalData.structureTypeIn[position]);
                    } else {
                        productTypeTwo.setText(LocalData.structureTypeOut[position]);
                    }
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.product_type_three) {
            //基金类型选择
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(AssetsDeclareMainActivity.this);
            }
            selectItemDialog = dialogBuild.create(LocalData.FundType, "产品类型", FundTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    // onTypeRefresh receives true only when index 0 is picked; every fund fragment
                    // of the current side found in the manager is told, shown or hidden.
                    FundTypePosition = position;
                    if (btnOut.isChecked()) {
                        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                            if (getSupportFragmentManager().getFragments().get(i) instanceof AssetsFundDecOUTFragment) {
                                ((AssetsFundDecOUTFragment) getSupportFragmentManager().getFragments().get(i)).onTypeRefresh(position == 0);
                            }
                        }
                    } else {
                        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                            if (getSupportFragmentManager().getFragments().get(i) instanceof AssetsFundDecINFragment) {
                                ((AssetsFundDecINFragment) getSupportFragmentManager().getFragments().get(i)).onTypeRefresh(position == 0);

                            }
                        }
                    }
                    selectItemDialog.dismiss();
                    productTypeThree.setText(LocalData.FundType[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.submit) {
            //提交
            doCheckSubmit();
        } else if (id == R.id.reset) {
            //重置
            int position = 0;
            // Takes the last fragment in the manager's list that is visible and resets its own
            // inputs, then doReset refills the header and contact rows for the mode. With no
            // visible fragment index 0 is used.
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i).isVisible()) {
                    position = i;
                }
            }
            ((AssetsBaseDecaFragment) getSupportFragmentManager().getFragments().get(position)).resetData();
            resetOtherData();
            ToastUtils.getInstance().showMessage("重置成功");
        }
        // Reports the click to the analytics helper for every id, including back and submit.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void resetOtherData() {
        // A reset re-runs the same mode setup as the first load, including a changeFrameContent
        // call for the chosen fragment.
        doReset();
    }

    /**
     * Assigned in initListern; passed to every fragment createNewInstance builds and set again on
     * structure fragments each time they are shown.
     */
    private AssetsChildActionListern assetsChildActionListern;
    /**
     * The bean last built by doCheckSubmit; the result handler, ToastRefreshEvent and
     * getAssetsBaseJumpEvent read it after the request returns.
     */
    private AssetsDecRequestBean assetsDecRequestBean;
    /**
     * Submit lock: doCheckSubmit clears it on entry and every failed check sets it back; once a
     * request is sent, only a result event with a known code sets it again.
     */
    boolean canSubmit = true;

    private void doCheckSubmit() {

        if (!canSubmit) {
            return;
        } else {
            canSubmit = false;
        }
        // Finds the index of the last visible fragment in getFragments(); that fragment is the one
        // validated and asked for the request bean.
        int position = 0;
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            if (getSupportFragmentManager().getFragments().get(i).isVisible()) {
                position = i;
            }
        }
        //canSubmit 保存是否可以提交，在进行接口请求时为false，请求结束或终止为true
        //head
        if (!isEditor) {
            // Header checks run only for new orders, since edit modes send the stored org and
            // type. A subscription needs a unit and, for "其他资产", a non-blank sub type text; a
            // declaration needs a unit and, for "其他资产", the free-text row.
            if (isApply) {
                if (StringUtils.isBlank(applyInstitutionsName.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善报单单位");
                    canSubmit = true;
                    return;
                }
                if ("其他资产".equals(applyTypeOne.getText().toString()) && StringUtils.isBlank(applyProductTypeTwo.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请输入具体类型");
                    canSubmit = true;
                    return;
                }
            } else {
                if (StringUtils.isBlank(institutionsName.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请完善报单单位");
                    canSubmit = true;
                    return;
                }
                if ("其他资产".equals(productType.getText().toString()) && StringUtils.isBlank(productTypeFour.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请输入具体类型");
                    canSubmit = true;
                    return;
                }
            }

        }
        //尾部
        if (((AssetsBaseDecaFragment) getSupportFragmentManager().getFragments().get(position)).checkCanSubmit()) {
            // Reached only when the visible fragment's checkCanSubmit passed; when it fails, the
            // else branch at the end just unlocks submit. Contact name and mobile are required.
            if (StringUtils.isBlank(people.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善联系人");
                canSubmit = true;
                return;
            }
            if (StringUtils.isBlank(mobilePhone.getText().toString())) {
                ToastUtils.getInstance().showMessage("请完善联系人手机");
                canSubmit = true;
                return;
            }

            // The office phone is optional, but when present must be 3 digits, dash, 8 digits, or
            // 4 digits, dash, 7 or 8 digits. "010-12345678" and "0755-1234567" pass; "01012345678"
            // fails for lacking the dash.
            if (StringUtils.isNotEmpty(tel.getText().toString())) {
                Pattern p = Pattern.compile("\\d{3}-\\d{8}|\\d{4}-\\d{7,8}");
                java.util.regex.Matcher m = p.matcher(tel.getText().toString());
                if (!m.matches()) {//匹配
                    ToastUtils.getInstance().showMessage("区号-号码");
                    canSubmit = true;
                    return;
                }
            }

            // Email is optional and checked through CheckUtils only when non-empty.
            if (StringUtils.isNotEmpty(mail.getText().toString())) {
                if (!CheckUtils.isMailNO(mail.getText().toString())) {
                    ToastUtils.getInstance().showMessage("请输入正确的邮箱");
                    canSubmit = true;
                    return;
                }
            }

            // The memo is checked even when empty; a false result from CheckUtils.checkNickName
            // blocks submit with the memo message.
            if (!CheckUtils.checkNickName(memo.getText().toString())) {
                ToastUtils.getInstance().showMessage("备注中请勿输入电话号码");
                canSubmit = true;
                return;
            }

            // The fragment builds the request bean from its own fields; the steps below add side,
            // org, product type and contact data onto it.
            assetsDecRequestBean = ((AssetsBaseDecaFragment) getSupportFragmentManager().getFragments().get(position)).getData();

            if (isApply) {
                if (isEditor) {
                    // A subscription edit keeps the stored id and side; the org and type set here
                    // are then overwritten from the apply header below.
                    assetsDecRequestBean.setId(orderDetail.getId());
                    assetsDecRequestBean.setDirection(orderDetail.getDirection());
                    assetsDecRequestBean.setApplysource("1");
                    assetsDecRequestBean.setOrgName(orderDetail.getOrgName());
                    assetsDecRequestBean.setOrgId(orderDetail.getOrgId());
                    assetsDecRequestBean.setProductType(orderDetail.getProductType());
                    assetsDecRequestBean.setProductTypeDetail(orderDetail.getProductTypeDetail());
                } else {
                    //买卖方向，在发起申购时应该和查看到的原单相反
                    if ("0".equals(orderDetail.getDirection())) {
                        // A new subscription takes the side opposite the shown order: direction
                        // "0" becomes "1" and any other value "0".
                        assetsDecRequestBean.setDirection("1");
                    } else {
                        assetsDecRequestBean.setDirection("0");
                    }
                }
                // These lines run for both a new and an edited subscription. applyId is the shown
                // order's id for a new one and its stored applyId when editing, and org and product
                // type are taken from the apply header, overwriting what the editor branch just
                // set. The detail is sent only when the second-type row is actually on screen and
                // holds no placeholder; isShown also requires its parents to be visible.
                assetsDecRequestBean.setApplyId(isEditor ? orderDetail.getApplyId() : orderDetail.getId());
                assetsDecRequestBean.setApplysource("1");
                assetsDecRequestBean.setOrgName(applyInstitutionsName.getText().toString());
                assetsDecRequestBean.setOrgId((String) applyInstitutionsName.getTag());
                assetsDecRequestBean.setProductType(applyTypeOne.getText().toString());
                if (applySeconTypeLine.isShown() && !"--".equals(applyProductTypeTwo.getText().toString())) {
                    assetsDecRequestBean.setProductTypeDetail(applyProductTypeTwo.getText().toString());
                }
            } else {
                if (isEditor) {
                    // Declaration edits re-send id, side, org, product type and detail from the
                    // stored order, so these cannot change in this mode.
                    assetsDecRequestBean.setId(orderDetail.getId());
                    assetsDecRequestBean.setDirection(orderDetail.getDirection());
                    assetsDecRequestBean.setApplysource("1");
                    assetsDecRequestBean.setOrgName(orderDetail.getOrgName());
                    assetsDecRequestBean.setOrgId(orderDetail.getOrgId());
                    assetsDecRequestBean.setProductType(orderDetail.getProductType());
                    assetsDecRequestBean.setProductTypeDetail(orderDetail.getProductTypeDetail());
                } else {
                    // New declarations take the side from the radio, in as "0" and out as "1", and
                    // the org from institutionsName's text and its tag.
                    if (btnIn.isChecked()) {
                        assetsDecRequestBean.setDirection("0");
                    } else {
                        assetsDecRequestBean.setDirection("1");
                    }
                    assetsDecRequestBean.setApplysource("1");
                    assetsDecRequestBean.setOrgName(institutionsName.getText().toString());
                    assetsDecRequestBean.setOrgId((String) institutionsName.getTag());
                    assetsDecRequestBean.setProductType(productType.getText().toString());
                    // The detail comes from the first shown sub row, checked as structure, fund,
                    // free text; with the whole second-type line hidden no detail is set.
                    if (secondTypeLine.isShown()) {
                        if (productTypeTwoLine.isShown()) {
                            assetsDecRequestBean.setProductTypeDetail(productTypeTwo.getText().toString());
                        } else if (productTypeThreeLine.isShown()) {
                            assetsDecRequestBean.setProductTypeDetail(productTypeThree.getText().toString());
                        } else if (productTypeFourLine.isShown()) {
                            assetsDecRequestBean.setProductTypeDetail(productTypeFour.getText().toString());
                        }
                    }
                }
            }

            // Contact rows are sent as typed for every mode, empty optional ones included.
            assetsDecRequestBean.setContactName(people.getText().toString());
            assetsDecRequestBean.setEmail(mail.getText().toString());
            assetsDecRequestBean.setPost(post.getText().toString());
            assetsDecRequestBean.setMobile(mobilePhone.getText().toString());
            assetsDecRequestBean.setTel(tel.getText().toString());
            assetsDecRequestBean.setMemo(memo.getText().toString());
            startDeclareData();
        } else {
            canSubmit = true;
        }
    }

    /**
     * Flattens the bean into form fields and posts it; the request code lets onEventMainThread
     * tell results apart. Edits go to the save URL with 1105 for a subscription and 1104 for a
     * declaration; a new subscription uses the apply URL with 1103 and a new declaration the
     * insert URL with 1101.
     */
    private void startDeclareData() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap = AssetsBeanToHasMapUtils.AssetsBeanToHasMap(assetsDecRequestBean);
        // Dismissed again only by the branch of onEventMainThread that matches the code sent.
        loadingDailog.show();
        if (isEditor) {
            if (isApply) {
                AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_save_assets_quote), RequestMethod.POST, hashMap, 1105, new AssetsCommonCallBack());
            } else {
                AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_save_assets_quote), RequestMethod.POST, hashMap, 1104, new AssetsCommonCallBack());
            }
        } else {
            if (isApply) {
                AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_apply_assets_quote), RequestMethod.POST, hashMap, 1103, new AssetsCommonCallBack());
            } else {
                AssetsRequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.assets_url_insert_assets_quote), RequestMethod.POST, hashMap, 1101, new AssetsCommonCallBack());
            }
        }

    }


    /**
     * Shows the fragment tagged flag and hides every other known tag in one transaction. An added
     * fragment is shown again and, for the two structure classes, gets the scroll listener again;
     * otherwise a new one is made with its flag in the "fragment_tag" argument and added under its
     * tag. The commit skips the back stack and is allowed after state saving.
     */
    private void changeFrameContent(int flag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // fgList holds Integer; comparing with the int flag unboxes, so values are compared.
            if (fgList.get(i) == flag) {
                //show
                if (fragment != null && fragment.isAdded()) {
                    transaction.show(fragment);
                    if (fragment instanceof AssetsStructureDecOUTFragment) {
                        ((AssetsStructureDecOUTFragment) fragment).setChildListern(assetsChildActionListern);
                    }
                    if (fragment instanceof AssetsStructureDecINFragment) {
                        ((AssetsStructureDecINFragment) fragment).setChildListern(assetsChildActionListern);
                    }
                } else {
                    fragment = createNewInstance(flag);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_tag", flag);
                    fragment.setArguments(bundle);
                    transaction.add(R.id.frame_asset, fragment, tag);
                }
            } else {
                // A tag never created has no fragment to hide and is skipped.
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            }
        }
        //不存入返回栈
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each known flag maps to one fragment class that receives the shared listener, both mode
     * flags and orderDetail; 121x builds the out classes and 120x the in classes. Any other flag
     * yields a plain Fragment.
     */
    private Fragment createNewInstance(int flag) {
        //根据 id 初始化新fragment：121x 为卖出，120x 为买入
        switch (flag) {
            //结构化产品
            case 1211:
                return new AssetsStructureDecOUTFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1212:
                return new AssetsIncomeDecOUTFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1213:
                return new AssetsFundDecOUTFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1214:
                return new AssetsBadDecOUTFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1215:
                return new AssetsOtherDecOUTFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1201:
                return new AssetsStructureDecINFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1202:
                return new AssetsIncomeDecINFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1203:
                return new AssetsFundDecINFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1204:
                return new AssetsBadDecINFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
            case 1205:
                return new AssetsOtherDecINFragment(assetsChildActionListern, isApply, isEditor, orderDetail);
        }
        return new Fragment();
    }

    //选择机构名称返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RootApplication.currActivity is set back to this screen whenever a launched screen
        // returns here.
        RootApplication.currActivity = this;

        // Declaration unit pick: the "name" extra becomes the text and the "id" extra the tag that
        // submit sends as orgId.
        if (resultCode == RESULT_OK && requestCode == BONDJGNAME) {
            if (resultCode == RESULT_OK) {
                institutionsName.setText(data.getStringExtra("name"));
                institutionsName.setTag(data.getStringExtra("id"));
            }
        } else if (resultCode == RESULT_OK && requestCode == APPLYBONDJGNAME) {
            // The subscription unit must differ from the order's own unit; an equal id shows a
            // toast and the row keeps its old value. orderDetail.getOrgId() must be non-null here.
            if (orderDetail.getOrgId().equals(data.getStringExtra("id"))) {
                ToastUtils.getInstance().showMessage("不可与申报单报单单位相同");
            } else {
                applyInstitutionsName.setText(data.getStringExtra("name"));
                applyInstitutionsName.setTag(data.getStringExtra("id"));
            }
        } else {
            // Every other result, a cancelled unit search included, is forwarded to each visible
            // fragment.
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i).isVisible()) {
                    getSupportFragmentManager().getFragments().get(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public int getFundTypePosition() {
        // Current index into LocalData.FundType, readable from outside this class.
        return FundTypePosition;
    }
    /**
     * Created in initView; shown during the org lookup and each submit request.
     */
    Dialog loadingDailog;

    /**
     * Handles the results of the four requests sent by startDeclareData, on the main thread. Each
     * branch first unlocks submit and closes the loading dialog; success needs state code 2 and
     * isResultOK, and any other result shows the server's "errorMsg". Events with other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsCommonHttpEvent assetsCommonHttpEvent) {
        if (1101 == assetsCommonHttpEvent.getWhat()) {
            canSubmit = true;
            loadingDailog.dismiss();
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                try {
                    // The first element of the "data" array carries the new order's id. An empty
                    // array leaves the form open with nothing shown.
                    JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        JSONObject iObj = jsonArray.getJSONObject(0);
                        // For "收益凭证" a confirm dialog names the contact and reports pDetail's size
                        // as the number of separate orders made; its button closes the form.
                        if ("收益凭证".equals(productType.getText().toString())) {
                            int size = assetsDecRequestBean.getpDetail().size();
                            DialogManager.showConfirmDialog(AssetsDeclareMainActivity.this, "提示",
                                    "尊敬的" + people.getText().toString() + "\n" +
                                            "恭喜您申报成功" + "\n" +
                                            "您的报单已根据期限生成" + size + "笔独立的报单，您可以前往\"我的业务\"中查看"
                                    , "", "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Outside callers get the home screen started with the
                                            // jump event; inside callers only get the refresh
                                            // events.
                                            if (isOutSide) {
                                                Intent intent = new Intent(AssetsDeclareMainActivity.this, AssetsNewHomeMainActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("jumpEvent", getAssetsBaseJumpEvent());
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            } else {
                                                ToastRefreshEvent();
                                            }
                                            finish();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }, false, false).show();

                        } else {
                            // Other product types go on to the push list for the new order, with
                            // the side taken from the radio as in the request.
                            Intent intent = new Intent(this, AssetsPushListActivity.class);
                            intent.putExtra("id", iObj.optString("id"));
                            intent.putExtra("type", productType.getText().toString());
                            intent.putExtra("people", people.getText().toString());
                            if (btnIn.isChecked()) {
                                intent.putExtra("direction", "0");
                            } else {
                                intent.putExtra("direction", "1");
                            }
                            if (isOutSide) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("jumpEvent", getAssetsBaseJumpEvent());
                                intent.putExtras(bundle);
                                intent.putExtra("isOutside", isOutSide);
                            }
                            startActivity(intent);
                            ToastRefreshEvent();
                            finish();

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // A failed or unexpected result shows the server's "errorMsg"; unparseable
                    // JSON is only logged and the form stays open.
                    JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (1103 == assetsCommonHttpEvent.getWhat()) {
            canSubmit = true;
            loadingDailog.dismiss();
            // A new subscription that succeeds broadcasts the refresh, opens the success screen
            // with the order's product type and closes the form.
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                //申购提交完后，跳至申购成功页面
                ToastRefreshEvent();
                Intent intent = new Intent(AssetsDeclareMainActivity.this, AssetsDeclareSuccessActivity.class);
                intent.putExtra("type", orderDetail.getProductType());
                startActivity(intent);
                finish();

            } else {
                try {
                    JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (1104 == assetsCommonHttpEvent.getWhat()) {
            canSubmit = true;
            loadingDailog.dismiss();
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                // A declaration edit that succeeds opens the push list only with canPush set and a
                // product type other than "收益凭证", using the stored order's id and side; it always
                // refreshes and closes.
                if (!"收益凭证".equals(orderDetail.getProductType()) && canPush) {
                    Intent intent = new Intent(this, AssetsPushListActivity.class);
                    intent.putExtra("id", orderDetail.getId());
                    intent.putExtra("type", orderDetail.getProductType());
                    intent.putExtra("people", people.getText().toString());
                    intent.putExtra("direction", orderDetail.getDirection());
                    startActivity(intent);
                }
                ToastRefreshEvent();
                finish();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (1105 == assetsCommonHttpEvent.getWhat()) {
            canSubmit = true;
            loadingDailog.dismiss();
            // A subscription edit that succeeds only toasts, refreshes and closes.
            if (assetsCommonHttpEvent.getStateCode() == 2 && assetsCommonHttpEvent.isResultOK()) {
                ToastUtils.getInstance().showMessage("申购修改成功");
                ToastRefreshEvent();
                finish();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(assetsCommonHttpEvent.getjObj().toString());
                    ToastUtils.getInstance().showMessage(jsonObject.optString("errorMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Posts a jump event built from the sent request and a refresh event listing page 1101 on the
     * default EventBus. It reads assetsDecRequestBean, so it is only valid after doCheckSubmit
     * built one.
     */
    private void ToastRefreshEvent() {
        AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
        assetsBaseJumpEvent.setPosition(3);
        assetsBaseJumpEvent.setType(assetsDecRequestBean.getProductType());
        assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        assetsBaseJumpEvent.setDirection(assetsDecRequestBean.getDirection());
        assetsBaseJumpEvent.setUserType(0);
        assetsBaseJumpEvent.setState("0");
        if ("结构化产品".equals(assetsDecRequestBean.getProductType())) {
            assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        } else if ("基金产品".equals(assetsDecRequestBean.getProductType())) {
            assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        }
        EventBus.getDefault().post(assetsBaseJumpEvent);
        AssetsNewRefreshEvent event = new AssetsNewRefreshEvent();
        ArrayList<Integer> pages = new ArrayList<>();
        pages.add(1101);
        event.setRefreshPage(pages);
        EventBus.getDefault().post(event);
    }

    /**
     * Builds the same jump event as ToastRefreshEvent without posting it, so it can travel in an
     * Intent bundle.
     */
    private AssetsBaseJumpEvent getAssetsBaseJumpEvent() {
        AssetsBaseJumpEvent assetsBaseJumpEvent = new AssetsBaseJumpEvent();
        assetsBaseJumpEvent.setPosition(3);
        assetsBaseJumpEvent.setType(assetsDecRequestBean.getProductType());
        assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        assetsBaseJumpEvent.setDirection(assetsDecRequestBean.getDirection());
        assetsBaseJumpEvent.setUserType(0);
        assetsBaseJumpEvent.setState("0");
        if ("结构化产品".equals(assetsDecRequestBean.getProductType())) {
            assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        } else if ("基金产品".equals(assetsDecRequestBean.getProductType())) {
            assetsBaseJumpEvent.setProductDetail(assetsDecRequestBean.getProductTypeDetail());
        }
        return assetsBaseJumpEvent;
    }

    public static String stringFilter(String str) throws PatternSyntaxException {

        String regEx = "[^a-zA-Z\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

}
