/*
 * Base class for the filter button listeners. It holds the FilterHelper that supplies the button
 * groups, and subclasses report their choice through getSelectedValue and clear it through reset.
 */
package com.sybero.pbd.widget.listeners.filter;

import android.view.View;
import android.widget.Button;

import com.sybero.pbd.widget.FilterHelper;

import java.util.List;

public abstract class OnFilterBtnClickListener implements View.OnClickListener {
    protected int currIdx = -1;
    protected FilterHelper helper;

    public OnFilterBtnClickListener(FilterHelper helper) {
        this.helper = helper;
    }

    public void cancelOthers(int currentId, List<Button> group) {
        if (null == group || group.isEmpty())
            throw new IllegalArgumentException("Sort button list is NULL, probably not inited!");

        Button b;
        for (int i = 0; i < group.size(); i++) {
            b = group.get(i);
            // Toggles the clicked button, clears the rest, and records its index or -1: clicking
            // the unselected second of three buttons gives currIdx 1, and clicking it again gives
            // -1.
            if (b.getId() == currentId) {
                if (b.isSelected())
                    currIdx = -1;
                else
                    currIdx = i;
                b.setSelected(!b.isSelected());
            } else {
                b.setSelected(false);
            }
        }
    }

    public abstract String getSelectedValue();

    public abstract void reset();
}
