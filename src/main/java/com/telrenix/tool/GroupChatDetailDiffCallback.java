/*
 * Tells RecyclerView's DiffUtil how two lists of group chat messages differ: rows match by chat
 * id, and a matched row counts as changed when its audio-read flag or body text differs. For such
 * rows getChangePayload returns a Bundle holding only the changed fields under IS_AUDIO_READ and
 * CHAT_BODY, so an adapter can rebind just those parts. Lists that IMUtils.isEmpty reports as
 * empty are replaced by new empty lists.
 */
package com.telrenix.tool;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.entity.GroupChatDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊聊天消息更新回调
 */
public class GroupChatDetailDiffCallback extends DiffUtil.Callback {
	private static final String TAG = LogUtils.makeLogTag(GroupChatDetailDiffCallback.class);
	public static final String IS_AUDIO_READ = "is_audio_read";
	public static final String CHAT_BODY = "chat_body";
	private List<GroupChatDetail> mOldData;
	private List<GroupChatDetail> mNewData;

	public GroupChatDetailDiffCallback(List<GroupChatDetail> oldData, List<GroupChatDetail> newData) {
		this.mOldData = IMUtils.isEmpty(oldData)? new ArrayList<>():oldData;
		this.mNewData = IMUtils.isEmpty(newData)? new ArrayList<>():newData;
	}

	@Override
	public int getOldListSize() {
		return mOldData.size();
	}

	@Override
	public int getNewListSize() {
		return mNewData.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Gives false whenever either list is empty, before any element is read.
		return !IMUtils.isEmpty(mOldData)&& !IMUtils.isEmpty(mNewData)&&mOldData.get(oldItemPosition).getChatId() == mNewData.get(newItemPosition).getChatId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		GroupChatDetail newMessage = mNewData.get(newItemPosition);
		GroupChatDetail oldMessage = mOldData.get(oldItemPosition);
		if (oldMessage.getIsReadAudio() != newMessage.getIsReadAudio()) {
			return false;
		}
		// equals is called on the old body, so it must not be null.
		if (!oldMessage.getChatBody().equals(newMessage.getChatBody())) {
			return false;
		}
		return true;
	}

	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition) {
		GroupChatDetail newMessage = mNewData.get(newItemPosition);
		GroupChatDetail oldMessage = mOldData.get(oldItemPosition);
		Bundle bundle = new Bundle();

		if (oldMessage.getIsReadAudio() != newMessage.getIsReadAudio()) {
			bundle.putInt(IS_AUDIO_READ, newMessage.getIsReadAudio());
		}
		if (!oldMessage.getChatBody().equals(newMessage.getChatBody())) {
			bundle.putString(CHAT_BODY, newMessage.getChatBody());
		}
		// Null means no field-level change, leaving the adapter to rebind the whole row.
		if (bundle.size() == 0) {
			return null;
		}
		return bundle;
	}
}
