/*
 * Static helpers for group chats: they read stored chat records, send text, file and withdrawal
 * messages over the protobuf connection, and pull history and offline messages back into local
 * storage. Most entry points first check that the logged-in user ID is numeric and otherwise
 * report 10002 through the callback. An outgoing message is stored locally in state 1 before its
 * request leaves, and completeSendGroupChat later marks it 2 or 0 from the reply. File messages
 * are stored first, then a file token is requested, then the upload runs, and only then does the
 * chat request go out. Received and synced messages are stored before their IDs are acknowledged
 * to the server.
 */
package com.telrenix.service.worker;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.FileSizeUtil;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.constant.Constant;
import com.telrenix.io.callback.IMCommonCallBack;
import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.model.Callback;
import com.telrenix.repository.ChatAttachRepository;
import com.telrenix.repository.GroupChatRepository;
import com.telrenix.repository.GroupMemberRepository;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.util.GroupEntityUtils;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.DownloadAudio;
import com.telrenix.tool.IMUtils;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.util.arouter.VideoThmbnailUtil;
import com.telrenix.widget.at.IMChatAtBean;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pr.pim.Base;
import pr.pim.group.Group;

public class GroupChatWorker {
    private static final String TAG = LogUtils.makeLogTag(GroupChatWorker.class);

    /**
     * Shared counter mixed into every generated request sequence number. The send, file upload and
     * history sync paths each grow it by 100 before use, so two calls in the same server-clock
     * window still get different IDs.
     */
    private static int mGroupChatCount = 1;

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //// local query
    ////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * 查询单个聊天消息
     *
     * @param context
     * @param chatId
     * @return
     */
    public static GroupChatDetail getChat(Context context, int chatId) {
        // Synchronous lookup on the caller's thread. Unlike the callback methods below, it skips
        // the login check and returns the repository's row directly.
        LogUtils.LOGD(TAG, "getChat called --- chatId:" + chatId);
        return GroupChatRepository.getInstance(context).queryChatByChatId(chatId);
    }

    /**
     * 查询群聊天数量
     *
     * @param context
     * @param groupId 群ID
     * @return 群聊天数量
     */
    public static LiveData<Integer> queryGroupChatListCount(Context context, String groupId) {
        // Hands back the repository's LiveData unchanged. No login check is made on this path.
        return GroupChatRepository.getInstance(context).queryGroupChatListCount(groupId);
    }

    /**
     * 查询群聊天信息
     *
     * @param context
     * @param select
     * @return
     */
    public static LiveData<List<GroupChatDetail>> queryGroupChatList(Context context, String select) {
        return GroupChatRepository.getInstance(context).queryAllGroupChatList(select);
    }


