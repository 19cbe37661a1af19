package com.telrenix.repository.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One month's one-to-one media chats, for the media browser.
 */
public class FriendChatMonth implements Serializable {

    private String month;
    private List<FriendChat> friendChatList = new ArrayList<>();

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<FriendChat> getFriendChatList() {
        return friendChatList;
    }

    public void setFriendChatList(List<FriendChat> friendChatList) {
        this.friendChatList = friendChatList;
    }
}
