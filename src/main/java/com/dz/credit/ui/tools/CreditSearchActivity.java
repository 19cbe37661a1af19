/*
 * Collects filter choices for a credit product search and opens the result screen with them. Each
 * selector TextView keeps its chosen index as an Integer tag, with -1 meaning nothing chosen. A
 * pick-list dialog writes the tag and text through setDefaultTextBySelection. When the type or
 * direction tag changes, that method also decides which filter rows are visible. A search click
 * then reads the tags and visible texts and turns them into the arguments for
 * CreditSearchResultActivity.
 */
package com.dz.credit.ui.tools;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.bean.LocalProvinceBean;
import com.dz.credit.R;
import com.dz.credit.databinding.ActivityCreditSearchBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.CreditSearchViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Route(path = "/credit/CreditSearchActivity")
public class CreditSearchActivity extends BaseMvvmActivity<ActivityCreditSearchBinding, CreditSearchViewModel> implements View.OnClickListener {

    /**
     * Option lists for the selectors; the index stored in each TextView's tag points into the
     * matching array.
     */
    private String[] types;
    private String[] directions;
    private String[] areas;
    String[] grades;
    String[] orgLimits;
    String[] comLimits;
    String[] properties;
    String[] giveWays;
    String[] totalAssets;

    private SyberoUtilsSelectItemDialog selectItemDialog;

