/*
 * Shows one of three fixed option catalogues as a selectable list and returns the picked labels to
 * the caller. The "what" intent extra picks the catalogue: "bottomAssets", "grade_org", or
 * anything else for a two-level list of groups with child items. initDate reads the earlier
 * selection from the "value" extra, and setListInfo parses the catalogue from embedded JSON into
 * mData, re-marks the earlier choices and wires up the adapter. Item clicks and the select-all
 * toggle change mData and isAll, then push the list to the adapter. The right-hand button turns
 * that shared state into one comma-joined string and finishes with result code 1102.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd_common.app.BaseCommonActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.local_data.AssetsOriginatorBean;
import com.tordara.weight.adapter.AssetsOriginatorListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/*
 *  描述：    机构/资产类型/评级机构的多选
 */
public class AssetsOriginatorMultiSelectionActivity extends BaseCommonActivity{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;

    @BindView(R.id.all_ischoose_rl)
    RelativeLayout allIschooseRl;
    @BindView(R.id.all_ischoose)
    ImageView all_ischoose;
    /**
     * Holds the parsed catalogue and its choice flags. The click handlers change it in place, and
     * the confirm button reads it back to build the result text.
     */
    private AssetsOriginatorBean mData;
    private LinearLayoutManager mLlm;
    AssetsOriginatorListAdapter mAdapter;
    /**
     * True when the select-all row is ticked. When set, confirming returns the fixed marker string
     * instead of the individual labels. Clicking any list item clears it.
     */
    boolean isAll=false;
    /**
     * The selection as comma-separated labels. On entry it holds the caller's earlier value, used
     * by setListInfo to restore the ticks. On confirm it is rebuilt and sent back.
     */
    String textChoose;
    @Override
    protected int setLayoutId() {
        return R.layout.assets_activity_assets_originator_multi_selection;
    }


    @Override
    protected void initDate() {
        super.initDate();
        mLlm = new LinearLayoutManager(this);
        recyleView.setLayoutManager(mLlm);
        // Prefixing with "" keeps textChoose a non-null String, so the later equals, contains and
        // split calls in setListInfo never dereference null.
        textChoose=""+getIntent().getStringExtra("value");
        // Must run after textChoose is set, because setListInfo reads it to restore the earlier
        // ticks. It also creates mAdapter, which the select-all handlers below call notifyData on.
        setListInfo();

    }

