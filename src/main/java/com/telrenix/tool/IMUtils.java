package com.telrenix.tool;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telrenix.R;
import com.telrenix.constant.Constant;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.OperateRecordWaiter;
import com.telrenix.service.business.RecentInfoWaiter;
import com.telrenix.service.util.DateTimeUtils;
import com.telrenix.service.worker.WorkerHelper;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.util.arouter.VideoThmbnailUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Helpers shared by the IM screens: chat body parsing, image options, unread counts and small
 * text utilities.
 */
public class IMUtils {

    /**
     * Position of the voice message whose read state changed while it played; -1 when none.
     */
    public static int AUDIO_READ_STATE_POSITION = -1;

    /**
     * A message still sending after this many seconds is shown as failed.
     */
    private static final long SENDING_TIMEOUT_SECONDS = 15;

    private static final MediatorLiveData<List<RecentInfo>> sRecentInfoLiveData = new MediatorLiveData<>();
    private static LiveData<List<RecentInfo>> sRecentInfoSource;

    /**
     * Receives an unread count; key is Constant.mChatMsg or Constant.mOperateMsg.
     */
    public interface OnUnreadCountListener {
        void onCount(String key, int count);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * first when it has text, otherwise second.
     */
    public static String isOrnot(String first, String second) {
        return TextUtils.isEmpty(first) ? second : first;
    }

    public static String notNullForInt(String value) {
        return value == null ? "" : value;
    }

    public static DisplayImageOptions getOptions(int defaultRes) {
        return getOptions(defaultRes, true);
    }

    /**
     * defaultRes shows while loading, for an empty address and on failure; cacheOnDisk keeps the
     * downloaded file.
     */
    public static DisplayImageOptions getOptions(int defaultRes, boolean cacheOnDisk) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(cacheOnDisk)
                .considerExifParams(true)
                .build();
    }

    public static DisplayImageOptions getImChatOptions() {
        return getOptions(R.mipmap.im_image_load_fail, true);
    }

