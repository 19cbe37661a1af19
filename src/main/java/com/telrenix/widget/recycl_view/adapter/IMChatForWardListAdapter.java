/*
 * Shows recent chats as forward targets and, when multi-select is on, lets the user tick up to
 * nine of them. setIMData stores the list, and parseData rebuilds each position's checkbox flag by
 * matching relate ids against the chosen map before handing off to the base parser. Each bound
 * row's checkbox listener updates both the position flags and the chosen map, tells the
 * OnItemCheckedListener whether anything is still chosen, and posts an IMChatForWardEvent. The
 * status field switches between single-tap forwarding and checkbox selection, and
 * getSelectedRecentInfo returns what is chosen.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.IMChatForWardItemBinding;
import com.telrenix.event.IMChatForWardEvent;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.fragmen.IMMainChatFragmentVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * recyclerview的adapter
 */
public class IMChatForWardListAdapter extends BaseNoPaginationListAdapter {
    /**
     * Called after every checkbox change: onChecked while at least one chat is chosen, onUnChecked
     * once none is; skipped when null.
     */
    OnItemCheckedListener mListener;
    /**
     * 0 hides the checkboxes and makes a row tap post a forward event for that row; any other
     * value shows them and makes taps do nothing but tracking.
     */
    public int status=0;  //默认隐藏
    /**
     * Holds the list last given to setIMData; parseData reads it by the same index as the incoming
     * data, so it must be assigned first.
     */
    List<RecentInfo> dataRec=new ArrayList<>();
    /**
     * Chosen chats keyed by relate id, so a chat is held once however often it is ticked; it
     * outlives setIMData calls, which is how choices survive a list refresh.
     */
    HashMap<String,RecentInfo> chooseRec=new HashMap<>() ;
    /**
     * Checkbox state per adapter position, filled by parseData and read each time a row binds.
     */
    private HashMap<Integer,Boolean> mCheckStatus=new HashMap<>();
    
    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }
    
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View chatItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_forward_list_item, parent, false);
        return new ChatListItemViewHolder(parent.getContext(), chatItemView);
    }
    
    
    
    /**
     * Builds a new list from the map's values, so order follows HashMap iteration rather than list
     * order; with nothing chosen it returns an empty list, never null.
     */
    public List<RecentInfo> getSelectedRecentInfo(){
        List<RecentInfo> tem=new ArrayList<>();
        if(chooseRec.size()>0){
            for(Map.Entry<String,RecentInfo> entry:chooseRec.entrySet()){
                tem.add(entry.getValue());
            }
        }
        return tem;
        
    }
    
    /**
     * The order matters: dataRec is assigned before parseData runs, because parseData looks up
     * relate ids through dataRec by index.
     */
    public  void setIMData( List<RecentInfo> list){
        dataRec.clear();
        dataRec=list;
        onDataSet();
        mIsErrorState = false;
        mEnableInitState = false;
        List<BaseListAdapterItemEntity> parsedList = parseData(list,true);
        mData = parsedList;
        notifyDataSetChangedSafely();
    }
    
    /**
     * Full refresh so every visible row re-reads status for checkbox visibility and tap behaviour.
     */
    public  void setStatus(int sta){
        this.status=sta;
        notifyDataSetChanged();
    }

    @Override
    protected List<BaseListAdapterItemEntity> parseData(List data, boolean isClear) {
        // Example: with relate id "A" chosen and a new list [B, A], this leaves position 0 false
        // and position 1 true.
        if(!IMUtils.isEmpty(data)){
            for(int i=0;i<data.size();i++){
                boolean flag=false;
                if(chooseRec.size()>0){
                    for(Map.Entry<String,RecentInfo> entry:chooseRec.entrySet()){
                        if(entry.getValue().getRelateId().equals(dataRec.get(i).getRelateId())){
                            flag=true;
                        }
                    }
                }
                mCheckStatus.put(i,flag);
            }
            
        }
        return super.parseData(data, isClear);
    
    }

    private IMMainChatFragmentVm mViewModel;

    public void setViewModel(IMMainChatFragmentVm viewModel) {
        this.mViewModel = viewModel;
    }


    public void setListener(OnItemCheckedListener listener){
        mListener = listener;
    }
    
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;
        
        
        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            // Keeps the root view so updateData can stretch it to fill the parent.
            container = itemView.getRootView();
            
        }
        
        @Override
        public void updateData(String entity, BaseListAdapterItemProperty property, int position) {
            if (container != null) {
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(layoutParams);
            }
        }
    }
    class  ChatListItemViewHolder extends BaseListViewHolder<RecentInfo>{
        private final IMChatForWardItemBinding mBinding;
        private Context mContext;
        private CommonAlertDialog mDialog;
        private QBadgeView mQBadgeView;
        public ChatListItemViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            mDialog = new CommonAlertDialog(mContext).builder();
            mQBadgeView = new QBadgeView(mContext);
        }
        
        @Override
        public void updateData( RecentInfo info, BaseListAdapterItemProperty property, int position) {
            mBinding.setChatListItems(info);
            // 1：好友，2：群组
            if (info.getRelateType() == 1) {
                mBinding.tvName.setText(IMUtils.isOrnot(info.getRelateAliasName(), info.getRelateName()));
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
                ImageLoader.getInstance().displayImage(info.getRelateIconUrl(), mBinding.ivAvatar, options);
            } else if (info.getRelateType() == 2) {
                mBinding.tvName.setText(IMUtils.isOrnot(info.getRelateAliasName(), info.getRelateName()));
                DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_group_icon);
                ImageLoader.getInstance().displayImage(info.getRelateIconUrl(), mBinding.ivAvatar, options);
            }
            if(status==0){
                mBinding.checkBox.setVisibility(View.GONE);
            }else{
                mBinding.checkBox.setVisibility(View.VISIBLE);
            }
            // The old listener is removed before setChecked so restoring a recycled row's state
            // does not fire the previous row's callback and alter the chosen map.
            mBinding. checkBox.setOnCheckedChangeListener(null);
            mBinding. checkBox.setChecked(mCheckStatus.get(position));

            mBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCheckStatus.put(position,isChecked);
                if(mCheckStatus.get(position)){
                    // Nine is the cap: with nine chosen, ticking a tenth shows a toast, flips the
                    // flag back and rebinds all rows so the box unchecks, leaving the map
                    // unchanged.
                    if(chooseRec.size()<9){
                        chooseRec.put(info.getRelateId(),info);
                    }else{
                        ToastUtils.getInstance().showMessage("最多只能选择9个聊天");
                        mCheckStatus.put(position,false);
                        notifyDataSetChanged();
                    }
                 
                }else{
                    chooseRec.remove(info.getRelateId());
                    
                }
                if(mListener!=null){
                    if(chooseRec.size()>0){
                        mListener.onChecked();
                    }else{
                        mListener.onUnChecked();
                    }
                }
                // Posted after every change, including a rejected tenth tick.
                EventBus.getDefault().post(new IMChatForWardEvent(1, 1,null));
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            });
    
            itemView.setOnClickListener(v -> {
                // Only in single-tap mode does a tap post an event carrying this row's chat.
                if(status==0){
                    EventBus.getDefault().post(new IMChatForWardEvent(0,0,info));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });



            // The last row hides its divider; INVISIBLE keeps the space, so row heights stay
            // equal.
            if (position == (getAdapterData().size()-1)) {
                mBinding.divide.setVisibility(View.INVISIBLE);
            } else {
                mBinding.divide.setVisibility(View.VISIBLE);
            }
        }
    }
}
