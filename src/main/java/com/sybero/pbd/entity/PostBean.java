/*
 * Serializable wrapper that holds a list of PostInfoBean items in data, with plain accessors.
 */
package com.sybero.pbd.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PostBean  implements Serializable{
    ArrayList<PostInfoBean >data;

    public ArrayList<PostInfoBean> getData() {
        return data;
    }

    public void setData(ArrayList<PostInfoBean> data) {
        this.data = data;
    }
}