    /**
     * A file Uri for an existing local path, otherwise null.
     */
    public static Uri getUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("file://")) {
            return Uri.parse(path);
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Upper-case first letter of a pinyin string, or "#" when it does not start with a letter.
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        return "#";
    }

    /**
     * The distinct letters of the given string in index order, "#" last.
     */
    public static String sort2(String letters) {
        TreeSet<Character> set = new TreeSet<>();
        boolean hasOther = false;
        if (letters != null) {
            for (char c : letters.toUpperCase().toCharArray()) {
                if (c >= 'A' && c <= 'Z') {
                    set.add(c);
                } else {
                    hasOther = true;
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        for (Character c : set) {
            builder.append(c);
        }
        if (hasOther) {
            builder.append('#');
        }
        return builder.toString();
    }

    /**
     * Address part of a "[path][name][size]" chat body.
     */
    public static String getImageUrlSubstring(String msgBody) {
        return VideoThmbnailUtil.getImageUrlSubstring(msgBody);
    }

    /**
     * The bracketed parts of a "[path][name][size]..." chat body; a body without brackets is
     * returned as the only part.
     */
    public static String[] getChatFileUnit(String msgBody) {
        if (TextUtils.isEmpty(msgBody)) {
            return new String[]{"", "", ""};
        }
        if (!msgBody.startsWith("[")) {
            return new String[]{msgBody, "", ""};
        }
        List<String> units = new ArrayList<>();
        int start = 0;
        while (start < msgBody.length() && msgBody.charAt(start) == '[') {
            int end = msgBody.indexOf("][", start + 1);
            if (end < 0) {
                end = msgBody.lastIndexOf(']');
                if (end <= start) {
                    end = msgBody.length();
                }
                units.add(msgBody.substring(start + 1, end));
                break;
            }
            units.add(msgBody.substring(start + 1, end));
            start = end + 1;
        }
        while (units.size() < 3) {
            units.add("");
        }
        return units.toArray(new String[0]);
    }

    /**
     * Local file of a video's first frame, as saved by VideoThmbnailUtil.
     */
    public static String getVideoFirstFrameAbsolutePath(String msgBody) {
        if (TextUtils.isEmpty(msgBody)) {
            return "";
        }
        return new File(ImDownLoadService.PIC_DOWN_LOAD, VideoThmbnailUtil.getImageName(msgBody) + ".png").getAbsolutePath();
    }

    public static String getVideoFirstFrame(String msgBody) {
        String path = getVideoFirstFrameAbsolutePath(msgBody);
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return Uri.fromFile(new File(path)).toString();
    }

    public static void downloadFile(Context context, FriendChat friendChat) {
        if (friendChat == null) {
            return;
        }
        downloadFile(friendChat.getChatId(), friendChat.getChatBody());
    }

    public static void downloadFile(Context context, GroupChat groupChat) {
        if (groupChat == null) {
            return;
        }
        downloadFile(groupChat.getChatId(), groupChat.getChatBody());
    }

    private static void downloadFile(int chatId, String chatBody) {
        String[] unit = getChatFileUnit(chatBody);
        if (TextUtils.isEmpty(unit[0])) {
            return;
        }
        IMFileDownLoadBean bean = new IMFileDownLoadBean();
        bean.setFileId(chatId);
        bean.setFileUrl(unit[0]);
        String name = TextUtils.isEmpty(unit[1]) ? unit[0].substring(unit[0].lastIndexOf('/') + 1) : unit[1];
        bean.setFileName(name);
        bean.setFileLocal(name);
        bean.setFileLocalName(name);
        bean.setFileMemory(unit[2]);
        bean.setFileRoomChoose(ImDownLoadService.OUTSIDE_ROOM);
        bean.setTimeShow(System.currentTimeMillis());
        IMDownLoadFileUtil.downFile(bean);
    }

    /**
     * Date of a server time given in seconds as text; an unreadable value gives the epoch.
     */
    public static Date getDate2Mil(String seconds) {
        try {
            return new Date(Long.parseLong(seconds) * 1000L);
        } catch (NumberFormatException e) {
            return new Date(0L);
        }
    }

    public static boolean isOwner(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(LoginWaiter.getUserId());
    }

    public static boolean isGroupOwner(GroupDetail groupDetail) {
        return groupDetail != null && groupDetail.getGroup() != null
                && isOwner(groupDetail.getGroup().getGroupOwnerId());
    }

    /**
     * True when member is the group owner and that owner is userId.
     */
    public static boolean isGroup(String userId, GroupMember member) {
        return member != null && member.getMemberType() == Constant.IM_MEMBER_TYPE_GROUP
                && !TextUtils.isEmpty(userId) && userId.equals(member.getMemberId());
    }

    /**
     * True when more than limitMillis passed since serverTime (seconds, server clock).
     */
    public static boolean compareCurrentAndService(long serverTime, long limitMillis) {
        long now = DateTimeUtils.getSimulationServerCurTimeStamp();
        return (now - serverTime) * 1000L > limitMillis;
    }

    /**
     * True when a message sent at serverTime has waited longer than a request may take.
     */
    public static boolean curMsgState(long serverTime) {
        return compareCurrentAndService(serverTime, SENDING_TIMEOUT_SECONDS * 1000L);
    }

    /**
     * Runs read on the worker thread after the stores already posted there (such as a pushed message's) have run, and
     * the answers of the IM server that they wait for (the profile of a sender or applicant not yet known) have been stored.
     */
    private static void afterStores(Runnable read) {
        WorkerHelper.getWorkerHandler().post(() -> ProtoBufServiceProxy.getService().afterAnswers(read));
    }

    public static void getTotalUnReadActionCount(Application application, OnUnreadCountListener listener) {
        afterStores(() -> RecentInfoWaiter.getTotalUnReadChatCount(application, new Callback<Integer>() {
            @Override
            public void onEvent(int code, String error, Integer count) {
                if (listener != null) {
                    listener.onCount(Constant.mChatMsg, code == 200 && count != null ? count : 0);
                }
            }
        }));
    }

    public static void getOperateUnreadCount(Application application, OnUnreadCountListener listener) {
        afterStores(() -> OperateRecordWaiter.getTotalUnReadRecordCount(application, new Callback<Integer>() {
            @Override
            public void onEvent(int code, String error, Integer count) {
                if (listener != null) {
                    listener.onCount(Constant.mOperateMsg, code == 200 && count != null ? count : 0);
                }
            }
        }));
    }

    /**
     * Starts following the recent chats of the logged-in user; getRecentInfoLiveData reports them.
     */
    public static void listenerRecentInfoList(Application application) {
        RecentInfoWaiter.listenerRecentInfoList(application, new Callback<LiveData<List<RecentInfo>>>() {
            @Override
            public void onEvent(int code, String error, LiveData<List<RecentInfo>> liveData) {
                if (code != 200 || liveData == null) {
                    return;
                }
                if (sRecentInfoSource != null) {
                    sRecentInfoLiveData.removeSource(sRecentInfoSource);
                }
                sRecentInfoSource = liveData;
                sRecentInfoLiveData.addSource(liveData, sRecentInfoLiveData::setValue);
            }
        });
    }

    public static LiveData<List<RecentInfo>> getRecentInfoLiveData() {
        return sRecentInfoLiveData;
    }

    public static int getFontHeight(TextView textView) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * text shortened with an ellipsis to fit width pixels in textView's font.
     */
    public static String ellipsizeString(TextView textView, String text, int width) {
        if (text == null) {
            return "";
        }
        if (width <= 0) {
            return text;
        }
        return TextUtils.ellipsize(text, textView.getPaint(), width, TextUtils.TruncateAt.END).toString();
    }

    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCharacter(int codePoint) {
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x203C || codePoint == 0x2049
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);
    }

    public static void clipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
