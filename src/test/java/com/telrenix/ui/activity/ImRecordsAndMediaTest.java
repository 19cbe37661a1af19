/*
 * Covers chat record search, the calendar jump, file lists, file download, picking device
 * pictures, paging photos, the video data warning and reports, against ImTestBase's backend. Most
 * tests seed LINA's messages before login through linaWrote and wait until FriendChatRepository
 * holds them. Device state is faked where needed: the DeviceMedia provider for the media store,
 * Robolectric's connectivity shadow, and PNG files written to the app's files directory.
 */
package com.telrenix.ui.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.sybero.app_router.RootApplication;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.model.Callback;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.util.arouter.IMDownLoadFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pr.pim.Base;
import pr.pim.buddy.Buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat records, files, media and reports (IM-08, 51, 52, 54 to 57). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImRecordsAndMediaTest extends ImTestBase {

    /** 李娜 is a friend who has sent the given messages (type, body) while the app was away. */
    private Friend linaWrote(Object... messages) throws Exception {
        Peer lina = befriend(LINA);
        // Arguments come in pairs of message type and body. An odd count makes messages[i + 1]
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < messages.length; i += 2) {
            lina.buddy(Base.BuddyRequest.newBuilder().setExtension(Buddy.chatMsgSndReq, Buddy.BuddyChatMsgSndReq.newBuilder()
                    .setReceiverId(ME).setMsg((String) messages[i + 1]).setMsgType((Integer) messages[i]).build()).build());
        }
        login();
        // One stored chat per pair. With two messages the wait ends at size 2.
        await(() -> chats().size() == messages.length / 2);
        return FriendRepository.getInstance(app).getFriendDetail("10002");
    }

    /**
     * Reads up to 20 chats of friend 10002 with the same arguments every test uses, so the counts
     * compared in linaWrote match.
     */
    private List<FriendChat> chats() {
        return FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1);
    }

    /**
     * Writes a real 4 by 4 PNG, so code that decodes the picture gets a valid image.
     */
    private File picture(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void theChatRecordSearchFindsOnlyMatchingMessages() throws Exception {
        Friend lina = linaWrote(1, "今天的价格是多少", 1, "明天见");

        // CHAT_TYPE 0 is the value every friend-chat screen in this file is started with.
        IMChatRecordQueryActivity screen = start(IMChatRecordQueryActivity.class, "friend", lina, "CHAT_TYPE", 0);
        ((EditText) screen.findViewById(R.id.search)).setText("价格");
        // The filter reacts to the text change with no search key pressed, so the test waits until
        // the match shows, then checks that the other message is absent.
        await(() -> shown(screen).contains("今天的价格是多少"));
        assertFalse(shown(screen).contains("明天见"));
    }

    @Test
    public void aDayWithMessagesIsPickedFromTheCalendar() throws Exception {
        Friend lina = linaWrote(1, "今天的价格是多少");

        IMCalendarChooseActivity screen = start(IMCalendarChooseActivity.class, "friend", lina, "CHAT_TYPE", 0);
        // Taps the cell showing today's day of month in the current month's grid. The seeded
        // message is from today, so choosing it closes the screen.
        tap(screen.findViewById(R.id.calendar_gridview_now), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFilesOfAChatAreListed() throws Exception {
        // The file message body is bracketed: a URL on the test backend, a file name and a size. A
        // plain message is added so the list must pick out the file.
        Friend lina = linaWrote(15, "[" + baseUrl + "im/message/list][报价单.pdf][12KB]", 1, "收到");

        IMSChatFileQueryActivity screen = start(IMSChatFileQueryActivity.class, "friend", lina, "CHAT_TYPE", 0);
        await(() -> shown(screen).contains("报价单.pdf"));
    }

    @Test
    public void aChatFileIsDownloaded() throws Exception {
        login();
        // The download service must exist before downFile is called. Creating it here is enough
        // without an Intent.
        Robolectric.buildService(ImDownLoadService.class).create();
        IMFileDownLoadBean file = new IMFileDownLoadBean();
        file.setFileId(77);
        file.setFileName("通知.json");
        file.setFileUrl(baseUrl + "info/mobile/voiceBroadcastList.htm");
        file.setFileLocal("notice.json");
        file.setFileRoomChoose(ImDownLoadService.OUTSIDE_ROOM);
        List<IMFileDownLoadBean> progress = new ArrayList<>();
        // Every event from the download is recorded, so the wait below can require at least one
        // callback.
        IMDownLoadFileUtil.setCallback(file, new Callback<IMFileDownLoadBean>() {
            @Override
            public void onEvent(int code, String error, IMFileDownLoadBean body) {
                progress.add(body);
            }
        });

        IMDownLoadFileUtil.downFile(file);
        // The expected location is the service's download folder for OUTSIDE_ROOM plus the file's
        // local name.
        File saved = new File(ImDownLoadService.getDownloadPath(app, ImDownLoadService.OUTSIDE_ROOM), "notice.json");
        // the whole file, not the first bytes written
        await(() -> !progress.isEmpty() && savedText(saved).contains("央行开展逆回购操作"));
        assertTrue(savedText(saved).contains("央行开展逆回购操作"));
    }

    /**
     * Returns an empty string while the file does not exist yet, so the polling wait keeps going
     * instead of failing.
     */
    private static String savedText(File file) {
        try {
            return file.exists() ? new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8") : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void picturesOnTheDeviceArePickedForSending() throws Exception {
        login();
        // Set before the provider is registered, because query reads this static path for its
        // single row.
        DeviceMedia.photo = picture("photo.png").getAbsolutePath();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);

        IMMediaChooseActivity screen = start(IMMediaChooseActivity.class);
        // The grid may not be inflated at first, so both its type and its one child are awaited
        // before clicking the child's second view.
        await(() -> screen.findViewById(R.id.choose_image_gridview) instanceof android.widget.GridView
                && ((android.widget.GridView) screen.findViewById(R.id.choose_image_gridview)).getChildCount() == 1);
        ((android.view.ViewGroup) ((android.widget.GridView) screen.findViewById(R.id.choose_image_gridview)).getChildAt(0))
                .getChildAt(1).performClick();
        // Lets queued main-thread work run so the send counter is refreshed before it is read.
        settle();
        assertTrue(shown(screen).contains("发送(1/9)"));
    }

    /** The device's media store, holding one picture. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself, so the test cannot pass the path
         * through a constructor.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row below has three values, so it fits only a three-column projection. A
            // different column count makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the external images URI returns the picture. Every other URI gets an empty
            // cursor with the requested columns.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{photo, "photo.png", 1700000000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picturesOfAChatArePagedFromTheTappedOne() throws Exception {
        login();
        ArrayList<FriendChat> pictures = new ArrayList<>();
        // Two picture messages with chat ids 1 and 2 and bracketed bodies holding a URL, name,
        // size and a JSON width and height.
        for (int i = 1; i <= 2; i++) {
            FriendChat chat = new FriendChat();
            chat.setChatId(i);
            chat.setFriendId("10002");
            chat.setMsgType(2);
            chat.setState(2);
            chat.setChatBody("[" + baseUrl + "pic" + i + ".png][pic" + i + ".png][1KB][{\"width\":\"4\",\"height\":\"4\"}]");
            pictures.add(chat);
        }

        // currentPos 1 asks the pager to open on the second of the two pictures.
        IMPhotoViewActivity screen = start(IMPhotoViewActivity.class, "CHAT_TYPE", 0, "currentPos", 1, "mFriendChats", pictures);
        ViewPager pager = screen.findViewById(R.id.view_pager_photo);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager holds both pictures but starts on index 1, the tapped one.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aVideoAsksBeforePlayingOverMobileData() throws Exception {
        login();
        FriendChat video = new FriendChat();
        video.setChatId(5);
        video.setFriendId("10002");
        video.setMsgType(18);
        video.setState(2);
        video.setChatBody("[" + baseUrl + "clip.mp4][clip.mp4][2MB][" + baseUrl + "clip.jpg]");

        // The activity is started before the network changes, so the dialog must come from the
        // broadcast it receives, not from its start-up state.
        IMVideoPlayActivity screen = start(IMVideoPlayActivity.class, "chatBody", video);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Marks a connected mobile network as active, then announces the change with the
        // connectivity broadcast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(shown(dialog()).contains("当前为非WiFi环境，继续播放将消耗流量，是否继续？"));
    }

    @Test
    public void aReportUploadsItsPictureAndIsSent() throws Exception {
        // No messages: only LINA's friendship is needed to have someone to report.
        Friend lina = linaWrote();

        IMPrepareReportActivity prepare = start(IMPrepareReportActivity.class, "accuse_friend", lina);
        tap(prepare.getWindow().getDecorView(), "账号可能被盗用了");
        // Tapping a reason starts the report screen. Its Intent is captured and used to build that
        // activity, so the chosen reason arrives as the real extras.
        Intent next = shadowOf(prepare).getNextStartedActivity();
        IMReportActivity screen = Robolectric.buildActivity(IMReportActivity.class, next).setup().get();
        assertTrue(shown(screen).contains("举报内容：账号可能被盗用了"));

        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture("evidence.png").getAbsolutePath());
        // Feeds back a picture as if the picker had returned it with request code 1, without
        // running the picker screen.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("intent_selected_picture", chosen));
        ((EditText) screen.findViewById(R.id.et_input)).setText("冒充客服索要验证码");
        tap(screen.getWindow().getDecorView(), "提交");

        // The submit succeeds once a dialog with an OK button appears. By then the picture upload
        // must have added one row to im_files.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals(1, backend.table("im_files").size());
    }
}