    /**
     * Provinces sorted by numeric code; areas[i] is the name of element i, so the area tag indexes
     * both this list and areas.
     */
    private List<LocalProvinceBean> mProvinceBeans;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_search;
    }

    @Override
    public void onSyncLiveDataInit(int status) {
    }

    @Override
    protected void initDate() {
        totalAssets = getResources().getStringArray(R.array.credit_give_total_assets);
        properties = getResources().getStringArray(R.array.credit_give_company_property);
        orgLimits = getResources().getStringArray(R.array.credit_give_way);
        orgLimits = getResources().getStringArray(R.array.credit_give_limit_organization);
        comLimits = getResources().getStringArray(R.array.credit_give_limit_company);
        giveWays = getResources().getStringArray(R.array.credit_use_way_search);
        types = new String[]{getString(R.string.credit_type_organization), getString(R.string.credit_type_company)};
        directions = new String[]{"我要用信", "我要授信"};
        String[] array = getResources().getStringArray(R.array.credit_supervise_grade);
        // Index 0 is reserved for the "unlimited" entry, so the resource grades shift up by one. A
        // three-item resource gives a length-4 array with its first grade at index 1; this is why
        // search only sends a grade when the tag is above 0.
        grades = new String[array.length + 1];
        System.arraycopy(array, 0, grades, 1, array.length);
        grades[0] = getString(R.string.unlimited);
        String json = FileUtils.readAssetJsonFile(this, "area2.json");
        // Parses the bundled area2.json asset into province beans through the inherited gson
        // instance.
        mProvinceBeans = gson.fromJson(json, new TypeToken<List<LocalProvinceBean>>() {
        }.getType());
        // Orders by the integer value of each code, so "2" sorts before "10", unlike plain string
        // order; a non-numeric code makes parseInt throw.
        Collections.sort(mProvinceBeans, new Comparator<LocalProvinceBean>() {
            @Override
            public int compare(LocalProvinceBean o1, LocalProvinceBean o2) {
                return Integer.parseInt(o1.getCode()) - Integer.parseInt(o2.getCode());
            }
        });
        // Builds the display names in the same order as mProvinceBeans so a selected position maps
        // straight back to its bean.
        areas = new String[mProvinceBeans.size()];
        for (int i = 0; i < mProvinceBeans.size(); i++)
            areas[i] = mProvinceBeans.get(i).getName();
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText(R.string.title_tool_product_match);
        mBinding.includeTitle.back.setOnClickListener(this);
        mBinding.includeTitle.ivDeclare.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvDirection.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvGrade.setOnClickListener(this);
        mBinding.tvTotalAssets.setOnClickListener(this);
        mBinding.tvGradeRemand.setOnClickListener(this);
        mBinding.tvCompanyProperty.setOnClickListener(this);
        mBinding.tvCreditDemand.setOnClickListener(this);
        mBinding.tvGiveLimit.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        // Puts every selector into its default state, which also sets the initial row visibility.
        initSelectors();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onIvBackClicked();
        } else if (v.getId() == R.id.iv_declare) {
            onIvDeclareClicked();
        } else if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.tv_direction) {
            onTvDirectionClicked();
        } else if (v.getId() == R.id.tv_area) {
            onTvAreaClicked();
        } else if (v.getId() == R.id.tv_grade) {
            onTvGradeClicked();
        } else if (v.getId() == R.id.tv_total_assets) {
            onTvTotalAssetsClicked();
        } else if (v.getId() == R.id.tv_grade_remand) {
            onTvGradeRemandClicked();
        } else if (v.getId() == R.id.tv_company_property) {
            onTvCompanyPropertyClicked();
        } else if (v.getId() == R.id.tv_credit_demand) {
            onTvCreditDemandClicked();
        } else if (v.getId() == R.id.tv_give_limit) {
            onTvGiveLimitClicked();
        } else if (v.getId() == R.id.tv_reset) {
            onTvResetClicked();
        } else if (v.getId() == R.id.tv_search) {
            onTvSearchClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onIvDeclareClicked() {
        // Maps a type tag of -1 to 0 and any other to 1, and a direction tag of 0 to 1 and any
        // other to 0. With the defaults from initSelectors (type 1, direction 0), this passes (1,
        // 1).
        CreditDeclareActivity.startDeclareUI(this, ((int) mBinding.tvType.getTag() == -1 ? 0 : 1), ((int) mBinding.tvDirection.getTag() == 0 ? 1 : 0));
    }

    public void onTvTypeClicked() {
        showSelectorDialog(mBinding.tvType, getString(R.string.title_credit_type), types);
    }

    public void onTvDirectionClicked() {
        showSelectorDialog(mBinding.tvDirection, getString(R.string.direction), directions);
    }

    public void onTvAreaClicked() {
        showSelectorDialog(mBinding.tvArea, getString(R.string.header_area), areas);
    }

    public void onTvGradeClicked() {
        showSelectorDialog(mBinding.tvGrade, getString(R.string.header_supervise_grade), grades);
    }

    public void onTvTotalAssetsClicked() {
        showSelectorDialog(mBinding.tvTotalAssets, getString(R.string.header_total_assets), totalAssets);
    }

    public void onTvGradeRemandClicked() {
        showSelectorDialog(mBinding.tvGradeRemand, getString(R.string.header_supervise_grade), grades);
    }

    public void onTvCompanyPropertyClicked() {
        showSelectorDialog(mBinding.tvCompanyProperty, getString(R.string.header_company_property), properties);
    }

    public void onTvCreditDemandClicked() {
        showSelectorDialog(mBinding.tvCreditDemand, getString(R.string.header_credit_demand), giveWays);
    }

    public void onTvGiveLimitClicked() {
        // Any type index other than 1, including -1, shows the organization limit list; index 1
        // shows the company list.
        if ((int) mBinding.tvType.getTag() != 1)
            showSelectorDialog(mBinding.tvGiveLimit, getString(R.string.header_search_credit_give_limit), orgLimits);
        else
            showSelectorDialog(mBinding.tvGiveLimit, getString(R.string.header_search_credit_give_limit), comLimits);

    }

    public void onTvResetClicked() {
        // Reset is the same as the initial setup: fixed type and direction, and every other field
        // cleared to -1.
        initSelectors();
    }

    public void onTvSearchClicked() {
        // Tags are always Integers here because setDefaultTextBySelection runs on every selector
        // in initView before any click.
        int type = (int) mBinding.tvType.getTag();
        if (type < 0) {//还未选择信用类型,无法搜索
            ToastUtils.getInstance().showMessage(R.string.hint_select_credit_type);
            return;
        }
        int direction = (int) mBinding.tvDirection.getTag();
        if (direction < 0) {//还未选择信用方向,无法搜索
            ToastUtils.getInstance().showMessage(R.string.hint_select_credit_direction);
            return;
        }
        // Flips the index in the same way as the declare button: index 0 becomes 1 and any other
        // index becomes 0.
        direction = direction == 1 ? 0 : 1;
        int area = (int) mBinding.tvArea.getTag();
        String areaCode = null;
        // isShown drops choices made in rows that are currently hidden, so switching type or
        // direction does not leak stale filters.
        if (area > -1 && mBinding.tvArea.isShown()) {
            areaCode = mProvinceBeans.get(area).getCode();
        }
        String grade = null;
        // The visibility table never shows tvGrade and tvGradeRemand together, so at most one of
        // these two checks sets grade.
        if ((int) mBinding.tvGrade.getTag() > 0 && mBinding.tvGrade.isShown()) {
            grade = mBinding.tvGrade.getText().toString();
        }
        if ((int) mBinding.tvGradeRemand.getTag() > 0 && mBinding.tvGradeRemand.isShown()) {
            grade = mBinding.tvGradeRemand.getText().toString();
        }
        String totalAssets = null;
        // A tag above 0 is required, so the entry at index 0 of totalAssets is never sent.
        if ((int) mBinding.tvTotalAssets.getTag() > 0 && mBinding.tvTotalAssets.isShown()) {
            totalAssets = mBinding.tvTotalAssets.getText().toString();
        }
        String companyProperty = null;
        // These two fields check only the tag, not isShown, so a value chosen earlier is still
        // sent while its row is hidden.
        if ((int) mBinding.tvCompanyProperty.getTag() > 0) {
            companyProperty = mBinding.tvCompanyProperty.getText().toString();
        }
        String creditDemand = null;
        if ((int) mBinding.tvCreditDemand.getTag() > 0) {
            creditDemand = mBinding.tvCreditDemand.getText().toString();
        }
        String limitMax = null;
        String limitMin = null;
        // limit[0] is passed on as the maximum and limit[1] as the minimum; any entry the helper
        // leaves null, or all of them when the row is hidden, stays null.
        String[] limit = new String[2];
        if (mBinding.tvGiveLimit.isShown())
            StringUtils.getDigitsFromString(mBinding.tvGiveLimit.getText().toString(), limit);
        if (limit[0] != null) {
            limitMax = limit[0];
        }
        if (limit[1] != null) {
            limitMin = limit[1];
        }
        CreditSearchResultActivity.startResultUI(this, type, direction, areaCode, grade, totalAssets, companyProperty, creditDemand, limitMax, limitMin);
    }

    private void initSelectors() {
        // Type is fixed at index 1 and direction at index 0, and both are disabled so they no
        // longer deliver clicks. With these values only the credit demand row stays visible.
        setDefaultTextBySelection(mBinding.tvType, types, 1);
        mBinding.tvType.setEnabled(false);
        setDefaultTextBySelection(mBinding.tvDirection, directions, 0);
        mBinding.tvDirection.setEnabled(false);
        setDefaultTextBySelection(mBinding.tvArea, areas, -1);
        setDefaultTextBySelection(mBinding.tvGrade, grades, -1);
        setDefaultTextBySelection(mBinding.tvTotalAssets, totalAssets, -1);
        setDefaultTextBySelection(mBinding.tvGradeRemand, grades, -1);
        setDefaultTextBySelection(mBinding.tvCompanyProperty, properties, -1);
        setDefaultTextBySelection(mBinding.tvCreditDemand, giveWays, -1);
        // A null array makes the lookup throw, so the catch leaves this field blank with tag -1.
        setDefaultTextBySelection(mBinding.tvGiveLimit, null, -1);
    }


    /**
     * Any bad input, such as a -1 position, an index past the end or a null array, is caught here.
     * The field then ends with tag -1 and empty text, replacing the tag that was set just before.
     */
    private void setDefaultTextBySelection(TextView target, String[] array, int position) {
        try {
            target.setTag(position);
            target.setText(array[position]);
        } catch (Exception e) {
            target.setTag(-1);
            target.setText("");
        }
        // Visibility is recomputed only when type or direction changes. The null checks cover the
        // first initSelectors call, where tvType is set before tvDirection has any tag.
        if (target == mBinding.tvType || target == mBinding.tvDirection) {
            int type, direction;
            if (mBinding.tvType.getTag() == null)
                type = -1;
            else
                type = (int) mBinding.tvType.getTag();
            if (mBinding.tvDirection.getTag() == null)
                direction = -1;
            else
                direction = (int) mBinding.tvDirection.getTag();
            // Visibility table: a type other than 1 with a direction other than 0 shows grade and
            // org assets. A type other than 1 with direction 0 shows grade remand and give limit.
            // Type 1 with a direction other than 0 shows company property. Type 1 with direction 0
            // shows credit demand.
            if (type != 1) {
                if (direction != 0) {
                    mBinding.llGrade.setVisibility(View.VISIBLE);
                    mBinding.llOrgAssets.setVisibility(View.VISIBLE);
                    mBinding.llGradeRemand.setVisibility(View.GONE);
                    mBinding.llGiveLimit.setVisibility(View.GONE);
                    mBinding.llCompanyProperty.setVisibility(View.GONE);
                    mBinding.llCreditDemand.setVisibility(View.GONE);
                } else {
                    mBinding.llGrade.setVisibility(View.GONE);
                    mBinding.llOrgAssets.setVisibility(View.GONE);
                    mBinding.llGradeRemand.setVisibility(View.VISIBLE);
                    mBinding.llGiveLimit.setVisibility(View.VISIBLE);
                    mBinding.llCompanyProperty.setVisibility(View.GONE);
                    mBinding.llCreditDemand.setVisibility(View.GONE);
                }
            } else {
                if (direction != 0) {
                    mBinding.llGrade.setVisibility(View.GONE);
                    mBinding.llOrgAssets.setVisibility(View.GONE);
                    mBinding.llGradeRemand.setVisibility(View.GONE);
                    mBinding.llGiveLimit.setVisibility(View.GONE);
                    mBinding.llCompanyProperty.setVisibility(View.VISIBLE);
                    mBinding.llCreditDemand.setVisibility(View.GONE);
                } else {
                    mBinding.llGrade.setVisibility(View.GONE);
                    mBinding.llOrgAssets.setVisibility(View.GONE);
                    mBinding.llGradeRemand.setVisibility(View.GONE);
                    mBinding.llGiveLimit.setVisibility(View.GONE);
                    mBinding.llCompanyProperty.setVisibility(View.GONE);
                    mBinding.llCreditDemand.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showSelectorDialog(final TextView target, String title, final String[] array) {
        // The dialog opens with the current index preselected. Choosing the same position only
        // closes it; a new position updates the field and, for type or direction, the visible
        // rows.
        final int index = (int) target.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(array,
                title,
                index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        // The callback reads the field, which is assigned before show(), so the
                        // reference is set when it runs; opening another selector replaces it.
                        selectItemDialog.dismiss();
                        if (index != position) {
                            setDefaultTextBySelection(target, array, position);
                        }
                    }
                });
        selectItemDialog.show();
    }
}
