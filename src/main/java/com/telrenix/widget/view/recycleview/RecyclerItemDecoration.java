/*
 * Gives RecyclerView items a bottom gap, and a left gap for every item except the first in each
 * row of itemNum items, so items in one row are spaced apart with no gap at the row's start.
 */
package com.telrenix.widget.view.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间隔器
 */

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;//条目间隔

    private int itemNum;//每行条目数

    public RecyclerItemDecoration(int itemSpace,int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum=itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = itemSpace;
        // Layout position modulo itemNum is zero for each row's first item; with itemNum 3,
        // positions 0, 3 and 6 get no left gap.
        if (parent.getChildLayoutPosition(view) % itemNum == 0){
            outRect.left = 0;
        }else{
            outRect.left = itemSpace;
        }
    }
}
