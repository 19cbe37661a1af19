/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, and
 * answers the reverse lookups the data binding runtime asks of a mapper. A layout resource id is
 * first turned into a small local id through a sparse table filled when the class is initialized.
 * The view-based getDataBinder then switches on that id, checks the root view's tag string and
 * constructs the matching binding. Two nested holder classes keep the tag-to-layout map and the
 * binding-variable name table, and each is built only when first read. Unknown layouts yield null
 * or 0, and collectDependencies hands back three further mappers for layouts this one does not
 * cover.
 */
package com.telrenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.databinding.ActivityImReportBindingImpl;
import com.telrenix.databinding.ActivityImReportPrepareBindingImpl;
import com.telrenix.databinding.BuReceAudioBindingImpl;
import com.telrenix.databinding.BuSendAudioBindingImpl;
import com.telrenix.databinding.DialogAccuseSuccessBindingImpl;
import com.telrenix.databinding.IMChatForWardItemBindingImpl;
import com.telrenix.databinding.IMChatListItemBindingImpl;
import com.telrenix.databinding.IMChatWithFriendActivityBindingImpl;
import com.telrenix.databinding.IMFriendListFragmentBindingImpl;
import com.telrenix.databinding.IMGroupChatFragmentBindingImpl;
import com.telrenix.databinding.IMUserDetialInfoActivityBindingImpl;
import com.telrenix.databinding.ImActivityAcceptAddDetailUserinfoBindingImpl;
import com.telrenix.databinding.ImActivityAddFriendBindingImpl;
import com.telrenix.databinding.ImActivityAddFriendsHistoryBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastAddNewMemberBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastDelMemberBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastDetailInfoBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastDetailInfoEditBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastMoreMemberBindingImpl;
import com.telrenix.databinding.ImActivityBroadcastSendMsgBindingImpl;
import com.telrenix.databinding.ImActivityCalendarChooseBindingImpl;
import com.telrenix.databinding.ImActivityChatAtSelectBindingImpl;
import com.telrenix.databinding.ImActivityChatForWardBindingImpl;
import com.telrenix.databinding.ImActivityChatRecordQueryBindingImpl;
import com.telrenix.databinding.ImActivityCommonSubmitSearchBindingImpl;
import com.telrenix.databinding.ImActivityFriendDetailInfoBindingImpl;
import com.telrenix.databinding.ImActivityFriendDetailInfoEditBindingImpl;
import com.telrenix.databinding.ImActivityGroupAddNewMemberBindingImpl;
import com.telrenix.databinding.ImActivityGroupAssignNewGroupHolderBindingImpl;
import com.telrenix.databinding.ImActivityGroupChatBindingImpl;
import com.telrenix.databinding.ImActivityGroupChatInfoBindingImpl;
import com.telrenix.databinding.ImActivityGroupCreateNewGroupBindingImpl;
import com.telrenix.databinding.ImActivityGroupDelMemberBindingImpl;
import com.telrenix.databinding.ImActivityGroupDetailInfoEditBindingImpl;
import com.telrenix.databinding.ImActivityGroupInviteVerifyBindingImpl;
import com.telrenix.databinding.ImActivityGroupMoreMemberBindingImpl;
import com.telrenix.databinding.ImActivityMediaChooseBindingImpl;
import com.telrenix.databinding.ImActivityMineDetailInfoBindingImpl;
import com.telrenix.databinding.ImActivityPhotoviewBindingImpl;
import com.telrenix.databinding.ImActivitySearchFriendsBindingImpl;
import com.telrenix.databinding.ImActivitySendAddFriendBindingImpl;
import com.telrenix.databinding.ImActivitySingleChatFileQueryBindingImpl;
import com.telrenix.databinding.ImActivitySingleChatMediaQueryBindingImpl;
import com.telrenix.databinding.ImActivityVideoPlayBindingImpl;
import com.telrenix.databinding.ImAdapterAddFirendRecommendBindingImpl;
import com.telrenix.databinding.ImAdapterCalenderGvBindingImpl;
import com.telrenix.databinding.ImAdapterFileChooseBindingImpl;
import com.telrenix.databinding.ImAdapterFriendsHistoryFriendBindingImpl;
import com.telrenix.databinding.ImAdapterFriendsHistoryGroupBindingImpl;
import com.telrenix.databinding.ImAdapterGroupMemberItemBindingImpl;
import com.telrenix.databinding.ImAdapterMediaChooseBindingImpl;
import com.telrenix.databinding.ImAdapterMultChatByGroupOperatMsgBindingImpl;
import com.telrenix.databinding.ImAdapterMultCheckMemberBindingImpl;
import com.telrenix.databinding.ImAdapterSingleCheckMemberBindingImpl;
import com.telrenix.databinding.ImChatGroupItemReceiverFileBindingImpl;
import com.telrenix.databinding.ImChatGroupItemReceiverImgBindingImpl;
import com.telrenix.databinding.ImChatGroupItemReceiverTextBindingImpl;
import com.telrenix.databinding.ImChatGroupItemReceiverVideoBindingImpl;
import com.telrenix.databinding.ImChatItemGroupUserNameBindingImpl;
import com.telrenix.databinding.ImChatItemPbSendingBindingImpl;
import com.telrenix.databinding.ImChatItemReceAudioBindingImpl;
import com.telrenix.databinding.ImChatItemRevokeMsgBindingImpl;
import com.telrenix.databinding.ImChatItemSendAudioBindingImpl;
import com.telrenix.databinding.ImChatItemSendFileBindingImpl;
import com.telrenix.databinding.ImChatItemSendImgBindingImpl;
import com.telrenix.databinding.ImChatItemSendTextBindingImpl;
import com.telrenix.databinding.ImChatItemSendVideoBindingImpl;
import com.telrenix.databinding.ImChatItemTryRepeatSendBindingImpl;
import com.telrenix.databinding.ImChatRecordSearchListItemBindingImpl;
import com.telrenix.databinding.ImChatSingleItemReceiverFileBindingImpl;
import com.telrenix.databinding.ImChatSingleItemReceiverImgBindingImpl;
import com.telrenix.databinding.ImChatSingleItemReceiverTextBindingImpl;
import com.telrenix.databinding.ImChatSingleItemReceiverVideoBindingImpl;
import com.telrenix.databinding.ImEmotionPageContainerBindingImpl;
import com.telrenix.databinding.ImFragmentGroupSendBindingImpl;
import com.telrenix.databinding.ImFragmentMainChatBindingImpl;
import com.telrenix.databinding.ImFragmentMainFriendBindingImpl;
import com.telrenix.databinding.ImFragmentMainNoticeBindingImpl;
import com.telrenix.databinding.ImFriendGroupBcItemBindingImpl;
import com.telrenix.databinding.ImFriendGroupItemBindingImpl;
import com.telrenix.databinding.ImFriendListItemBindingImpl;
import com.telrenix.databinding.ImFriendSearchListItemBindingImpl;
import com.telrenix.databinding.ImItemChatAtSelectBindingImpl;
import com.telrenix.databinding.ImItemChatForwardDialogImageBindingImpl;
import com.telrenix.databinding.ImLayoutMineFileBindingImpl;
import com.telrenix.databinding.ImLayoutMineImageBindingImpl;
import com.telrenix.databinding.ImLayoutMineVideoBindingImpl;
import com.telrenix.databinding.ImLayoutOtherFileBindingImpl;
import com.telrenix.databinding.ImLayoutOtherImageBindingImpl;
import com.telrenix.databinding.ImLayoutOtherVideoBindingImpl;
import com.telrenix.databinding.ImNoticeItemContentBindingImpl;
import com.telrenix.databinding.ImRecentInfoSearchItemBindingImpl;
import com.telrenix.databinding.ImReplyLayoutBindingImpl;
import com.telrenix.databinding.LayoutItemPrepareReportBindingImpl;
import com.telrenix.databinding.LayoutItemReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, where each override answers one kind of
 * question: the binding for one view, the binding for several views, the layout id for a tag, the
 * name for a binding-variable id, and which other mappers to consult. The class keeps no instance
 * state; all tables are static and only read after initialization, so every instance answers the
 * same way. Supporting a new bound layout means changing three places together: a local id
 * constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "layout not handled here"; a constant set to 0 would make its
   * layout unreachable. The values only need to be distinct and positive. Here they run from 1 to
   * 95 in the alphabetical order of the layout names, one value per case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYIMREPORT = 1;

  /**
   * Like every constant here, this one is used twice, once as the value put into
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label; both uses must name the same constant, or
   * the switch would reach the case of a different layout and reject the tag.
   */
  private static final int LAYOUT_ACTIVITYIMREPORTPREPARE = 2;

  /**
   * Constant names are the layout names upper-cased with every underscore removed and LAYOUT_ in
   * front, so bu_rece_audio becomes LAYOUT_BURECEAUDIO; two layout names that differ only by
   * underscores would produce the same constant name, so such a newcomer needs a name chosen by
   * hand.
   */
  private static final int LAYOUT_BURECEAUDIO = 3;

  private static final int LAYOUT_BUSENDAUDIO = 4;

  private static final int LAYOUT_DIALOGACCUSESUCCESS = 5;

  /**
   * Constants 6 through 40 cover the layouts whose names start with im_activity_. The layout
   * behind this one has a double underscore in detail__userinfo; it is part of the resource name
   * and appears verbatim in the tag string, so it must be kept when the name is retyped anywhere
   * in this class.
   */
  private static final int LAYOUT_IMACTIVITYACCEPTADDDETAILUSERINFO = 6;

  private static final int LAYOUT_IMACTIVITYADDFRIEND = 7;

  private static final int LAYOUT_IMACTIVITYADDFRIENDSHISTORY = 8;

  private static final int LAYOUT_IMACTIVITYBROADCASTADDNEWMEMBER = 9;

  private static final int LAYOUT_IMACTIVITYBROADCASTDELMEMBER = 10;

  private static final int LAYOUT_IMACTIVITYBROADCASTDETAILINFO = 11;

  private static final int LAYOUT_IMACTIVITYBROADCASTDETAILINFOEDIT = 12;

  private static final int LAYOUT_IMACTIVITYBROADCASTMOREMEMBER = 13;

  private static final int LAYOUT_IMACTIVITYBROADCASTSENDMSG = 14;

  private static final int LAYOUT_IMACTIVITYCALENDARCHOOSE = 15;

  private static final int LAYOUT_IMACTIVITYCHATATSELECT = 16;

  /**
   * The binding built for this layout is ImActivityChatForWardBindingImpl, whose capital W differs
   * from the layout name chat_forward, so a text search for the layout name will not find the
   * class.
   */
  private static final int LAYOUT_IMACTIVITYCHATFORWARD = 17;

  private static final int LAYOUT_IMACTIVITYCHATRECORDQUERY = 18;

  /**
   * Number 19 sits between chat_record_query and common_submit_search because the order follows
   * the layout name im_activity_chat_with_friend; its binding class is
   * IMChatWithFriendActivityBindingImpl, whose words run in a different order. The same holds for
   * 39, bound by IMUserDetialInfoActivityBindingImpl.
   */
  private static final int LAYOUT_IMACTIVITYCHATWITHFRIEND = 19;

  private static final int LAYOUT_IMACTIVITYCOMMONSUBMITSEARCH = 20;

  private static final int LAYOUT_IMACTIVITYFRIENDDETAILINFO = 21;

  private static final int LAYOUT_IMACTIVITYFRIENDDETAILINFOEDIT = 22;

  private static final int LAYOUT_IMACTIVITYGROUPADDNEWMEMBER = 23;

  private static final int LAYOUT_IMACTIVITYGROUPASSIGNNEWGROUPHOLDER = 24;

  private static final int LAYOUT_IMACTIVITYGROUPCHAT = 25;

  private static final int LAYOUT_IMACTIVITYGROUPCHATINFO = 26;

  private static final int LAYOUT_IMACTIVITYGROUPCREATENEWGROUP = 27;

  private static final int LAYOUT_IMACTIVITYGROUPDELMEMBER = 28;

  private static final int LAYOUT_IMACTIVITYGROUPDETAILINFOEDIT = 29;

  private static final int LAYOUT_IMACTIVITYGROUPINVITEVERIFY = 30;

  private static final int LAYOUT_IMACTIVITYGROUPMOREMEMBER = 31;

  private static final int LAYOUT_IMACTIVITYMEDIACHOOSE = 32;

  private static final int LAYOUT_IMACTIVITYMINEDETAILINFO = 33;

  private static final int LAYOUT_IMACTIVITYPHOTOVIEW = 34;

  private static final int LAYOUT_IMACTIVITYSEARCHFRIENDS = 35;

  private static final int LAYOUT_IMACTIVITYSENDADDFRIEND = 36;

  private static final int LAYOUT_IMACTIVITYSINGLECHATFILEQUERY = 37;

  private static final int LAYOUT_IMACTIVITYSINGLECHATMEDIAQUERY = 38;

  private static final int LAYOUT_IMACTIVITYUSERDETIALINFO = 39;

  private static final int LAYOUT_IMACTIVITYVIDEOPLAY = 40;

  /**
   * Constants 41 through 50 cover the im_adapter_ layouts. Their class names carry the same
   * spelling as the layout names, so add_firend_recommend is bound by
   * ImAdapterAddFirendRecommendBindingImpl and calender_gv by ImAdapterCalenderGvBindingImpl.
   */
  private static final int LAYOUT_IMADAPTERADDFIRENDRECOMMEND = 41;

  private static final int LAYOUT_IMADAPTERCALENDERGV = 42;

  private static final int LAYOUT_IMADAPTERFILECHOOSE = 43;

  private static final int LAYOUT_IMADAPTERFRIENDSHISTORYFRIEND = 44;

  private static final int LAYOUT_IMADAPTERFRIENDSHISTORYGROUP = 45;

  private static final int LAYOUT_IMADAPTERGROUPMEMBERITEM = 46;

  private static final int LAYOUT_IMADAPTERMEDIACHOOSE = 47;

  private static final int LAYOUT_IMADAPTERMULTCHATBYGROUPOPERATMSG = 48;

  private static final int LAYOUT_IMADAPTERMULTCHECKMEMBER = 49;

  private static final int LAYOUT_IMADAPTERSINGLECHECKMEMBER = 50;

  /**
   * 51 is the first of the im_chat_ layouts; its binding is IMChatForWardItemBindingImpl rather
   * than a name built from im_chat_forward_list_item, and 66, im_chat_list_item, likewise maps to
   * IMChatListItemBindingImpl with the upper-case IM prefix.
   */
  private static final int LAYOUT_IMCHATFORWARDLISTITEM = 51;

  private static final int LAYOUT_IMCHATGROUPITEMRECEIVERFILE = 52;

  private static final int LAYOUT_IMCHATGROUPITEMRECEIVERIMG = 53;

  private static final int LAYOUT_IMCHATGROUPITEMRECEIVERTEXT = 54;

  private static final int LAYOUT_IMCHATGROUPITEMRECEIVERVIDEO = 55;

  private static final int LAYOUT_IMCHATITEMGROUPUSERNAME = 56;

  private static final int LAYOUT_IMCHATITEMPBSENDING = 57;

  private static final int LAYOUT_IMCHATITEMRECEAUDIO = 58;

  private static final int LAYOUT_IMCHATITEMREVOKEMSG = 59;

  private static final int LAYOUT_IMCHATITEMSENDAUDIO = 60;

  private static final int LAYOUT_IMCHATITEMSENDFILE = 61;

  private static final int LAYOUT_IMCHATITEMSENDIMG = 62;

  private static final int LAYOUT_IMCHATITEMSENDTEXT = 63;

  private static final int LAYOUT_IMCHATITEMSENDVIDEO = 64;

  private static final int LAYOUT_IMCHATITEMTRYREPEATSEND = 65;

  private static final int LAYOUT_IMCHATLISTITEM = 66;

  private static final int LAYOUT_IMCHATRECORDSEARCHLISTITEM = 67;

  private static final int LAYOUT_IMCHATSINGLEITEMRECEIVERFILE = 68;

  private static final int LAYOUT_IMCHATSINGLEITEMRECEIVERIMG = 69;

  private static final int LAYOUT_IMCHATSINGLEITEMRECEIVERTEXT = 70;

  private static final int LAYOUT_IMCHATSINGLEITEMRECEIVERVIDEO = 71;

  private static final int LAYOUT_IMEMOTIONPAGECONTAINER = 72;

  /**
   * 73 and 74 bind through IMFriendListFragmentBindingImpl and IMGroupChatFragmentBindingImpl,
   * which put Fragment at the end, while 75 to 78 keep the ImFragment prefix; renaming either a
   * layout or a class means editing the case body by hand.
   */
  private static final int LAYOUT_IMFRAGMENTFRIENDLIST = 73;

  private static final int LAYOUT_IMFRAGMENTGROUPCHAT = 74;

  private static final int LAYOUT_IMFRAGMENTGROUPSEND = 75;

  private static final int LAYOUT_IMFRAGMENTMAINCHAT = 76;

  private static final int LAYOUT_IMFRAGMENTMAINFRIEND = 77;

  private static final int LAYOUT_IMFRAGMENTMAINNOTICE = 78;

  private static final int LAYOUT_IMFRIENDGROUPBCITEM = 79;

  private static final int LAYOUT_IMFRIENDGROUPITEM = 80;

  private static final int LAYOUT_IMFRIENDLISTITEM = 81;

  private static final int LAYOUT_IMFRIENDSEARCHLISTITEM = 82;

  private static final int LAYOUT_IMITEMCHATATSELECT = 83;

  private static final int LAYOUT_IMITEMCHATFORWARDDIALOGIMAGE = 84;

  /**
   * 85 to 90 pair mine_ and other_ variants of the file, image and video layouts; each variant has
   * its own id, tag and binding class, so a change to one variant does not carry over to its
   * counterpart here.
   */
  private static final int LAYOUT_IMLAYOUTMINEFILE = 85;

  private static final int LAYOUT_IMLAYOUTMINEIMAGE = 86;

  private static final int LAYOUT_IMLAYOUTMINEVIDEO = 87;

  private static final int LAYOUT_IMLAYOUTOTHERFILE = 88;

  private static final int LAYOUT_IMLAYOUTOTHERIMAGE = 89;

  private static final int LAYOUT_IMLAYOUTOTHERVIDEO = 90;

  private static final int LAYOUT_IMNOTICEITEMCONTENT = 91;

  private static final int LAYOUT_IMRECENTINFOSEARCHITEM = 92;

  private static final int LAYOUT_IMREPLYLAYOUT = 93;

  private static final int LAYOUT_LAYOUTITEMPREPAREREPORT = 94;

  /**
   * 95 is the highest id and also the number of bound layouts. The capacity hints of 95 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match it, but they are only starting
   * sizes, so adding a 96th layout works without changing them.
   */
  private static final int LAYOUT_LAYOUTITEMREPORT = 95;

  /**
   * Keys are R.layout resource ids and values are the local ids above. A sparse table is used
   * because resource ids are large, scattered ints that cannot index an array directly; lookups
   * are binary searches over the sorted keys. It is filled once in the static block below, when
   * DataBinderMapperImpl is first initialized, and only read afterwards, by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs one layout resource with its local id. A layout left out of this block makes
    // getDataBinder return null for it even if a case exists in the switch, and putting the same
    // resource key twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_report, LAYOUT_ACTIVITYIMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_report_prepare, LAYOUT_ACTIVITYIMREPORTPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bu_rece_audio, LAYOUT_BURECEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bu_send_audio, LAYOUT_BUSENDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accuse_success, LAYOUT_DIALOGACCUSESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_accept_add_detail__userinfo, LAYOUT_IMACTIVITYACCEPTADDDETAILUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_add_friend, LAYOUT_IMACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_add_friends_history, LAYOUT_IMACTIVITYADDFRIENDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_add_new_member, LAYOUT_IMACTIVITYBROADCASTADDNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_del_member, LAYOUT_IMACTIVITYBROADCASTDELMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_detail_info, LAYOUT_IMACTIVITYBROADCASTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_detail_info_edit, LAYOUT_IMACTIVITYBROADCASTDETAILINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_more_member, LAYOUT_IMACTIVITYBROADCASTMOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_broadcast_send_msg, LAYOUT_IMACTIVITYBROADCASTSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_calendar_choose, LAYOUT_IMACTIVITYCALENDARCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_chat_at_select, LAYOUT_IMACTIVITYCHATATSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_chat_forward, LAYOUT_IMACTIVITYCHATFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_chat_record_query, LAYOUT_IMACTIVITYCHATRECORDQUERY);
    // Keyed by the resource id, so the binding class name plays no part in this table; the unusual
    // class pairing of this layout is handled only in its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_chat_with_friend, LAYOUT_IMACTIVITYCHATWITHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_common_submit_search, LAYOUT_IMACTIVITYCOMMONSUBMITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_friend_detail_info, LAYOUT_IMACTIVITYFRIENDDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_friend_detail_info_edit, LAYOUT_IMACTIVITYFRIENDDETAILINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_add_new_member, LAYOUT_IMACTIVITYGROUPADDNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_assign_new_group_holder, LAYOUT_IMACTIVITYGROUPASSIGNNEWGROUPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_chat, LAYOUT_IMACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_chat_info, LAYOUT_IMACTIVITYGROUPCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_create_new_group, LAYOUT_IMACTIVITYGROUPCREATENEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_del_member, LAYOUT_IMACTIVITYGROUPDELMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_detail_info_edit, LAYOUT_IMACTIVITYGROUPDETAILINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_invite_verify, LAYOUT_IMACTIVITYGROUPINVITEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_group_more_member, LAYOUT_IMACTIVITYGROUPMOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_media_choose, LAYOUT_IMACTIVITYMEDIACHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_mine_detail_info, LAYOUT_IMACTIVITYMINEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_photoview, LAYOUT_IMACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_search_friends, LAYOUT_IMACTIVITYSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_send_add_friend, LAYOUT_IMACTIVITYSENDADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_single_chat_file_query, LAYOUT_IMACTIVITYSINGLECHATFILEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_single_chat_media_query, LAYOUT_IMACTIVITYSINGLECHATMEDIAQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_user_detial_info, LAYOUT_IMACTIVITYUSERDETIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_video_play, LAYOUT_IMACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_add_firend_recommend, LAYOUT_IMADAPTERADDFIRENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_calender_gv, LAYOUT_IMADAPTERCALENDERGV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_file_choose, LAYOUT_IMADAPTERFILECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_friends_history_friend, LAYOUT_IMADAPTERFRIENDSHISTORYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_friends_history_group, LAYOUT_IMADAPTERFRIENDSHISTORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_group_member_item, LAYOUT_IMADAPTERGROUPMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_media_choose, LAYOUT_IMADAPTERMEDIACHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_mult_chat_by_group_operat_msg, LAYOUT_IMADAPTERMULTCHATBYGROUPOPERATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_mult_check_member, LAYOUT_IMADAPTERMULTCHECKMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_adapter_single_check_member, LAYOUT_IMADAPTERSINGLECHECKMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_forward_list_item, LAYOUT_IMCHATFORWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_group_item_receiver_file, LAYOUT_IMCHATGROUPITEMRECEIVERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_group_item_receiver_img, LAYOUT_IMCHATGROUPITEMRECEIVERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_group_item_receiver_text, LAYOUT_IMCHATGROUPITEMRECEIVERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_group_item_receiver_video, LAYOUT_IMCHATGROUPITEMRECEIVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_group_user_name, LAYOUT_IMCHATITEMGROUPUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_pb_sending, LAYOUT_IMCHATITEMPBSENDING);
    // rece_audio gets 58 and send_audio 60, with revoke_msg's 59 between them, because ids follow
    // name order rather than any pairing of sent and received items.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_rece_audio, LAYOUT_IMCHATITEMRECEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_revoke_msg, LAYOUT_IMCHATITEMREVOKEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_send_audio, LAYOUT_IMCHATITEMSENDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_send_file, LAYOUT_IMCHATITEMSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_send_img, LAYOUT_IMCHATITEMSENDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_send_text, LAYOUT_IMCHATITEMSENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_send_video, LAYOUT_IMCHATITEMSENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_item_try_repeat_send, LAYOUT_IMCHATITEMTRYREPEATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_list_item, LAYOUT_IMCHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_record_search_list_item, LAYOUT_IMCHATRECORDSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_single_item_receiver_file, LAYOUT_IMCHATSINGLEITEMRECEIVERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_single_item_receiver_img, LAYOUT_IMCHATSINGLEITEMRECEIVERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_single_item_receiver_text, LAYOUT_IMCHATSINGLEITEMRECEIVERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_chat_single_item_receiver_video, LAYOUT_IMCHATSINGLEITEMRECEIVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_emotion_page_container, LAYOUT_IMEMOTIONPAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_friend_list, LAYOUT_IMFRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_group_chat, LAYOUT_IMFRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_group_send, LAYOUT_IMFRAGMENTGROUPSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_main_chat, LAYOUT_IMFRAGMENTMAINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_main_friend, LAYOUT_IMFRAGMENTMAINFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_main_notice, LAYOUT_IMFRAGMENTMAINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_friend_group_bc_item, LAYOUT_IMFRIENDGROUPBCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_friend_group_item, LAYOUT_IMFRIENDGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_friend_list_item, LAYOUT_IMFRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_friend_search_list_item, LAYOUT_IMFRIENDSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_chat_at_select, LAYOUT_IMITEMCHATATSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_chat_forward_dialog_image, LAYOUT_IMITEMCHATFORWARDDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_mine_file, LAYOUT_IMLAYOUTMINEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_mine_image, LAYOUT_IMLAYOUTMINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_mine_video, LAYOUT_IMLAYOUTMINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_other_file, LAYOUT_IMLAYOUTOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_other_image, LAYOUT_IMLAYOUTOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_layout_other_video, LAYOUT_IMLAYOUTOTHERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_notice_item_content, LAYOUT_IMNOTICEITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_recent_info_search_item, LAYOUT_IMRECENTINFOSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_reply_layout, LAYOUT_IMREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_prepare_report, LAYOUT_LAYOUTITEMPREPAREREPORT);
    // The block ends with 95 entries; that count must equal the number of case labels in
    // getDataBinder for every case to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_report, LAYOUT_LAYOUTITEMREPORT);
  }

  /**
   * Returns the binding for a single inflated root view. The layout id is translated to a local
   * id; if the layout is not one of this module's, the method returns null without looking at the
   * view. For a known layout the view's tag must be present and must equal the string recorded for
   * that layout's root, otherwise an exception is thrown. On a match a new binding object is
   * constructed from the component and the view, and each call builds a fresh one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId is absent from the table, so get yields its default 0, which fails the
    // check below; for example R.layout.im_reply_layout yields 93, while a layout id from another
    // module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing greater than zero rather than not equal to zero also treats any negative value as
    // unknown; since every stored value lies in 1..95, the two tests agree for this table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a tagless view of an
      // unknown layout returns null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag cannot be compared with any expected string, so it is reported here as a
      // RuntimeException instead of reaching the IllegalArgumentException thrown by each case.
      if(tag == null) {
        // The message does not name the layout; all it tells a caller is that layoutId was one of
        // the 95 handled here.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default: every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 95,
      // has a case below, and each case either returns or throws, so the return after the switch
      // is reached only when the layout was not found.
      switch(localizedLayoutId) {
        // Every case follows this shape: compare the tag with the fixed string layout/<layout
        // name>_0, return the matching binding on equality, throw otherwise. The literal sits on
        // the left of equals, so a tag of some other type, such as an Integer, compares false and
        // leads to the exception rather than a ClassCastException.
        case  LAYOUT_ACTIVITYIMREPORT: {
          // Only the _0 suffix is accepted; a view whose tag carries the same layout name with
          // another suffix, such as layout/activity_im_report_1, fails this comparison and is
          // rejected.
          if ("layout/activity_im_report_0".equals(tag)) {
            return new ActivityImReportBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the actual value can be set beside the expected string when a mismatch is
          // diagnosed.
          throw new IllegalArgumentException("The tag for activity_im_report is invalid. Received: " + tag);
        }
        // This tag differs from the previous case's only by the _prepare segment; equals compares
        // whole strings, so a view tagged layout/activity_im_report_0 passed with the prepare
        // layout's id lands here and throws.
        case  LAYOUT_ACTIVITYIMREPORTPREPARE: {
          if ("layout/activity_im_report_prepare_0".equals(tag)) {
            return new ActivityImReportPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_report_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_BURECEAUDIO: {
          if ("layout/bu_rece_audio_0".equals(tag)) {
            return new BuReceAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bu_rece_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSENDAUDIO: {
          if ("layout/bu_send_audio_0".equals(tag)) {
            return new BuSendAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bu_send_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCUSESUCCESS: {
          if ("layout/dialog_accuse_success_0".equals(tag)) {
            return new DialogAccuseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accuse_success is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYACCEPTADDDETAILUSERINFO: {
          // This tag keeps the double underscore of the layout name; the same exact string is also
          // a key in InnerLayoutIdLookup, and both copies must change together if the layout is
          // renamed.
          if ("layout/im_activity_accept_add_detail__userinfo_0".equals(tag)) {
            return new ImActivityAcceptAddDetailUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_accept_add_detail__userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYADDFRIEND: {
          if ("layout/im_activity_add_friend_0".equals(tag)) {
            return new ImActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_add_friend is invalid. Received: " + tag);
        }
        // im_activity_add_friend is a prefix of this layout's name, but since comparison is by
        // full string, the shorter tag never satisfies this case and each layout keeps its own
        // binding class.
        case  LAYOUT_IMACTIVITYADDFRIENDSHISTORY: {
          if ("layout/im_activity_add_friends_history_0".equals(tag)) {
            return new ImActivityAddFriendsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_add_friends_history is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYBROADCASTADDNEWMEMBER: {
          if ("layout/im_activity_broadcast_add_new_member_0".equals(tag)) {
            return new ImActivityBroadcastAddNewMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_add_new_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYBROADCASTDELMEMBER: {
          if ("layout/im_activity_broadcast_del_member_0".equals(tag)) {
            return new ImActivityBroadcastDelMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_del_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYBROADCASTDETAILINFO: {
          if ("layout/im_activity_broadcast_detail_info_0".equals(tag)) {
            return new ImActivityBroadcastDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_detail_info is invalid. Received: " + tag);
        }
        // The edit layout's tag extends the detail_info tag by _edit; the two are separate
        // resources with separate ids, 11 and 12, so each is matched only in its own case.
        case  LAYOUT_IMACTIVITYBROADCASTDETAILINFOEDIT: {
          if ("layout/im_activity_broadcast_detail_info_edit_0".equals(tag)) {
            return new ImActivityBroadcastDetailInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_detail_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYBROADCASTMOREMEMBER: {
          if ("layout/im_activity_broadcast_more_member_0".equals(tag)) {
            return new ImActivityBroadcastMoreMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_more_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYBROADCASTSENDMSG: {
          if ("layout/im_activity_broadcast_send_msg_0".equals(tag)) {
            return new ImActivityBroadcastSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_broadcast_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCALENDARCHOOSE: {
          if ("layout/im_activity_calendar_choose_0".equals(tag)) {
            return new ImActivityCalendarChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_calendar_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCHATATSELECT: {
          if ("layout/im_activity_chat_at_select_0".equals(tag)) {
            return new ImActivityChatAtSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat_at_select is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCHATFORWARD: {
          if ("layout/im_activity_chat_forward_0".equals(tag)) {
            // The class built here spells ForWard with a capital W, unlike the layout name
            // chat_forward it is matched to.
            return new ImActivityChatForWardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCHATRECORDQUERY: {
          if ("layout/im_activity_chat_record_query_0".equals(tag)) {
            return new ImActivityChatRecordQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat_record_query is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCHATWITHFRIEND: {
          if ("layout/im_activity_chat_with_friend_0".equals(tag)) {
            // The binding class for this layout does not follow the Im<LayoutName> pattern; it is
            // IMChatWithFriendActivityBindingImpl, and the pairing between tag and class is fixed
            // only by this case.
            return new IMChatWithFriendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_chat_with_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYCOMMONSUBMITSEARCH: {
          if ("layout/im_activity_common_submit_search_0".equals(tag)) {
            return new ImActivityCommonSubmitSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_common_submit_search is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYFRIENDDETAILINFO: {
          if ("layout/im_activity_friend_detail_info_0".equals(tag)) {
            return new ImActivityFriendDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_friend_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYFRIENDDETAILINFOEDIT: {
          if ("layout/im_activity_friend_detail_info_edit_0".equals(tag)) {
            return new ImActivityFriendDetailInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_friend_detail_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPADDNEWMEMBER: {
          if ("layout/im_activity_group_add_new_member_0".equals(tag)) {
            return new ImActivityGroupAddNewMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_add_new_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPASSIGNNEWGROUPHOLDER: {
          if ("layout/im_activity_group_assign_new_group_holder_0".equals(tag)) {
            return new ImActivityGroupAssignNewGroupHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_assign_new_group_holder is invalid. Received: " + tag);
        }
        // The group chat activity layout (25) and the group chat fragment layout (74) are separate
        // resources with separate tags, cases and binding classes; binding one never returns the
        // other's class.
        case  LAYOUT_IMACTIVITYGROUPCHAT: {
          if ("layout/im_activity_group_chat_0".equals(tag)) {
            return new ImActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_chat is invalid. Received: " + tag);
        }
        // Shares its prefix with the group_chat tag of the case above; whole-string comparison
        // keeps the two apart, so each layout id accepts only its own tag.
        case  LAYOUT_IMACTIVITYGROUPCHATINFO: {
          if ("layout/im_activity_group_chat_info_0".equals(tag)) {
            return new ImActivityGroupChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_chat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPCREATENEWGROUP: {
          if ("layout/im_activity_group_create_new_group_0".equals(tag)) {
            return new ImActivityGroupCreateNewGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_create_new_group is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPDELMEMBER: {
          if ("layout/im_activity_group_del_member_0".equals(tag)) {
            return new ImActivityGroupDelMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_del_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPDETAILINFOEDIT: {
          if ("layout/im_activity_group_detail_info_edit_0".equals(tag)) {
            return new ImActivityGroupDetailInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_detail_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPINVITEVERIFY: {
          if ("layout/im_activity_group_invite_verify_0".equals(tag)) {
            return new ImActivityGroupInviteVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_invite_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYGROUPMOREMEMBER: {
          if ("layout/im_activity_group_more_member_0".equals(tag)) {
            return new ImActivityGroupMoreMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_group_more_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYMEDIACHOOSE: {
          if ("layout/im_activity_media_choose_0".equals(tag)) {
            return new ImActivityMediaChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_media_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYMINEDETAILINFO: {
          if ("layout/im_activity_mine_detail_info_0".equals(tag)) {
            return new ImActivityMineDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_mine_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYPHOTOVIEW: {
          if ("layout/im_activity_photoview_0".equals(tag)) {
            return new ImActivityPhotoviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_photoview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSEARCHFRIENDS: {
          if ("layout/im_activity_search_friends_0".equals(tag)) {
            return new ImActivitySearchFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_search_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSENDADDFRIEND: {
          if ("layout/im_activity_send_add_friend_0".equals(tag)) {
            return new ImActivitySendAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_send_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSINGLECHATFILEQUERY: {
          if ("layout/im_activity_single_chat_file_query_0".equals(tag)) {
            return new ImActivitySingleChatFileQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_single_chat_file_query is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYSINGLECHATMEDIAQUERY: {
          if ("layout/im_activity_single_chat_media_query_0".equals(tag)) {
            return new ImActivitySingleChatMediaQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_single_chat_media_query is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYUSERDETIALINFO: {
          if ("layout/im_activity_user_detial_info_0".equals(tag)) {
            // Another case whose class name is reordered relative to the layout name; the tag
            // string keeps the layout's own spelling detial.
            return new IMUserDetialInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_user_detial_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IMACTIVITYVIDEOPLAY: {
          if ("layout/im_activity_video_play_0".equals(tag)) {
            return new ImActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERADDFIRENDRECOMMEND: {
          if ("layout/im_adapter_add_firend_recommend_0".equals(tag)) {
            return new ImAdapterAddFirendRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_add_firend_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERCALENDERGV: {
          if ("layout/im_adapter_calender_gv_0".equals(tag)) {
            return new ImAdapterCalenderGvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_calender_gv is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERFILECHOOSE: {
          if ("layout/im_adapter_file_choose_0".equals(tag)) {
            return new ImAdapterFileChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_file_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERFRIENDSHISTORYFRIEND: {
          if ("layout/im_adapter_friends_history_friend_0".equals(tag)) {
            return new ImAdapterFriendsHistoryFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_friends_history_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERFRIENDSHISTORYGROUP: {
          if ("layout/im_adapter_friends_history_group_0".equals(tag)) {
            return new ImAdapterFriendsHistoryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_friends_history_group is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERGROUPMEMBERITEM: {
          if ("layout/im_adapter_group_member_item_0".equals(tag)) {
            return new ImAdapterGroupMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_group_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERMEDIACHOOSE: {
          if ("layout/im_adapter_media_choose_0".equals(tag)) {
            return new ImAdapterMediaChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_media_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERMULTCHATBYGROUPOPERATMSG: {
          if ("layout/im_adapter_mult_chat_by_group_operat_msg_0".equals(tag)) {
            return new ImAdapterMultChatByGroupOperatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_mult_chat_by_group_operat_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERMULTCHECKMEMBER: {
          if ("layout/im_adapter_mult_check_member_0".equals(tag)) {
            return new ImAdapterMultCheckMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_mult_check_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMADAPTERSINGLECHECKMEMBER: {
          if ("layout/im_adapter_single_check_member_0".equals(tag)) {
            return new ImAdapterSingleCheckMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_adapter_single_check_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATFORWARDLISTITEM: {
          if ("layout/im_chat_forward_list_item_0".equals(tag)) {
            // im_chat_forward_list_item is bound by IMChatForWardItemBindingImpl; the class name
            // drops List and capitalizes W, so renaming the layout does not rename the class.
            return new IMChatForWardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_forward_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATGROUPITEMRECEIVERFILE: {
          if ("layout/im_chat_group_item_receiver_file_0".equals(tag)) {
            return new ImChatGroupItemReceiverFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_group_item_receiver_file is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATGROUPITEMRECEIVERIMG: {
          if ("layout/im_chat_group_item_receiver_img_0".equals(tag)) {
            return new ImChatGroupItemReceiverImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_group_item_receiver_img is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATGROUPITEMRECEIVERTEXT: {
          if ("layout/im_chat_group_item_receiver_text_0".equals(tag)) {
            return new ImChatGroupItemReceiverTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_group_item_receiver_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATGROUPITEMRECEIVERVIDEO: {
          if ("layout/im_chat_group_item_receiver_video_0".equals(tag)) {
            return new ImChatGroupItemReceiverVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_group_item_receiver_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMGROUPUSERNAME: {
          if ("layout/im_chat_item_group_user_name_0".equals(tag)) {
            return new ImChatItemGroupUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_group_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMPBSENDING: {
          if ("layout/im_chat_item_pb_sending_0".equals(tag)) {
            return new ImChatItemPbSendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_pb_sending is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMRECEAUDIO: {
          if ("layout/im_chat_item_rece_audio_0".equals(tag)) {
            return new ImChatItemReceAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_rece_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMREVOKEMSG: {
          if ("layout/im_chat_item_revoke_msg_0".equals(tag)) {
            return new ImChatItemRevokeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_revoke_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMSENDAUDIO: {
          if ("layout/im_chat_item_send_audio_0".equals(tag)) {
            return new ImChatItemSendAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_send_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMSENDFILE: {
          if ("layout/im_chat_item_send_file_0".equals(tag)) {
            return new ImChatItemSendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMSENDIMG: {
          if ("layout/im_chat_item_send_img_0".equals(tag)) {
            return new ImChatItemSendImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_send_img is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMSENDTEXT: {
          if ("layout/im_chat_item_send_text_0".equals(tag)) {
            return new ImChatItemSendTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_send_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMSENDVIDEO: {
          if ("layout/im_chat_item_send_video_0".equals(tag)) {
            return new ImChatItemSendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_send_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATITEMTRYREPEATSEND: {
          if ("layout/im_chat_item_try_repeat_send_0".equals(tag)) {
            return new ImChatItemTryRepeatSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_item_try_repeat_send is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATLISTITEM: {
          if ("layout/im_chat_list_item_0".equals(tag)) {
            // Bound by IMChatListItemBindingImpl, one of the few classes in this mapper with the
            // upper-case IM prefix.
            return new IMChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATRECORDSEARCHLISTITEM: {
          if ("layout/im_chat_record_search_list_item_0".equals(tag)) {
            return new ImChatRecordSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_record_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATSINGLEITEMRECEIVERFILE: {
          if ("layout/im_chat_single_item_receiver_file_0".equals(tag)) {
            return new ImChatSingleItemReceiverFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_single_item_receiver_file is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATSINGLEITEMRECEIVERIMG: {
          if ("layout/im_chat_single_item_receiver_img_0".equals(tag)) {
            return new ImChatSingleItemReceiverImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_single_item_receiver_img is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATSINGLEITEMRECEIVERTEXT: {
          if ("layout/im_chat_single_item_receiver_text_0".equals(tag)) {
            return new ImChatSingleItemReceiverTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_single_item_receiver_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHATSINGLEITEMRECEIVERVIDEO: {
          if ("layout/im_chat_single_item_receiver_video_0".equals(tag)) {
            return new ImChatSingleItemReceiverVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_chat_single_item_receiver_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMEMOTIONPAGECONTAINER: {
          if ("layout/im_emotion_page_container_0".equals(tag)) {
            return new ImEmotionPageContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_emotion_page_container is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTFRIENDLIST: {
          if ("layout/im_fragment_friend_list_0".equals(tag)) {
            // The two im_fragment_ cases here use IMFriendListFragmentBindingImpl and
            // IMGroupChatFragmentBindingImpl, whose words run in a different order from their
            // layout names.
            return new IMFriendListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTGROUPCHAT: {
          if ("layout/im_fragment_group_chat_0".equals(tag)) {
            return new IMGroupChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTGROUPSEND: {
          if ("layout/im_fragment_group_send_0".equals(tag)) {
            return new ImFragmentGroupSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_group_send is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTMAINCHAT: {
          if ("layout/im_fragment_main_chat_0".equals(tag)) {
            return new ImFragmentMainChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_main_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTMAINFRIEND: {
          if ("layout/im_fragment_main_friend_0".equals(tag)) {
            return new ImFragmentMainFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_main_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTMAINNOTICE: {
          if ("layout/im_fragment_main_notice_0".equals(tag)) {
            return new ImFragmentMainNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_main_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRIENDGROUPBCITEM: {
          if ("layout/im_friend_group_bc_item_0".equals(tag)) {
            return new ImFriendGroupBcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_friend_group_bc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRIENDGROUPITEM: {
          if ("layout/im_friend_group_item_0".equals(tag)) {
            return new ImFriendGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_friend_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRIENDLISTITEM: {
          if ("layout/im_friend_list_item_0".equals(tag)) {
            return new ImFriendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_friend_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRIENDSEARCHLISTITEM: {
          if ("layout/im_friend_search_list_item_0".equals(tag)) {
            return new ImFriendSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_friend_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMCHATATSELECT: {
          if ("layout/im_item_chat_at_select_0".equals(tag)) {
            return new ImItemChatAtSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_chat_at_select is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMCHATFORWARDDIALOGIMAGE: {
          if ("layout/im_item_chat_forward_dialog_image_0".equals(tag)) {
            return new ImItemChatForwardDialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_chat_forward_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTMINEFILE: {
          if ("layout/im_layout_mine_file_0".equals(tag)) {
            return new ImLayoutMineFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_mine_file is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTMINEIMAGE: {
          if ("layout/im_layout_mine_image_0".equals(tag)) {
            return new ImLayoutMineImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_mine_image is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTMINEVIDEO: {
          if ("layout/im_layout_mine_video_0".equals(tag)) {
            return new ImLayoutMineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_mine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTOTHERFILE: {
          if ("layout/im_layout_other_file_0".equals(tag)) {
            return new ImLayoutOtherFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_other_file is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTOTHERIMAGE: {
          if ("layout/im_layout_other_image_0".equals(tag)) {
            return new ImLayoutOtherImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_other_image is invalid. Received: " + tag);
        }
        case  LAYOUT_IMLAYOUTOTHERVIDEO: {
          if ("layout/im_layout_other_video_0".equals(tag)) {
            return new ImLayoutOtherVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_other_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMNOTICEITEMCONTENT: {
          if ("layout/im_notice_item_content_0".equals(tag)) {
            return new ImNoticeItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_notice_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_IMRECENTINFOSEARCHITEM: {
          if ("layout/im_recent_info_search_item_0".equals(tag)) {
            return new ImRecentInfoSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_recent_info_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMREPLYLAYOUT: {
          if ("layout/im_reply_layout_0".equals(tag)) {
            return new ImReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPREPAREREPORT: {
          if ("layout/layout_item_prepare_report_0".equals(tag)) {
            return new LayoutItemPrepareReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_prepare_report is invalid. Received: " + tag);
        }
        // In the final case, as in all others, the layout id picks the case and the tag only
        // confirms it: a view tagged layout/layout_item_report_0 but passed with
        // R.layout.layout_item_prepare_report reaches the case above and throws there.
        case  LAYOUT_LAYOUTITEMREPORT: {
          if ("layout/layout_item_report_0".equals(tag)) {
            return new LayoutItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; callers receive null and
    // must treat the layout as one this mapper does not bind.
    return null;
  }

  /**
   * The multi-view variant, for a layout whose inflation yields several root views. It returns
   * null for a null or empty array and for layouts not in the table. For a known layout it only
   * checks that the first view has a tag, throwing if not, and then also returns null, because no
   * case here constructs a binding from an array of views. Every layout known to this mapper is
   * therefore bindable only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from being read on an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are never inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload, applied to views[0]: a known layout whose first
      // view is untagged throws, while a tagged one still ends with null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for all inputs,
    // including known layouts whose first view is tagged.
    return null;
  }

  /**
   * Translates a root-view tag string back to its R.layout resource id, the reverse of the tag
   * strings checked in getDataBinder. A null tag and a tag with no entry both give 0, so callers
   * cannot tell them apart, and 0 is also the no-match value used by INTERNAL_LAYOUT_ID_LOOKUP.
   * Tags are matched exactly, with case and suffix, through HashMap.get on String keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup; a HashMap also accepts a null key and, with none stored,
    // would return null for it, giving the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 95-entry map
    // is built on the first call to this method rather than when this class is initialized.
    // Example: "layout/im_reply_layout_0" returns R.layout.im_reply_layout, while
    // "layout/im_reply_layout_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Ids 0 to 5 have names; any other
   * id, negatives included, returns null, since SparseArray.get gives null for an absent key.
   * Example: 3 returns "presenter", 6 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, the first call here loads InnerBrLookup and runs its static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value may be null; an unknown id produces no exception here.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variables this one does not handle: the
   * androidx base-adapters mapper and two mappers from other modules, in that order. A new list
   * and new mapper instances are created on every call; nothing is cached between calls, so each
   * caller gets its own objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency is a separate DataBinderMapper subclass with its own lookup tables; this
    // method does not merge their entries into this mapper's tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second and third entries are the mappers of two other modules; their own
    // collectDependencies results are not called or flattened here.
    result.add(new com.dz.base.DataBinderMapperImpl());
    result.add(new com.sybero.pbd_common.DataBinderMapperImpl());
    // The returned ArrayList is mutable, and because a new one is built per call, a caller's
    // changes affect only the list it received.
    return result;
  }

  /**
   * Holds the binding-variable names indexed by their numeric ids, read only by
   * convertBrIdToString. Being a nested static class, its table is created when the class is first
   * used, which happens on the first call to that method.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries put below; ids 0 through 5 are contiguous, so a lookup of
     * any of them succeeds and anything else misses.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 carries the name _all rather than a variable name; the other ids map to the variable
      // names chatListItems, friend, presenter, userItem and usermsgitem, spelled as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatListItems");
      sKeys.put(2, "friend");
      sKeys.put(3, "presenter");
      sKeys.put(4, "userItem");
      // Lower-case usermsgitem and camel-case userItem are distinct names; lookups return each
      // exactly as stored, case included.
      sKeys.put(5, "usermsgitem");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its keys are the same 95 strings that
   * getDataBinder compares against, and its values the same R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so the three tables must list the same layouts for a
   * tag to lead back to a binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 95 the HashMap allocates a 128-slot table whose resize threshold
     * is 128 x 0.75 = 96, so all 95 entries fit without a rehash; a 97th entry would trigger one,
     * which costs only time.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is the root-view tag, layout/<layout name>_0, exactly as checked in
      // getDataBinder; a mistyped character in either copy would make getLayoutId and
      // getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_im_report_0", R.layout.activity_im_report);
      // Differs from the previous key only by _prepare; because HashMap matches whole strings, the
      // two tags resolve to their own layout ids.
      sKeys.put("layout/activity_im_report_prepare_0", R.layout.activity_im_report_prepare);
      sKeys.put("layout/bu_rece_audio_0", R.layout.bu_rece_audio);
      sKeys.put("layout/bu_send_audio_0", R.layout.bu_send_audio);
      sKeys.put("layout/dialog_accuse_success_0", R.layout.dialog_accuse_success);
      // The key repeats the double underscore of the layout name; HashMap keys compare by
      // String.equals, so a single underscore here would make getLayoutId return 0 for the real
      // tag.
      sKeys.put("layout/im_activity_accept_add_detail__userinfo_0", R.layout.im_activity_accept_add_detail__userinfo);
      sKeys.put("layout/im_activity_add_friend_0", R.layout.im_activity_add_friend);
      sKeys.put("layout/im_activity_add_friends_history_0", R.layout.im_activity_add_friends_history);
      sKeys.put("layout/im_activity_broadcast_add_new_member_0", R.layout.im_activity_broadcast_add_new_member);
      sKeys.put("layout/im_activity_broadcast_del_member_0", R.layout.im_activity_broadcast_del_member);
      sKeys.put("layout/im_activity_broadcast_detail_info_0", R.layout.im_activity_broadcast_detail_info);
      sKeys.put("layout/im_activity_broadcast_detail_info_edit_0", R.layout.im_activity_broadcast_detail_info_edit);
      sKeys.put("layout/im_activity_broadcast_more_member_0", R.layout.im_activity_broadcast_more_member);
      sKeys.put("layout/im_activity_broadcast_send_msg_0", R.layout.im_activity_broadcast_send_msg);
      sKeys.put("layout/im_activity_calendar_choose_0", R.layout.im_activity_calendar_choose);
      sKeys.put("layout/im_activity_chat_at_select_0", R.layout.im_activity_chat_at_select);
      sKeys.put("layout/im_activity_chat_forward_0", R.layout.im_activity_chat_forward);
      sKeys.put("layout/im_activity_chat_record_query_0", R.layout.im_activity_chat_record_query);
      // The tag keeps the im_activity_chat_with_friend order even though its binding class is
      // named IMChatWithFriendActivityBindingImpl; this map deals only in tags and layout ids,
      // never in classes.
      sKeys.put("layout/im_activity_chat_with_friend_0", R.layout.im_activity_chat_with_friend);
      sKeys.put("layout/im_activity_common_submit_search_0", R.layout.im_activity_common_submit_search);
      sKeys.put("layout/im_activity_friend_detail_info_0", R.layout.im_activity_friend_detail_info);
      sKeys.put("layout/im_activity_friend_detail_info_edit_0", R.layout.im_activity_friend_detail_info_edit);
      sKeys.put("layout/im_activity_group_add_new_member_0", R.layout.im_activity_group_add_new_member);
      sKeys.put("layout/im_activity_group_assign_new_group_holder_0", R.layout.im_activity_group_assign_new_group_holder);
      sKeys.put("layout/im_activity_group_chat_0", R.layout.im_activity_group_chat);
      sKeys.put("layout/im_activity_group_chat_info_0", R.layout.im_activity_group_chat_info);
      sKeys.put("layout/im_activity_group_create_new_group_0", R.layout.im_activity_group_create_new_group);
      sKeys.put("layout/im_activity_group_del_member_0", R.layout.im_activity_group_del_member);
      sKeys.put("layout/im_activity_group_detail_info_edit_0", R.layout.im_activity_group_detail_info_edit);
      sKeys.put("layout/im_activity_group_invite_verify_0", R.layout.im_activity_group_invite_verify);
      sKeys.put("layout/im_activity_group_more_member_0", R.layout.im_activity_group_more_member);
      sKeys.put("layout/im_activity_media_choose_0", R.layout.im_activity_media_choose);
      sKeys.put("layout/im_activity_mine_detail_info_0", R.layout.im_activity_mine_detail_info);
      sKeys.put("layout/im_activity_photoview_0", R.layout.im_activity_photoview);
      sKeys.put("layout/im_activity_search_friends_0", R.layout.im_activity_search_friends);
      sKeys.put("layout/im_activity_send_add_friend_0", R.layout.im_activity_send_add_friend);
      sKeys.put("layout/im_activity_single_chat_file_query_0", R.layout.im_activity_single_chat_file_query);
      sKeys.put("layout/im_activity_single_chat_media_query_0", R.layout.im_activity_single_chat_media_query);
      sKeys.put("layout/im_activity_user_detial_info_0", R.layout.im_activity_user_detial_info);
      sKeys.put("layout/im_activity_video_play_0", R.layout.im_activity_video_play);
      sKeys.put("layout/im_adapter_add_firend_recommend_0", R.layout.im_adapter_add_firend_recommend);
      sKeys.put("layout/im_adapter_calender_gv_0", R.layout.im_adapter_calender_gv);
      sKeys.put("layout/im_adapter_file_choose_0", R.layout.im_adapter_file_choose);
      sKeys.put("layout/im_adapter_friends_history_friend_0", R.layout.im_adapter_friends_history_friend);
      sKeys.put("layout/im_adapter_friends_history_group_0", R.layout.im_adapter_friends_history_group);
      sKeys.put("layout/im_adapter_group_member_item_0", R.layout.im_adapter_group_member_item);
      sKeys.put("layout/im_adapter_media_choose_0", R.layout.im_adapter_media_choose);
      sKeys.put("layout/im_adapter_mult_chat_by_group_operat_msg_0", R.layout.im_adapter_mult_chat_by_group_operat_msg);
      sKeys.put("layout/im_adapter_mult_check_member_0", R.layout.im_adapter_mult_check_member);
      sKeys.put("layout/im_adapter_single_check_member_0", R.layout.im_adapter_single_check_member);
      sKeys.put("layout/im_chat_forward_list_item_0", R.layout.im_chat_forward_list_item);
      sKeys.put("layout/im_chat_group_item_receiver_file_0", R.layout.im_chat_group_item_receiver_file);
      sKeys.put("layout/im_chat_group_item_receiver_img_0", R.layout.im_chat_group_item_receiver_img);
      sKeys.put("layout/im_chat_group_item_receiver_text_0", R.layout.im_chat_group_item_receiver_text);
      sKeys.put("layout/im_chat_group_item_receiver_video_0", R.layout.im_chat_group_item_receiver_video);
      sKeys.put("layout/im_chat_item_group_user_name_0", R.layout.im_chat_item_group_user_name);
      sKeys.put("layout/im_chat_item_pb_sending_0", R.layout.im_chat_item_pb_sending);
      sKeys.put("layout/im_chat_item_rece_audio_0", R.layout.im_chat_item_rece_audio);
      sKeys.put("layout/im_chat_item_revoke_msg_0", R.layout.im_chat_item_revoke_msg);
      sKeys.put("layout/im_chat_item_send_audio_0", R.layout.im_chat_item_send_audio);
      sKeys.put("layout/im_chat_item_send_file_0", R.layout.im_chat_item_send_file);
      sKeys.put("layout/im_chat_item_send_img_0", R.layout.im_chat_item_send_img);
      sKeys.put("layout/im_chat_item_send_text_0", R.layout.im_chat_item_send_text);
      sKeys.put("layout/im_chat_item_send_video_0", R.layout.im_chat_item_send_video);
      sKeys.put("layout/im_chat_item_try_repeat_send_0", R.layout.im_chat_item_try_repeat_send);
      sKeys.put("layout/im_chat_list_item_0", R.layout.im_chat_list_item);
      sKeys.put("layout/im_chat_record_search_list_item_0", R.layout.im_chat_record_search_list_item);
      sKeys.put("layout/im_chat_single_item_receiver_file_0", R.layout.im_chat_single_item_receiver_file);
      sKeys.put("layout/im_chat_single_item_receiver_img_0", R.layout.im_chat_single_item_receiver_img);
      sKeys.put("layout/im_chat_single_item_receiver_text_0", R.layout.im_chat_single_item_receiver_text);
      sKeys.put("layout/im_chat_single_item_receiver_video_0", R.layout.im_chat_single_item_receiver_video);
      sKeys.put("layout/im_emotion_page_container_0", R.layout.im_emotion_page_container);
      // Fragment tags follow the same layout/<name>_0 form as activity and item layouts; nothing
      // in the tag tells one kind of layout from another.
      sKeys.put("layout/im_fragment_friend_list_0", R.layout.im_fragment_friend_list);
      sKeys.put("layout/im_fragment_group_chat_0", R.layout.im_fragment_group_chat);
      sKeys.put("layout/im_fragment_group_send_0", R.layout.im_fragment_group_send);
      sKeys.put("layout/im_fragment_main_chat_0", R.layout.im_fragment_main_chat);
      sKeys.put("layout/im_fragment_main_friend_0", R.layout.im_fragment_main_friend);
      sKeys.put("layout/im_fragment_main_notice_0", R.layout.im_fragment_main_notice);
      sKeys.put("layout/im_friend_group_bc_item_0", R.layout.im_friend_group_bc_item);
      sKeys.put("layout/im_friend_group_item_0", R.layout.im_friend_group_item);
      sKeys.put("layout/im_friend_list_item_0", R.layout.im_friend_list_item);
      sKeys.put("layout/im_friend_search_list_item_0", R.layout.im_friend_search_list_item);
      sKeys.put("layout/im_item_chat_at_select_0", R.layout.im_item_chat_at_select);
      sKeys.put("layout/im_item_chat_forward_dialog_image_0", R.layout.im_item_chat_forward_dialog_image);
      sKeys.put("layout/im_layout_mine_file_0", R.layout.im_layout_mine_file);
      sKeys.put("layout/im_layout_mine_image_0", R.layout.im_layout_mine_image);
      sKeys.put("layout/im_layout_mine_video_0", R.layout.im_layout_mine_video);
      sKeys.put("layout/im_layout_other_file_0", R.layout.im_layout_other_file);
      sKeys.put("layout/im_layout_other_image_0", R.layout.im_layout_other_image);
      sKeys.put("layout/im_layout_other_video_0", R.layout.im_layout_other_video);
      sKeys.put("layout/im_notice_item_content_0", R.layout.im_notice_item_content);
      sKeys.put("layout/im_recent_info_search_item_0", R.layout.im_recent_info_search_item);
      sKeys.put("layout/im_reply_layout_0", R.layout.im_reply_layout);
      sKeys.put("layout/layout_item_prepare_report_0", R.layout.layout_item_prepare_report);
      // Last of the 95 entries, ending the list in the same order as the constants and the switch
      // cases.
      sKeys.put("layout/layout_item_report_0", R.layout.layout_item_report);
    }
  }
}
