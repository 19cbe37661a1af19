package com.telrenix.tool;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.repository.entity.FriendChat;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友聊天消息更新回调
 */
public class FriendChatDiffCallback extends DiffUtil.Callback {

	private static final String TAG = LogUtils.makeLogTag(FriendChatDiffCallback.class);

	/**
	 * Bundle keys in the payload from getChangePayload; a partial rebind reads only the keys that
	 * are present.
	 */
	public static final String IS_AUDIO_READ = "is_audio_read";
	public static final String CHAT_BODY = "chat_body";
	private List<FriendChat> mOldData;
	private List<FriendChat> mNewData;

	public FriendChatDiffCallback(List<FriendChat> oldData, List<FriendChat> newData) {
		// Null or empty input becomes an empty list, so both sizes are 0 and no item callbacks are
		// made.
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

	/**
	 * Called by the DiffUtil to decide whether two objects represent the same Item.
	 * <p>
	 * For example, if your items have unique ids, this method should check their id equality.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list
	 * @return True if the two items represent the same object or false if they are different.
	 */
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Items match on chat id alone, so a message whose body or audio-read flag changed is
		// reported as changed rather than removed and re-inserted.
		return !IMUtils.isEmpty(mOldData)&& !IMUtils.isEmpty(mNewData)
				&&mOldData.get(oldItemPosition).getChatId() == mNewData.get(newItemPosition).getChatId();
	}

	/**
	 * Called by the DiffUtil when it wants to check whether two items have the same data.
	 * DiffUtil uses this information to detect if the contents of an item has changed.
	 * <p>
	 * DiffUtil uses this method to check equality instead of {@link Object#equals(Object)} so
	 * that you can change its behavior depending on your UI.
	 * For example, if you are using DiffUtil with a
	 * {@link androidx.recyclerview.widget.RecyclerView.Adapter RecyclerView.Adapter}, you should
	 * return whether the items' visual representations are the same.
	 * <p>
	 * This method is called only if {@link #areItemsTheSame(int, int)} returns
	 * {@code true} for these items.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list which replaces the
	 *                        oldItem
	 * @return True if the contents of the items are the same or false if they are different.
	 */
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		FriendChat newMessage = mNewData.get(newItemPosition);
		FriendChat oldMessage = mOldData.get(oldItemPosition);
		// Only the audio-read flag and the chat body count as content; changes to any other field
		// trigger no update. getChatBody() on the old message must not be null.
		if (oldMessage.getIsReadAudio() != newMessage.getIsReadAudio()) {
			return false;
		}
		if (!oldMessage.getChatBody().equals(newMessage.getChatBody())) {
			return false;
		}
		return true;
	}

	/**
	 * When {@link #areItemsTheSame(int, int)} returns {@code true} for two items and
	 * {@link #areContentsTheSame(int, int)} returns false for them, DiffUtil
	 * calls this method to get a payload about the change.
	 * <p>
	 * For example, if you are using DiffUtil with {@link androidx.recyclerview.widget.RecyclerView}, you can return the
	 * particular field that changed in the item and your
	 * {@link androidx.recyclerview.widget.RecyclerView.ItemAnimator ItemAnimator} can use that
	 * information to run the correct animation.
	 * <p>
	 * Default implementation returns {@code null}.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list
	 * @return A payload object that represents the change between the two items.
	 */
	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition) {
		FriendChat newMessage = mNewData.get(newItemPosition);
		FriendChat oldMessage = mOldData.get(oldItemPosition);
		Bundle bundle = new Bundle();

		// The payload carries only the fields that differ, taking their new values. An empty
		// bundle becomes null, which asks for a full rebind.
		if (oldMessage.getIsReadAudio() != newMessage.getIsReadAudio()) {
			bundle.putInt(IS_AUDIO_READ, newMessage.getIsReadAudio());
		}
		if (!oldMessage.getChatBody().equals(newMessage.getChatBody())) {
			bundle.putString(CHAT_BODY, newMessage.getChatBody());
		}
		if (bundle.size() == 0) {
			return null;
		}
		return bundle;
	}
}
