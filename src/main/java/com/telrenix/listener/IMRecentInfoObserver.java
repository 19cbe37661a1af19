/*
 * Implements the androidx lifecycle Observer for lists of RecentInfo. Each time it is handed a
 * non-null list, it posts a new, empty IMChatNewMsgEvent on the default EventBus.
 */
package com.telrenix.listener;

import androidx.lifecycle.Observer;

import com.telrenix.event.IMChatNewMsgEvent;
import com.telrenix.repository.entity.RecentInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 用于处理有新消息来之后，EventBus 消息的发送类
public class IMRecentInfoObserver implements Observer<List<RecentInfo>> {
    @Override
    public void onChanged(List<RecentInfo> recentInfos) {
        // An empty list still triggers a post; only null is ignored.
        if (recentInfos != null) {
            EventBus.getDefault().post(new IMChatNewMsgEvent());
        }
    }
}
