/*
 * Builds one entity per row of the financial topic list, reading each of its three rates from the
 * row under the matching column title.
 */
package com.sybero.pbd.ui.main.riskmanager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the rows of the financial topic list into entities. The reply carries the column titles
 * (the report periods) in "title"; each row holds bankId, bankName and one value per title,
 * keyed by the title text.
 */
public class BillPubFncDataUtil {

    /**
     * Example: titles ["A","B","C"] and row {"bankId":"7","bankName":"X","A":"1.2"} give bankId
     * "7", rate1 "1.2", and rate2 and rate3 as empty strings, since optString returns "" for a
     * missing key.
     */
    public static List<BillPubFncTopicEntity> jsonArray2list(JSONArray dataJsons, JSONArray titleJsons) {
        List<BillPubFncTopicEntity> list = new ArrayList<>();
        // Null data gives an empty list, never null.
        if (dataJsons == null) {
            return list;
        }
        for (int i = 0; i < dataJsons.length(); i++) {
            JSONObject row = dataJsons.optJSONObject(i);
            // Entries that are not objects are skipped, so the list can be shorter than the array.
            if (row == null) {
                continue;
            }
            BillPubFncTopicEntity entity = new BillPubFncTopicEntity();
            entity.setBankId(row.optString("bankId"));
            entity.setBankName(row.optString("bankName"));
            // Only the first three titles are used; without titles the rates stay null rather than
            // empty.
            if (titleJsons != null) {
                entity.setRate1(row.optString(titleJsons.optString(0)));
                entity.setRate2(row.optString(titleJsons.optString(1)));
                entity.setRate3(row.optString(titleJsons.optString(2)));
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Plain holder; rate1 to rate3 hold the values under titles 0 to 2.
     */
    public static class BillPubFncTopicEntity {
        private String bankId;
        private String bankName;
        private String rate1;
        private String rate2;
        private String rate3;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRate1() {
            return rate1;
        }

        public void setRate1(String rate1) {
            this.rate1 = rate1;
        }

        public String getRate2() {
            return rate2;
        }

        public void setRate2(String rate2) {
            this.rate2 = rate2;
        }

        public String getRate3() {
            return rate3;
        }

        public void setRate3(String rate3) {
            this.rate3 = rate3;
        }
    }
}
