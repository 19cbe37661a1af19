/*
 * Lets the user build a set of bill photos in a grid and hands the set back to the caller. Two
 * parallel collections are kept: imgPath holds local photo paths followed by an "addImg" marker
 * that draws the add tile, and bill4PhotoBean holds one group of bill details per photo at the
 * same index. The add tile opens SelectBillPictureActivity, and new photos with their details
 * arrive through onNewIntent. Deleting a tile removes both entries at its index, and goBack,
 * reached from either back button or the back key, strips the marker, totals the declared amounts
 * and returns everything as the result.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.local.Bill4PhotoBean;
import com.sybero.pbd.entity.local.ItemPhotoDetailBean;
import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.view.RoundView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 功能描述：添加单子
 */

public class Bill4AddBillPhotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the add tile's startActivityForResult call.
     */
    private static final int SELECT = 0x0000;
    private static final int SETIMG_BACK = 2101;
    @BindView(R.id.gridview)
    GridView gv;

    /**
     * One PhotoDetailListBean per photo, indexed like imgPath; it can be null when the starting
     * intent has no "all_data", so onNewIntent and goBack create one on demand.
     */
    private Bill4PhotoBean bill4PhotoBean;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.back2)
    TextView back2;
    private GridAdapter adapter;
    /**
     * Photo paths in display order, normally ending in the "addImg" marker when non-empty. Once
     * setUpContain runs with a non-empty list, the adapter holds this same list object, so edits
     * here show in the grid.
     */
    private ArrayList<String> imgPath = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        bill4PhotoBean = new Bill4PhotoBean();
        // Replaces the fresh bean with the caller's extra, which can be null.
        bill4PhotoBean = (Bill4PhotoBean) getIntent().getSerializableExtra("all_data");

        // A missing extra gives null, so an empty list is used instead; setUpContain then gives
        // the adapter its own list.
        if ((imgPath = getIntent().getStringArrayListExtra("imgPath")) == null) {
            imgPath = new ArrayList<>();
        }
        // Ensures one trailing marker: [a, b] becomes [a, b, addImg], while [a, b, addImg] stays
        // as it is. An empty list gets no marker here.
        if (imgPath.size() != 0) {
            if (!"addImg".equals(imgPath.get(imgPath.size() - 1))) {
                imgPath.add("addImg");
            }
        }


    }

    @Override
    protected void initView() {
        super.initView();
        // Builds the grid from imgPath and the bean; getView reads the bean by grid position, so
        // both must already be set.
        setUpContain();

        initListern();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest intent.
        setIntent(intent);
        String imgUrl = intent.getStringExtra("img_url");
        // A blank or missing url is ignored, leaving the paths and the bean unchanged.
        if (CommonUtils.isNotBlank(imgUrl)) {
            // An empty list [] becomes [url, addImg].
            if (imgPath.size() == 0) {
                imgPath.add(imgUrl);
                imgPath.add("addImg");
            } else {

                // The new path goes in front of the marker: [a, addImg] becomes [a, url, addImg].
                // A list that does not end with the marker is left as it is.
                if ("addImg".equals(imgPath.get(imgPath.size() - 1))) {
                    imgPath.remove(imgPath.size() - 1);
                    imgPath.add(imgUrl);
                    imgPath.add("addImg");
                }

            }
            // Reassigning makes the adapter share imgPath, which matters when the grid started
            // with its own list holding only the marker.
            adapter.pics = imgPath;
            adapter.notifyDataSetChanged();

            PhotoDetailListBean data = (PhotoDetailListBean) intent.getSerializableExtra("all_data");
            if (bill4PhotoBean == null) {
                bill4PhotoBean = new Bill4PhotoBean();
            }
            // Appends the photo's bill group so its index matches the path just placed before the
            // marker.
            bill4PhotoBean.getData().add(data);
        }
    }

    private void setUpContain() {
        adapter = new GridAdapter();
        // A non-empty imgPath is shared with the adapter; otherwise the adapter's own list gets
        // only the add tile.
        if (imgPath.size() > 0) {
            adapter.pics = imgPath;
        } else {
            adapter.pics.add("addImg");
        }
        gv.setAdapter(adapter);


    }

    private void initListern() {
        back.setOnClickListener(this);
        back2.setOnClickListener(this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_add_bill_photo;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back2:
            case R.id.back:
                goBack();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void goBack() {
        if (bill4PhotoBean == null) {
            bill4PhotoBean = new Bill4PhotoBean();
        }
        Intent intent = new Intent();
        intent.putExtra("all_data", bill4PhotoBean);
        // Removes the trailing marker from the shared list so the returned paths and the imgNum
        // count cover real photos only; an empty list sends no "imgPath" extra.
        if (imgPath.size() != 0) {
            if ("addImg".equals(imgPath.get(imgPath.size() - 1))) {
                imgPath.remove(imgPath.size() - 1);
            }
            intent.putStringArrayListExtra("imgPath", imgPath);
        }


        // Sums every declared amount across all groups. Each string is parsed as a double and
        // turned into a BigDecimal through its string form, so "100.5" and "200" give 100.5 +
        // 200.0 = 300.5. An amount that does not parse throws NumberFormatException out of this
        // method.
        BigDecimal onlyAmount = new BigDecimal(0);
        for (int i = 0; i < bill4PhotoBean.getData().size(); i++) {
            PhotoDetailListBean photoDetailListBean = bill4PhotoBean.getData().get(i);
            for (int j = 0; j < photoDetailListBean.getData().size(); j++) {
                ItemPhotoDetailBean itemPhotoDetailBean = photoDetailListBean.getData().get(j);

                Double ticketAmount = Double.parseDouble(itemPhotoDetailBean.getShenbaoAmount());
                BigDecimal d1 = new BigDecimal(String.valueOf(ticketAmount));
                onlyAmount = onlyAmount.add(d1);
            }
        }
        // The summary extras come from the first bill of the first group; with no group or no bill
        // the exception is swallowed, those extras are left out, and the result is still returned.
        try {
            String acceptingBankNo = bill4PhotoBean.getData().get(0).getData().get(0).getBillNum();
            String billDate = bill4PhotoBean.getData().get(0).getData().get(0).getExpireDate();
            String startDate = bill4PhotoBean.getData().get(0).getData().get(0).getIssueDate();
            String acceptingBankName = bill4PhotoBean.getData().get(0).getData().get(0).getDraweeBank();

            // Counted after the marker was removed, so this is the number of photos.
            intent.putExtra("imgNum", imgPath.size());
            intent.putExtra("imgAmt", String.valueOf(onlyAmount));
            intent.putExtra("imgAcceptingBank", String.valueOf(acceptingBankName));
            intent.putExtra("imgTicketDate", String.valueOf(startDate));
            intent.putExtra("imgExpireDate", String.valueOf(billDate));
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 功能描述：返回
     *
     * @param view view
     */
    public void goBack(View view) {
        // Closes without calling setResult, unlike goBack().
        finish();
    }

    /**
     * Each entry of pics is a photo path or the "addImg" marker; a photo at position p shows the
     * bill group at index p of bill4PhotoBean.
     */
    class GridAdapter extends BaseAdapter {

        ArrayList<String> pics = new ArrayList<>();
        /**
         * Holder of the row being bound, reassigned on every getView call.
         */
        private ViewHolder mViewHolder;

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int pos) {
            return pics.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {

            // New rows cache their child views in a ViewHolder stored as the tag; recycled rows
            // reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(Bill4AddBillPhotoActivity.this).inflate(
                        R.layout.gridview_item_new, arg2, false);
                mViewHolder = new ViewHolder();
                mViewHolder.mImageView = convertView
                        .findViewById(R.id.image_view);
                mViewHolder.deleteImg = convertView.findViewById(R.id.delete_img);
                mViewHolder.roundView = convertView.findViewById(R.id.round_count);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();

            }
            if (!pics.get(position).equals("addImg")) {
                mViewHolder.deleteImg.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().displayImage("file://" + pics.get(position), mViewHolder.mImageView);
                mViewHolder.roundView.setVisibility(View.VISIBLE);

                // The badge shows how many bills the photo's group holds, for example 3, and is
                // hidden when it holds exactly one.
                String nu = bill4PhotoBean.getData().get(position).getData().size() + "";
                if ("1".equals(nu)) {
                    mViewHolder.roundView.setVisibility(View.GONE);
                } else {
                    mViewHolder.roundView.setVisibility(View.VISIBLE);
                    mViewHolder.roundView.setTextStr(bill4PhotoBean.getData().get(position).getData().size() + "");
                }
                mViewHolder.roundView.setBackgroundColorN(Color.parseColor("#A6D4F2"));
                mViewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this row was bound.
                        imgPath.remove(position);
                        // pics may be the same list as imgPath; remove only once then
                        if (adapter.pics != imgPath) {
                            adapter.pics.remove(position);
                        }

                        // Puts the add tile back if no marker is present and fewer than 100
                        // entries remain.
                        if (adapter.pics.size() < 100) {
                            if (!adapter.pics.contains("addImg")) {
                                adapter.pics.add("addImg");
                            }

                        }
                        adapter.notifyDataSetChanged();
                        // Drops the bill group at the same index so paths and groups stay aligned.
                        deletePositionData(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent intent4 = new Intent(Bill4AddBillPhotoActivity.this, SelectPictureActivity.class);
                        intent4.putExtra("show", true);
                        intent4.putExtra("DOC", true);
                        intent4.putExtra("position", position);
                        ArrayList<String> arrayList = new ArrayList<>();
                        // Sends the photo paths without the marker; if the list does not end with
                        // the marker, an empty list is sent.
                        if ("addImg".equals(imgPath.get(imgPath.size() - 1))) {
                            for (int i = 0; i < imgPath.size() - 1; i++) {
                                arrayList.add(imgPath.get(i));
                            }
                        }

                        intent4.putStringArrayListExtra("intent_selected_picture", arrayList);
                        startActivity(intent4);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


            } else {

                mViewHolder.roundView.setVisibility(View.GONE);
                // A recycled row may still have a photo load pending; cancelling it keeps that
                // photo from replacing the add icon.
                ImageLoader.getInstance().cancelDisplayTask(
                        mViewHolder.mImageView);

                mViewHolder.mImageView.setImageResource(R.drawable.add_img);
                mViewHolder.deleteImg.setVisibility(View.GONE);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the current bill groups to the picker; its result comes back under
                        // request code SELECT.
                        Intent intent = new Intent(Bill4AddBillPhotoActivity.this, SelectBillPictureActivity.class);
                        Bundle bun = new Bundle();
                        bun.putSerializable("all_data", bill4PhotoBean);
                        intent.putExtras(bun);
                        startActivityForResult(intent, SELECT);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            return convertView;
        }

        public class ViewHolder {

            public ImageView mImageView;
            public ImageView deleteImg;
            public RoundView roundView;

        }
    }

    /**
     * 功能描述：删除
     *
     * @param position position
     */
    public void deletePositionData(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        bill4PhotoBean.getData().remove(position);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through goBack so the caller gets the result; the event is still
        // passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }


}