    /**
     * 查询指定群聊、指定阶段时间的消息总量
     *
     * @param context
     * @param groupId
     * @param beginTime
     * @param endTime
     * @param callback
     */
    public static void getDayChatCountForTimeRange(Context context, long groupId, Date beginTime, Date endTime, Callback<HashMap<String, Integer>> callback) {
        // The log line reads both dates before any check, so a null date throws here instead of
        // reaching the callback.
        LogUtils.LOGD(TAG, "getDayChatCountForTimeRange called --- groupId:" + groupId + ",beginDate:" + beginTime.getTime() + ",endDate:" + endTime.getTime());

        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day. Both calendars
            // therefore sit at local midnight of their days in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Calendar calStartDay = Calendar.getInstance();   //得到日历
            calStartDay.setTime(sdf.parse(sdf.format(beginTime)));//把开始日期赋给日历

            Calendar calEndDay = Calendar.getInstance();    //得到日历
            calEndDay.setTime(sdf.parse(sdf.format(endTime)));//把结束日期赋给日历
            HashMap<String, Integer> endDayNum = new HashMap<>();


            // Walks one day at a time and stops before the end day, so the end day gets no entry.
            // Example: a begin on day D at 15:00 and an end on D+3 at 08:00 give keys for D, D+1
            // and D+2, each counting messages from that midnight to the next. An end on the same
            // day as the begin, or earlier, yields an empty map with 200.
            while (calEndDay.after(calStartDay)) {
                Date btime = calStartDay.getTime();

                calStartDay.add(Calendar.DAY_OF_MONTH, 1);
                Date etime = calStartDay.getTime();

                // Bounds are passed in seconds, hence the division by 1000. Calendar.add moves to
                // the next local midnight, so each bucket follows calendar days. Map keys are the
                // yyyyMMdd string of each bucket's start.
                int chatCount = GroupChatRepository.getInstance(context).getChatCountByServerTimeRange("" + groupId, btime.getTime() / 1000, etime.getTime() / 1000);
                endDayNum.put(sdf.format(btime), chatCount);
            }
            WorkerHelper.notifyCallback(callback, 200, "", endDayNum);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure reports 10003 with an empty map instead of null.
            WorkerHelper.notifyCallback(callback, 10003, "", new HashMap<String, Integer>());
        }
    }


    /**
     * 群聊文字类型搜索
     *
     * @param context
     * @param messgeTypeList
     * @param key
     * @param groupId
     * @param lastId
     * @param count
     * @param direction
     * @param callback
     */
    public static void searchGroupTextChatListOrderByTime(Context context, List<Integer> messgeTypeList, String key, long groupId, long lastId, int count, int direction,
                                                          Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "searchGroupTextChatListOrderByTime called --- msgTypeList:" + messgeTypeList + ",searchKey:" + key + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<GroupChatDetail> groupChatDetailList = new ArrayList<>();
        // A count of zero or less skips the query and returns an empty list with 200, not an
        // error.
        if (count > 0) {
            groupChatDetailList = GroupChatRepository.getInstance(context).searchGroupTextChatListOrderByTime(messgeTypeList, key, "" + groupId, lastId, count, direction);
        }
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    /**
     * 群聊非文字类型搜索
     *
     * @param context
     * @param messgeTypeList 需要查询的聊天消息类型
     * @param key            搜索关键字
     * @param groupId        聊天群ID
     * @param lastId         最大或最后一个聊天记录ID
     * @param count          数量
     * @param direction      查询的顺序和由聊天记录ID
     * @param callback       回调
     */
    public static void searchGroupNonTextChatListOrderByTime(Context context, List<Integer> messgeTypeList, String key, long groupId, long lastId, int count, int direction,
                                                          Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "searchGroupNonTextChatListOrderByTime called --- msgTypeList:" + messgeTypeList + ",searchKey:" + key + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<GroupChatDetail> groupChatDetailList = new ArrayList<>();
        // Same guard as the text search: a non-positive count returns an empty list with 200.
        if (count > 0) {
            groupChatDetailList = GroupChatRepository.getInstance(context).searchGroupNonTextChatListOrderByTime(messgeTypeList, key, "" + groupId, lastId, count, direction);
        }
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    /**
     * 指定ID范围内，按时间排序查询群聊天记录（包含指定消息类型）
     *
     * @param context
     * @param messgeTypeList 需要查询的聊天消息类型
     * @param groupId        聊天群ID
     * @param lastId         最大或最后一个聊天记录ID
     * @param count          数量
     * @param direction      查询的顺序和由聊天记录ID
     * @param callback       回调
     */
    public static void getGroupChatListByMsgTypeOrderByTime(Context context, List<Integer> messgeTypeList, long groupId, long lastId, int count, int direction,
                                                            Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListByMsgTypeOrderByTime called --- msgTypeList:" + messgeTypeList + ",groupId:" + groupId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<GroupChatDetail> groupChatDetailList = new ArrayList<>();
        if (count > 0) {
            // With no type filter the request goes to the unfiltered query, which also fills in
            // missing sender names. The return keeps this method from notifying a second time.
            if (messgeTypeList == null || messgeTypeList.size() < 1) {
                getGroupChatListOrderByTime(context, groupId, lastId, count, direction, callback);
                return;
            } else {
                groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListByMsgTypeOrderByTime(messgeTypeList, "" + groupId, lastId, count, direction);
            }
        }
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    /**
     * 指定ID范围内，按时间排序查询群聊天记录
     *
     * @param context
     * @param groupId   聊天群ID
     * @param lastId    最大或最后一个聊天记录ID
     * @param count     数量
     * @param direction 查询的顺序和由聊天记录ID
     * @param callback  回调
     */
    public static void getGroupChatListOrderByTime(Context context, long groupId, long lastId, int count, int direction,
                                                   Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListOrderByTime called --- groupId:" + groupId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        List<GroupChatDetail> groupChatDetailList = new ArrayList<>();
        if (count > 0) {
            groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListOrderByTime("" + groupId, lastId, count, direction);
        }
        //获取聊天未添加好友用户
        final List<Long> opmids = new ArrayList<>();
        // Collects the sender IDs of rows that have a sender ID but no sender name. Those senders
        // are looked up remotely before the list is delivered. Each such ID must be numeric, since
        // Long.parseLong throws on anything else.
        for (GroupChatDetail g : groupChatDetailList){
            if (StringUtils.isEmpty(g.getSenderName()) && !StringUtils.isEmpty(g.getSenderId())){
                opmids.add(Long.parseLong(g.getSenderId()));
            }
        }

        final List<GroupChatDetail> finalGroupChatDetailList = groupChatDetailList;
        // When every row already has a name, the list is delivered at once. Otherwise the callback
        // fires only after the remote lookup answers.
        if (opmids.size() == 0){
            WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
        }else {
            FriendWorker.checkOutUserInfo(context, opmids, new Callback<List<IMUserInfo>>(false) {
                @Override
                public void onEvent(int retCode, String retMsg, List<IMUserInfo> data) {
                    // On success the fetched profiles are indexed by user ID, and name and icon
                    // are copied onto matching rows. Rows whose sender was not returned keep their
                    // empty name. The changed rows are written back through
                    // updateGroupChatsStrangerUserInfo before the callback.
                    if (retCode == 200){
                        Map<String, IMUserInfo> map = new HashMap<>();
                        //按用户ID索引用户信息
                        for (IMUserInfo gm : data){
                            map.put(gm.getUserId(), gm);
                        }

                        for (GroupChatDetail g : finalGroupChatDetailList){
                            IMUserInfo gm = map.get(g.getSenderId());
                            if (gm == null)
                                continue;

                            g.setSenderName(gm.getUserName());
                            g.setSenderIconUrl(gm.getIconUrl());
                        }

                        GroupChatRepository.getInstance(context).updateGroupChatsStrangerUserInfo(finalGroupChatDetailList);
                        WorkerHelper.notifyCallback(callback, 200, "", finalGroupChatDetailList);
                    }else {
                        // A failed lookup still delivers the rows, without names, along with the
                        // lookup's own code. The caller can show the messages and treat the code
                        // as a warning.
                        WorkerHelper.notifyCallback(callback, retCode, "", finalGroupChatDetailList);
                    }
                }
            });
        }
    }


    public static void setFriendChatAudioReadState(Context context, GroupChatDetail groupChatDetail, Callback<GroupChatDetail> callback) {
        LogUtils.LOGD(TAG, "setFriendChatAudioReadState called --- groupChatDetail:" + groupChatDetail.getChatId());
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }
        // Passes the record to the repository's audio lookup and returns whatever row comes back
        // with 200. The returned object is not necessarily the one passed in.
        GroupChatDetail chat = GroupChatRepository.getInstance(context).queryChatByAudioChatId(groupChatDetail);
        WorkerHelper.notifyCallback(callback, 200, "", chat);
    }

    public static void getGroupChatListByServerTimeRangeOrderByTime(Context context, String groupId, long startServerTimeStamp, long endServerTimeStamp,
                                                                    int sortDirection, int count, Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListByServerTimeRangeOrderByTime called --- groupId:" + groupId + ",startServerTimeStamp:" + startServerTimeStamp +
                ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + sortDirection + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // The caller passes milliseconds, and both bounds are divided by 1000 before the query.
        // For example, 5000 ms and 5999 ms both become 5 seconds, so the sub-second part is
        // truncated.
        List<GroupChatDetail> groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListByServerTimeRangeOrderByTime("" + groupId,
                startServerTimeStamp / 1000, endServerTimeStamp / 1000, sortDirection, count);
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    public static void getGroupChatListByServerTimeRangeOrderByTime(Context context, String groupId, long startServerTimeStamp, long endServerTimeStamp,
                                                                    int sortDirection, Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListByServerTimeRangeOrderByTime called --- groupId:" + groupId + ",startServerTimeStamp:" + startServerTimeStamp +
                ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + sortDirection);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // Same conversion and checks as the overload above, but without a row limit.
        List<GroupChatDetail> groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListByServerTimeRangeOrderByTime("" + groupId,
                startServerTimeStamp / 1000, endServerTimeStamp / 1000, sortDirection);
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    /**
     * 群组 指定时间之前的ServerTime Desc排序
     *
     * @param context
     * @param groupId
     * @param serverTimeStamp
     * @param count
     * @param callback
     */
    public static void getGroupChatListBeforeServerTimeOrderByTimeDesc(Context context, String groupId, long serverTimeStamp, int count,
                                                                       Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListBeforeServerTimeOrderByTimeDesc called --- groupId:" + groupId + ",serverTimeStamp:" + serverTimeStamp + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // The millisecond timestamp is truncated to whole seconds before the query, as in the
        // range methods above.
        List<GroupChatDetail> groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListBeforeServerTimeOrderByTimeDesc("" + groupId,
                serverTimeStamp / 1000, count);
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    /**
     * 群组 指定时间之后的ServerTime Asc排序
     *
     * @param context
     * @param groupId
     * @param serverTimeStamp
     * @param count
     * @param callback
     */
    public static void getGroupChatListAfterServerTimeOrderByTimeAsc(Context context, String groupId, long serverTimeStamp, int count,
                                                                     Callback<List<GroupChatDetail>> callback) {
        LogUtils.LOGD(TAG, "getGroupChatListAfterServerTimeOrderByTimeAsc called --- groupId:" + groupId + ",serverTimeStamp:" + serverTimeStamp + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // Mirror of the method above: the same seconds conversion, but for rows after the
        // timestamp.
        List<GroupChatDetail> groupChatDetailList = GroupChatRepository.getInstance(context).getGroupChatListAfterServerTimeOrderByTimeAsc("" + groupId,
                serverTimeStamp / 1000, count);
        WorkerHelper.notifyCallback(callback, 200, "", groupChatDetailList);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //// send group chat
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 发送群聊
     *
     * @param context
     * @param groupId
     * @param msgBody
     * @param msgType
     * @param chatAtMembers
     * @param callback
     */
    public static void sendGroupChat(Context context, String groupId, String msgBody, int
            msgType, List<IMChatAtBean> chatAtMembers, Callback<Void> callback) {
        LogUtils.LOGD(TAG, "sendGroupChat called --- groupId:" + groupId + ",msgType:" + msgType + ", msgBody:" + msgBody + ", chatAtMembers.size() " + (chatAtMembers == null ? 0 : chatAtMembers.size()) + ", chatAtMembers: " + chatAtMembers);

        // Only the fields the caller controls are set here. sendGroupChat fills in sender, request
        // and chat IDs, server time, read flag and state.
        GroupChat groupChat = new GroupChat();
        groupChat.setGroupId(groupId);
        groupChat.setMsgType(msgType);
        groupChat.setChatBody(msgBody);
        // Mentions are stored on the record as a JSON array string. sendGroupChat later parses it
        // back and reads each element's id key, so Gson's output for IMChatAtBean must contain
        // that key.
        if (chatAtMembers != null && chatAtMembers.size() > 0) {
            Gson gson = new Gson();
            String atData = gson.toJson(chatAtMembers);
            groupChat.setChatAtMembers(atData);
        }
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        sendGroupChat(context, false, groupChat, callback);
    }

    /**
     * 发送群聊文件（图片、视频、文件）
     *
     * @param context
     * @param groupId
     * @param msgBody
     * @param msgType        每个文件对应的消息类型（2：图片，18：视频，21：语音）
     * @param imgPath        filePath
     * @param callback
     */
    public static void sendGroupChatWithFile(Context context, String groupId, String
            msgBody, List<Integer> msgType, List<String> imgPath, Callback<Void> callback) {

        LogUtils.LOGD(TAG, "sendGroupChat called --- groupId:" + groupId + ",msgType:" + msgType + ", msgBody:" + msgBody);
        // Nothing to send: returns without invoking the callback.
        if (imgPath == null || imgPath.size() == 0) {
            return;
        }

        for (int i = 0; i < imgPath.size(); i++) {
            if (!TextUtils.isEmpty(imgPath.get(i))) {
                // The size is read in the unit also used for the MB label and compared with 20
                // through intValue, which truncates. For example, 20.9 gives 0 and passes, while
                // 21.0 gives 1 and is rejected. A rejected file shows a toast, and break also
                // skips every later file in the list, but the video loop below still runs over all
                // paths.
                BigDecimal twenty = new BigDecimal(20);
                BigDecimal size = new BigDecimal(FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 3));
                if (size.subtract(twenty).intValue() > 0) {
                    ToastUtils.getInstance().showMessage("上传失败，请选择20M以内的文件");
                    break;
                }
                GroupChat groupChat = new GroupChat();
                groupChat.setGroupId(groupId);
                groupChat.setMsgType(msgType.get(i));
                String mSizeStr = "";
                // Picks the largest unit the byte count exceeds. For example, 2,500,000 bytes is
                // above 1,048,576 and gets the MB value, 4,096 bytes gets the KB value, and 900
                // bytes keeps B.
                if (FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) > 1024 * 1024)
                    mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 3) + "MB";
                else if (FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) > 1024)
                    mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 2) + "KB";
                else
                    mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) + "B";
                // The duration comes from the recorder singleton's last recording, so it belongs
                // to a voice message recorded just before this call.
                String mAudioDuration = AudioRecordUtils.getInstance().getRecordDuration() + "";
                // Type 21 gets a JSON body with path, file name and duration. Every other type
                // gets the bracketed [path][name][size] form. In both, the name is the text after
                // the last slash.
                if (msgType.get(i) == 21)
                    groupChat.setChatBody("{\"path\":\"" + imgPath.get(i) + "\",\"name\":\"" + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1) + "\",\"time\":\"" + mAudioDuration + "\"}");
                else
                    groupChat.setChatBody("[" + imgPath.get(i) + "][" + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1) +
                            "][" + mSizeStr + "]");
                // Images append their pixel size as a further bracket. decodeFile loads the whole
                // bitmap just to read its dimensions, and recycle frees it right after. decodeFile
                // returns null for a file it cannot decode, and the next line would then throw.
                if (msgType.get(i) == 2) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath.get(i));
                    int picHeight = bitmap.getHeight();
                    int picWidth = bitmap.getWidth();
                    groupChat.setChatBody(groupChat.getChatBody() + "[{\"width\":\"" + picWidth + "\",\"height\":\"" + picHeight + "\"}]");
                    bitmap.recycle();
                }

                groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
                // Each file is sent on its own with a one-element path list, so every file becomes
                // a separate message with its own request ID.
                List<String> string = new ArrayList<>();
                string.add(imgPath.get(i));
                sendGroupChatWithFile(context, false, groupChat, string, callback);
            }
        }

        for (int i = 0; i < imgPath.size(); i++) {
            // Second pass over the same list for type 18, independent of the size check above.
            // Each video's bracketed body, with its size in KB, is handed to downLocalPicRunnings.
            if (msgType.get(i) == 18) {
                //处理发送消息，展示加载效果
                final int finalI = i;
                IMDownLoadFileUtil.downLocalPicRunnings("[" + imgPath.get(i) + "][" + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1) + "]" + "[" + FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 2) + "KB]", new OnVideoThumbnailSuccess() {


                    @Override
                    public void onSuccess() {
                        // Only the video at the last list position clears the shared sending flag.
                        // A list whose last item is not a video leaves the flag untouched.
                        if (finalI == imgPath.size() - 1) {
                            Constant.IS_GROUP_SEND_VIDEO = false;
                        }
                        // This notification is separate from the one the upload and send path
                        // delivers for the same file, so one video can produce more than one
                        // callback.
                        WorkerHelper.notifyCallback(callback, 200, "", null); //返回消息展示加载效果
                    }

                    @Override
                    public void onFail() {

                        WorkerHelper.notifyCallback(callback, 20000, "", null); //返回消息展示加载效果失败
                    }
                });
            }
        }
    }

    /**
     * 重发群消息聊天
     *
     * @param context
     * @param groupChat
     */
    public static void resendGroupChat(Context context, GroupChat groupChat,
                                       Callback<Void> callback) {
        LogUtils.LOGD(TAG, "resendGroupChat called --- groupChat.getGroupId():" + groupChat.getGroupId() + ",groupChat.getChatBody():" + groupChat.getChatBody());
        // Passes isResend true. For types that sendGroupChat stores itself, the earlier failed
        // chat ID is then kept as preFailId.
        sendGroupChat(context, true, groupChat, callback);
    }

    /**
     * 发送群聊
     *
     * @param context
     * @param groupChat
     * @param isResend
     * @param callback
     */
    public static void sendGroupChat(Context context, boolean isResend, GroupChat groupChat, Callback<Void> callback) {
        Context application = context;
        String userId = LoginWaiter.getUserId();
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // Request IDs are negative and built from the shared counter and the server clock. With
        // the counter at 101 and a server time whose remainder modulo 10,000,000 is 1,234,567, the
        // ID is -511,000,000 - 101 - 1,234,567 = -512,234,668. The bases -511, -114 and -311
        // million used by the three request paths keep their IDs in separate ranges.
        mGroupChatCount += 100 + (int) Math.random() * 100;
        int requestCodeId = (int) (-511000000 - mGroupChatCount - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);

        // A sender who is not a member gets a locally built out-of-group record, stored under the
        // fresh ID, instead of a request. The callback fires only if storing that record fails,
        // with 30001. On success the caller gets no notification.
        if (!GroupMemberRepository.getInstance(application).isAlreadyGroupMember(groupChat.getGroupId(), userId)) {
            GroupChat outChat = GroupEntityUtils.setOutGroupInfo(groupChat.getGroupId(), requestCodeId);
            boolean successful = GroupChatRepository.getInstance(application).sendingGroupChat(outChat, false);
            if (!successful) {
                WorkerHelper.notifyCallback(callback, 30001, "", null);
            }
            return;
        }

        // 文件类消息已在上传前写入本地，这里沿用其请求ID
        if (groupChat.getMsgType() != 2
                && groupChat.getMsgType() != 15
                && groupChat.getMsgType() != 18
                && groupChat.getMsgType() != 21
        ) {
            // This branch runs for every type except 2, 15, 18 and 21. sendGroupChatWithFile
            // already stored those types under its own request ID, so the else branch reuses that
            // ID as the sequence number and the reply completes the same row. On resend, the old
            // local chat ID is saved as preFailId before it is replaced.
            if (isResend) {    // 如果是重发则将前一失败重发的记录ID记录
                groupChat.setPreFailId(groupChat.getChatId());
            }
            // The negative request ID also serves as the local chat ID until the server reply
            // supplies the real message ID.
            groupChat.setRequestCodeId(requestCodeId);
            groupChat.setChatId(requestCodeId);
            groupChat.setChatType(1);
            groupChat.setSenderId("" + userId);
            groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
            // The server time set here is simulated locally. On success it is overwritten by the
            // reply's timestamp.
            groupChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
            groupChat.setIsRead(1);
            groupChat.setState(1);  //正在发送中
            if (groupChat.getMsgType() == 20) {
                groupChat.setIsInvalid(1);  //发送中时消息变更为撤销状态
            }
            // The row is stored before the network request. A storage failure therefore returns
            // 10004 and nothing is sent.
            boolean result = GroupChatRepository.getInstance(application).sendingGroupChat(groupChat, isResend);
            if (!result) {
                WorkerHelper.notifyCallback(callback, 10004, "", null);
                return;
            }
        } else {
            requestCodeId = groupChat.getRequestCodeId();
        }
        List<Long> kickMemberIdsList = null;
        // Mention IDs are read back from the stored JSON string. A malformed string only prints
        // the JSON error, and the message goes out without mentions.
        String AtUserlist = groupChat.getChatAtMembers();
        if (!TextUtils.isEmpty(AtUserlist)) {
            try {
                JSONArray AtUserArray = new JSONArray(AtUserlist);
                if (AtUserArray.length() > 0) {
                    kickMemberIdsList = new ArrayList<>();
                    for (int i = 0; i < AtUserArray.length(); i++) {
                        JSONObject AtUserObject = (JSONObject) AtUserArray.optJSONObject(i);
                        kickMemberIdsList.add(Long.parseLong("" + AtUserObject.optString("id")));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The group ID must be numeric and within int range, since Integer.parseInt throws
        // otherwise. The user ID already passed the isLong check above.
        Group.GroupChatMsgReq.Builder adBuilder = Group.GroupChatMsgReq.newBuilder()
                .setUserId(Long.parseLong(userId))
                .setGroupId(Integer.parseInt(groupChat.getGroupId()))
                .setMsg(groupChat.getChatBody())
                .setMsgType(groupChat.getMsgType());
        if (kickMemberIdsList != null && kickMemberIdsList.size() > 0) {
            adBuilder.addAllAtUserlist(kickMemberIdsList);
        }
        Log.d("mSendInfoCount", "group###########   " + requestCodeId);
        // The withdraw target's ID and time are added only for type 20, and the time is narrowed
        // to int.
        if (groupChat.getMsgType() == 20) {
            adBuilder.setWithdrawMsgId(groupChat.getBeWithdrawnId());
            adBuilder.setWithdrawMsgTimestamp((int) groupChat.getBeWithdrawnTime());
        }
        Group.GroupChatMsgReq to = adBuilder.build();

        // Sub-command 85 travels with the chatMsgReq extension. The header's sequence number is
        // the request ID built above.
        Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                .setExtension(Group.chatMsgReq, to)
                .setSubCmd(85)
                .build();

        Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(requestCodeId).build();

        Base.IMPacket request = Base.IMPacket.newBuilder()
                .setGroupReq(gr).setCommonHeader(head).build();

        // 发送请求，注册回调
        ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int retCode, String retMsg, Base.IMPacket data) {
                // 处理返回包
                if (retCode == 200) {
                    // 解析
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    // Extensions must be registered before parsing. Without that, chatMsgRsp would
                    // stay among unknown fields and hasExtension would report false.
                    Group.registerAllExtensions(registry);
                    try {
                        Base.GroupResponse packet = Base.GroupResponse.parseFrom(
                                data.getGroupRsp().toByteString(), registry);
                        // A reply without chatMsgRsp, or with a nonzero code in it, marks the row
                        // failed through sendChatFail with 20400.
                        if (!packet.hasExtension(Group.chatMsgRsp)) {
                            sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                            return;
                        }

                        Group.GroupChatMsgRsp rsp = (Group.GroupChatMsgRsp) packet.getExtension(Group.chatMsgRsp);
                        // 返回错误码判断
                        if (rsp.getRetCode() != 0) {
                            sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                            return;
                        }
                        // Success replaces the negative local ID with the server message ID and
                        // the simulated time with the server timestamp. State 2 marks the message
                        // sent.
                        groupChat.setChatId(rsp.getMsgId());
                        groupChat.setServerTime(rsp.getTimestamp());
                        groupChat.setState(2);  // 发送成功
                        // For a withdrawal, the reply's target fields are copied onto the record.
                        // The target message is revoked locally before the withdrawal row itself
                        // is completed.
                        if (rsp.getMsgType() == 20) {//撤销后更新
                            groupChat.setMsgType(rsp.getMsgType());
                            groupChat.setBeWithdrawnId(rsp.getWithdrawMsgId());
                            groupChat.setBeWithdrawnTime(rsp.getWithdrawMsgTimestamp());
                            groupChat.setIsInvalid(1); //已撤销
                            GroupChatRepository.getInstance(application).sendRevokeGroupChat(rsp.getWithdrawMsgId(), userName);
                        }
                        // completeSendGroupChat with true records the outcome. The caller sees the
                        // network code only if that write succeeds, and 10004 otherwise.
                        boolean successful = GroupChatRepository.getInstance(application).completeSendGroupChat(groupChat, true, userName);
                        if (successful) {
                            WorkerHelper.notifyCallback(callback, retCode, retMsg, null);
                        } else {
                            WorkerHelper.notifyCallback(callback, 10004, "", null);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed marks the row failed and reports 10003.
                        sendChatFail(application, groupChat, userName, 10003, retMsg, callback);
                    }
                } else {
                    // A transport failure marks the row failed, and the caller gets 20400 with the
                    // transport message.
                    sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                }
            }
        });
    }

    /**
     * 撤销消息
     */
    public static void revokeChatMsg(Application context, GroupChatDetail groupChatDetail, Callback<Void> callback) {
        // Null input returns without invoking the callback.
        if (groupChatDetail == null) {
            return;
        }
        LogUtils.LOGD(TAG, "revokeChatMsg --- groupChatDetail: " + groupChatDetail.toString());

        // The withdrawal is a new record with an empty body that points at the original through
        // beWithdrawnId and beWithdrawnTime. It takes the original's message type. sendGroupChat
        // attaches the withdraw fields to the request only when that type is 20.
        GroupChatDetail revokeChatMsgDetail = new GroupChatDetail();
        revokeChatMsgDetail.setGroupId(groupChatDetail.getGroupId() + "");
        revokeChatMsgDetail.setBeWithdrawnId(groupChatDetail.getChatId());
        revokeChatMsgDetail.setBeWithdrawnTime(groupChatDetail.getServerTime());
        revokeChatMsgDetail.setChatBody("");
        revokeChatMsgDetail.setMsgType(groupChatDetail.getMsgType());
        sendGroupChat(context, false, revokeChatMsgDetail, callback);
    }

    public static GroupMember getGroupMemberById(Application context, String userId, String groupId) {
        LogUtils.LOGD(TAG, "getGroupMemberById called --- memberId:" + userId + ",---groupId:" + groupId);

        // No login check here: returns the repository's member row for this member and group
        // directly.
        return GroupMemberRepository.getInstance(context).getGroupMemberByMidGid(userId, groupId);
    }

    /**
     * 上传文件后发送群聊
     *
     * @param context
     * @param isResend
     * @param groupChat
     * @param imgPath
     * @param callback
     */
    public static void sendGroupChatWithFile(Context context, boolean isResend, GroupChat groupChat, List<String> imgPath, Callback<Void> callback) {
        Context application = context;
        String userId = LoginWaiter.getUserId();
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        // The step and the base -114,000,000 give this path its own ID range. For example, counter
        // 201 and remainder 1,234,567 give -114,000,000 - 201 - 1,234,567 = -115,234,768.
        mGroupChatCount += 100;
        int requestCodeId = (int) (-114000000 - mGroupChatCount - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);

        // Same non-member handling as sendGroupChat: an out-of-group record is stored, and neither
        // a token request nor an upload starts.
        if (!GroupMemberRepository.getInstance(application).isAlreadyGroupMember(groupChat.getGroupId(), userId)) {
            GroupChat outChat = GroupEntityUtils.setOutGroupInfo(groupChat.getGroupId(), requestCodeId);
            boolean successful = GroupChatRepository.getInstance(application).sendingGroupChat(outChat, false);
            if (!successful) {
                WorkerHelper.notifyCallback(callback, 30001, "", null);
            }
            return;
        }

        // The row is stored with the local request ID and state 1 before any upload, so the
        // message is visible while it uploads. For types 2, 15, 18 and 21, sendGroupChat later
        // skips storing it again and reuses this ID.
        if (isResend) {    // 如果是重发则将前一失败重发的记录ID记录
            groupChat.setPreFailId(groupChat.getChatId());
        }
        groupChat.setRequestCodeId(requestCodeId);
        groupChat.setChatId(requestCodeId);
        groupChat.setChatType(1);
        groupChat.setSenderId("" + userId);
        groupChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        groupChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
        groupChat.setIsRead(1);
        groupChat.setState(1);  //正在发送中
        boolean result = GroupChatRepository.getInstance(application).sendingGroupChat(groupChat, isResend);
        if (!result) {
            WorkerHelper.notifyCallback(callback, 10004, "", null);
            return;
        }
        // An upload needs a token. This first request asks for one and carries the request ID as
        // its sequence number.
        Base.FileTokenRequest fileTokenReq = Base.FileTokenRequest.newBuilder()
                .setUserId(Long.parseLong(userId)).build();

        Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(requestCodeId).build();
        Base.IMPacket request = Base.IMPacket.newBuilder().setFileTokenReq(fileTokenReq).setCommonHeader(head).build();

        // 发送请求，注册回调
        ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int retCode, String retMsg, Base.IMPacket data) {
                // 处理返回包
                if (retCode == 200) {
                    // The upload starts only after the token reply arrives. Every failure branch
                    // below, including a failed token reply, marks the row failed through
                    // sendChatFail with 20400.
                    PrRequestManager.setPostFileWithTokenRequest(data.getFileTokenRsp().getToken(), RootApplication.getBaseIMFile(), 563206, null, imgPath, "file", new IMCommonCallBack() {
                        @Override
                        public void onResponse(int id, String response) {
                            try {
                                JSONObject imgObject = new JSONObject(response);
                                // Only code 1000 in the upload JSON takes this branch. Its
                                // data.path value becomes the path in the rebuilt body.
                                if (imgObject.getInt("code") == 1000) {
                                    // The size label is rebuilt from the first path with the same
                                    // byte thresholds as the caller. Only imgPath.get(0) is used
                                    // here, even if the list has more entries.
                                    String mSizeStr = "";
                                    if (FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) > 1024 * 1024)
                                        mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 3) + "MB";
                                    else if (FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) > 1024)
                                        mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 2) + "KB";
                                    else
                                        mSizeStr = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) + "B";
                                    String imgPaths;
                                    // Voice bodies are JSON, so updateAudioPath swaps the new path
                                    // into the existing body. Other types rebuild the bracket form
                                    // from the uploaded path and the file name, passed through a
                                    // chain of regular-expression replacements.
                                    if (groupChat.getMsgType() == 21)
                                        imgPaths = IMDownLoadFileUtil.updateAudioPath(groupChat.getChatBody(), imgObject.getJSONObject("data").getString("path"));
                                    else
                                        imgPaths = "[" + imgObject.getJSONObject("data").getString("path") + "][" + imgPath.get(0).substring(imgPath.get(0).lastIndexOf("/") + 1).replaceAll(":", "").replaceAll("/?", "").replaceAll("/", "")
                                                .replaceAll("/*", "").replaceAll("\"", "").replaceAll("<", "")
                                                .replaceAll(">", "").replaceAll("|", "") + "][" + mSizeStr + "]";
                                    // Images get their dimensions read again from the local file
                                    // and appended, as in the body built before the upload.
                                    if (groupChat.getMsgType() == 2) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(imgPath.get(0));
                                        int picHeight = bitmap.getHeight();
                                        int picWidth = bitmap.getWidth();
                                        imgPaths = imgPaths + "[{\"width\":\"" + picWidth + "\",\"height\":\"" + picHeight + "\"}]";
                                        bitmap.recycle();
                                    }

                                    groupChat.setChatBody(imgPaths);
                                    // When the body yields a remote URL, a cache entry maps it to
                                    // the local file. This entry is written before the chat
                                    // request goes out.
                                    if (!TextUtils.isEmpty(IMUtils.getImageUrlSubstring(imgPaths))) {
                                        LogUtils.LOGD(TAG, "远程文件地址：" + IMUtils.getImageUrlSubstring(imgPaths));
                                        AppAttachCache appAttach = new AppAttachCache();
                                        appAttach.setUrl(IMUtils.getImageUrlSubstring(imgPaths));
                                        appAttach.setIsInvalid(0);
                                        appAttach.setCacheUrl(imgPath.get(0));
                                        //本地文件和远程地址
                                        ChatAttachRepository.getInstance(application).insert(appAttach);
                                    }
                                    // Hands over to sendGroupChat with the same isResend flag. For
                                    // file types it reuses the stored request ID, so the same row
                                    // is completed.
                                    sendGroupChat(context, isResend, groupChat, callback);
                                } else {
                                    sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                            }
                        }

                        @Override
                        public void onError(int id, Exception e) {
                            // 上传失败
                            sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                        }
                    });
                } else {
                    sendChatFail(application, groupChat, userName, 20400, retMsg, callback);
                }
            }
        });

    }

    private static void sendChatFail(Context context, GroupChat groupChat, String userName, int code, String msg, Callback<Void> callback) {
        // Shared failure exit: it sets state 0 and completes the row as failed. The caller sees
        // the given code only if that write succeeds, and 10004 with the same message otherwise.
        groupChat.setState(0);  //发送失败, 更新状态
        boolean successful = GroupChatRepository.getInstance(context).completeSendGroupChat(groupChat, false, userName);
        if (successful) {
            WorkerHelper.notifyCallback(callback, code, msg, null);
        } else {
            WorkerHelper.notifyCallback(callback, 10004, msg, null);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //// sync group chat
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 同步最近指定条数的群历史聊天记录
     *
     * @param context
     * @param startMsgId 起始消息ID，-1表示不指定
     * @param groupIds   需要同步的群列表
     * @param callback
     */
    public static void syncGroupHistoryChatList(Context context, int startMsgId, List<Integer> groupIds, Callback<Void> callback) {

        // groupIds must not be null, because its size is read in the log before any check.
        LogUtils.LOGD(TAG, "syncGroupHistoryChatList called --- startMsgId:" + startMsgId + ", groupIds.size():" + groupIds.size());

        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        mGroupChatCount += 100;
        // Base -311,000,000 keeps history requests in their own range. For example, counter 301
        // and remainder 1,234,567 give -312,234,868.
        int requestCodeId = (int) (-311000000 - mGroupChatCount - DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000L);

        Group.GroupHistoryMsgsReq.Builder build = Group.GroupHistoryMsgsReq.newBuilder();
        // -1 leaves fromMsgId unset in the request. Any other value, including 0, is sent as
        // given.
        if (startMsgId != -1) {
            build.setFromMsgId(startMsgId);
        }
        Group.GroupHistoryMsgsReq to = build.addAllGroupIds(groupIds).build();

        Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                .setExtension(Group.historyMsgsReq, to)
                .setSubCmd(5)
                .build();

        Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(requestCodeId).build();

        Base.IMPacket request = Base.IMPacket.newBuilder()
                .setGroupReq(gr).setCommonHeader(head).build();

        // 发送请求，注册回调
        ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int retCode, String retMsg, Base.IMPacket data) {
                // 处理返回包
                if (retCode == 200) {
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    Group.registerAllExtensions(registry);
                    try {
                        Base.GroupResponse packet = Base.GroupResponse.parseFrom(
                                data.getGroupRsp().toByteString(), registry);
                        // A missing extension or a nonzero code counts as an error. When the
                        // extension is absent, getExtension yields the default message, so
                        // notifyAndShowErrorMsg receives code 0 together with a false presence
                        // flag.
                        boolean isError = !packet.hasExtension(Group.historyMsgsRsp) || ((Group.GroupHistoryMsgsRsp) packet.getExtension(Group.historyMsgsRsp)).getRetCode() != 0;
                        if (isError) {
                            WorkerHelper.notifyAndShowErrorMsg(callback, packet.hasExtension(Group.historyMsgsRsp), ((Group.GroupHistoryMsgsRsp) packet.getExtension(Group.historyMsgsRsp)).getRetCode(), retMsg);
                            return;
                        }
                        Group.GroupHistoryMsgsRsp rsp = (Group.GroupHistoryMsgsRsp) packet.getExtension(Group.historyMsgsRsp);
                        // 开始进行数据处理
                        boolean successful = GroupChatRepository.getInstance(context).syncGroupHistoryChatList(GroupEntityUtils.listMsgItemHistory2GroupChat(rsp));
                        if (successful) {
                            WorkerHelper.notifyCallback(callback, retCode, retMsg, null);
                        } else {
                            WorkerHelper.notifyCallback(callback, 10004, retMsg, null);
                        }

                        // 成功
                        WorkerHelper.notifyCallback(callback, 200, "", null);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        // A parse failure reports 10003, with the exception text as the message.
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    WorkerHelper.notifyCallback(callback, 20400, retMsg, null);
                }
            }
        });
    }


    public static void syncGroupOfflineChatList(Context context, Callback<Void> callback) {
        LogUtils.LOGD(TAG, "syncGroupOfflineChatList called");

        String userId = LoginWaiter.getUserId();
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId)) {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        Group.GroupOfflineMsgsReq.Builder builder = Group.GroupOfflineMsgsReq.newBuilder();
        // The highest successfully stored chat ID tells the server from which message offline
        // delivery should continue.
        int maxSuccessChatId = GroupChatRepository.getInstance(context).getMaxSuccessChatId();
        if (maxSuccessChatId != 0) { // 传会话ID到服务器
            builder.setLastMsgId(maxSuccessChatId);
        }

        Group.GroupOfflineMsgsReq to = builder
                .setUserId(Long.parseLong(userId))
                .setLastMsgId(GroupChatRepository.getInstance(context).getMaxSuccessChatId())
                .build();

        Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                .setExtension(Group.offlineMsgsReq, to)
                .setSubCmd(40)
                .build();

        // Fixed sequence number 332200, unlike the generated IDs of the send and history paths.
        Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(332200).build();

        Base.IMPacket request = Base.IMPacket.newBuilder()
                .setGroupReq(gr).setCommonHeader(head).build();

        // 发送请求，注册回调
        ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int retCode, String retMsg, Base.IMPacket data) {
                // 处理返回包
                if (retCode == 200) {
                    ExtensionRegistry registry = ExtensionRegistry.newInstance();
                    Group.registerAllExtensions(registry);
                    try {
                        Base.GroupResponse packet = Base.GroupResponse.parseFrom(
                                data.getGroupRsp().toByteString(), registry);
                        if (!packet.hasExtension(Group.offlineMsgsRsp)) {
                            WorkerHelper.notifyCallback(callback, 20400, retMsg, null);
                            return;
                        }
                        Group.GroupOfflineMsgsRsp rsp = (Group.GroupOfflineMsgsRsp) packet.getExtension(Group.offlineMsgsRsp);
                        // 开始进行数据处理
                        ArrayList<Group.GroupOfflineMsgsRsp.MsgItem> blacklistItemList = new ArrayList<>();
                        Set<Integer> unknownGroupIdSet = new HashSet<>();
                        // The converter returns records and also fills blacklistItemList and
                        // unknownGroupIdSet as side outputs. Only the set decides the branch
                        // below.
                        List<GroupChat> groupChatList = GroupEntityUtils.listGroupOfflineMsgsRsp2GroupChat(context, blacklistItemList, unknownGroupIdSet, rsp, userId);
                        if (unknownGroupIdSet.size() > 0) {

                            //需要查询群组信息、查询完成后再继续执行消息更新
                            int checkouGroupCount = unknownGroupIdSet.size();
                            Iterator<Integer> iter = unknownGroupIdSet.iterator();
                            // Results are counted in successList. The lookup callback that brings
                            // its size up to the number of lookups runs the save, so the save
                            // happens once whatever order the answers arrive in. A single false
                            // ends with 20000, and nothing is saved.
                            List<Boolean> successList = new ArrayList<>();
                            while (iter.hasNext()) {
                                GroupWorker.checkoutGroupDetailInfo(context, iter.next(), true,false, new Callback<GroupDetail>(false) {
                                    @Override
                                    public void onEvent(int retCode, String retMsg, GroupDetail data) {
                                        if (retCode == 200) {
                                            successList.add(true);
                                        } else {
                                            successList.add(false);
                                        }

                                        if (successList.size() == checkouGroupCount) {
                                            //完成了所有查询
                                            for (boolean success : successList) {
                                                if (!success) {
                                                    //有一个不成功 表示返回失败
                                                    WorkerHelper.notifyCallback(callback, 20000, "", null);
                                                    return;
                                                }
                                            }
                                            //继续后续操作（保存消息内容）
                                            groupChatList.addAll(GroupEntityUtils.listGroupOfflineMsgsRsp2GroupChat(context, null, null, rsp, userId));

                                            boolean successful = GroupChatRepository.getInstance(context).syncOfflineChat(groupChatList, userId, userName);
                                            if (successful) {
                                                WorkerHelper.notifyCallback(callback, retCode, retMsg, null);
                                                // The server is acknowledged only after a successful
                                                // save, using the last message ID of this response.
                                                groupChatSendBigMsgIdToService(rsp);
                                            } else {
                                                WorkerHelper.notifyCallback(callback, 10004, retMsg, null);
                                            }
                                        }
                                    }
                                });
                            }

                        } else {
                            //不需要查询群信息，直接保存消息内容
                            boolean successful = GroupChatRepository.getInstance(context).syncOfflineChat(groupChatList, userId, userName);
                            // When every group was already known, the same save-then-acknowledge
                            // order applies without any lookups.
                            if (successful) {
                                WorkerHelper.notifyCallback(callback, retCode, retMsg, null);
                                groupChatSendBigMsgIdToService(rsp);
                            } else {
                                WorkerHelper.notifyCallback(callback, 10004, retMsg, null);
                            }
                        }

                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callback, 10003, e.toString(), null);
                    }
                } else {
                    // A transport failure maps to 20400 with the transport message.
                    WorkerHelper.notifyCallback(callback, 20400, retMsg, null);
                }
            }
        });
    }

    /**
     * 群聊响应和消息Id向服务器发送
     *
     * @param msgId
     */
    public static void groupChatSendBigMsgIdToService(Group.GroupChatMsgNtf msgId) {
        LogUtils.LOGD(TAG, "groupChatSendBigMsgIdToService called");
        Log.d("devlogger", "GroupChatMsgNtf：" + msgId.getMsg());
        // Handles one pushed group message: it stores the message according to its type and
        // acknowledges the message ID once it is stored. Without a numeric user ID it returns
        // silently, since this method has no callback to report through.
        String userId = LoginWaiter.getUserId();
        String userName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId)) {
            return;
        }
        // Type 18 is stored only after the thumbnail loader reports success. On failure the
        // message is neither stored nor acknowledged.
        if (msgId.getMsgType() == 18) {
            Log.d(TAG, "getLocalVideoThumbnail: 开始获取网络视频第一帧来源   ：syncOfflineChatFlow");
            VideoThmbnailUtil.getVideoThumbnail(msgId.getMsg(), new OnVideoThumbnailSuccess() {


                @Override
                public void onSuccess() {
                    boolean successful = GroupChatRepository.getInstance(AppUtils.getApplication()).receiveGroupChat(
                            GroupEntityUtils.groupChatMsgNtf2GroupChat(msgId, userId), userId, userName);
                    if (successful) {
                        Log.d("devlogger", "GroupChatRepository222：" + msgId.getMsg());

                        // The acknowledgement names this message as the last one received, using
                        // sub-command 48 and the fixed sequence number 332100. The message ID is
                        // converted to int through a string.
                        Group.GroupMsgsAckReq to = Group.GroupMsgsAckReq.newBuilder()
                                .setLastMsgId(Integer.parseInt("" + msgId.getMsgId()))
                                .setUserId(Long.parseLong(userId))
                                .build();

                        Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                                .setExtension(Group.msgsAckReq, to)
                                .setSubCmd(48)
                                .build();

                        Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(332100).build();

                        Base.IMPacket request = Base.IMPacket.newBuilder()
                                .setGroupReq(gr).setCommonHeader(head).build();
                        // Right after login, the acknowledgement is held back 10000 ms on a
                        // Handler, and the flag is cleared when it runs. Otherwise it goes out at
                        // once. Handler() binds to the calling thread's Looper and throws on a
                        // thread that has none.
                        if (ProtoBufServiceProxy.getService().getLoginJust()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The service is fetched again after the delay, and the send
                                    // is skipped if the service is gone by then.
                                    if (ProtoBufServiceProxy.getService() != null) {
                                        ProtoBufServiceProxy.getService().setLoginJust(false);
                                        // 发送请求，注册回调
                                        ProtoBufServiceProxy.getService().setMsg(request, null);
                                    }
                                }
                            }, 10000);
                        } else {
                            // 发送请求，注册回调
                            ProtoBufServiceProxy.getService().setMsg(request, null);
                        }
                    }
                }

                @Override
                public void onFail() {

                }
            });
        } else if (msgId.getMsgType() == 20) {

            // Type 20 revokes the target named by withdrawMsgId. After a successful store it is
            // acknowledged like any other message.
            boolean successful = GroupChatRepository.getInstance(AppUtils.getApplication()).receiveRevokeGroupChat(
                    GroupEntityUtils.groupChatMsgNtf2GroupChat(msgId, userId), userName,msgId.getWithdrawMsgId());
            if (successful) {
                Log.d("devlogger", "GroupChatRepository：" + msgId.getMsg());
                Group.GroupMsgsAckReq to = Group.GroupMsgsAckReq.newBuilder()
                        .setLastMsgId(Integer.parseInt("" + msgId.getMsgId()))
                        .setUserId(Long.parseLong(userId))
                        .build();

                Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                        .setExtension(Group.msgsAckReq, to)
                        .setSubCmd(48)
                        .build();

                Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(332100).build();

                Base.IMPacket request = Base.IMPacket.newBuilder()
                        .setGroupReq(gr).setCommonHeader(head).build();
                if (ProtoBufServiceProxy.getService().getLoginJust()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ProtoBufServiceProxy.getService() != null) {
                                ProtoBufServiceProxy.getService().setLoginJust(false);
                                // 发送请求，注册回调
                                ProtoBufServiceProxy.getService().setMsg(request, null);
                            }
                        }
                    }, 10000);
                } else {
                    // 发送请求，注册回调
                    ProtoBufServiceProxy.getService().setMsg(request, null);
                }
            }
        } else {
            // Type 21 starts an audio download with the sender ID and path, using empty listeners.
            // Storing and acknowledging below do not wait for the download.
            if (msgId.getMsgType() == 21){
                String path = msgId.getMsg() + "";
                IMDownLoadFileUtil.downLocalAudioRunnings(msgId.getSenderId() + "", path, new DownloadAudio.DownloadAudioListener() {
                    @Override
                    public void DownloadFailure(String url, int code) {}

                    @Override
                    public void DownloadSuccess(String audioPath, int timeLength) {}
                });
            }
            // All remaining types are stored right away and acknowledged on success, with the same
            // delay right after login.
            boolean successful = GroupChatRepository.getInstance(AppUtils.getApplication()).receiveGroupChat(
                    GroupEntityUtils.groupChatMsgNtf2GroupChat(msgId, userId), userId, userName);
            if (successful) {
                Log.d("devlogger", "GroupChatRepository：" + msgId.getMsg());
                Group.GroupMsgsAckReq to = Group.GroupMsgsAckReq.newBuilder()
                        .setLastMsgId(Integer.parseInt("" + msgId.getMsgId()))
                        .setUserId(Long.parseLong(userId))
                        .build();

                Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                        .setExtension(Group.msgsAckReq, to)
                        .setSubCmd(48)
                        .build();

                Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(332100).build();

                Base.IMPacket request = Base.IMPacket.newBuilder()
                        .setGroupReq(gr).setCommonHeader(head).build();
                if (ProtoBufServiceProxy.getService().getLoginJust()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ProtoBufServiceProxy.getService() != null) {
                                ProtoBufServiceProxy.getService().setLoginJust(false);
                                // 发送请求，注册回调
                                ProtoBufServiceProxy.getService().setMsg(request, null);
                            }
                        }
                    }, 10000);
                } else {
                    // 发送请求，注册回调
                    ProtoBufServiceProxy.getService().setMsg(request, null);
                }
            }
        }

    }

    /**
     * 群聊离线消息响应和消息Id向服务器发送
     *
     * @param offlineMsgsRsp
     */
    public static void groupChatSendBigMsgIdToService(Group.GroupOfflineMsgsRsp offlineMsgsRsp) {
        LogUtils.LOGD(TAG, "groupChatSendBigMsgIdToService called");
        // The log line reads the list before the null check below, so a null response throws here.
        if (offlineMsgsRsp.getMsgsList().size() > 0) {
            Log.d("devlogger", "GroupOfflineMsgsRsp：" + offlineMsgsRsp.getMsgsList().get(offlineMsgsRsp.getMsgsList().size() - 1).getMsg());
        }

        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId)) {
            return;
        }
        // Acknowledges only the last item's ID, so the server is told that everything up to that
        // ID was received. An empty list sends nothing. Unlike the single-message overload, this
        // acknowledgement is never delayed after login.
        if (offlineMsgsRsp != null && offlineMsgsRsp.getMsgsList() != null && offlineMsgsRsp.getMsgsList().size() != 0) {
            Group.GroupMsgsAckReq to = Group.GroupMsgsAckReq.newBuilder()
                    .setLastMsgId(offlineMsgsRsp.getMsgsList().get(offlineMsgsRsp.getMsgsList().size() - 1).getMsgId())
                    .setUserId(Long.parseLong(userId))
                    .build();

            Base.GroupRequest gr = Base.GroupRequest.newBuilder()
                    .setExtension(Group.msgsAckReq, to)
                    .setSubCmd(48)
                    .build();

            Base.CommonHeader head = Base.CommonHeader.newBuilder().setSeqNo(332100).build();

            Base.IMPacket request = Base.IMPacket.newBuilder()
                    .setGroupReq(gr).setCommonHeader(head).build();

            // 发送请求，注册回调
            ProtoBufServiceProxy.getService().setMsg(request, null);
        }
    }
}
