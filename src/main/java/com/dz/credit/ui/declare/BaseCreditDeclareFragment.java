/*
 * Base for the credit declaration form fragments, which holds each form's selections and turns the
 * entered values into request parameters. onCreate reads the mode flags and the existing record
 * from the arguments, and the init* methods then seed each bound view and its backing id/name
 * fields for the chosen mode. The start*ForResult methods open pickers, and onActivityResult
 * writes the returned choice back into those same fields and views. On submit, subclasses run the
 * validate* checks, and the get*Param methods copy view text, plus the cached ids whose names
 * still match, into both the request body and a CreditBaseBean. Finally, setPublicData and
 * setCreditDemand serialize the bodies into the request map as JSON.
 */
package com.dz.credit.ui.declare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dz.base.bean.CompanyBean;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.utils.BusinessInfoUtils;
import com.dz.credit.R;
import com.dz.credit.bean.CreditHallBean;
import com.dz.credit.bean.CreditRequestBody;
import com.google.gson.Gson;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must bind their views through the init* methods before any selection result or
 * get*Param call, because these methods only act on views that were registered there.
 */
public abstract class BaseCreditDeclareFragment<V extends ViewDataBinding, M extends BaseViewModel>
    extends BaseMvvmFragment<V, M> {

  /**
   * Request codes shared by the start*ForResult launchers and onActivityResult; each picker's
   * result is routed back by the code it was started with.
   */
  private static final int REQUEST_APPLY_ORGANIZATION = 1;
  private static final int REQUEST_APPLY_COMPANY = 2;
  private static final int REQUEST_AREA_SELECTION = 3;
  private static final int REQUEST_ORGANIZATION_NAME = 5;
  private static final int REQUEST_COMPANY_NAME = 6;

  /**
   * Mode flags from the arguments. Modify edits an existing record. Apply is a direct declaration.
   * Neither set means one-to-one docking on an existing record. With no arguments all three stay
   * false.
   */
  protected boolean isApply, isModify, isBroker;
  /**
   * Existing record passed in as "data"; it is null when none is given, which the init* methods
   * treat as the matching-loan case.
   */
  protected CreditBaseBean mCreditBaseBean;
  /**
   * Selected ids and names kept beside the visible text, so the get*Param methods can send an id
   * only while the shown name still matches it.
   */
  private String mOrgType;
  private String mOrgId, mOrgName;
  private String mAreaId, mAreaName;
  private String mApplyOrgId, mApplyOrgName;
  private String mCompanyId, mCompanyName;
  /**
   * Views registered by the init* methods; onActivityResult skips a result whose view was never
   * registered.
   */
  private TextView mTvOrgName, mTvArea, mTvApplyCompany, mTvCompanyName;
  private SyberoUtilsSelectItemDialog selectItemDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      isApply = bundle.getBoolean("isApply", true);
      isModify = bundle.getBoolean("isModify", false);
      isBroker = bundle.getBoolean("isBroker", false);
      // Read only when arguments exist; without them the flags keep their Java defaults.
      mCreditBaseBean = bundle.getParcelable("data");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled pickers leave every selection unchanged.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case REQUEST_APPLY_ORGANIZATION:
          if (data != null && mTvApplyCompany != null) {
            String id = data.getStringExtra("id");
            // The declaring organisation and the credit organisation may not be the same id. If
            // the credit organisation is already set, a matching pick is refused and the old
            // choice is kept.
            if (!TextUtils.isEmpty(mOrgId) && mOrgId.equals(id)) {
              ToastUtils.getInstance().showMessage(R.string.err_declare_apply_same_to_org);
            } else {
              mApplyOrgName = data.getStringExtra("name");
              mApplyOrgId = id;
              mTvApplyCompany.setText(mApplyOrgName);
            }
          }
          break;
        case REQUEST_APPLY_COMPANY:
          if (data != null && mTvApplyCompany != null) {
            // Company pickers return a CompanyBean parcel rather than separate id and name extras.
            CompanyBean companyBean = data.getParcelableExtra("data");
            mApplyOrgName = companyBean.getCompanyName();
            mApplyOrgId = companyBean.getCompanyId();
            mTvApplyCompany.setText(mApplyOrgName);
          }
          break;
        case REQUEST_AREA_SELECTION:
          if (data != null && mTvArea != null) {
            // The area picker returns its id under the "position" extra.
            mAreaId = data.getStringExtra("position");
            mAreaName = data.getStringExtra("name");
            mTvArea.setText(mAreaName);
          }
          break;
        case REQUEST_ORGANIZATION_NAME:
          if (data != null && mTvOrgName != null) {
            String id = data.getStringExtra("id");
            // Mirror of the check above: the credit organisation is refused when it equals the
            // chosen declaring organisation.
            if (!TextUtils.isEmpty(mApplyOrgId) && mApplyOrgId.equals(id)) {
              ToastUtils.getInstance().showMessage(R.string.err_declare_apply_same_to_org);
            } else {
              // Organisation type is stored only here; getOrgNameParam sends it together with the
              // id.
              mOrgType = data.getStringExtra("orgType");
              mOrgName = data.getStringExtra("name");
              mOrgId = id;
              mTvOrgName.setText(mOrgName);
            }
          }
          break;
        case REQUEST_COMPANY_NAME:
          if (data != null && mTvCompanyName != null) {
            CompanyBean companyBean = data.getParcelableExtra("data");
            mCompanyName = companyBean.getCompanyName();
            mCompanyId = companyBean.getCompanyId();
            mTvCompanyName.setText(mCompanyName);
          }
          break;
      }
    }
  }

  /**
   * 初始化申报机构
   */
  protected void initApplyCompany(TextView view) {
    // Same as the two-argument form with no arrow icon to keep in sync.
    initApplyCompany(view, null);
  }

  /**
   * 初始化申报机构，箭头图标随申报机构的可用状态同步
   */
  protected void initApplyCompany(TextView view, ImageView ivForward) {
    mTvApplyCompany = view;
    // In modify mode the declaring organisation comes from the record and is locked, so an edit
    // cannot move the record to another organisation.
    if (isModify) { // 编辑值模式
      mApplyOrgId = mCreditBaseBean.getOrgId();
      mApplyOrgName = mCreditBaseBean.getOrgName();
      mTvApplyCompany.setEnabled(false);
      mTvApplyCompany.setText(mApplyOrgName);
    } else { // 直接申报和下款申报
      String orgName = SPUtils.readStringFromCache("orgName");
      // Brokers, and users with no cached organisation name, start with a blank selectable field.
      // Everyone else is locked to their cached organisation.
      if (isBroker || TextUtils.isEmpty(orgName)) {
        // 中介和没有机构信息的人员可以选择申报机构
        mApplyOrgName = "";
        mApplyOrgId = "";
        mTvApplyCompany.setEnabled(true);
        mTvApplyCompany.setText(mApplyOrgName);
      } else {
        mApplyOrgId = SPUtils.readStringFromCache("orgId");
        mTvApplyCompany.setEnabled(false);
        // The id is taken from the cache at once, while the name is filled in asynchronously;
        // until the callback runs, mApplyOrgName is unset and the view keeps its prior text.
        syncLatestInfo();
      }
    }
    if (ivForward != null) {
      // The arrow icon follows the field's enabled state, so it looks disabled whenever the field
      // cannot be picked.
      ivForward.setEnabled(mTvApplyCompany.isEnabled());
    }
  }

  /**
   * Looks up the current name for mApplyOrgId. On error it falls back to the cached name, so the
   * field is filled either way.
   */
  private void syncLatestInfo() {
    BusinessInfoUtils.getOrgName(getContext(),
        mApplyOrgId,
        new BusinessInfoUtils.IBusinessInfoCallBack<String>() {

          @Override
          public void onResult(String orgName) {
            sync(orgName);
          }

          @Override
          public void onError(Exception e, String errorMessage) {
            sync(SPUtils.readStringFromCache("orgName"));
          }
        });
  }

  /**
   * Shared by both callback paths; it keeps the field locked and shows the resolved name.
   */
  private void sync(String orgName) {
    mApplyOrgName = orgName;
    mTvApplyCompany.setEnabled(false);
    mTvApplyCompany.setText(mApplyOrgName);
  }

  /**
   * 同步主体名称
   */
  public void setOrgShortName(String orgShortName) {
    // Only in one-to-one modify mode do these views show the short name, so other modes ignore the
    // call.
    if (isModify && !isApply) {
      if (mTvOrgName != null) {
        mTvOrgName.setText(orgShortName);
      }
      if (mTvCompanyName != null) {
        mTvCompanyName.setText(orgShortName);
      }
    }
  }

  /**
   * 初始化机构名称
   */
  protected void initOrgName(TextView view) {
    mTvOrgName = view;
    // Three cases decide the seed values. Modify uses the record's credit organisation. One-to-one
    // uses the record's own organisation, with a type only when the record is a CreditHallBean. No
    // record clears all three fields.
    if (mCreditBaseBean != null) {
      if (isModify) { // 编辑值模式
        mOrgId = mCreditBaseBean.getCreditOrgId();
        mOrgName = mCreditBaseBean.getCreditOrgName();
        mOrgType = mCreditBaseBean.getCreditOrgType();
      } else if (!isApply) { // 一对一对接
        mOrgId = mCreditBaseBean.getOrgId();
        mOrgName = mCreditBaseBean.getOrgName();
        if (mCreditBaseBean instanceof CreditHallBean) {
          mOrgType = ((CreditHallBean) mCreditBaseBean).getOrgType();
        }
      }
    } else { // 撮合下款
      mOrgId = mOrgName = mOrgType = "";
    }

    // Apply mode shows the selectable name itself. The other modes show a short name and keep the
    // full name in the tag, which getOrgNameParam uses to send mOrgName instead of the visible
    // short text.
    if (isApply) {
      // 申报入口可选择机构名称
      view.setText(mOrgName);
    } else if (mCreditBaseBean != null) {
      if (!isModify) {
        // 非申报入口无法选择机构名称
        view.setText(mCreditBaseBean.getApplyOrgShortName());
      } else {
        // Assumes the host activity is a CreditDeclareActivity.
        view.setText(((CreditDeclareActivity) getActivity()).getOrgShortName());
      }
      view.setTag(mOrgName);
    } else {
      view.setText(mOrgName);
    }
  }

  /**
   * 初始化区域
   *
   * @param unlimited true: 不以不限区域作为取值, false: 申报入口默认不限区域
   */
  protected void initArea(TextView view, boolean unlimited) {
    mTvArea = view;
    // The label from R.string.unlimited is the displayed value meaning no area restriction.
    String areaName = getString(R.string.unlimited);
    if (isModify) { // 编辑值模式
      if (mCreditBaseBean != null) {
        mAreaId = mCreditBaseBean.getCreditProvinceId();
        mAreaName = mCreditBaseBean.getCreditProvinceName();
      }
    } else if (!isApply) { // 一对一对接
      if (mCreditBaseBean != null) {
        mAreaId = mCreditBaseBean.getCreditProvinceId();
        mAreaName = mCreditBaseBean.getCreditProvinceName();
        // With unlimited set, a record whose area is that label is treated as having no area, so
        // both id and name are cleared. For example, a stored name equal to the label gives empty
        // text and sends no area.
        if (unlimited && TextUtils.equals(mAreaName, areaName)) {
          mAreaId = mAreaName = "";
        }
      }
    } else {
      // Apply mode starts with no area id. The text is blank when unlimited is true, or the label
      // when it is false.
      mAreaId = "";
      mAreaName = unlimited ? "" : areaName;
    }

    view.setText(mAreaName);
  }

  /**
   * 初始化公司主体
   */
  protected void initCompanyName(TextView view) {
    mTvCompanyName = view;
    // Follows the same three-case seeding as initOrgName, but with no organisation type.
    if (mCreditBaseBean != null) {
      if (isModify) { // 编辑值模式
        mCompanyId = mCreditBaseBean.getCreditOrgId();
        mCompanyName = mCreditBaseBean.getCreditOrgName();
      } else if (!isApply) { // 一对一对接
        mCompanyId = mCreditBaseBean.getOrgId();
        mCompanyName = mCreditBaseBean.getOrgName();
      }
    } else { // 撮合下款
      mCompanyId = mCompanyName = "";
    }

    // As in initOrgName, the non-apply modes show the short name and keep the full company name in
    // the tag for getCompanyNameParam.
    if (isApply) {
      // 申报入口可选择公司主体
      view.setText(mCompanyName);
    } else if (mCreditBaseBean != null) {
      if (!isModify) {
        // 非申报入口无法选择公司主体
        view.setText(mCreditBaseBean.getApplyOrgShortName());
      } else {
        view.setText(((CreditDeclareActivity) getActivity()).getOrgShortName());
      }
      view.setTag(mCompanyName);
    } else {
      view.setText(mCompanyName);
    }
  }

  /**
   * 初始化联系人信息
   */
  protected void initContacts(
      EditText etContactName,
      EditText etPostName,
      EditText etMobileNum,
      EditText etExtNum,
      EditText etEmailName,
      EditText etRemarkName) {
    // Modify mode restores every contact field from the record. Other modes pre-fill only the name
    // and mobile from the cached user profile and clear the rest.
    if (isModify) {
      etContactName.setText(mCreditBaseBean.getContactName());
      etPostName.setText(mCreditBaseBean.getPost());
      etMobileNum.setText(mCreditBaseBean.getMobile());
      etExtNum.setText(mCreditBaseBean.getSeatMachine());
      etEmailName.setText(mCreditBaseBean.getMailbox());
      etRemarkName.setText(mCreditBaseBean.getRemark());
    } else {
      etContactName.setText(SPUtils.readStringFromCache("userRealName"));
      etPostName.setText("");
      etMobileNum.setText(SPUtils.readStringFromCache("mobile"));
      etExtNum.setText("");
      etEmailName.setText("");
      etRemarkName.setText("");
    }
  }

  /**
   * 选择机构申报机构
   */
  protected void startApplyOrgForResult(boolean isEnabled) {
    // Result returns to onActivityResult under REQUEST_APPLY_ORGANIZATION, where the id/name
    // extras are read.
    ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_APPLY_ORGANIZATION, isEnabled, false);
  }

  /**
   * 选择公司申报机构
   */
  protected void startApplyComForResult() {
    // Result returns as a CompanyBean parcel under REQUEST_APPLY_COMPANY.
    ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_APPLY_COMPANY, false, true);
  }

  /**
   * 选择名称机构名称
   */
  protected void startOrgNameForResult() {
    // Result returns id, name and orgType extras under REQUEST_ORGANIZATION_NAME.
    ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_ORGANIZATION_NAME, true);
  }

  /**
   * 选择区域
   */
  protected void startAreaForResult() {
    // Result returns position and name extras under REQUEST_AREA_SELECTION.
    ARouterGoHelper.goSelectCityActivity(this, 2, REQUEST_AREA_SELECTION);
  }

  /**
   * 选择公司主体
   */
  protected void startCompanyNameForResult() {
    // Result returns a CompanyBean parcel under REQUEST_COMPANY_NAME.
    ARouterGoHelper.goBondSearchJGActivity(this, REQUEST_COMPANY_NAME, false, true);
  }

  /**
   * Stores the selected index in the view's tag and shows its label; an out-of-range index stores
   * -1 and clears the text. For example, position 2 with three rates shows rates[2], while
   * position 3 shows "" with tag -1.
   */
  protected void setSelectionByPosition(TextView textView, int position, String[] rates) {
    if (position >= 0 && position < rates.length) {
      textView.setTag(position);
      textView.setText(rates[position]);
    } else {
      textView.setTag(-1);
      textView.setText("");
    }
  }

  protected void showSelectorDialog(TextView textView, String title, String[] dialogRates) {
    TextView finalTextView = textView;
    String[] finalRates = dialogRates;
    // Expects the tag to already hold an Integer, as setSelectionByPosition stores, so call that
    // first to seed the view.
    int position = (int) finalTextView.getTag();
    selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(getContext()).create(finalRates,
        title,
        position,
        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
          @Override
          public void back(int index) {
            selectItemDialog.dismiss();
            // Picking the already selected item only closes the dialog and leaves the view
            // unchanged.
            if (position != index) {
              setSelectionByPosition(finalTextView, index, finalRates);
            }
          }
        });
    selectItemDialog.show();
  }

  /**
   * 校验必填TextView
   */
  protected boolean validateRequiredText(TextView textView) {
    // Checks only when the field's parent row is visible, so hidden optional rows never block
    // submission. The field's hint doubles as the error message.
    if (((View) textView.getParent()).getVisibility() == View.VISIBLE && TextUtils.isEmpty(textView.getText()
        .toString()
        .trim())) {
      ToastUtils.getInstance().showMessage(textView.getHint().toString());
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * 校验大于0的数值TextView
   */
  protected boolean validateNonzeroText(TextView textView, String errorMessage) {
    // Only text that parses as a number and is zero or below fails. Empty or non-numeric text
    // throws, is caught, and passes. For example, "0" and "-1" fail, while "" and "abc" pass.
    if (((View) textView.getParent()).getVisibility() == View.VISIBLE) {
      try {
        if (Float.parseFloat(textView.getText().toString()) <= 0) {
          ToastUtils.getInstance().showMessage(errorMessage);
          smoothScrollTo(textView);
          return false;
        }
      } catch (Exception ignore) {
      }
    }
    return true;
  }

  /**
   * 校验申报机构不能为申报单记录的机构
   */
  protected boolean validateSameApplyCompany() {
    // Applies only to a broker in one-to-one mode. It blocks a declaring organisation whose id or
    // name equals the record's own organisation.
    if (!isApply && !isModify && isBroker) {
      String name = mTvApplyCompany.getText().toString();
      // The id is taken from mOrgId only when the shown name equals mOrgName; otherwise it is
      // compared as an empty string.
      String id = name.equals(mOrgName) ? mOrgId : "";
      if (id.equals(mCreditBaseBean.getOrgId()) || name.equals(mCreditBaseBean.getOrgName())) {
        ToastUtils.getInstance().showMessage("不能申购自己的申报单");
        return false;
      }
    }
    return true;
  }

  /**
   * 校验联系人职务
   */
  protected boolean validateContactsDuty(TextView textView) {
    // Each contact check passes an empty field and only tests the format of non-empty text. On a
    // failure it shows a toast and scrolls the field into view.
    if (!TextUtils.isEmpty(textView.getText())
        && !CheckUtils.isOnlyChineseAndNumber(textView.getText().toString())) {
      ToastUtils.getInstance().showMessage(R.string.err_declare_contacts_duty_match);
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * 校验联系人手机号码
   */
  protected boolean validateMobileNumber(TextView textView) {
    if (!TextUtils.isEmpty(textView.getText())
        && !CheckUtils.isMobileNO(textView.getText().toString())) {
      ToastUtils.getInstance().showMessage(R.string.err_declare_mobile_match);
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * 校验联系人座机号码
   */
  protected boolean validateTelephoneNumber(TextView textView) {
    if (!TextUtils.isEmpty(textView.getText())
        && !CheckUtils.isTelephone(textView.getText().toString())) {
      ToastUtils.getInstance().showMessage(R.string.err_declare_telephone_match);
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * 校验联系人邮箱
   */
  protected boolean validateEmail(TextView textView) {
    if (!TextUtils.isEmpty(textView.getText())
        && !CheckUtils.isMailNO(textView.getText().toString())) {
      ToastUtils.getInstance().showMessage(R.string.err_declare_email_match);
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * 校验备注信息
   */
  protected boolean validateRemarks(TextView textView) {
    String s = textView.getText().toString();
    // The leading and trailing lazy wildcards let the whole-string match find the pattern
    // anywhere. Any 11-digit run starting with 1 and then a digit from 3 to 9 is rejected. For
    // example, "call 13812345678 now" fails.
    if (!TextUtils.isEmpty(s) && s.matches(".*?1[3456789]\\d{9}.*?")) {
      ToastUtils.getInstance().showMessage(R.string.err_declare_remarks_match);
      smoothScrollTo(textView);
      return false;
    }
    return true;
  }

  /**
   * Adds up the top offsets of the view and each ancestor up to the nearest NestedScrollView,
   * which gives the view's position inside the scroll content. If no such ancestor exists, it only
   * requests focus.
   */
  private void smoothScrollTo(View view) {
    view.requestFocus();

    View parent = view;
    int total = 0;
    while (parent != null && !(parent instanceof NestedScrollView)) {
      total += parent.getTop();
      parent = (View) parent.getParent();
    }
    if (parent == null) return;
    ((NestedScrollView) parent).smoothScrollTo(0, total);
  }

  /**
   * 获取申报机构参数
   */
  protected void getApplyCompanyParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    // The name is always sent. The id is sent only while the text still equals the last picked or
    // seeded name, so a stale id never goes with a different name.
    String orgName = textView.getText().toString();
    requestData.setOrgName(orgName);
    data.setOrgName(requestData.getOrgName());
    if (orgName.equals(mApplyOrgName)) {
      requestData.setOrgId(mApplyOrgId);
      data.setOrgId(requestData.getOrgId());
    }
  }

  /**
   * 获取申报机构类型参数
   */
  protected void getCreditOrgType(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String creditOrgType = textView.getText().toString();
    // isShown is true only when the view and all its ancestors are visible, so hidden or empty
    // fields leave the request value unset.
    if (textView.isShown() && !TextUtils.isEmpty(creditOrgType)) {
      requestData.setCreditOrgType(creditOrgType);
      data.setCreditOrgType(requestData.getCreditOrgType());
    }
  }

  /**
   * 获取申报区域参数
   */
  protected void getAreaParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String creditProvinceName = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(creditProvinceName)) {
      requestData.setCreditProvinceName(creditProvinceName);
      data.setCreditProvinceName(requestData.getCreditProvinceName());
      // The area id goes with the name only while the shown name still matches the last selection.
      if (creditProvinceName.equals(mAreaName)) {
        requestData.setCreditProvinceId(mAreaId);
        data.setCreditProvinceId(requestData.getCreditProvinceId());
      }
    }
  }

  /**
   * 获取申请机构参数
   */
  protected void getApplicantOrgParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    // Copies the text unconditionally, empty or hidden included, unlike the other getters.
    String orgType = textView.getText().toString();
    requestData.setCreditOrgType(orgType);
    data.setCreditOrgType(requestData.getCreditOrgType());
  }

  /**
   * 获取公司主体参数
   */
  protected void getCompanyNameParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String company = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(company)) {
      Object tag = textView.getTag();
      // A tag means the view shows a short name, so the full mCompanyName is sent instead of the
      // visible text.
      requestData.setCreditOrgName(tag != null ? mCompanyName : company);
      data.setCreditOrgName(requestData.getCreditOrgName());
      // The id is attached when either the visible text or the stored tag still matches the
      // selected company name.
      if (company.equals(mCompanyName) || (tag != null && TextUtils.equals((String) tag,
          mCompanyName))) {
        requestData.setCreditOrgId(mCompanyId);
        data.setCreditOrgId(requestData.getCreditOrgId());
      }
    }
  }

  /**
   * 获取机构名称参数
   */
  protected void getOrgNameParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String orgName = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(orgName)) {
      Object tag = textView.getTag();
      // The same tag rule as getCompanyNameParam applies, but a match here also sends the
      // organisation type chosen with it.
      requestData.setCreditOrgName(tag != null ? mOrgName : orgName);
      data.setCreditOrgName(requestData.getCreditOrgName());
      if (orgName.equals(mOrgName) || (tag != null && TextUtils.equals((String) tag, mOrgName))) {
        requestData.setCreditOrgId(mOrgId);
        requestData.setCreditOrgType(mOrgType);
        data.setCreditOrgId(requestData.getCreditOrgId());
        data.setCreditOrgType(requestData.getCreditOrgType());
      }
    }
  }

  /**
   * 获取联系人信息参数
   */
  protected void getContactsParams(TextView etContactName, TextView etPostName,
      TextView etMobileNum, TextView etExtNum, TextView etEmailName, TextView etRemarkName,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    // Name and mobile are always copied. The optional fields are copied only when non-empty, so
    // blank ones stay unset.
    requestData.setContactName(etContactName.getText().toString());
    data.setContactName(requestData.getContactName());
    if (!TextUtils.isEmpty(etPostName.getText())) {
      requestData.setPost(etPostName.getText().toString());
      data.setPost(requestData.getPost());
    }
    requestData.setMobile(etMobileNum.getText().toString());
    data.setMobile(requestData.getMobile());
    if (!TextUtils.isEmpty(etExtNum.getText())) {
      requestData.setSeatMachine(etExtNum.getText().toString());
      data.setSeatMachine(requestData.getSeatMachine());
    }
    if (!TextUtils.isEmpty(etEmailName.getText())) {
      requestData.setMailbox(etEmailName.getText().toString());
      data.setMailbox(requestData.getMailbox());
    }
    if (!TextUtils.isEmpty(etRemarkName.getText())) {
      requestData.setRemark(etRemarkName.getText().toString());
      data.setRemark(requestData.getRemark());
    }
  }

  /**
   * 初始化页面值
   */
  protected abstract void initViewsByData();

  /**
   * 设置公共参数
   */
  protected void setPublicData(Map<String, String> map,
      CreditRequestBody.PublicData publicData,
      CreditBaseBean data) {
    // The record's id is sent as id when editing and as applyId in one-to-one mode. Apply mode
    // without a record sends neither.
    if (mCreditBaseBean != null) {
      if (isModify) {
        publicData.setId(mCreditBaseBean.getId());
        data.setId(publicData.getId());
      } else if (!isApply) {
        publicData.setApplyId(mCreditBaseBean.getId());
        data.setId(publicData.getApplyId());
      }
      data.setApplyNo(mCreditBaseBean.getApplyNo());
    }
    publicData.setApplysource(1);
    // Serializes publicData at this point, so every get*Param that writes to it must run before
    // this call.
    map.put("publicData", new Gson().toJson(publicData));
  }

  /**
   * 设置申报需求参数
   */
  protected void setCreditDemand(Map<String, String> map, CreditRequestBody.CreditDemand creditDemand) {
    // The server expects a JSON array, so the single demand is wrapped in a one-element list.
    List<CreditRequestBody.CreditDemand> demands = new ArrayList<>();
    demands.add(creditDemand);
    map.put("creditDemand", new Gson().toJson(demands));
  }

  /**
   * 类型
   */
  protected void getTypeParam(String type,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    requestData.setType(type);
    data.setType(requestData.getType());
  }

  /**
   * 方向
   */
  protected void getDirectionParam(String direction,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    requestData.setDirection(direction);
    data.setDirection(requestData.getDirection());
  }

  /**
   * 机构评级参数获取
   */
  protected void getGradeParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    String grade = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(grade)) {
      requestData.setGrade(grade);
      data.setGrade(requestData.getGrade());
    }
  }

  /**
   * 主体评级参数获取
   */
  protected void getMainRatingParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    String mainGrade = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(mainGrade)) {
      requestData.setMainGrade(mainGrade);
      data.setMainGrade(requestData.getMainGrade());
    }
  }

  /**
   * 资产总额参数获取
   */
  protected void getTotalAssetsParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    String totalAssets = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(totalAssets)) {
      requestData.setTotalAssets(totalAssets);
      data.setTotalAssets(requestData.getTotalAssets());
    }
  }

  /**
   * 存款参数获取
   */
  protected void getDepositParam(CharSequence deposit,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    // Takes raw text with no visibility check; empty text leaves deposit unset.
    if (TextUtils.isEmpty(deposit)) {
      return;
    }
    requestData.setDeposit(deposit.toString());
    data.setDeposit(requestData.getDeposit());
  }

  /**
   * 营业收入参数获取
   */
  protected void getRevenueParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    CharSequence income = textView.getText();
    if (textView.isShown() && !TextUtils.isEmpty(income)) {
      requestData.setIncome(income.toString());
      data.setIncome(requestData.getIncome());
    }
  }

  /**
   * 预期额度参数获取
   */
  protected void getExpectLimitParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String creditLimit = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(creditLimit)) {
      requestData.setCreditLimit(creditLimit);
      data.setCreditLimit(requestData.getCreditLimit());
    }
  }

  /**
   * 企业性质参数获取
   */
  protected void getCompanyProperty(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    String orgNature = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(orgNature)) {
      requestData.setOrgNature(orgNature);
      data.setOrgNature(requestData.getOrgNature());
    }
  }

  /**
   * 市场参数获取
   */
  protected void getMarketParam(CheckBox cbMarket,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    if (!cbMarket.isShown()) {
      return;
    }
    // Encodes the checkbox as "1" or "0", and only when the box is shown.
    requestData.setMarket(cbMarket.isChecked() ? "1" : "0");
    data.setMarket(requestData.getMarket());
  }

  /**
   * 行业参数获取
   */
  protected void getIndustryParam(TextView textView,
      CreditRequestBody.PublicData requestData, CreditBaseBean data) {
    String industry = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(industry)) {
      requestData.setIndustry(industry);
      data.setIndustry(requestData.getIndustry());
    }
  }

  /**
   * 信用方式参数获取
   */
  protected void getCreditWayParam(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    String guarantee = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(guarantee)) {
      requestData.setGuarantee(guarantee);
      data.setGuarantee(requestData.getGuarantee());
    }
  }

  /**
   * 企业性质参数获取
   */
  protected void getCompanyProperty(TextView textView,
      CreditRequestBody.CreditDemand requestData, CreditBaseBean data) {
    // Overload of getCompanyProperty that writes the nature into the demand body instead of the
    // public data.
    String orgNature = textView.getText().toString();
    if (textView.isShown() && !TextUtils.isEmpty(orgNature)) {
      requestData.setOrgNature(orgNature);
      data.setOrgNature(requestData.getOrgNature());
    }
  }

  /**
   * 数组首部或尾部添加数据项
   */
  public String[] addItemToArray(String[] articles, boolean all, String all2) {
    // Returns a new array one longer than the input. The copy offset of 1 or 0 leaves the free
    // slot at the front or the back for all2. For example, {"A","B"} with all true gives
    // {"X","A","B"}, and with all false gives {"A","B","X"}.
    String[] result = new String[articles.length + 1];
    System.arraycopy(articles, 0, result, all ? 1 : 0, articles.length);
    if (!all) {
      result[articles.length] = all2;
    } else {
      result[0] = all2;
    }
    return result;
  }

}