    @Override
    protected void initView() {
        super.initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With select-all on, the individual flags are ignored and the fixed marker string
                // is the whole result.
                if(isAll){
                    textChoose="不限";
                }else {
                    // Rebuilds from scratch. A group whose title flag is set contributes only its
                    // title, not its children; otherwise each ticked child name is appended.
                    // Example: group A fully ticked plus child y of group B gives "A,y".
                    textChoose="";
                    for (int i = 0; i < mData.getData().size(); i++) {
                        if(mData.getData().get(i).isIstitleChoose()){
                            textChoose=addTextChoose(textChoose,mData.getData().get(i).getTitle());
                        }else {
                            for (int j = 0; j < mData.getData().get(i).getData().size(); j++) {
                                if(mData.getData().get(i).getData().get(j).isIsChoose()){
                                    textChoose=addTextChoose(textChoose,mData.getData().get(i).getData().get(j).getName());
                                }
                            }
                        }
                    }

                }
                // An empty result means nothing was ticked and select-all is off. The activity
                // then stays open with a toast instead of returning.
                if("".equals(textChoose)){
                    ToastUtils.getInstance().showMessage("请选择机构");
                }else {
                    // Reuses the incoming intent as the result, so the caller gets back its own
                    // extras with "value" replaced by the new selection.
                    getIntent().putExtra("value", textChoose);
                    setResult(1102, getIntent());
                    finish();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        allIschooseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unticking select-all only changes the flag and icon. The list keeps whatever
                // item flags it currently has.
                if(isAll){
                    isAll=false;
                    all_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
                }else {
                    // Ticking select-all re-parses the same catalogue JSON that setListInfo uses.
                    // This replaces mData with a fresh copy in which every title and item flag is
                    // false, so all individual ticks are dropped.
                    isAll=true;
                    all_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
                    if ("bottomAssets".equals(getIntent().getStringExtra("what"))) {
                        mData = gson.fromJson("{\"data\":[{\"title\":\"企业贷款\",\"istitleChoose\":false},{\"title\":\"收费收益权\",\"istitleChoose\":false},{\"title\":\"应收账款\",\"istitleChoose\":false},{\"title\":\"两融债权\",\"istitleChoose\":false},{\"title\":\"小额贷款\",\"istitleChoose\":false},{\"title\":\"个人消费贷\",\"istitleChoose\":false},{\"title\":\"委托贷款\",\"istitleChoose\":false},{\"title\":\"信托受益权\",\"istitleChoose\":false},{\"title\":\"票据收益权\",\"istitleChoose\":false},{\"title\":\"信用卡分期\",\"istitleChoose\":false},{\"title\":\"汽车抵押贷款\",\"istitleChoose\":false},{\"title\":\"住房抵押贷款\",\"istitleChoose\":false},{\"title\":\"金融租赁\",\"istitleChoose\":false},{\"title\":\"融资租赁\",\"istitleChoose\":false},{\"title\":\"CMBS\",\"istitleChoose\":false},{\"title\":\"REITS\",\"istitleChoose\":false},{\"title\":\"其他\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    } else if("grade_org".equals(getIntent().getStringExtra("what"))){
                        mData = gson.fromJson("{\"data\":[{\"title\":\"大众国际\",\"istitleChoose\":false},{\"title\":\"东方金诚\",\"istitleChoose\":false},{\"title\":\"联合信用\",\"istitleChoose\":false},{\"title\":\"联合资信\",\"istitleChoose\":false},{\"title\":\"鹏元资信\",\"istitleChoose\":false},{\"title\":\"新世纪评级\",\"istitleChoose\":false},{\"title\":\"远东资信\",\"istitleChoose\":false},{\"title\":\"中诚信评估\",\"istitleChoose\":false},{\"title\":\"中诚信国际\",\"istitleChoose\":false},{\"title\":\"中债资信\",\"istitleChoose\":false},{\"title\":\"标普\",\"istitleChoose\":false},{\"title\":\"穆迪\",\"istitleChoose\":false},{\"title\":\"惠誉\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    } else {
                        mData = gson.fromJson("{\"data\":[{\"data\":[{\"name\":\"股份\",\"isChoose\":false},{\"name\":\"城商\",\"isChoose\":false},{\"name\":\"农商\",\"isChoose\":false},{\"name\":\"农合\",\"isChoose\":false},{\"name\":\"农信\",\"isChoose\":false},{\"name\":\"村镇\",\"isChoose\":false},{\"name\":\"民营\",\"isChoose\":false},{\"name\":\"外资\",\"isChoose\":false}],\"title\":\"银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"财务公司\",\"isChoose\":false},{\"name\":\"证券公司\",\"isChoose\":false},{\"name\":\"金融租赁\",\"isChoose\":false},{\"name\":\"融资租赁\",\"isChoose\":false},{\"name\":\"消费金融\",\"isChoose\":false},{\"name\":\"汽车金融\",\"isChoose\":false},{\"name\":\"金融资产管理公司\",\"isChoose\":false},{\"name\":\"基金公司及其子公司\",\"isChoose\":false},{\"name\":\"其他非银金融机构\",\"isChoose\":false}],\"title\":\"非银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"国企\",\"isChoose\":false},{\"name\":\"民企\",\"isChoose\":false},{\"name\":\"其他\",\"isChoose\":false}],\"title\":\"非金融机构(企业)\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    }
                    // The adapter gets the new list object. The item click listener reads the
                    // mData field rather than a captured list, so later clicks act on this fresh
                    // copy.
                    mAdapter.notifyData(mData.getData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same toggle as the row listener above, so a tap on the icon itself behaves exactly like
        // a tap on the surrounding row.
        all_ischoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAll){
                    isAll=false;
                    all_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
                }else {
                    isAll=true;
                    all_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
                    if ("bottomAssets".equals(getIntent().getStringExtra("what"))) {
                        mData = gson.fromJson("{\"data\":[{\"title\":\"企业贷款\",\"istitleChoose\":false},{\"title\":\"收费收益权\",\"istitleChoose\":false},{\"title\":\"应收账款\",\"istitleChoose\":false},{\"title\":\"两融债权\",\"istitleChoose\":false},{\"title\":\"小额贷款\",\"istitleChoose\":false},{\"title\":\"个人消费贷\",\"istitleChoose\":false},{\"title\":\"委托贷款\",\"istitleChoose\":false},{\"title\":\"信托受益权\",\"istitleChoose\":false},{\"title\":\"票据收益权\",\"istitleChoose\":false},{\"title\":\"信用卡分期\",\"istitleChoose\":false},{\"title\":\"汽车抵押贷款\",\"istitleChoose\":false},{\"title\":\"住房抵押贷款\",\"istitleChoose\":false},{\"title\":\"金融租赁\",\"istitleChoose\":false},{\"title\":\"融资租赁\",\"istitleChoose\":false},{\"title\":\"CMBS\",\"istitleChoose\":false},{\"title\":\"REITS\",\"istitleChoose\":false},{\"title\":\"其他\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    } else if("grade_org".equals(getIntent().getStringExtra("what"))){
                        mData = gson.fromJson("{\"data\":[{\"title\":\"大众国际\",\"istitleChoose\":false},{\"title\":\"东方金诚\",\"istitleChoose\":false},{\"title\":\"联合信用\",\"istitleChoose\":false},{\"title\":\"联合资信\",\"istitleChoose\":false},{\"title\":\"鹏元资信\",\"istitleChoose\":false},{\"title\":\"新世纪评级\",\"istitleChoose\":false},{\"title\":\"远东资信\",\"istitleChoose\":false},{\"title\":\"中诚信评估\",\"istitleChoose\":false},{\"title\":\"中诚信国际\",\"istitleChoose\":false},{\"title\":\"中债资信\",\"istitleChoose\":false},{\"title\":\"标普\",\"istitleChoose\":false},{\"title\":\"穆迪\",\"istitleChoose\":false},{\"title\":\"惠誉\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    } else {
                        mData = gson.fromJson("{\"data\":[{\"data\":[{\"name\":\"股份\",\"isChoose\":false},{\"name\":\"城商\",\"isChoose\":false},{\"name\":\"农商\",\"isChoose\":false},{\"name\":\"农合\",\"isChoose\":false},{\"name\":\"农信\",\"isChoose\":false},{\"name\":\"村镇\",\"isChoose\":false},{\"name\":\"民营\",\"isChoose\":false},{\"name\":\"外资\",\"isChoose\":false}],\"title\":\"银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"财务公司\",\"isChoose\":false},{\"name\":\"证券公司\",\"isChoose\":false},{\"name\":\"金融租赁\",\"isChoose\":false},{\"name\":\"融资租赁\",\"isChoose\":false},{\"name\":\"消费金融\",\"isChoose\":false},{\"name\":\"汽车金融\",\"isChoose\":false},{\"name\":\"金融资产管理公司\",\"isChoose\":false},{\"name\":\"基金公司及其子公司\",\"isChoose\":false},{\"name\":\"其他非银金融机构\",\"isChoose\":false}],\"title\":\"非银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"国企\",\"isChoose\":false},{\"name\":\"民企\",\"isChoose\":false},{\"name\":\"其他\",\"isChoose\":false}],\"title\":\"非金融机构(企业)\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
                    }
                    mAdapter.notifyData(mData.getData());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    /**
     * Appends newStr with a comma separator unless strs is null or empty, in which case newStr
     * alone is returned. Example: ("", "A") gives "A", then ("A", "B") gives "A,B".
     */
    public String addTextChoose(String strs,String newStr){
        if(strs!=null&&!strs.equals("")){
            strs+=","+newStr;
        }else {
            strs=newStr;
        }
        return strs;
    }
    /**
     * Parses the catalogue picked by "what", marks the labels named in textChoose, and builds the
     * adapter with a click listener that keeps group and child flags in step.
     */
    public void setListInfo(){
        if ("bottomAssets".equals(getIntent().getStringExtra("what"))) {
            mData = gson.fromJson("{\"data\":[{\"title\":\"企业贷款\",\"istitleChoose\":false},{\"title\":\"收费收益权\",\"istitleChoose\":false},{\"title\":\"应收账款\",\"istitleChoose\":false},{\"title\":\"两融债权\",\"istitleChoose\":false},{\"title\":\"小额贷款\",\"istitleChoose\":false},{\"title\":\"个人消费贷\",\"istitleChoose\":false},{\"title\":\"委托贷款\",\"istitleChoose\":false},{\"title\":\"信托受益权\",\"istitleChoose\":false},{\"title\":\"票据收益权\",\"istitleChoose\":false},{\"title\":\"信用卡分期\",\"istitleChoose\":false},{\"title\":\"汽车抵押贷款\",\"istitleChoose\":false},{\"title\":\"住房抵押贷款\",\"istitleChoose\":false},{\"title\":\"金融租赁\",\"istitleChoose\":false},{\"title\":\"融资租赁\",\"istitleChoose\":false},{\"title\":\"CMBS\",\"istitleChoose\":false},{\"title\":\"REITS\",\"istitleChoose\":false},{\"title\":\"其他\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);

        } else if("grade_org".equals(getIntent().getStringExtra("what"))){
            mData = gson.fromJson("{\"data\":[{\"title\":\"大众国际\",\"istitleChoose\":false},{\"title\":\"东方金诚\",\"istitleChoose\":false},{\"title\":\"联合信用\",\"istitleChoose\":false},{\"title\":\"联合资信\",\"istitleChoose\":false},{\"title\":\"鹏元资信\",\"istitleChoose\":false},{\"title\":\"新世纪评级\",\"istitleChoose\":false},{\"title\":\"远东资信\",\"istitleChoose\":false},{\"title\":\"中诚信评估\",\"istitleChoose\":false},{\"title\":\"中诚信国际\",\"istitleChoose\":false},{\"title\":\"中债资信\",\"istitleChoose\":false},{\"title\":\"标普\",\"istitleChoose\":false},{\"title\":\"穆迪\",\"istitleChoose\":false},{\"title\":\"惠誉\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
        } else{
            mData = gson.fromJson("{\"data\":[{\"data\":[{\"name\":\"股份\",\"isChoose\":false},{\"name\":\"城商\",\"isChoose\":false},{\"name\":\"农商\",\"isChoose\":false},{\"name\":\"农合\",\"isChoose\":false},{\"name\":\"农信\",\"isChoose\":false},{\"name\":\"村镇\",\"isChoose\":false},{\"name\":\"民营\",\"isChoose\":false},{\"name\":\"外资\",\"isChoose\":false}],\"title\":\"银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"财务公司\",\"isChoose\":false},{\"name\":\"证券公司\",\"isChoose\":false},{\"name\":\"金融租赁\",\"isChoose\":false},{\"name\":\"融资租赁\",\"isChoose\":false},{\"name\":\"消费金融\",\"isChoose\":false},{\"name\":\"汽车金融\",\"isChoose\":false},{\"name\":\"金融资产管理公司\",\"isChoose\":false},{\"name\":\"基金公司及其子公司\",\"isChoose\":false},{\"name\":\"其他非银金融机构\",\"isChoose\":false}],\"title\":\"非银行金融机构\",\"istitleChoose\":false},{\"data\":[{\"name\":\"国企\",\"isChoose\":false},{\"name\":\"民企\",\"isChoose\":false},{\"name\":\"其他\",\"isChoose\":false}],\"title\":\"非金融机构(企业)\",\"istitleChoose\":false}]}", AssetsOriginatorBean.class);
        }

        // The marker string means the caller had select-all on, so only the flag and icon are
        // restored and no item is ticked.
        if("不限".equals(textChoose)){
            isAll=true;
            all_ischoose.setImageResource(R.drawable.common_radio_button_selected_gou);
        }else if(textChoose.contains(",")){
            String[] ss=textChoose.split(",");
            for (int j = 0; j < ss.length; j++) {
                for (int i = 0; i < mData.getData().size(); i++) {
                    // A matching title ticks the group and all of its children. This is the
                    // reverse of the confirm button, which writes only the title for a fully
                    // ticked group.
                    if(ss[j].equals(mData.getData().get(i).getTitle())){
                        mData.getData().get(i).setIstitleChoose(true);
                        for (int k = 0; k < mData.getData().get(i).getData().size(); k++) {
                            mData.getData().get(i).getData().get(k).setIsChoose(true);
                        }
                    }
                    // Child names are checked even when the title already matched, so a name that
                    // appears in several groups is ticked in each of them.
                    for (int k = 0; k < mData.getData().get(i).getData().size(); k++) {
                        if(ss[j].equals(mData.getData().get(i).getData().get(k).getName())){
                            mData.getData().get(i).getData().get(k).setIsChoose(true);
                        }
                    }
                }
            }
        }else{
            // Single label, no comma: the same title-then-children matching as above, applied to
            // the whole textChoose string.
            for (int i = 0; i < mData.getData().size(); i++) {
                if(textChoose.equals(mData.getData().get(i).getTitle())){
                    mData.getData().get(i).setIstitleChoose(true);
                    for (int k = 0; k < mData.getData().get(i).getData().size(); k++) {
                        mData.getData().get(i).getData().get(k).setIsChoose(true);
                    }
                }
                for (int k = 0; k < mData.getData().get(i).getData().size(); k++) {
                    if(textChoose.equals(mData.getData().get(i).getData().get(k).getName())){
                        mData.getData().get(i).getData().get(k).setIsChoose(true);
                    }
                }
            }
        }


        // Only the "bottomAssets" catalogue passes its tag to the adapter. "grade_org" and the
        // grouped list both pass an empty string.
        if ("bottomAssets".equals(getIntent().getStringExtra("what"))) {
            mAdapter = new AssetsOriginatorListAdapter(AssetsOriginatorMultiSelectionActivity.this, "bottomAssets");
        }else {
            mAdapter = new AssetsOriginatorListAdapter(AssetsOriginatorMultiSelectionActivity.this, "");
        }
        AssetsOriginatorListAdapter.OnItemClickListener itemClickListener=new AssetsOriginatorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title, View view, int position) {
                // Any item click clears select-all, so confirming afterwards returns the
                // individual labels and not the marker string.
                isAll=false;
                all_ischoose.setImageResource(R.drawable.common_radio_button_unselect);
                for (int i = 0; i < mData.getData().size(); i++) {

                    // Titles are searched first. A click whose label equals a group title toggles
                    // that group, and the children are then searched only in groups whose title
                    // did not match.
                    if(mData.getData().get(i).getTitle().equals(title)){
                        // Toggles the group, then forces every child to the group's new state.
                        // Ticking a group ticks all its children, and unticking it clears them
                        // all.
                        mData.getData().get(i).setIstitleChoose(!mData.getData().get(i).isIstitleChoose());
                        for (int j = 0; j < mData.getData().get(i).getData().size(); j++) {
                            mData.getData().get(i).getData().get(j).setIsChoose(mData.getData().get(i).isIstitleChoose());
                        }
                        mAdapter.notifyData(mData.getData());
                        break;
                    }else {
                        for (int j = 0; j < mData.getData().get(i).getData().size(); j++) {
                            if(mData.getData().get(i).getData().get(j).getName().equals(title)){
                                // Toggles the matching child, then recomputes the group flag from
                                // all of its children. Example: in a group of three children with
                                // two ticked, ticking the third sets the title flag; unticking any
                                // one of them clears it again.
                                mData.getData().get(i).getData().get(j).setIsChoose(!mData.getData().get(i).getData().get(j).isIsChoose());
                                // 子项全部选中时标题也选中
                                boolean isAllChoose=true;
                                for (int k = 0; k < mData.getData().get(i).getData().size(); k++) {
                                    if(!mData.getData().get(i).getData().get(k).isIsChoose()){
                                        isAllChoose=false;
                                    }
                                }
                                mData.getData().get(i).setIstitleChoose(isAllChoose);
                                mAdapter.notifyData(mData.getData());
                                // Returns after the first matching child, so a name shared by
                                // several groups only toggles it in the earliest group.
                                return;
                            }

                        }
                    }

                }
            }
        };
        mAdapter.setOnItemClickListener(itemClickListener);
        recyleView.setAdapter(mAdapter);
        // Pushes the restored list to the adapter. This is needed because the ticks set above were
        // applied to mData before the adapter existed.
        if(mData!=null&&mData.getData()!=null)
        mAdapter.notifyData(mData.getData());


    }

}
