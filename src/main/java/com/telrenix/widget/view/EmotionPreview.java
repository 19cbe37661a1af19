/*
 * Shows a floating preview bubble above an emotion grid cell on long press, follows the finger
 * across cells, and on a tap inserts the emotion's name at the cursor of a ChatEditText or, for
 * the last cell, deletes backwards. A long press records the cell size, the grid and the screen
 * position of each visible cell in mPopInfos, then shows the bubble. onTouch hit-tests later moves
 * against that snapshot and moves, hides or re-adds the bubble through the WindowManager. A
 * non-null mBubbleLayout marks an active preview; hidePopView ends the session by clearing it and
 * mGridView.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.model.emotion.Emotion;
import com.telrenix.tool.IMEmotions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EmotionPreview implements View.OnTouchListener,
        AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "EmotionPreview";

    /**
     * These sizes are converted once, when the class is initialised, using
     * RootApplication.currActivity. TOP_MARGIN is negative, so it lifts the bubble further above
     * the cell.
     */
    private static final int TOP_MARGIN = DensityUtils.dp2px(RootApplication.currActivity,-25);
    private static final int VIEW_WIDTH = DensityUtils.dp2px(RootApplication.currActivity,60);
    private static final int VIEW_HEIGHT = DensityUtils.dp2px(RootApplication.currActivity,90);

    private Context mContext;
    private ChatEditText mChatEditText;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    private GridView mGridView;
    private EmotionBubbleLinearLayout mBubbleLayout;
    /**
     * Each visible cell's emotion paired with its top-left screen point, captured at long press.
     * onTouch hit-tests against this list, and it is cleared when the gesture ends.
     */
    private List<Pair<Emotion,Point>> mPopInfos = new ArrayList<>();
    /**
     * Index among the grid's visible children of the highlighted cell, not an adapter position.
     */
    private int mClickItemPos;
    /**
     * Cell size and grid width from the long-pressed cell; used for hit-testing and for clamping
     * the bubble's x.
     */
    private int mChildWidth,mChildHeight,mParentWidth;


    public EmotionPreview(Context context, ChatEditText chatEditText) {
        mContext = context;
        mChatEditText = chatEditText;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        // The overlay takes neither touches nor focus, so the finger's events keep reaching the
        // grid underneath.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.width = VIEW_WIDTH;
        mLayoutParams.height = VIEW_HEIGHT;
        // LEFT|TOP gravity makes mLayoutParams.x and y plain offsets from the window's top-left,
        // matching getLocationOnScreen.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no bubble there is no preview session, and returning false lets the grid handle the
        // event as usual.
        if (mBubbleLayout == null) return false;
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the gesture ends, the parent may intercept touches again, for example to
                // page.
                mGridView.getParent().requestDisallowInterceptTouchEvent(false);
                mGridView.getChildAt(mClickItemPos)
                        .setBackground(mContext.getResources().getDrawable(R.color.im_emotion_bg_color));
                // Removes the bubble and clears the bubble and grid references, so the next touch
                // returns at the null check above.
                hidePopView();
                mPopInfos.clear();
                break;
            case MotionEvent.ACTION_MOVE:

                // During a drag the parent is stopped from intercepting, so a sideways move slides
                // the preview instead of scrolling the container.
                mGridView.getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getRawX();
                float y = event.getRawY();
                // Clears the previous cell's highlight first; updateEmotion highlights the new
                // cell if the finger is over one.
                mGridView.getChildAt(mClickItemPos).setBackground(mContext.getResources().getDrawable(R.color.im_emotion_bg_color));
                boolean inSameItem = true;
                for (int i = 0, size = mPopInfos.size(); i < size; i++) {
                    Pair<Emotion,Point> userPopInfo = mPopInfos.get(i);
                    Point point = userPopInfo.second;
                    // Uses raw screen coordinates against each snapshot rectangle. For example, a
                    // cell at (100, 800) sized 80x80 contains a finger at (150, 850).
                    boolean isCurrPos = x >= point.x && x <= point.x + mChildWidth
                            && y >= point.y && y <= point.y + mChildHeight;
                    if (isCurrPos) {
                        inSameItem = false;
                        // If the finger is still on the emotion already shown, or on a cell with
                        // an empty name, the bubble is left as it is and false is returned.
                        if (userPopInfo.first.equals(mBubbleLayout.getTag())
                                || userPopInfo.first != null
                                    && TextUtils.isEmpty(userPopInfo.first.getName())) return false;
                        mClickItemPos = i;
                        updateEmotion(userPopInfo.first, new int[]{point.x, point.y}, i);
                        break;
                    }
                }
                // The finger is outside every recorded cell.
                if (inSameItem) {
                    pausePop();
                }
                break;
        }
        return true;
    }

    /**
     * Detaches the bubble but keeps the instance. The tag is cleared so that re-entering the same
     * cell no longer matches the equality check in onTouch, and the bubble is shown again.
     */
    private void pausePop() {
        if (mBubbleLayout.getParent() != null){
            mWindowManager.removeView(mBubbleLayout);
        }
        mBubbleLayout.setTag(null);
    }

    /**
     * Ends the session. The next showCurEmotion inflates a fresh bubble.
     */
    private void hidePopView() {
        if (mBubbleLayout.getParent() != null){
            mWindowManager.removeView(mBubbleLayout);
        }
        mBubbleLayout = null;
        mGridView = null;
    }

    private void updateEmotion(Emotion emotion, int[] point, int position) {
        updateLayoutParams(point);
        // A bubble detached by pausePop is added back. Otherwise it is only moved.
        if (mBubbleLayout.getParent() == null){
            mWindowManager.addView(mBubbleLayout,mLayoutParams);
        } else {
            mWindowManager.updateViewLayout(mBubbleLayout, mLayoutParams);
        }
        mBubbleLayout.setBubbleData(emotion,true);
        mBubbleLayout.setTag(emotion);
        setItemLongClickBg(emotion,mGridView.getChildAt(position));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.LOGD(TAG, "onEmotionClick");
        mGridView = (GridView) parent;
        Emotion emotion = (Emotion) parent.getItemAtPosition(position);
        setItemClickBg(emotion,view);
        // Compares the adapter position with the visible child count: the final cell acts as the
        // delete key, and every other cell inserts its name.
        if (position != parent.getChildCount() - 1){
            String name = emotion.getName();
            // A cell with an empty name inserts nothing. Each return path still reports the click
            // to SensorsDataAutoTrackHelper.
            if (TextUtils.isEmpty(name)) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            if (mChatEditText == null){
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            int selectionStart = mChatEditText.getSelectionStart();
            mChatEditText.getText().insert(selectionStart, name);
        } else {
            delEmotions();
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Tap highlight; cells that are null or have an empty name keep their background.
     */
    private void setItemClickBg(Emotion emotion, View view) {
        if (emotion == null || view == null || TextUtils.isEmpty(emotion.getName())) {
            return;
        }
        view.setBackground(ContextCompat.getDrawable(mContext,R.drawable.im_emotion_item_selector));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // point is first filled with the pressed cell's location for showCurEmotion, which uses it
        // right away, and is then reused for each child in the loop.
        int[] point = new int[2];
        view.getLocationOnScreen(point);
        mChildWidth = view.getWidth();
        mChildHeight = view.getHeight();
        mParentWidth = parent.getWidth();
        mGridView = (GridView) parent;
        // Converts the adapter position into an index among the visible children, which is what
        // getChildAt expects.
        mClickItemPos = position - parent.getFirstVisiblePosition();
        Emotion emotion = (Emotion) parent.getItemAtPosition(position);
        setItemLongClickBg(emotion,view);
        Log.d(TAG, "showCurEmotion: emotion:" + emotion.toString() + "position:" + position);
        // No bubble is shown for the final (delete) cell or for an emotion with no name.
        if (position != parent.getChildCount() - 1 && !TextUtils.isEmpty(emotion.getName())){
            showCurEmotion(emotion, point);
        }
        mPopInfos.clear();
        int start = parent.getFirstVisiblePosition();
        int end = parent.getLastVisiblePosition();
        // Snapshots the screen positions of the visible children, so onTouch can hit-test moves
        // without querying the views again.
        for (int i = 0; i < end - start; i++){
            View childItem = parent.getChildAt(i);
            if (childItem == null) continue;
            childItem.getLocationOnScreen(point);
            Point userPoint = new Point(point[0], point[1]);
            Emotion item = (Emotion) parent.getItemAtPosition(start + i);
            if (item != null) {
                Pair<Emotion, Point> userPopInfo = new Pair<>(item, userPoint);
                mPopInfos.add(userPopInfo);
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    private void setItemLongClickBg(Emotion emotion, View view) {
        if (view == null || emotion == null || TextUtils.isEmpty(emotion.getName())) {
            return;
        }
        view.setBackground(ContextCompat.getDrawable(mContext,R.drawable.im_emotion_item_selected));
    }

    /**
     * The bubble is inflated and wired once per session. Its arrow sits at VIEW_WIDTH / 2, the
     * horizontal centre of the bubble.
     */
    private void showCurEmotion(Emotion emotion, int[] point){
        if (mBubbleLayout == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mBubbleLayout = (EmotionBubbleLinearLayout) inflater.inflate(R.layout.im_emotion_bubble_layout,null);
            mBubbleLayout.setBubbleImageView(mBubbleLayout.findViewById(R.id.iv_item_emotion));
            mBubbleLayout.setBubbleTextView(mBubbleLayout.findViewById(R.id.tv_item_emotion));
            mBubbleLayout.setArrowPosition(VIEW_WIDTH / 2);
        }
        updateLayoutParams(point);
        mWindowManager.addView(mBubbleLayout,mLayoutParams);
        mBubbleLayout.setBubbleData(emotion,false);
        mBubbleLayout.setTag(emotion);
    }

    private void updateLayoutParams(int[] point) {
        // Places the bubble above the cell and centres it on the cell. With VIEW_HEIGHT 180px,
        // TOP_MARGIN -50px, VIEW_WIDTH 120px and an 80px-wide cell at (40, 900), y = 900 - 180 -
        // 50 = 670 and x = 40 + 40 - 60 = 20.
        mLayoutParams.y = point[1] - VIEW_HEIGHT + TOP_MARGIN;
        mLayoutParams.x = point[0] + (mChildWidth / 2) - VIEW_WIDTH / 2;
        // Keeps the bubble's x and y from going negative, and caps x at mParentWidth minus half
        // the bubble width.
        if (mLayoutParams.x < 0) {
            mLayoutParams.x = 0;
        }
        if (mLayoutParams.y < 0) {
            mLayoutParams.y = 0;
        }
        if (mLayoutParams.x > (mParentWidth - VIEW_WIDTH / 2)) {
            mLayoutParams.x = mParentWidth - VIEW_WIDTH / 2;
        }
    }

    /**
     * Deletes the character before the cursor. If that character is ']' and the text from the
     * nearest earlier '[' forms a key of IMEmotions.IMDefaultEmotionHashMap, the whole token is
     * deleted instead.
     */
    private void delEmotions() {
        if (mChatEditText == null){
            return;
        }
        if (TextUtils.isEmpty(mChatEditText.getText())){
            return;
        }
        int selectionStart = mChatEditText.getSelectionStart();
        // At the start of the text there is nothing to delete.
        if (selectionStart <= 0){
            return;
        }
        String substring;
        String msg = mChatEditText.getText().toString();
        int start = selectionStart - 1;
        int end = selectionStart;
        substring = msg.substring(start,end);
        boolean flag = substring.equals("]");
        if (flag){
            // Cuts the text at the cursor, so lastIndexOf finds the '[' before the cursor and not
            // one after it.
            if (end < msg.length()){
                msg = msg.substring(0,end);
            }
            int startIndex = msg.lastIndexOf("[");
            if (startIndex != -1) {
                substring = msg.substring(startIndex, end);
                Set<String> set = IMEmotions.IMDefaultEmotionHashMap.keySet();
                // For example, with "hi[smile]" and the cursor at 9, "[smile]" is checked, and if
                // it is a key, characters 2 to 9 are removed in one step.
                if (set.contains(substring)){
                    mChatEditText.getEditableText().delete(startIndex, end);
                    return;
                }
            }
        }
        mChatEditText.getEditableText().delete(start, end);
    }
}
