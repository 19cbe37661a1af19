/*
 * Holds the recommender that a recommend code resolves to: the employee code and the employee
 * name, neither of which can be changed here.
 */
package com.sybero.pbd.entity;

/**
 * 推荐码对应的推荐人
 */
public class RecommendInfoBean {
    private String employeeCode;
    private String employeeName;

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }
}
