/*
 * Flattens an asset request bean into a string-to-string form map for an HTTP post. Each scalar
 * property is copied under a fixed key only when StringUtils.isNotEmpty accepts it, so empty
 * properties are left out rather than sent as empty values. The two detail lists are each turned
 * into a JSON array string through Gson and org.json and stored under "pDetail" and "sDetail". The
 * bean is only read, and each call builds a new map.
 */
package com.tordara.utils;

import com.google.gson.Gson;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.PDetailBean;
import com.tordara.entity.bean.SDetailBean;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state; the single static method keeps nothing between calls.
 */
public class AssetsBeanToHasMapUtils {
    /**
     * Precondition: AssetsBean must be non-null, and getpDetail() and getsDetail() must both
     * return lists, because size() is called on them directly. Example: a bean whose id is "7",
     * whose other strings are empty and whose lists are empty yields a map with the single entry
     * id=7.
     */
    public static HashMap<String, String> AssetsBeanToHasMap(AssetsDecRequestBean AssetsBean) {
        // A HashMap keeps no key order, so a caller that needs the fields in a set order must
        // impose it.
        HashMap<String, String> mPostBackForm = new HashMap<String, String>();
        // Every check below follows this rule: a key is added only when its value passes
        // isNotEmpty, so an empty field and an unset field both end up with no key at all.
        if (StringUtils.isNotEmpty(AssetsBean.getId())) {
            mPostBackForm.put("id", AssetsBean.getId());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getApplyId())) {
            mPostBackForm.put("applyId", AssetsBean.getApplyId());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getDirection())) {
            mPostBackForm.put("direction", AssetsBean.getDirection());
        }
        // Some keys differ in case from their getters, such as "applysource" here and
        // "bottomasset" below; changing their spelling changes the key the server receives.
        if (StringUtils.isNotEmpty(AssetsBean.getApplysource())) {
            mPostBackForm.put("applysource", AssetsBean.getApplysource());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getOrgId())) {
            mPostBackForm.put("orgId", AssetsBean.getOrgId());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getOrgName())) {
            mPostBackForm.put("orgName", AssetsBean.getOrgName());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getContactName())) {
            mPostBackForm.put("contactName", AssetsBean.getContactName());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getPost())) {
            mPostBackForm.put("post", AssetsBean.getPost());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getTel())) {
            mPostBackForm.put("tel", AssetsBean.getTel());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getMobile())) {
            mPostBackForm.put("mobile", AssetsBean.getMobile());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getEmail())) {
            mPostBackForm.put("email", AssetsBean.getEmail());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getMemo())) {
            mPostBackForm.put("memo", AssetsBean.getMemo());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getProductType())) {
            mPostBackForm.put("productType", AssetsBean.getProductType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getProductTypeDetail())) {
            mPostBackForm.put("productTypeDetail", AssetsBean.getProductTypeDetail());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getProductName())) {
            mPostBackForm.put("productName", AssetsBean.getProductName());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getOriginator())) {
            mPostBackForm.put("originator", AssetsBean.getOriginator());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getBottomasset())) {
            mPostBackForm.put("bottomasset", AssetsBean.getBottomasset());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getGradeOrg())) {
            mPostBackForm.put("gradeOrg", AssetsBean.getGradeOrg());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getTotalScale())) {
            mPostBackForm.put("totalScale", AssetsBean.getTotalScale());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getSendPlace())) {
            mPostBackForm.put("sendPlace", AssetsBean.getSendPlace());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getSendDate())) {
            mPostBackForm.put("sendDate", AssetsBean.getSendDate());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getSendType())) {
            mPostBackForm.put("sendType", AssetsBean.getSendType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getSendOrg())) {
            mPostBackForm.put("sendOrg", AssetsBean.getSendOrg());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getYield())) {
            mPostBackForm.put("yield", AssetsBean.getYield());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getRiskType())) {
            mPostBackForm.put("riskType", AssetsBean.getRiskType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getFundAbbreviation())) {
            mPostBackForm.put("fundAbbreviation", AssetsBean.getFundAbbreviation());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getFundCode())) {
            mPostBackForm.put("fundCode", AssetsBean.getFundCode());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getEstablishDate())) {
            mPostBackForm.put("establishDate", AssetsBean.getEstablishDate());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getCustodian())) {
            mPostBackForm.put("custodian", AssetsBean.getCustodian());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getAssetsScale())) {
            mPostBackForm.put("assetsScale", AssetsBean.getAssetsScale());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getInterest())) {
            mPostBackForm.put("interest", AssetsBean.getInterest());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getLimitDay())) {
            mPostBackForm.put("limitDay", AssetsBean.getLimitDay());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getLimitType())) {
            mPostBackForm.put("limitType", AssetsBean.getLimitType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getRedeem())) {
            mPostBackForm.put("redeem", AssetsBean.getRedeem());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getScale())) {
            mPostBackForm.put("scale", AssetsBean.getScale());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getSevenIncome())) {
            mPostBackForm.put("sevenIncome", AssetsBean.getSevenIncome());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getTenThousandIncome())) {
            mPostBackForm.put("tenThousandIncome", AssetsBean.getTenThousandIncome());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getArea())) {
            mPostBackForm.put("area", AssetsBean.getArea());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getBadTotal())) {
            mPostBackForm.put("badTotal", AssetsBean.getBadTotal());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getManageType())) {
            mPostBackForm.put("manageType", AssetsBean.getManageType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getCreditType())) {
            mPostBackForm.put("creditType", AssetsBean.getCreditType());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getAmount())) {
            mPostBackForm.put("amount", AssetsBean.getAmount());
        }
        if (StringUtils.isNotEmpty(AssetsBean.getOrgGrade())) {
            mPostBackForm.put("orgGrade", AssetsBean.getOrgGrade());
        }
        // An empty list adds no "pDetail" key at all, rather than an empty array.
        if (AssetsBean.getpDetail().size() != 0) {
            JSONArray jsonArray1 = new JSONArray();
            // Each element is written to JSON text by Gson and then reparsed into an org.json
            // object, so the array holds whatever fields Gson emits for PDetailBean.
            Gson gson1 = new Gson();
            // The try wraps the whole loop: if one element fails to parse, the elements after it
            // are skipped while those already added stay. Example: with three details where the
            // second fails, the array holds only the first.
            try {
                for (int i = 0; i < AssetsBean.getpDetail().size(); i++) {
                    PDetailBean detailBean = AssetsBean.getpDetail().get(i);
                    JSONObject jobect1 = new JSONObject(gson1.toJson(detailBean, PDetailBean.class));
                    jsonArray1.put(jobect1);
                }
            } catch (JSONException e) {
                // The exception is only printed, and the method still goes on to store the partial
                // array.
                e.printStackTrace();
            }
            // The value is the array's compact JSON text, such as "[{...},{...}]", sent as a
            // single form field.
            mPostBackForm.put("pDetail",jsonArray1.toString());
        }
        // Same steps as for pDetail, applied to the SDetailBean list under "sDetail"; an empty
        // list again leaves the key out.
        if (AssetsBean.getsDetail().size() != 0) {
            JSONArray jsonArray2 = new JSONArray();
            Gson gson2 = new Gson();
            try {
                for (int i = 0; i < AssetsBean.getsDetail().size(); i++) {
                    SDetailBean sDetailBean = AssetsBean.getsDetail().get(i);
                    JSONObject jobject2 = new JSONObject(gson2.toJson(sDetailBean, SDetailBean.class));
                    jsonArray2.put(jobject2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPostBackForm.put("sDetail",jsonArray2.toString());
        }
        // The map holds at most 45 entries: 43 scalar keys plus the two detail arrays.
        return mPostBackForm;
    }
}
