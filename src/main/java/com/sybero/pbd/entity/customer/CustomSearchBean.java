/*
 * One search hit holding only a unit name, which is readable but never assigned here.
 */
package com.sybero.pbd.entity.customer;

/**
 * 添加客户时按名称搜到的单位
 */
public class CustomSearchBean {
    private String name;

    public String getName() {
        return name;
    }
}
