package com.sybero.pbd_common.entity.bean;

import android.content.Context;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One option of a drop-down filter: the text shown (name) and the value sent (id).
 */
public class CommonFilterItem implements Serializable {
    private String id;
    private String name;
    private boolean checked;

    public CommonFilterItem(String itemName, String itemValue) {
        this.id = itemValue;
        this.name = itemName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Two items are the same option when both name and id match; the checked flag is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommonFilterItem that = (CommonFilterItem) o;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * Builds the options from parallel name and value lists. An empty value list gives items
     * without ids; otherwise both lists must have the same length.
     */
    public static List<CommonFilterItem> buildItems(Context context, ArrayList<String> arrayNames, ArrayList<String> arrayValues) {
        return build(arrayNames.toArray(new String[0]), arrayValues.toArray(new String[0]));
    }

    /**
     * Builds the options from two string-array resources; View.NO_ID as values id gives items
     * without ids.
     */
    public static List<CommonFilterItem> buildItems(Context context, int arrayNamesId, int arrayValuesId) {
        String[] itemNames = context.getResources().getStringArray(arrayNamesId);
        String[] itemValues = null;
        if (arrayValuesId != View.NO_ID) {
            itemValues = context.getResources().getStringArray(arrayValuesId);
        }
        return build(itemNames, itemValues);
    }

    private static List<CommonFilterItem> build(String[] itemNames, String[] itemValues) {
        if (itemValues != null && itemValues.length > 0 && itemNames.length != itemValues.length) {
            throw new IllegalArgumentException("The length of names and values for the filter item is not equal!");
        }
        List<CommonFilterItem> items = new ArrayList<>();
        for (int i = 0; i < itemNames.length; i++) {
            if (itemValues == null || itemValues.length == 0) {
                items.add(new CommonFilterItem(itemNames[i], null));
            } else {
                items.add(new CommonFilterItem(itemNames[i], itemValues[i]));
            }
        }
        return items;
    }
}
