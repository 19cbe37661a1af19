package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * Report (accuse) form: who reports, what is reported and the evidence. Field names follow the
 * server form keys.
 */
public class AccuseBean implements Serializable {

    private String customer_id;
    private String customer_name;
    private String cellphone;
    private String accused_object_type;  // 1：好友，2：群
    private String accused_id;
    private String accused_name;
    private String accused_behavior;
    private String accused_content;
    private String accused_detail;  // 图片地址

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAccused_object_type() {
        return accused_object_type;
    }

    public void setAccused_object_type(String accused_object_type) {
        this.accused_object_type = accused_object_type;
    }

    public String getAccused_id() {
        return accused_id;
    }

    public void setAccused_id(String accused_id) {
        this.accused_id = accused_id;
    }

    public String getAccused_name() {
        return accused_name;
    }

    public void setAccused_name(String accused_name) {
        this.accused_name = accused_name;
    }

    public String getAccused_behavior() {
        return accused_behavior;
    }

    public void setAccused_behavior(String accused_behavior) {
        this.accused_behavior = accused_behavior;
    }

    public String getAccused_content() {
        return accused_content;
    }

    public void setAccused_content(String accused_content) {
        this.accused_content = accused_content;
    }

    public String getAccused_detail() {
        return accused_detail;
    }

    public void setAccused_detail(String accused_detail) {
        this.accused_detail = accused_detail;
    }

    @Override
    public String toString() {
        return "AccuseBean{" +
                "customer_id='" + customer_id + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", accused_object_type='" + accused_object_type + '\'' +
                ", accused_id='" + accused_id + '\'' +
                ", accused_name='" + accused_name + '\'' +
                ", accused_behavior='" + accused_behavior + '\'' +
                ", accused_content='" + accused_content + '\'' +
                ", accused_detail='" + accused_detail + '\'' +
                '}';
    }
}
