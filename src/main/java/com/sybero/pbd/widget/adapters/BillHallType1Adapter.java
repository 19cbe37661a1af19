/*
 * Shows hall list rows as Bill4HallPostViewHolder, using the data, paging, expansion state and
 * outer listener inherited from BaseBillHallTypeAdapter. The four values given to the constructor
 * set each holder's show style. While binding, each row's JSON object gets an "expand" flag
 * written into it, so the holder can read it from the same object it renders. Expansion taps come
 * back through onExpand, which first tells the outer listener and then moves the single expanded
 * position.
 */
package com.sybero.pbd.widget.adapters;

import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.viewholder.Bill4HallPostViewHolder;
import com.sybero.sybero_utils.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillHallType1Adapter extends BaseBillHallTypeAdapter implements Bill4HallPostViewHolder.OnExpandListener {

    private int currentTType;
    private int currentP2;
    private int currentPType;
    /**
     * Kept apart from the bind position and passed to every holder in setShowStyle.
     */
    private int position;

    public BillHallType1Adapter(int currentTType, int currentP2, int currentPType, int position) {

        data = new JSONArray();
        // hasMore starts true here, unlike the typed bill adapters, which start with it false.
        hasMore = true;
        pageNo = new AtomicInteger(1);

        this.currentTType = currentTType;
        this.currentP2 = currentP2;
        this.currentPType = currentPType;
        this.position = position;

    }

    /**
     * The style fields keep their default 0 with this constructor.
     */
    public BillHallType1Adapter() {

        data = new JSONArray();
        hasMore = true;
        pageNo = new AtomicInteger(1);

    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {

        if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {
            return;
        }

        final JSONObject temp = data.optJSONObject(position);

        // 增加列表展开字段
        if (temp != null) {
            try {
                // The flag is written into the stored object, so it stays set until a later bind
                // overwrites it.
                temp.put("expand", position == expandItemPosition);

            } catch (JSONException e) {
                LogUtils.LOGE(TAG, "", e);
            }
        }

        // When the data is empty the holder is not cast, so only real rows need to be
        // Bill4HallPostViewHolder.
        if (data.length() != 0) {

            ((Bill4HallPostViewHolder) holder).setOnExpandListener(this);
            ((Bill4HallPostViewHolder) holder).setShowStyle(currentTType, currentP2, currentPType, this.position);

        }

        holder.updateData(data.optJSONObject(position), position);

    }

    @Override
    public void onExpand(int pPosition, boolean pExpand) {

        // The outer listener receives the old position before it changes, along with the tapped
        // position.
        int previousItem = expandItemPosition;
        if (onExpandListener != null) {
            onExpandListener.onExpand(previousItem, pPosition, pExpand);
        }

        // Worked case: with row 1 expanded, onExpand(1, true) sets -1, and onExpand(6, true) sets
        // 6.
        if (expandItemPosition == pPosition && pExpand) {
            expandItemPosition = -1;
        } else {
            expandItemPosition = pPosition;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        if (data.length() == 0) {

            // empty placeholder
            return 117;

        } else if (RecycleViewHolderFactory.isFooterView(hasMore, position, data)) {

            // load-more footer
            return 3;

        } else {

            return 130;

        }
    }

}
