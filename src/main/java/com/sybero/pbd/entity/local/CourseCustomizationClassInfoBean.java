/*
 * Maps the detail of a customized-course application as a wrapper whose single data object holds
 * the project, teaching arrangements, contact, price breakdown, payment state and a list of
 * courses. All values are read-only Strings, including money and counts, so any calculation, such
 * as checking needPay against totalMoney and the deductions, has to parse them first. Nothing in
 * these classes assigns a field, so every value, data included, is null unless filled from
 * outside.
 */
package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 定制课申请详情
 */
public class CourseCustomizationClassInfoBean {
    /**
     * Null when the response carries no data object, so callers check it before reading any
     * detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each entry is one course in the application; the list may be null rather than empty.
         */
        private List<CourseArrayBean> courseArray;
        private String projectName;
        private String companyName;
        private String teachingObject;
        private String teachingNum;
        private String teachingTime;
        private String teachingPlace;
        private String courseDays;
        private String contacts;
        private String contactPosition;
        private String cellPhone;
        private String customRequirementDesc;
        /**
         * The price fields are kept as separate texts. The class does not compute one from
         * another, so whether they agree depends on where the values came from.
         */
        private String totalMoney;
        private String disCount;
        private String needPay;
        private String deductionMoney;
        private String voucherCount;
        private String flowerCount;
        /**
         * Payment status and method are kept as raw values exactly as given, with no mapping here.
         */
        private String payStatus;
        private String payMethod;
        private String remark;
        private String accountManager;

        public List<CourseArrayBean> getCourseArray() {
            return courseArray;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTeachingObject() {
            return teachingObject;
        }

        public String getTeachingNum() {
            return teachingNum;
        }

        public String getTeachingTime() {
            return teachingTime;
        }

        public String getTeachingPlace() {
            return teachingPlace;
        }

        public String getCourseDays() {
            return courseDays;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactPosition() {
            return contactPosition;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getCustomRequirementDesc() {
            return customRequirementDesc;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getDisCount() {
            return disCount;
        }

        public String getNeedPay() {
            return needPay;
        }

        public String getDeductionMoney() {
            return deductionMoney;
        }

        public String getVoucherCount() {
            return voucherCount;
        }

        public String getFlowerCount() {
            return flowerCount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getRemark() {
            return remark;
        }

        public String getAccountManager() {
            return accountManager;
        }

        /**
         * Course name, hours, teacher and cost for one course, all as text; summing courseCost
         * across entries means parsing each value.
         */
        public static class CourseArrayBean {
            private String courseName;
            private String courseHour;
            private String mainTeacher;
            private String courseCost;

            public String getCourseName() {
                return courseName;
            }

            public String getCourseHour() {
                return courseHour;
            }

            public String getMainTeacher() {
                return mainTeacher;
            }

            public String getCourseCost() {
                return courseCost;
            }
        }
    }
}
