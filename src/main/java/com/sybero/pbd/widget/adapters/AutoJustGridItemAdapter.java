/*
 * Lets SimpleAdapter build each cell from its map, then gives the cell a minimum height equal to
 * the grid's height divided by its row count, so the rows fill the grid.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * A SimpleAdapter whose cells share the grid's height evenly among its rows.
 */
public class AutoJustGridItemAdapter extends SimpleAdapter {

    private final GridView gridView;

    public AutoJustGridItemAdapter(GridView gridView, Context context, List<? extends Map<String, ?>> data,
                                   int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.gridView = gridView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        int columns = Math.max(1, gridView.getNumColumns());
        // Rounded-up row count: 7 items in 3 columns give 3 rows.
        int rows = (getCount() + columns - 1) / columns;
        // Before layout the grid height is 0, and the cell then keeps its natural height.
        if (gridView.getHeight() > 0 && rows > 0) {
            view.setMinimumHeight(gridView.getHeight() / rows);
        }
        return view;
    }
}
