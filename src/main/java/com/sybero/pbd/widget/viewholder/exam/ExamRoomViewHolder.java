/*
 * Shows one exam as a card in a RecyclerView, filling its texts and cover image from an
 * ExamRoomBean. ButterKnife fills the annotated view fields through the matching _ViewBinding
 * class. updateData then switches between the unanswered layout and the answered layout. It opens
 * ExamDetailActivity for a result, either in detail mode for a card tap or in answer mode for the
 * two answer buttons.
 */
package com.sybero.pbd.widget.viewholder.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.examination.ExamDetailActivity;
import com.sybero.pbd.ui.examination.ExamRoomFragment;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.pbd.widget.view.XfermodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExamRoomViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<ExamRoomFragment.ExamRoomBean> {
    @BindView(R.id.item_img)
    XfermodeView itemImg;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.item_point)
    TextView itemPoint;
    @BindView(R.id.item_time)
    TextView itemTime;
    @BindView(R.id.item_re_answer)
    TextView itemReAnswer;
    @BindView(R.id.item_answer)
    TextView itemAnswer;
    @BindView(R.id.item_star)
    ImageView itemStar;

    private Context context;
    private int type;
    /**
     * Kept so updateData can attach the card-wide click listener.
     */
    View itemView;

    public ExamRoomViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Must run before updateData, because every @BindView field stays null until this call
        // assigns it; a layout lacking any bound id fails here rather than later.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void updateData(final ExamRoomFragment.ExamRoomBean content, int position) {

        // Returning early leaves the recycled views showing the previous exam's data and still
        // holding its click listeners.
        if (content == null) {
            return;
        }
        itemName.setText(content.getName());
        itemNum.setText("题目数量:" + content.getNum() + "题");
        itemPoint.setText(content.getPoint() + "分");
        itemTime.setText("答题时间:" + content.getTime());
        // The image loads asynchronously, while the text overlay on the same view is set right
        // away. The text shows the number of people who have answered.
        ImageLoader.getInstance().displayImage(content.getImgUrl(), itemImg);
        itemImg.setText(content.getAnswered() + "人已答");
        // Answered exams show the score and the re-answer button and hide the question count and
        // the answer button; unanswered exams show the reverse. Each view is set on every bind so
        // recycled cards never keep a stale state.
        itemNum.setVisibility(content.isAnswered() ? View.GONE : View.VISIBLE);
        itemAnswer.setVisibility(content.isAnswered() ? View.GONE : View.VISIBLE);
        itemPoint.setVisibility(content.isAnswered() ? View.VISIBLE : View.GONE);
        itemReAnswer.setVisibility(content.isAnswered() ? View.VISIBLE : View.GONE);
        // This list never shows the star, whatever the bean's star state.
        itemStar.setVisibility(View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_DETAIL);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Re-answer and answer both open the screen with ACTION_ANSWER, so the two buttons differ
        // only in when each is visible.
        itemReAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_ANSWER);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        itemAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamDetailActivity.class)
                        .putExtra("id", content.getId())
                        .putExtra("action", ExamDetailActivity.ACTION_ANSWER);
                ((Activity) context).startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
