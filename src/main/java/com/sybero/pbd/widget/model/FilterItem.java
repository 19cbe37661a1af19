/*
 * Describes one selectable filter option and builds lists of them from paired names and values,
 * taken from string-array resources or from two string lists. Each builder walks the names by
 * index, uses the value at the same index as the item's id, puts the optional tag on every item,
 * and throws when a non-empty value array differs in length from the names. Items start unchecked,
 * and equality looks only at id and name.
 */
package com.sybero.pbd.widget.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：过滤项
 */
public class FilterItem implements Serializable {
    /**
     * 过滤项ID
     */
    private String id;
    /**
     * 过滤项名称
     */
    private String name;
    /**
     * 是否选中
     */
    private boolean checked;

    /**
     * 标签
     */
    private String tag;

    /**
     * Takes the name first and the id second, the reverse of the field order, so swapped arguments
     * quietly produce items whose label and id are exchanged.
     */
    public FilterItem(String name, String id) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean select) {
        this.checked = select;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Items are equal when id and name both match, two nulls counting as a match; checked and tag
     * are ignored, so a selected and an unselected copy of one option compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterItem that = (FilterItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    /**
     * Uses the same two fields as equals; both have setters, so changing id or name while an item
     * sits in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public static List<FilterItem> buildItems(Context context, int namesResId, int valuesResId) {
        return buildItems(context, namesResId, valuesResId, null);
    }

    public static List<FilterItem> buildItems(Context context, int namesResId, int valuesResId, String tag) {
        String[] names = context.getResources().getStringArray(namesResId);
        String[] values = null;
        // Passing -1 skips the value lookup, so every item gets a null id; an empty value array
        // has the same effect.
        if (valuesResId != -1) {
            values = context.getResources().getStringArray(valuesResId);
        }
        if (values != null && values.length > 0) {
            if (names.length != values.length) {
                throw new IllegalArgumentException("The length of names and values for the filter item is not equal!");
            }
        }
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // 未提供取值时ID为空
            FilterItem item = new FilterItem(names[i], values != null && values.length > 0 ? values[i] : null);
            if (tag != null) {
                item.setTag(tag);
            }
            items.add(item);
        }
        return items;
    }

    public static List<FilterItem> buildItems(Context context, ArrayList<String> namesArray, ArrayList<String> value, String tag) {
        // Copies both lists into arrays, then follows the same rules as the resource overload:
        // three names with two values throws, and three names with no values gives three items
        // with null ids.
        String[] names = new String[namesArray.size()];
        for (int i = 0; i < namesArray.size(); i++) {
            names[i] = namesArray.get(i);
        }

        String[] values = new String[value.size()];
        for (int i = 0; i < value.size(); i++) {
            values[i] = value.get(i);
        }
        if (values != null && values.length > 0) {
            if (names.length != values.length) {
                throw new IllegalArgumentException("The length of names and values for the filter item is not equal!");
            }
        }
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // 未提供取值时ID为空
            FilterItem item = new FilterItem(names[i], values.length > 0 ? values[i] : null);
            if (tag != null) {
                item.setTag(tag);
            }
            items.add(item);
        }
        return items;
    }

    public static List<FilterItem> buildItems(Context context, ArrayList<String> names, ArrayList<String> values) {
        return buildItems(context, names, values, null);
    }
}
