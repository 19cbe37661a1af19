/*
 * Drives the IM home fragments in Robolectric against a local backend. Each test seeds peers,
 * friendships, chats or a group, and then logs in. It waits until the repositories have synced,
 * hosts one fragment, and checks its shown text, its pager position, or the requests and tables
 * the backend recorded. The notice tests call login and then signIn, so the message requests carry
 * the backend's session. One test replaces the global redirect provider through
 * IMARouterTools.init, so that tapping a link records the URL instead of opening a page.
 */
package com.telrenix.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_http.PrRequestManager;
import com.telrenix.ImTestBase;
import com.telrenix.R;
import com.telrenix.repository.FriendChatRepository;
import com.telrenix.repository.FriendRepository;
import com.telrenix.util.arouter.IMARouterTools;
import com.telrenix.util.arouter.IMBaseProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The IM home: its shell, the message centre with its links, recent chats and contacts (IM-12, 13, 20 to 23). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RootApplication.class)
public class ImHomeFragmentsTest extends ImTestBase {

    /**
     * The decor view covers the whole window, so text searches also reach rows inside the pager's
     * pages and list items.
     */
    private static View root(AppCompatActivity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The notices are the signed-in user's own: the requests carry the backend's session of 10001, as after the app's sign-in. */
    private void signIn() throws Exception {
        // Calls the token login directly and reads the whole reply as UTF-8 JSON. It takes
        // data.token from the reply. A reply without data or token throws, which fails the test
        // before any screen is built.
        HttpURLConnection login = (HttpURLConnection) new URL(baseUrl + "user/mobile/loginByToken.htm?ptoken=pt10001").openConnection();
        // Try-with-resources closes the reply stream even when parsing throws.
        try (InputStream in = login.getInputStream()) {
            PrRequestManager.setSessionId(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
        }
    }

    @Test
    public void theShellShowsRecentChatsAndSwitchesToContacts() throws Exception {
        // The chat is seeded before login, so it arrives in the sync that login starts.
        befriend(LINA).chatTo(ME, "在吗");
        login();
        // The repository query is polled until it returns a row, so the fragment reads a filled
        // list instead of an empty one. The arguments are passed as they stand.
        await(() -> !FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).isEmpty());

        AppCompatActivity screen = host(new IMInfoFragment());
        await(() -> shown(screen).contains("在吗"));
        // The friend button switches the outer pager. Index 0 holds recent chats and index 1 holds
        // the contacts that the next check expects.
        tap(screen.findViewById(R.id.btn_friend));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.market_base_rate_viewpage)).getCurrentItem());
        assertTrue(shown(screen).contains("新的朋友"));
    }

    @Test
    public void theMessageCentreListsNoticesAndMarksATappedOneRead() throws Exception {
        login();
        signIn();

        AppCompatActivity screen = host(new IMMessageFragment());
        // Both notices are awaited together because the list can fill in steps.
        await(() -> shown(screen).contains("您关注的票据已成交") && shown(screen).contains("系统将于周六凌晨维护"));
        assertTrue(shown(screen).contains("系统将于周六凌晨维护"));

        // The tap must post the read request, and the loop waits until the backend has seen that
        // path.
        tap(root(screen), "您关注的票据已成交");
        await(() -> backend.requests().contains("/im/message/read"));
        // This check assumes that row 0 of the message table is the notice that was tapped. Its
        // readFlag turns to "1" once the read request is handled.
        assertEquals("1", backend.table("im_messages").get(0).getAsJsonObject().get("readFlag").getAsString());
    }

    @Test
    public void aRecentChatIsDeletedFromTheList() throws Exception {
        befriend(LINA).chatTo(ME, "在吗");
        login();
        await(() -> !FriendChatRepository.getInstance(app).getFriendChatListOrderByTime("10002", -1, 20, 1).isEmpty());

        AppCompatActivity screen = host(new IMMainChatFragment());
        await(() -> shown(screen).contains("李娜"));
        // A long press opens a confirmation dialog. Confirming it should drop the row, so the test
        // waits for the text to disappear.
        press(root(screen), "李娜");
        tap(dialog(), "确定");
        await(() -> !shown(screen).contains("李娜"));
    }

    @Test
    public void theContactsListFriendsAndGroups() throws Exception {
        Peer lina = befriend(LINA);
        // createGroup returns the new group's id, which awaitGroup then polls with the count 2, so
        // the contacts screen already has the group when it is hosted.
        int groupId = lina.createGroup("贴现群", ME);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));
        awaitGroup(groupId, 2);

        AppCompatActivity screen = host(new IMMainFriendFragment());
        await(() -> shown(screen).contains("李娜"));
        tap(root(screen), "群聊");
        await(() -> shown(screen).contains("贴现群"));
        // Tapping the groups tab moves the contacts pager to page 2.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aNoticeLinkIsHandedToTheHostsPage() throws Exception {
        login();
        signIn();
        List<String> opened = new ArrayList<>();
        // The provider is installed before the fragment is hosted. goRedirect only appends the
        // URL, so the list records every redirect the tap causes.
        IMARouterTools.init(new IMBaseProvider() {
            @Override
            public void goRedirect(String url) {
                opened.add(url);
            }

            @Override
            public void init(android.content.Context context) {
            }
        });

        AppCompatActivity screen = host(new IMMessageFragment());
        await(() -> shown(screen).contains("商票市场有新的报价"));
        tap(root(screen), "商票市场有新的报价");
        // No wait comes between the tap and this check, so the redirect must happen on the tap's
        // own call path. "[billData]" is a one-element list, which means exactly one redirect was
        // made.
        assertEquals("[billData]", opened.toString());
    }

    @Test
    public void contactsAreSortedByThePinyinOfTheirNames() throws Exception {
        // Friends are added out of order, so the order on screen cannot come from the order they
        // were inserted.
        befriend(ZHANGWEI);
        befriend(10005);
        befriend(LINA);
        login();
        await(() -> FriendRepository.getInstance(app).isAlreadyFriend("10002"));

        AppCompatActivity screen = host(new IMMainFriendFragment());
        await(() -> shown(screen).contains("张伟") && shown(screen).contains("陈静") && shown(screen).contains("李娜"));
        String list = shown(screen);
        // The shown text is the failure message. The indexOf comparisons require the three names
        // to appear in pinyin order: C, then L, then Z.
        assertTrue(list, list.indexOf("陈静") < list.indexOf("李娜") && list.indexOf("李娜") < list.indexOf("张伟"));
        // Each section's letter header must come directly before the first name filed under it.
        assertTrue(list, list.contains("C\n陈静") && list.contains("Z\n张伟"));
    }
}
