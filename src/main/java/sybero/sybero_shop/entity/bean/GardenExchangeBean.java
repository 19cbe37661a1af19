/*
 * Describes one exchange record: an id, a business number, type and subtype strings, a list of
 * ConsumeArr type/count pairs and a creation time. The courseId field is read and written through
 * getCourseld and setCourseld.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

public class GardenExchangeBean {

    public String getCourseld() {
        return courseId;
    }

    public void setCourseld(String courseId) {
        this.courseId = courseId;
    }

    String courseId;
    String businessNumber;
    String detailType;
    String detailSubType;
    ArrayList<ConsumeArr> consumeArr;
    String createTime;

    /**
     * A null business number is turned into an empty string and written back to the field, so
     * after the first call the field itself is no longer null. detailType and detailSubType follow
     * the same pattern, while consumeArr and createTime still return null when unset.
     */
    public String getBusinessNumber() {
        if(businessNumber==null){
            businessNumber="";
        }
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getDetailType() {
        if(detailType==null){
            detailType="";
        }
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailSubType() {
        if(detailSubType==null){
            detailSubType="";
        }
        return detailSubType;
    }

    public void setDetailSubType(String detailSubType) {
        this.detailSubType = detailSubType;
    }

    public ArrayList<ConsumeArr> getConsumeArr() {
        return consumeArr;
    }

    public void setConsumeArr(ArrayList<ConsumeArr> consumeArr) {
        this.consumeArr = consumeArr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
