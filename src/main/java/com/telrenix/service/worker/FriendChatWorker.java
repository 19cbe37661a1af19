/*
 * Bridges one-to-one chat screens, the local FriendChatRepository and the protobuf IM service,
 * with every member static. Read methods query the repository and report through
 * WorkerHelper.notifyCallback with a status code: 200 on success, 10002 when the logged-in user id
 * does not parse as a long. Text sends store the chat first under a negative sequence number that
 * also serves as its temporary chat id, then send an IMPacket; the reply replaces that id with the
 * server's message id or marks the chat failed through sendChatFail. File sends take a longer
 * route: store, request an upload token, upload over HTTP, rewrite the body with the remote path,
 * then finish through sendFriendChat. Incoming notifications and offline batches are stored
 * locally before an ACK packet goes back. The static counter mFriendChatCount is the only state
 * shared between calls.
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

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.FileSizeUtil;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.constant.Constant;
import com.telrenix.io.callback.IMCommonCallBack;
import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.model.Callback;
import com.telrenix.repository.ChatAttachRepository;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.util.BuddyEntityUtils;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.DownloadAudio;
import com.telrenix.tool.IMUtils;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.util.arouter.VideoThmbnailUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pr.pim.Base;
import pr.pim.buddy.Buddy;

public class FriendChatWorker
{

    private static final String TAG = LogUtils.makeLogTag(FriendChatWorker.class);

    /**
     * Shared sequence counter. sendFriendChat, sendFriendChatFileTokenRequest and
     * syncFriendHistoryChatList each add 100 to it before building a request, so two requests made
     * within the same timestamp bucket still get different sequence numbers.
     */
    private static volatile int mFriendChatCount = 1;

    /**
     * 获取聊天信息
     *
     * @param context context
     * @param chatId chatId
     *
     * @return FriendChat
     */
    public static FriendChat getChat(Context context, int chatId)
    {
        LogUtils.LOGD(TAG, "getChat called --- chatId:" + chatId);
        // Returns the repository row directly, with no login check and no callback, unlike most
        // methods below.
        return FriendChatRepository.getInstance(context).queryChatByChatId(chatId);
    }

    /**
     * 监听对话框数量
     *
     * @param context  context
     * @param friendId friendId
     *
     * @return LiveData<Integer>
     */
    public static LiveData<Integer> listenFriendChatListCount(Context context, String friendId)
    {
        LogUtils.LOGD(TAG, "listenFriendChatListCount called --- friendId:" + friendId);
        // The caller observes the returned LiveData for count changes; friendId is passed through
        // unchanged and no login check is made.
        return FriendChatRepository.getInstance(context).queryAllFriendChatListCount(friendId);
    }

    /**
     * 监听对话框中的聊天信息
     *
     * @param context  context
     * @param friendId friendId
     *
     * @return LiveData<List < FriendChat>>
     */
    public static LiveData<List<FriendChat>> listenFriendChatList(Context context, String friendId)
    {
        LogUtils.LOGD(TAG, "listenFriendChatList called --- friendId:" + friendId);
        // Same pattern as the count listener. The repository decides the order and contents of the
        // list, and the caller receives updates by observing it.
        return FriendChatRepository.getInstance(context).queryAllFriendChatList(friendId);
    }

    /**
     * 根据时间段获取好友聊天数量
     *
     * @param context        context
     * @param friendId       friendId
     * @param beginDate      beginDate
     * @param endDate        endDate
     * @param callbackStatus 回调按日期统计的消息数量(key:日期  value:同一日期对应的消息数量)
     */
    public static void getDayChatCountForTimeRange(Context context, long friendId,
                                                   Date beginDate, Date endDate,
                                                   Callback<HashMap<String, Integer>> callbackStatus)
    {
        // Both dates are dereferenced here for logging, so a null beginDate or endDate throws
        // before the login check runs.
        LogUtils.LOGD(TAG, "getDayChatCountForTimeRange called --- friendId:" + friendId + ",beginDate:" + beginDate.getTime() + ",endDate:" + endDate.getTime());
        String userId = LoginWaiter.getUserId();
        // Guard shared by the callback methods: a user id that is missing or not numeric ends the
        // call with code 10002 and null data.
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        HashMap<String, Integer> countMap = new HashMap<>();
        // The pattern keeps only year, month and day. Formatting and parsing with it truncates a
        // date to local midnight, and the same pattern produces the map keys.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try
        {
            // Round-tripping through the formatter drops the time of day, so the per-day windows
            // below start at midnight rather than at the caller's exact begin time.
            Date d1 = format.parse(format.format(beginDate));
            calendar1.setTime(d1);
            Date d2 = format.parse(format.format(endDate));
            calendar2.setTime(d2);

            // Each pass covers one day, from midnight to the next midnight. Example: begin at
            // 10:00 on day D and end at 08:00 on day D+2 truncate to D and D+2; the loop then
            // counts D and D+1 and stops, so the end day itself is not counted. If begin and end
            // fall on the same day the loop never runs, and the callback still gets 200 with an
            // empty map.
            while (calendar2.after(calendar1))
            {
                Date startDate = calendar1.getTime();
                calendar1.add(Calendar.DATE, 1);
                Date endDate2 = calendar1.getTime();
                // The window bounds are converted from milliseconds to seconds before the
                // repository query, because the repository compares them with server times in
                // seconds.
                int count = FriendChatRepository.getInstance(context).getChatCountByServerTimeRange(friendId + "",
                        startDate.getTime() / 1000,
                        endDate2.getTime() / 1000);
                // Keyed by the day's start in the same pattern, so a day with no messages still
                // gets an entry with count 0 if the repository returns 0.
                countMap.put(format.format(startDate), count);
            }
            WorkerHelper.notifyCallback(callbackStatus, 200, "", countMap);
        } catch (ParseException e)
        {
            e.printStackTrace();
            // Only reachable if parsing the formatter's own output fails. The callback then gets
            // 10003 with an empty map rather than null.
            WorkerHelper.notifyCallback(callbackStatus, 10003, "", new HashMap<>());
        }
    }

    /**
     * 查找好友文字互动消息
     *
     * @param context        context
     * @param msgTypeList    msgTypeList
     * @param searchKey      searchKey
     * @param friendId       friendId
     * @param lastMsgId      lastMsgId
     * @param count          count
     * @param orderType      orderType
     * @param callbackStatus callbackStatus
     */
    public static void searchFriendTextChatListOrderByTime(Context context, List<Integer> msgTypeList,
                                                           String searchKey, long friendId, long lastMsgId,
                                                           int count, int orderType,
                                                           Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "searchFriendTextChatListOrderByTime called --- msgTypeList:" + msgTypeList + ",searchKey: " + searchKey + ",friendId:" + friendId + ",lastId:" + lastMsgId + ",count:" + count + ",direction:" + orderType);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats = new ArrayList<>();
        // A count of zero or below skips the query, and the callback still reports 200 with an
        // empty list.
        if (count > 0)
        {
            // The numeric friend id is turned into a string because the repository works with
            // string ids.
            chats = FriendChatRepository.getInstance(context).searchFriendTextChatListOrderByTime(msgTypeList, searchKey, friendId + "", lastMsgId, count, orderType);
        }
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 查找好友非文字互动消息
     *
     * @param context        context
     * @param msgTypeList    msgTypeList
     * @param searchKey      searchKey
     * @param friendId       friendId
     * @param lastId         lastId
     * @param count          count
     * @param direction      direction
     * @param callbackStatus callbackStatus
     */
    public static void searchFriendNonTextChatListOrderByTime(Context context, List<Integer> msgTypeList,
                                                              String searchKey, long friendId, long lastId,
                                                              int count, int direction,
                                                              Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "searchFriendNonTextChatListOrderByTime called --- msgTypeList:" + msgTypeList + ",searchKey: " + searchKey + ",friendId:" + friendId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats = new ArrayList<>();
        // Same count guard as the text search: non-positive counts return an empty list with 200.
        if (count > 0)
        {
            chats = FriendChatRepository.getInstance(context).searchFriendNonTextChatListOrderByTime(msgTypeList, searchKey, friendId + "", lastId, count, direction);
        }
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 根据消息类型和时间获取好友历史消息
     *
     * @param context        context
     * @param submsgType     submsgType
     * @param friendId       friendId
     * @param lastId         lastId
     * @param count          count
     * @param direction      direction
     * @param callbackStatus callbackStatus
     */
    public static void getFriendChatListByMsgTypeOrderByTime(Context context, List<Integer> submsgType,
                                                             long friendId, long lastId, int count, int direction,
                                                             Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListByMsgTypeOrderByTime called --- " +
                           "msgTypeList: " + submsgType + ",friendId:" + friendId + ",lastId:" + lastId +
                           ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats = new ArrayList<>();
        if (count > 0)
        {
            // With no type filter, the call is delegated to the unfiltered query. That method runs
            // its own login check and callback, so the return keeps the callback from firing a
            // second time.
            if (submsgType == null || submsgType.size() < 1)
            {
                getFriendChatListOrderByTime(context, friendId, lastId, count, direction, callbackStatus);
                return;
            }

            // Reached only when count is positive and at least one message type is given.
            chats = FriendChatRepository.getInstance(context).getFriendChatListByMsgTypeOrderByTime(submsgType, friendId + "", lastId, count, direction);
        }
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 根据时间获取好友历史消息
     *
     * @param context        context
     * @param friendId       friendId
     * @param lastId         lastId
     * @param count          count
     * @param direction      direction
     * @param callbackStatus callbackStatus
     */
    public static void getFriendChatListOrderByTime(Context context, long friendId,
                                                    long lastId, int count, int direction,
                                                    Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListOrderByTime called --- friendId:" + friendId + ",lastId:" + lastId + ",count:" + count + ",direction:" + direction);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats = new ArrayList<>();
        // lastId, count and direction are passed to the repository as-is; this method only checks
        // that count is positive.
        if (count > 0)
        {
            chats = FriendChatRepository.getInstance(context).getFriendChatListOrderByTime(friendId + "",
                    lastId, count, direction);
        }
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 改变好友消息已读状态
     *
     * @param context        context
     * @param friendChat     FriendChat
     * @param callbackStatus 回调状态
     */
    public static void setFriendChatAudioReadState(Context context, FriendChat friendChat, Callback<FriendChat> callbackStatus)
    {
        // friendChat is dereferenced for logging, so a null argument throws here.
        LogUtils.LOGD(TAG, "setFriendChatAudioReadState called --- friendChat:" + friendChat.getChatId());
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        // The repository does the lookup and any state change for this audio chat. Its result goes
        // to the callback with 200, whether or not it is null.
        FriendChat friendChatResult = FriendChatRepository.getInstance(context).queryChatByAudioChatId(friendChat);
        WorkerHelper.notifyCallback(callbackStatus, 200, "", friendChatResult);
    }

    /**
     * 根据时间范围获取好友历史消息
     *
     * @param context              context
     * @param friendId             friendId
     * @param startServerTimeStamp 开始时间戳(毫秒)
     * @param endServerTimeStamp   结束时间戳(毫秒)
     * @param orderType            orderType
     * @param count                count
     * @param callbackStatus       callbackStatus
     */
    public static void getFriendChatListByServerTimeRangeOrderByTime(Context context, String friendId,
                                                                     long startServerTimeStamp, long endServerTimeStamp,
                                                                     int orderType, int count,
                                                                     Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListByServerTimeRangeOrderByTime called --- friendId:" + friendId + ",startServerTimeStamp:" + startServerTimeStamp + ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + orderType + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats;
        // The caller's millisecond bounds become seconds by integer division, so 1500 ms becomes 1
        // s. count is passed on without the positive check the paging methods use.
        chats = FriendChatRepository.getInstance(context).getFriendChatListByServerTimeRangeOrderByTime(friendId + "",
                startServerTimeStamp / 1000,
                endServerTimeStamp / 1000,
                orderType, count);
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 根据时间范围获取好友历史消息
     *
     * @param context              context
     * @param friendId             friendId
     * @param startServerTimeStamp 开始时间戳(毫秒)
     * @param endServerTimeStamp   结束时间戳(毫秒)
     * @param orderType            orderType
     * @param callbackStatus       callbackStatus
     */
    public static void getFriendChatListByServerTimeRangeOrderByTime(Context context, String friendId,
                                                                     long startServerTimeStamp, long endServerTimeStamp,
                                                                     int orderType,
                                                                     Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListByServerTimeRangeOrderByTime called --- friendId:" + friendId + ",startServerTimeStamp:" + startServerTimeStamp + ",endServerTimeStamp:" + endServerTimeStamp + ",sortDirection:" + orderType);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats;
        // Overload without a count; the repository call without a count parameter is used. The
        // bounds are converted from milliseconds to seconds in the same way.
        chats = FriendChatRepository.getInstance(context).getFriendChatListByServerTimeRangeOrderByTime(friendId + "",
                startServerTimeStamp / 1000,
                endServerTimeStamp / 1000,
                orderType);
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 获取指定时间之前的count条好友历史消息
     *
     * @param context              context
     * @param friendId             friendId
     * @param startServerTimeStamp 开始时间戳(毫秒)
     * @param count                count
     * @param callbackStatus       callbackStatus
     */
    public static void getFriendChatListBeforeServerTimeOrderByTimeDesc(Context context,
                                                                        String friendId,
                                                                        long startServerTimeStamp,
                                                                        int count,
                                                                        Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListBeforeServerTimeOrderByTimeDesc called --- friendId:" + friendId + ",serverTimeStamp:" + startServerTimeStamp + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats;
        // The millisecond anchor becomes seconds before querying; the name and Javadoc describe
        // count messages before that time, newest first.
        chats = FriendChatRepository.getInstance(context).getFriendChatListBeforeServerTimeOrderByTimeDesc(friendId + "",
                startServerTimeStamp / 1000, count);
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 获取指定时间之后的count条好友历史消息
     *
     * @param context              context
     * @param friendId             friendId
     * @param startServerTimeStamp 开始时间戳(毫秒)
     * @param count                count
     * @param callbackStatus       callbackStatus
     */
    public static void getFriendChatListAfterServerTimeOrderByTimeAsc(Context context,
                                                                      String friendId,
                                                                      long startServerTimeStamp,
                                                                      int count,
                                                                      Callback<List<FriendChat>> callbackStatus)
    {
        LogUtils.LOGD(TAG, "getFriendChatListAfterServerTimeOrderByTimeAsc called --- friendId:" + friendId + ",serverTimeStamp:" + startServerTimeStamp + "count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        List<FriendChat> chats;
        // Mirror of the method above, for the count messages after the anchor time in ascending
        // order.
        chats = FriendChatRepository.getInstance(context).getFriendChatListAfterServerTimeOrderByTimeAsc(friendId + "",
                startServerTimeStamp / 1000, count);
        WorkerHelper.notifyCallback(callbackStatus, 200, "", chats);
    }

    /**
     * 同步好友历史聊天信息
     *
     * @param context        context
     * @param friendId       friendId
     * @param startChatId    startChatId
     * @param count          count
     * @param callbackStatus callbackStatus
     */
    public static void syncFriendHistoryChatList(Context context, long friendId, int startChatId, int count, Callback<Void> callbackStatus)
    {
        LogUtils.LOGD(TAG, "syncFriendHistoryChatList called --- friendId:" + friendId + ",startChatId:" + startChatId + ",count:" + count);
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        //包头中的流水号，每次请求取不同的值
        mFriendChatCount += 100;
        // Builds a negative sequence number from three parts. Example: with the counter at 101
        // after the increment and a timestamp of 12345678, the remainder is 2345678 and the result
        // is -911000000 - 101 - 2345678 = -913345779. The send paths use other base offsets, which
        // keeps their numbers in separate ranges.
        int requestCodeID = (int) (-911000000 - mFriendChatCount - (DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000));

        Buddy.BuddyHistoryMsgsReq.Builder buddyHistoryMsgsReqBuilder;
        buddyHistoryMsgsReqBuilder = Buddy.BuddyHistoryMsgsReq.newBuilder();

        buddyHistoryMsgsReqBuilder.setBuddyId(friendId);

        // -1 is the sentinel for "not given": the field is left unset in the request instead of
        // being sent as -1.
        if (startChatId != -1)
        {
            buddyHistoryMsgsReqBuilder.setFromMsgId(startChatId);
        }
        // Same sentinel rule for the number of messages requested.
        if (count != -1)
        {
            buddyHistoryMsgsReqBuilder.setNum(count);
        }
        Buddy.BuddyHistoryMsgsReq buddyHistoryMsgsReq = buddyHistoryMsgsReqBuilder.build();

        Base.BuddyRequest.Builder buddyReqBuilder;
        buddyReqBuilder = Base.BuddyRequest.newBuilder()
                .setExtension(Buddy.historyMsgsReq, buddyHistoryMsgsReq);
        buddyReqBuilder.setSubCmd(Buddy.BuddyCommand.SCMD_BUDDY_HISTORY_MSGS_REQ.getNumber());
        Base.BuddyRequest buddyReq = buddyReqBuilder.build();

        // The sequence number goes in the common header, so the service can match the reply to
        // this request.
        Base.CommonHeader.Builder commonHeadBuilder = Base.CommonHeader.newBuilder().setSeqNo(requestCodeID);
        Base.CommonHeader commonHead = commonHeadBuilder.build();
        Base.IMPacket.Builder packBuilder = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHead);
        Base.IMPacket pack = packBuilder.build();

        // The request is sent asynchronously, and all results reach callbackStatus from onEvent
        // rather than from this method.
        ProtoBufServiceProxy.getService().setMsg(pack, new Callback<Base.IMPacket>(false)
        {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket data)
            {
                if (code == 200)
                {
                    // Extension fields parsed without a registry stay as unknown fields.
                    // Registering all Buddy extensions is what lets hasExtension and getExtension
                    // see the history payload.
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Buddy.registerAllExtensions(extensionRegistry);
                    Base.BuddyResponse buddyResponse;
                    try
                    {
                        // Serialises the buddy response that was already received and parses it
                        // again with the registry, so its extensions become readable.
                        buddyResponse = Base.BuddyResponse.parseFrom(data.getBuddyRsp().toByteString(), extensionRegistry);
                        if (buddyResponse.hasExtension(Buddy.historyMsgsRsp))
                        {
                            Buddy.BuddyHistoryMsgsRsp buddyHistoryMsgsRsp = buddyResponse.getExtension(Buddy.historyMsgsRsp);
                            List<Buddy.BuddyHistoryMsgsRsp.MsgItem> msg_list = buddyHistoryMsgsRsp.getMsgsList();
                            // The items are converted into FriendChat rows for the current user
                            // and stored. The caller gets no data back, only a status: 200 if the
                            // repository reports success, 10004 if not.
                            boolean state = FriendChatRepository.getInstance(context).syncFriendHistoryChatList(BuddyEntityUtils.listMsgItemHistory2FriendChat
                                    (msg_list, userId));
                            if (state)
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 200, msg, null);
                            } else
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 10004, msg, null);
                            }
                        } else
                        {
                            // A 200 reply that lacks the history extension is reported as 20400,
                            // the same code as a network failure.
                            WorkerHelper.notifyCallback(callbackStatus, 20400, msg, null);
                        }
                    } catch (InvalidProtocolBufferException e)
                    {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callbackStatus, 10003, e.toString(), null);
                    }
                } else
                {
                    // Any non-200 transport code is reported as 20400 with a fixed user-facing
                    // message, and the service's own message is dropped.
                    WorkerHelper.notifyCallback(callbackStatus, 20400, "请求网络失败,请重新尝试", null);
                }
            }
        });
    }

    /**
     * 发送好友消息
     *
     * @param context context
     * @param friendId 好友ID
     * @param chatBody chatBody
     * @param msgType msgType
     * @param callbackStatus  callbackStatus
     */
    public static void sendFriendChat(Context context, long friendId, String chatBody, int msgType,
                                      Callback<Void> callbackStatus)
    {
        LogUtils.LOGD(TAG, "sendFriendChat called --- friendId:" + friendId + ",msgBody:" + chatBody + ", msgType:" + msgType);
        FriendChat friendChat = new FriendChat();
        friendChat.setFriendId(friendId + "");
        friendChat.setChatBody(chatBody);
        friendChat.setMsgType(msgType);
        // A fresh chat holding only friend id, body and type. The full send path fills in every
        // other field, with isResend false.
        sendFriendChat(context, false, friendChat, callbackStatus);
    }

    /**
     * 重发好友信息
     *
     * @param context context
     * @param friendChat 聊天信息
     * @param callbackStatus callbackStatus
     */
    public static void resendFriendChat(Context context, FriendChat friendChat, Callback<Void>
            callbackStatus)
    {
        LogUtils.LOGD(TAG, "resendFriendChat called --- friendChat.getFriendId():" + friendChat.getFriendId() + ",friendChat.getChatBody():" + friendChat.getChatBody());
        // A resend reuses the caller's FriendChat object. The full send path records its old chat
        // id as preFailId before giving it a new one.
        sendFriendChat(context, true, friendChat, callbackStatus);
    }

    /**
     * 发送消息
     *
     * @param context context
     * @param isResend isResend
     * @param friendChat friendChat
     * @param callbackStatus callbackStatus
     */
    public static void sendFriendChat(Context context, boolean isResend, FriendChat friendChat,
                                      Callback<Void> callbackStatus)
    {
        String userId = LoginWaiter.getUserId();
        // The nickname is read now because the asynchronous completion and failure paths pass it
        // to the repository.
        String nickName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        //包头中的流水号，每次请求取不同的值
        mFriendChatCount += 100;
        mFriendChatCount += (int) Math.random() * 100;
        // Same construction as the history sequence number, but with base -111000000. For non-file
        // types it also becomes the temporary local chat id.
        int requestCodeID=(int) (-111000000 - mFriendChatCount - (DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000));
        // Types 2, 15, 18 and 21 arrive here from sendFriendChatFileTokenRequest after their
        // upload. That method already stored the chat and set its requestCodeId, so the stored
        // number is reused and the chat is not stored again.
        if (friendChat.getMsgType() == 2
                || friendChat.getMsgType() == 15||friendChat.getMsgType() == 18||friendChat.getMsgType() == 21)
        {
            requestCodeID = friendChat.getRequestCodeId();
        }
        else
        {
            if (isResend)
            {
                // The failed chat's id is kept as preFailId before the id is overwritten, so the
                // repository can link the resend to the row it replaces.
                friendChat.setPreFailId(friendChat.getChatId());
            }
            friendChat.setRequestCodeId(requestCodeID);
            // The negative sequence number is the chat id until the server replies with a real
            // message id.
            friendChat.setChatId(requestCodeID);
            // Marks an outgoing chat from the current user with local and estimated server times.
            // It is read, and state 1 marks it as in flight until success (2) or failure (0).
            friendChat.setChatType(1);
            friendChat.setSenderId(userId + "");
            friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
            friendChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
            friendChat.setIsRead(1);
            friendChat.setState(1);
            // Type 20 is the withdraw message built by revokeChatMsg, and it is stored already
            // flagged invalid.
            if (friendChat.getMsgType() == 20){
                friendChat.setIsInvalid(1);
            }
            // Storing before the network call puts the chat in local lists at once. If the store
            // fails, nothing is sent and the caller gets 10004.
            boolean state = FriendChatRepository.getInstance(context).sendingFriendChat(friendChat, isResend);
            if (!state)
            {
                WorkerHelper.notifyCallback(callbackStatus, 10004, "", null);
                return;
            }
        }
        Log.d("mSendInfoCount","friend##########   "+requestCodeID);
        // The receiver id is parsed from the stored string id, so a non-numeric friend id throws
        // NumberFormatException here.
        Buddy.BuddyChatMsgSndReq.Builder chatMsgSndReqBuilder = Buddy.BuddyChatMsgSndReq.newBuilder()
                .setReceiverId(Long.parseLong(friendChat.getFriendId()))
                .setMsg(friendChat.getChatBody())
                .setMsgType(friendChat.getMsgType());

        // A withdraw carries the target's message id and server timestamp. The timestamp is
        // narrowed to int for the protobuf field.
        if (friendChat.getMsgType() == 20)
        {
            chatMsgSndReqBuilder.setWithdrawMsgId(friendChat.getBeWithdrawnId());
            chatMsgSndReqBuilder.setWithdrawMsgTimestamp((int) friendChat.getBeWithdrawnTime());
        }
        Buddy.BuddyChatMsgSndReq chatMsgSndReq = chatMsgSndReqBuilder.build();

        Base.BuddyRequest.Builder buddyReqBuilder;
        buddyReqBuilder = Base.BuddyRequest.newBuilder()
                .setExtension(Buddy.chatMsgSndReq, chatMsgSndReq);
        buddyReqBuilder.setSubCmd(Buddy.BuddyCommand.SCMD_BUDDY_CHAT_MSG_SND_REQ.getNumber());
        Base.BuddyRequest buddyReq = buddyReqBuilder.build();

        Base.CommonHeader.Builder commonHeadBuilder = Base.CommonHeader.newBuilder().setSeqNo(requestCodeID);
        Base.CommonHeader commonHead = commonHeadBuilder.build();
        Base.IMPacket.Builder packBuilder = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHead);
        Base.IMPacket pack = packBuilder.build();

        // As in the history sync, the reply is handled asynchronously. The anonymous callback
        // captures friendChat, nickName and context.
        ProtoBufServiceProxy.getService().setMsg(pack, new Callback<Base.IMPacket>(false)
        {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket data)
            {
                if (code == 200)
                {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Buddy.registerAllExtensions(extensionRegistry);
                    Base.BuddyResponse buddyResponse;
                    try
                    {
                        buddyResponse = Base.BuddyResponse.parseFrom(data.getBuddyRsp().toByteString(), extensionRegistry);
                        if (buddyResponse.hasExtension(Buddy.chatMsgSndRsp))
                        {
                            Buddy.BuddyChatMsgSndRsp chatMsgSndRsp = buddyResponse.getExtension(Buddy.chatMsgSndRsp);
                            // The server's message id and timestamp replace the temporary negative
                            // id and estimated time, and state 2 marks the send complete.
                            friendChat.setChatId(chatMsgSndRsp.getMsgId());
                            friendChat.setServerTime(chatMsgSndRsp.getTimestamp());
                            friendChat.setState(2);
                            // When the server confirms a withdraw, the local chat takes the
                            // withdraw fields from the reply. The repository is also told to
                            // handle the withdrawn message id under this user's nickname.
                            if (chatMsgSndRsp.getMsgType() == 20)
                            {
                                friendChat.setMsgType(chatMsgSndRsp.getMsgType());
                                friendChat.setBeWithdrawnId(chatMsgSndRsp.getWithdrawMsgId());
                                friendChat.setBeWithdrawnTime(chatMsgSndRsp.getWithdrawMsgTimestamp());
                                friendChat.setIsInvalid(1);
                                FriendChatRepository.getInstance(context).sendRevokeFriendChat(chatMsgSndRsp.getWithdrawMsgId(), nickName);
                            }
                            // Passing true records success. The callback reports 200 only if the
                            // repository update also succeeds, and 10004 otherwise.
                            boolean state = FriendChatRepository.getInstance(context).completeSendFriendChat(friendChat, true, nickName);
                            if (state)
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 200, msg, null);
                            } else
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 10004, msg, null);
                            }
                        } else
                        {
                            // A 200 reply without the send extension is handled as a failed send,
                            // so the stored chat is moved to state 0.
                            sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                        }
                    } catch (InvalidProtocolBufferException e)
                    {
                        e.printStackTrace();
                        // A parse error also marks the chat failed and reports 10003 with the
                        // service message.
                        sendChatFail(context, friendChat, nickName, 10003, msg, callbackStatus);
                    }
                } else
                {
                    sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                }
            }
        });
    }

    /**
     * 撤回消息
     *
     * @param application application
     * @param friendChat 被撤回的消息
     * @param callbackStatus callbackStatus
     */
    public static void revokeChatMsg(Application application, FriendChat friendChat, Callback<Void> callbackStatus)
    {
        // A null target returns at once without calling callbackStatus.
        if (friendChat == null)
        {
            return;
        }
        LogUtils.LOGD(TAG, "revokeChatMsg --- friendChat: " + friendChat.toString());
        // A new chat that points at the target through BeWithdrawnId and BeWithdrawnTime. Its type
        // is 20 (withdraw), and it goes through the normal send path with isResend
        // false.
        FriendChat revokeChat = new FriendChat();
        revokeChat.setFriendId(friendChat.getFriendId() + "");
        revokeChat.setBeWithdrawnId(friendChat.getChatId());
        revokeChat.setBeWithdrawnTime(friendChat.getServerTime());
        revokeChat.setChatBody("");
        revokeChat.setMsgType(20);
        sendFriendChat(application, false, revokeChat, callbackStatus);
    }

    /**
     * Shared failure ending for text and file sends: marks the chat with state 0 and records it as
     * not sent, passing false to the repository. The caller's error code is reported only if that
     * update succeeds; otherwise 10004 replaces it.
     */
    private static void sendChatFail(Context context, FriendChat friendChat, String nickName,
                                     int errorCode, String msg, Callback<Void> callbackStatus)
    {
        friendChat.setState(0);
        boolean state = FriendChatRepository.getInstance(context).completeSendFriendChat(friendChat, false, nickName);
        if (state)
        {
            WorkerHelper.notifyCallback(callbackStatus, errorCode, msg, null);
        } else
        {
            WorkerHelper.notifyCallback(callbackStatus, 10004, msg, null);
        }
    }

    /**
     * 同步离线消息
     *
     * @param context context
     * @param callbackStatus callbackStatus
     */
    public static void syncOfflineChat(Context context, Callback<Void> callbackStatus)
    {
        LogUtils.LOGD(TAG, "syncOfflineChat called");
        String userId = LoginWaiter.getUserId();
        String nickName = LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId))
        {
            // This branch checks callbackStatus for null before notifying; the other paths in this
            // method pass it to notifyCallback directly.
            if (callbackStatus != null)
            {
                WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            }
            return;
        }

        //包头中的流水号
        int requestCodeID = 1000;

        Buddy.BuddyOfflineMsgsReq.Builder offlineMsgsReqBuilder;
        offlineMsgsReqBuilder = Buddy.BuddyOfflineMsgsReq.newBuilder();

        // The repository's largest successful chat id marks where the server should start. 0 is
        // taken to mean none, and the start id is then left unset.
        int startChatId = FriendChatRepository.getInstance(context).getMaxSuccessChatId();
        if (startChatId != 0)
        {
            offlineMsgsReqBuilder.setStartMsgId(startChatId);
        }

        Buddy.BuddyOfflineMsgsReq
                buddyOfflineMsgsReq = offlineMsgsReqBuilder.setUserId(Long.parseLong(userId)).build();

        Base.BuddyRequest.Builder buddyReqBuilder;
        buddyReqBuilder = Base.BuddyRequest.newBuilder()
                .setExtension(Buddy.offlineMsgsReq, buddyOfflineMsgsReq);
        buddyReqBuilder.setSubCmd(Buddy.BuddyCommand.SCMD_BUDDY_OFFLINE_MSGS_REQ.getNumber());
        Base.BuddyRequest buddyReq = buddyReqBuilder.build();

        Base.CommonHeader.Builder commonHeadBuilder = Base.CommonHeader.newBuilder().setSeqNo(requestCodeID);
        Base.CommonHeader commonHead = commonHeadBuilder.build();
        Base.IMPacket.Builder packBuilder = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHead);
        Base.IMPacket pack = packBuilder.build();

        ProtoBufServiceProxy.getService().setMsg(pack, new Callback<Base.IMPacket>(false)
        {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket data)
            {
                if (code == 200)
                {
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Buddy.registerAllExtensions(extensionRegistry);
                    Base.BuddyResponse buddyResponse;
                    try
                    {
                        buddyResponse = Base.BuddyResponse.parseFrom(data.getBuddyRsp().toByteString(), extensionRegistry);
                        if (buddyResponse.hasExtension(Buddy.offlineMsgsRsp))
                        {
                            Buddy.BuddyOfflineMsgsRsp offlineMsgsRsp = buddyResponse.getExtension(Buddy.offlineMsgsRsp);
                            // Converts the server batch into FriendChat rows. The debug log below
                            // reads the raw list, not the converted one.
                            List<FriendChat> friendChatList = BuddyEntityUtils.listBuddyOfflineMsgsRsp2FriendChat(offlineMsgsRsp, userId);
                            if (offlineMsgsRsp.getUsermsgList().size()>0) {
                                LogUtils.LOGD("网络重新链接", "syncOfflineChat msginfo:***" + offlineMsgsRsp
                                        .getUsermsgList().get(offlineMsgsRsp.getUsermsgList().size() - 1).getMsg());
                            }
                            // An empty converted list ends with 200 and sends no offline ACK.
                            if (friendChatList.size() < 1)
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 200, msg, null);
                                return;
                            }

                            // Storing uses both the user id and the nickname. On failure the
                            // caller gets 10004 and no ACK is sent.
                            boolean state = FriendChatRepository.getInstance(context).syncOfflineChat(friendChatList, userId, nickName);
                            if (!state)
                            {
                                WorkerHelper.notifyCallback(callbackStatus, 10004, msg, null);
                                return;
                            }
                            // The caller hears 200 before the ACK is sent. The ACK reports the
                            // batch's end message id and is sent only after a successful store.
                            WorkerHelper.notifyCallback(callbackStatus, 200, msg, null);
                            buddyOfflineChatSendNTFACK(offlineMsgsRsp);
                        } else
                        {
                            WorkerHelper.notifyCallback(callbackStatus, 20400, msg, null);
                        }
                    } catch (InvalidProtocolBufferException e)
                    {
                        e.printStackTrace();
                        WorkerHelper.notifyCallback(callbackStatus, 10003, e.toString(), null);
                    }
                } else
                {
                    WorkerHelper.notifyCallback(callbackStatus, 20400, msg, null);
                }
            }
        });
    }

    /**
     * 发送好友图片视频信息
     *
     * @param context context
     * @param friendId friendId
     * @param chatBody chatBody
     * @param msgType msgType
     * @param imgPath imgPath
     * @param callbackStatus callbackStatus
     */
    public static void sendFriendChatFileToken(Context context, long friendId, String chatBody, List<Integer> msgType,
                                               List<String> imgPath, Callback<Void> callbackStatus)
    {
        LogUtils.LOGD(TAG, "sendFriendChat called --- friendId:" + friendId + ",msgBody:" + chatBody + ", msgType:" + msgType);
        // A null or empty path list returns without any callback.
        if (imgPath != null&&imgPath.size()!=0)
        {
            for (int i = 0; i < imgPath.size(); i++)
            {
                // Empty paths are skipped silently. Each non-empty path becomes its own chat, and
                // msgType.get(i) must exist for every index, since index i pairs a path with its
                // type.
                if (!TextUtils.isEmpty(imgPath.get(i)))
                {
                    //图片视频语音大小检测，超出时停止发送后续文件
                    if (new BigDecimal(
                            FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 3)).subtract(new BigDecimal(20)).intValue()>0)
                    {
                        // Reached when the size in megabytes minus 20 truncates to more than 0.
                        // Example: 20.7 MB gives 0.7, truncated to 0, and is sent; 21.0 MB gives 1
                        // and is rejected. Type 15 gets the toast naming files, the others the
                        // toast naming images or videos.
                        if (msgType.get(i) == 15)
                        {
                            ToastUtils.getInstance().showMessage("上传失败，请选择20M以内的文件");
                        }else {
                            ToastUtils.getInstance().showMessage("上传失败，请选择20M以内的图片或视频");
                        }
                        // Stops at the first file that is too large. Files before it have already
                        // been started, and the ones after it are not sent.
                        break;
                    }
                    FriendChat friendChat = new FriendChat();
                    friendChat.setFriendId(friendId + "");
                    // The size label picks its unit from the byte count, with 1024 × 1024 as the
                    // MB threshold. Example: 2,500,000 bytes exceeds 1,048,576, so the MB value is
                    // used; 5,000 bytes gives the KB value; 800 bytes gives "800B", or however the
                    // byte value prints.
                    String fileSize;
                    //图片、语音数据处理
                    if (FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) > 1.048576E06)
                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 3) + "MB";
                    else
                    if (FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) > 1024.0)
                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 2) + "KB";
                    else
                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 1) + "B";

                    // The duration is read from the audio recorder as it is now, so every file in
                    // this loop gets the same value. Only type 21 bodies include it.
                    String time = AudioRecordUtils.getInstance().getRecordDuration() + "";
                    String body;
                    // Type 21 bodies are JSON with the local path, the file name after the last
                    // slash, and the duration. sendFriendChatFileTokenRequest later passes this
                    // body to IMDownLoadFileUtil.updateAudioPath.
                    if (msgType.get(i)==21) {
                         body = "{\"path\":\"" + imgPath.get(i) + "\",\"name\":\""
                                + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1)
                                +"\",\"time\":\""+time+"\"}";
                    }else {
                        // The other types use a bracketed body, for example
                        // "[dir/b.jpg][b.jpg][2.38MB]". After upload it is rebuilt with the remote
                        // path in the first bracket.
                        body = "["
                                + imgPath.get(i)
                                + "]["
                                + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1)
                                + "][" + fileSize + "]";
                    }
                    // For type 2 the file is decoded to read its width and height, which are
                    // appended as a fourth bracket holding a JSON object.
                    if (msgType.get(i) == 2)
                    {
                        Bitmap bitmap = BitmapFactory.decodeFile(imgPath.get(i));
                        int bitmapWH = bitmap.getHeight();
                        body += ("[{\"width\":\"" + bitmap.getWidth() + "\",\"height\":\"" + bitmapWH + "\"}]");
                        // The bitmap was needed only for its size, so it is recycled at once to
                        // free its pixel memory.
                        bitmap.recycle();
                    }
                    friendChat.setChatBody(body);
                    friendChat.setMsgType(msgType.get(i));
                    // The upload works on a one-element list, because
                    // sendFriendChatFileTokenRequest reads only index 0.
                    List<String> image = new ArrayList<>();
                    image.add(imgPath.get(i));
                    // Every file starts its own store, token, upload and send chain, so
                    // callbackStatus can be called once per file and the calls can come back in
                    // any order.
                    sendFriendChatFileTokenRequest(context, false, friendChat, image, callbackStatus);
                }
            }

            // Second pass for type 18. It runs over every index of imgPath, including indexes
            // after a size rejection.
            for (int i = 0; i < imgPath.size(); i++)
            {
                if (msgType.get(i) == 18)
                {
                    //本地预先转换一张视频图片
                    int finalI = i;
                    // The thumbnail helper gets a bracketed body built from the local path, with
                    // the size always in KB.
                    IMDownLoadFileUtil.downLocalPicRunnings("["
                            + imgPath.get(i)
                            + "]["
                            + imgPath.get(i).substring(imgPath.get(i).lastIndexOf("/") + 1)
                            + "][" + FileSizeUtil.getFileOrFilesSize(imgPath.get(i), 2) + "KB]", new OnVideoThumbnailSuccess()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // Only the callback for the last index clears
                            // Constant.IS_FRIEND_SEND_VIDEO. The flag is cleared only if that
                            // thumbnail succeeds and the last entry is type 18.
                            if (finalI == imgPath.size()-1){
                                Constant.IS_FRIEND_SEND_VIDEO = false;
                            }
                            // Thumbnail success is reported as 200 to the same callback the send
                            // chains use, so a caller can get extra 200 notices for video files.
                            WorkerHelper.notifyCallback(callbackStatus, 200, "", null);
                        }

                        @Override
                        public void onFail()
                        {
                            // A thumbnail failure reports 20000 and leaves the flag unchanged.
                            WorkerHelper.notifyCallback(callbackStatus, 20000, "", null);
                        }
                    });
                }
            }
        }
    }

    /**
     * 发送好友图片视频信息
     *
     * @param context context
     * @param isResend isResend
     * @param friendChat friendChat
     * @param imgPath imgPath
     * @param callbackStatus callbackStatus
     */
    public static void sendFriendChatFileTokenRequest(Context context, boolean isResend, FriendChat friendChat,
                                                      List<String> imgPath, Callback<Void> callbackStatus)
    {
        String userId = LoginWaiter.getUserId();
        String nickName = LoginWaiter.getUserName();

        if (!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callbackStatus, 10002, "", null);
            return;
        }

        //包头中的流水号，每次请求取不同的值
        mFriendChatCount += 100;
        // Base -113000000 keeps file-send numbers apart from text sends. The number is saved on
        // the chat, and sendFriendChat later reuses it for types 2, 15, 18 and 21.
        int requestCodeID = (int) (-113000000 - mFriendChatCount - (DateTimeUtils.getSimulationServerCurTimeStamp() % 10000000));

        if (isResend)
        {
            // On resend the previous id is saved as preFailId before the new temporary id is
            // assigned.
            friendChat.setPreFailId(friendChat.getChatId());
        }

        friendChat.setRequestCodeId(requestCodeID);
        // The chat is stored with the temporary id and state 1 before the upload, so the message
        // shows as in flight while the file travels.
        friendChat.setChatId(requestCodeID);
        friendChat.setChatType(1);
        friendChat.setSenderId(userId + "");
        friendChat.setLocalTime(DateTimeUtils.getLocalCurTimeStamp());
        friendChat.setServerTime(DateTimeUtils.getSimulationServerCurTimeStamp());
        friendChat.setIsRead(1);
        friendChat.setState(1);

        LogUtils.LOGD(TAG, "sendFriendChatFileTokenRequest called.\tchatBody:" + friendChat.getChatBody());

        // If this store fails, no token is requested and the caller gets 10004.
        boolean state = FriendChatRepository.getInstance(context).sendingFriendChat(friendChat, isResend);

        if (!state)
        {
            WorkerHelper.notifyCallback(callbackStatus, 10004, "", null);
            return;
        }

        // The token request carries only the user id. The reply's token authorises the HTTP upload
        // below.
        Base.FileTokenRequest fileTokenRequest = Base.FileTokenRequest.newBuilder().
                setUserId(Long.parseLong(userId)).
                build();

        Base.CommonHeader.Builder commonHeadBuilder = Base.CommonHeader.newBuilder().setSeqNo(requestCodeID);
        Base.CommonHeader commonHead = commonHeadBuilder.build();
        Base.IMPacket.Builder packBuilder = Base.IMPacket.newBuilder().setFileTokenReq(fileTokenRequest).setCommonHeader(commonHead);
        Base.IMPacket pack = packBuilder.build();

        ProtoBufServiceProxy.getService().setMsg(pack, new Callback<Base.IMPacket>(false)
        {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket data)
            {
                if (code == 200)
                {
                    // The upload gets the token, the base file address from RootApplication and
                    // the one-element path list. The path list goes under the form name "file",
                    // and the other arguments are passed through unchanged.
                    PrRequestManager.setPostFileWithTokenRequest(data.getFileTokenRsp().getToken(),
                                                                     RootApplication.getBaseIMFile(),
                                                                     563206,
                                                                     null,
                                                                     imgPath, "file",
                                                                     new IMCommonCallBack()
                    {
                        @Override
                        public void onResponse(int responseCode, String response)
                        {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                // The upload counts as successful only when the JSON body's code
                                // is 1000; the HTTP response code passed to onResponse is not
                                // checked.
                                if (jsonObject.getInt("code") == 1000)
                                {
                                    String body;
                                    // chat is the same object as friendChat, so the body change
                                    // below also shows up in any failure handling that uses
                                    // friendChat.
                                    FriendChat chat = friendChat;
                                    // The size label is recomputed from the local file as in
                                    // sendFriendChatFileToken. The display name drops the
                                    // characters : ? / * " < > and | from the part after the last
                                    // slash.
                                    String fileSize;
                                    //图片、视频数据处理
                                    if (FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) > 1.048576E06)
                                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 3) + "MB";

                                    else if (FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) > 1024.0)
                                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 2) + "KB";
                                    else
                                        fileSize = FileSizeUtil.getFileOrFilesSize(imgPath.get(0), 1) + "B";

                                    //图片、音频、文件 名称显示处理--过滤不要的字符
                                    String name = imgPath.get(0).substring(imgPath.get(0)
                                                                                   .lastIndexOf("/") + 1)
                                            .replaceAll(":","").replaceAll("\\?","")
                                            .replaceAll("/","").replaceAll("\\*","")
                                            .replaceAll("\"","").replaceAll("<","")
                                            .replaceAll(">","").replaceAll("|","\\|".isEmpty() ? "" : "").replaceAll("\\|","");


                                    // For type 21 the JSON body built earlier is updated through
                                    // IMDownLoadFileUtil.updateAudioPath with the remote path from
                                    // data.path, keeping the name and duration.
                                    if(chat.getMsgType() == 21){
                                        body = IMDownLoadFileUtil.updateAudioPath(chat.getChatBody(),
                                                jsonObject.getJSONObject("data").getString("path"));
                                    }else {
                                        // Other types get a new bracketed body with the remote
                                        // path, the cleaned name and the size label.
                                        body = "["
                                                + jsonObject.getJSONObject("data").getString("path")
                                                + "]["
                                                + name
                                                + "][" + fileSize + "]";
                                    }
                                    // Type 2 gets its dimensions appended again, because the
                                    // rebuilt body no longer has the fourth bracket added before
                                    // upload.
                                    if (chat.getMsgType() == 2)
                                    {
                                        Bitmap bitmap = BitmapFactory.decodeFile(imgPath.get(0));
                                        int bitmapWH = bitmap.getHeight();
                                        body += ("[{\"width\":\"" + bitmap.getWidth() + "\",\"height\":\"" + bitmapWH + "\"}]");
                                        bitmap.recycle();
                                    }

                                    chat.setChatBody(body);

                                    //有远程图片或视频地址返回时，缓存远程地址与本地文件的对应关系
                                    if (!TextUtils.isEmpty(IMUtils.getImageUrlSubstring(body))){
                                        // When a remote address can be extracted from the new
                                        // body, a cache row links it to the local file, so the
                                        // uploaded file can be shown from local storage.
                                        LogUtils.LOGD(TAG,"远程图片或视频地址："+IMUtils.getImageUrlSubstring(body));
                                        AppAttachCache item = new AppAttachCache();
                                        item.setUrl(IMUtils.getImageUrlSubstring(body));
                                        item.setIsInvalid(0);
                                        item.setCacheUrl(imgPath.get(0));
                                        ChatAttachRepository.getInstance(context).insert(item);
                                    }

                                    // Completes through the text-send path with the same isResend
                                    // flag. Because the type is 2, 15, 18 or 21, the stored
                                    // requestCodeId is reused and the chat is not stored again;
                                    // any other type would be stored again under a fresh number.
                                    sendFriendChat(context, isResend, chat, callbackStatus);
                                } else
                                {
                                    // A JSON code other than 1000 marks the chat failed with
                                    // 20400. The message passed on comes from the token reply, not
                                    // from the upload response.
                                    sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                                }
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                                // An upload response that is not valid JSON, or lacks the expected
                                // fields, also ends as a 20400 failure.
                                sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                            }
                        }

                        @Override
                        public void onError(int errorCode, Exception e)
                        {
                            // HTTP-level upload errors take the same failure path; their errorCode
                            // and exception are not passed on.
                            sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                        }
                    });
                } else
                {
                    // A failed token request marks the already-stored chat failed, so it does not
                    // stay in state 1.
                    sendChatFail(context, friendChat, nickName, 20400, msg, callbackStatus);
                }
            }
        });
    }

    /**
     * 收到好友消息通知，发送者不在本地好友列表时先获取其用户信息
     *
     * @param buddyChatMsgSndNtf 好友消息通知
     */
    public static void buddyChatSendNTFACK(Buddy.BuddyChatMsgSndNtf buddyChatMsgSndNtf)
    {
        LogUtils.LOGD(TAG, "buddyChatSendNTFACK called");
        String userId = LoginWaiter.getUserId();
        LoginWaiter.getUserName();
        if (!CheckUtils.isLong(userId))
        {
            return;
        }

        // A message from a sender who is neither the current user nor a stored friend is handed to
        // FriendWorker with the notification, and nothing is stored or acknowledged here.
        if (!userId.equals(buddyChatMsgSndNtf.getSenderId() + "")
                && FriendRepository.getInstance(AppUtils.getApplication()).getFriendDetail(buddyChatMsgSndNtf.getSenderId() + "") == null){
            List<Long> list = new ArrayList<>();
            list.add(buddyChatMsgSndNtf.getSenderId());
            FriendWorker.checkOutUserInfoForBuddyChatMsgSndNtf(AppUtils.getApplication(),list, buddyChatMsgSndNtf);
            return;
        }

        // Known senders, and messages whose sender id matches the current user, go straight to
        // storage and ACK.
        buddyChatSendNTFACKInsert(buddyChatMsgSndNtf);
    }


    /**
     * 好友信息插入本地数据后发送ACK回执
     */
    public static void buddyChatSendNTFACKInsert(Buddy.BuddyChatMsgSndNtf buddyChatMsgSndNtf){
        LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:  AGO***" + buddyChatMsgSndNtf
                .getMsg());
        String userId = LoginWaiter.getUserId();
        String nickName = LoginWaiter.getUserName();
        // Type 18 waits for VideoThmbnailUtil before storing, so storing and the ACK happen only
        // inside onSuccess.
        if (buddyChatMsgSndNtf.getMsgType() == 18){
            //对于视频是获取视频第一帧图片来源
            Log.d(TAG, "getLocalVideoThumbnail: 开始获取网络视频第一帧来源   ：syncOfflineChatFlow");
            VideoThmbnailUtil.getVideoThumbnail(buddyChatMsgSndNtf.getMsg(), new OnVideoThumbnailSuccess()
            {
                @Override
                public void onSuccess() {
                    // Converts the notification for the current user and stores it; the ACK is
                    // built only if the store succeeds.
                    boolean state = FriendChatRepository.getInstance(AppUtils.getApplication()).receiveFriendChat(BuddyEntityUtils.chatMsgSndNtf2FriendChat(buddyChatMsgSndNtf, userId), userId, nickName);
                    if (state)
                    {
                        //开始ACK
                        Buddy.BuddyChatAckSndReq buddyChatAckSndReq = Buddy.BuddyChatAckSndReq.newBuilder().setMsgId(buddyChatMsgSndNtf.getMsgId())
                                .setSenderId(buddyChatMsgSndNtf.getSenderId()).setReceiverId(Long.parseLong(userId)).build();
                        Base.BuddyRequest.Builder buddyReqBuilder;
                        buddyReqBuilder = Base.BuddyRequest.newBuilder().setExtension(Buddy.chatAckSndReq, buddyChatAckSndReq);
                        // The ACK echoes the message id, sender and receiver, using sub-command 20
                        // and the fixed header sequence 331300 below.
                        buddyReqBuilder.setSubCmd(20);
                        Base.BuddyRequest buddyReq = buddyReqBuilder.build();

                        Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder().setSeqNo(331300).build();
                        Base.IMPacket pack = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHeader).build();
                        // Right after a login the ACK is held back for 10000 ms, and the
                        // getLoginJust flag is cleared when it is finally sent.
                        if(ProtoBufServiceProxy.getService().getLoginJust() ) {
                            // The no-argument Handler uses the calling thread's Looper, so this
                            // path has to run on a thread that has one.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed task checks the service again because it may no
                                    // longer be available ten seconds later.
                                    if(ProtoBufServiceProxy.getService()!=null) {
                                        LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                                        ProtoBufServiceProxy.getService().setLoginJust(false);
                                        ProtoBufServiceProxy.getService().setMsg(pack, null);
                                    }
                                }
                            }, 10000);
                        }else{
                            LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                            ProtoBufServiceProxy.getService().setMsg(pack, null);
                        }

                    }
                }

                // A failed thumbnail stores nothing and sends no ACK for this message.
                @Override
                public void onFail() {

                }
            });
            // Returning here keeps the video message from also being stored by the generic path at
            // the end of the method.
            return;

        } else if (buddyChatMsgSndNtf.getMsgType() == 20) {
            // A withdraw notification goes to the repository's revoke handling with the withdrawn
            // message id instead of being stored as an ordinary chat; the ACK below works the same
            // way.
            boolean state = FriendChatRepository.getInstance(AppUtils.getApplication()).receiveRevokeFriendChat(BuddyEntityUtils.chatMsgSndNtf2FriendChat(buddyChatMsgSndNtf, userId), nickName, buddyChatMsgSndNtf.getWithdrawMsgId());
            if (state) {
                //开始ACK
                Buddy.BuddyChatAckSndReq buddyChatAckSndReq = Buddy.BuddyChatAckSndReq.newBuilder().setMsgId(buddyChatMsgSndNtf.getMsgId())
                        .setSenderId(buddyChatMsgSndNtf.getSenderId()).setReceiverId(Long.parseLong(userId)).build();
                Base.BuddyRequest.Builder buddyReqBuilder;
                buddyReqBuilder = Base.BuddyRequest.newBuilder().setExtension(Buddy.chatAckSndReq, buddyChatAckSndReq);
                buddyReqBuilder.setSubCmd(20);
                Base.BuddyRequest buddyReq = buddyReqBuilder.build();

                Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder().setSeqNo(331300).build();
                Base.IMPacket pack = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHeader).build();
                if(ProtoBufServiceProxy.getService().getLoginJust() ) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(ProtoBufServiceProxy.getService()!=null) {
                                LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                                ProtoBufServiceProxy.getService().setMsg(pack, null);
                                ProtoBufServiceProxy.getService().setLoginJust(false);
                            }
                        }
                    }, 10000);
                }else{
                    LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                    ProtoBufServiceProxy.getService().setMsg(pack, null);
                }
            }
            // Returning keeps the withdraw from also being stored as an ordinary message.
            return;

        } else if (buddyChatMsgSndNtf.getMsgType() == 21){
            // Type 21 starts an audio download named from the message body and then continues to
            // the generic store below. Its listeners do nothing, so the download does not affect
            // storage or the ACK.
            String fileName = buddyChatMsgSndNtf.getMsg()+"";
            //音频文件保存
            IMDownLoadFileUtil.downLocalAudioRunnings(buddyChatMsgSndNtf.getSenderId() + "", fileName, new DownloadAudio.DownloadAudioListener()
            {
                @Override
                public void DownloadFailure(String path, int errorCode) {
                }

                @Override
                public void DownloadSuccess(String path, int errorCode) {
                }
            });
        }

        // Generic path for every type not handled above, and for type 21 after its download
        // starts: store, then ACK only on success.
        boolean state = FriendChatRepository.getInstance(AppUtils.getApplication()).receiveFriendChat(BuddyEntityUtils.chatMsgSndNtf2FriendChat(buddyChatMsgSndNtf, userId), userId, nickName);
        if (state)
        {
            //开始ACK
            Buddy.BuddyChatAckSndReq buddyChatAckSndReq = Buddy.BuddyChatAckSndReq.newBuilder().setMsgId(buddyChatMsgSndNtf.getMsgId())
                    .setSenderId(buddyChatMsgSndNtf.getSenderId()).setReceiverId(Long.parseLong(userId)).build();
            Base.BuddyRequest.Builder buddyReqBuilder;
            buddyReqBuilder = Base.BuddyRequest.newBuilder().setExtension(Buddy.chatAckSndReq, buddyChatAckSndReq);
            buddyReqBuilder.setSubCmd(20);
            Base.BuddyRequest buddyReq = buddyReqBuilder.build();

            Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder().setSeqNo(331300).build();
            Base.IMPacket pack = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHeader).build();
            // Same delayed or immediate ACK rule as the video and withdraw branches.
            if(ProtoBufServiceProxy.getService().getLoginJust() ) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(ProtoBufServiceProxy.getService()!=null) {
                            LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                            ProtoBufServiceProxy.getService().setMsg(pack, null);
                            ProtoBufServiceProxy.getService().setLoginJust(false);
                        }
                    }
                }, 10000);
            }else{
                LogUtils.LOGD("网络重新链接", "buddyChatSendNTFACK msginfo:***" + buddyChatMsgSndNtf.getMsg());
                ProtoBufServiceProxy.getService().setMsg(pack, null);
            }
        }

    }

    /**
     * 离线好友信息收到后发送离线ACK回执
     *
     * @param rsp 离线消息响应
     */
    public static void buddyOfflineChatSendNTFACK(Buddy.BuddyOfflineMsgsRsp rsp)
    {
        LogUtils.LOGD(TAG, "buddyOfflineChatSendNTFACK called");
        String userId = LoginWaiter.getUserId();
        if (!CheckUtils.isLong(userId))
        {
            return;
        }
        // A null response or one with no messages sends nothing. The log below reads the last
        // message only after this check confirms the list is not empty.
        if (rsp != null && rsp.getUsermsgList() != null && rsp.getUsermsgList().size() != 0) {
            LogUtils.LOGD("网络重新链接", "buddyOfflineChatSendNTFACK msginfo:***" + rsp
                    .getUsermsgList().get(rsp.getUsermsgList().size() - 1).getMsg());
            // One ACK covers the whole batch: it names the batch's end message id and this user as
            // the receiver.
            Buddy.BuddyOfflineMsgsAckReq buddyChatAckSndReq = Buddy.BuddyOfflineMsgsAckReq.newBuilder()
                    .setEndMsgId(rsp.getEndMsgId()).setReceiver(Long.parseLong(userId)).build();
            Base.BuddyRequest.Builder buddyReqBuilder;
            buddyReqBuilder = Base.BuddyRequest.newBuilder().setExtension(Buddy.offlineMsgsAckReq, buddyChatAckSndReq);
            // Offline ACKs use sub-command 24 and the fixed header sequence 331400, unlike the
            // per-message ACK.
            buddyReqBuilder.setSubCmd(24);
            Base.BuddyRequest buddyReq = buddyReqBuilder.build();

            Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder().setSeqNo(331400).build();
            Base.IMPacket pack = Base.IMPacket.newBuilder().setBuddyReq(buddyReq).setCommonHeader(commonHeader).build();
            // No callback is passed, so nothing reports whether the ACK reached the service.
            ProtoBufServiceProxy.getService().setMsg(pack, null);
        }

    }

}
