/*
 * Pairs a field label with a list of UserBean rows; both start null until set.
 */
package com.dz.sybero_bond.bean;

import java.util.List;

/**
 * A field name with the users listed under it.
 */
public class SearchBean {
    String field;
    List<UserBean> userList;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show in this bean.
     */
    public List<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    /**
     * Static, so a UserBean exists without an enclosing SearchBean; it holds only a name.
     */
    public static class UserBean {
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
