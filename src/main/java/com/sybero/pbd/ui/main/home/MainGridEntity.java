/*
 * Holds one home-menu entry's name, sort weight and visibility. Weight and visibility persist in
 * the config store under keys suffixed with the menu index.
 */
package com.sybero.pbd.ui.main.home;

import com.sybero.sybero_utils.util.SPUtils;

/**
 * 首页菜单的一项：名称、排序权重和是否显示，按菜单序号存在本地配置里
 */
public class MainGridEntity {
    /**
     * Full key is this prefix plus the menu index, e.g. main_grid_weight_3.
     */
    private static final String KEY_WEIGHT = "main_grid_weight_";
    private static final String KEY_SHOW = "main_grid_show_";

    private int index;
    private String des;
    private int weight;
    private boolean show;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * 读取第 index 项保存的排序和显示设置；没有保存过时按原顺序，显示与否取 defaultShow
     */
    public void getFromSP(int index, boolean defaultShow) {
        this.index = index;
        try {
            // The weight is stored as a string. When nothing is saved, the default is the index
            // itself, so unsorted items keep their original order: index 3 reads "3" and gets
            // weight 3. Unparsable text also falls back to the index.
            weight = Integer.parseInt(SPUtils.readStringFromConfig(KEY_WEIGHT + index, String.valueOf(index)));
        } catch (NumberFormatException e) {
            weight = index;
        }
        show = SPUtils.readBooleanFromConfig(KEY_SHOW + index, defaultShow);
    }

    /**
     * Writes to the keys of the index last passed to getFromSP. Index is set nowhere else and is 0
     * before any read.
     */
    public void saveToSP() {
        SPUtils.saveStringToConfig(KEY_WEIGHT + index, String.valueOf(weight));
        SPUtils.saveBooleanToConfig(KEY_SHOW + index, show);
    }
}
