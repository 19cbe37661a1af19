/*
 * Single-method callback that passes a FriendChat and a GroupChat together when an item is
 * checked.
 */
package com.telrenix.listener;

import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChat;

public interface OnItemCheckedChatForWardListener {
    void onChecked(FriendChat friendChat, GroupChat groupChat);
}
