/*
 * Serves the recent-conversation list. Local queries go straight to RecentInfoRepository. Sync and
 * delete calls build protobuf IMPacket requests, send them through ProtoBufServiceProxy, parse the
 * reply with an extension registry, and then write the outcome into the repository. Every entry
 * point first requires CheckUtils.isLong to accept the id from LoginWaiter.getUserId, and reports
 * 10002 otherwise. Results reach callers through WorkerHelper.notifyCallback. Friend sync chains a
 * profile lookup and one history sync per friend behind the local write, and group sync chains a
 * group-history sync behind its write.
 */
package com.telrenix.service.worker;

import static com.telrenix.service.worker.WorkerHelper.notifyAndShowErrorMsg;
import static com.telrenix.service.worker.WorkerHelper.notifyCallback;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.Callback;
import com.telrenix.repository.RecentInfoRepository;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.util.GroupEntityUtils;
import com.telrenix.service.util.UserInfoEntityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.pim.Base;
import pr.pim.group.Group;
import pr.pim.userinfo.Userinfo;

public class RecentInfoWorker {

	private static final String TAG = LogUtils.makeLogTag(RecentInfoWorker.class);

	/**
	 * Returns the repository's LiveData rather than a value, so the caller observes later changes
	 * to the unread total. The callback gets 10002 with null data when no numeric user id is
	 * logged in.
	 */
	public static void listenerTotalUnReadChatCount(Context context,
													Callback<LiveData<Integer>> callback){
		LogUtils.LOGD(TAG, "listenerTotalUnReadChatCount called");
		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}

		notifyCallback(callback, 200, "", RecentInfoRepository.getInstance(context)
				.queryTotalUnReadChatCount());
	}

	/**
	 * One-time counterpart of listenerTotalUnReadChatCount: it delivers the repository's count as
	 * it stands at call time.
	 */
	public static void getTotalUnReadChatCount(Context context,Callback<Integer> callback) {
		LogUtils.LOGD(TAG, "getTotalUnReadChatCount called");
		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}

		notifyCallback(callback, 200, "", RecentInfoRepository.getInstance(context)
				.getTotalUnReadChatCount());
	}

	/**
	 * Passes name and relateType unchanged to the repository method of the same name, so any
	 * matching or empty-key handling is decided there.
	 */
	public static void searchRecentInfoByKey(Context context,String name,int relateType, Callback<List<RecentInfo>> callback) {
		LogUtils.LOGD(TAG, "searchRecentInfoByKey called --- name:" + name + ",relateType:" + relateType);

		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}
		notifyCallback(callback, 200, "", RecentInfoRepository.getInstance(context).searchRecentInfoByKey(name, relateType));
	}

	/**
	 * Differs from searchRecentInfoByKey only in which repository query it calls.
	 */
	public static void searchRecentInfoByKeyNullForAll(Context context,String name , int relateType, Callback<List<RecentInfo>> callback) {
		LogUtils.LOGD(TAG, "searchRecentInfoByKeyNullForAll called --- name:" + name + ",relateType:" + relateType);

		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}
		notifyCallback(callback, 200, "", RecentInfoRepository.getInstance(context).searchRecentInfoByKeyNullForAll(name, relateType));
	}

	public static void listenerRecentInfoList(Context context,
			Callback<LiveData<List<RecentInfo>>> callback) {
		LogUtils.LOGD(TAG, "listenerRecentInfoList called");

		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}
		
		notifyCallback(callback, 200, "", RecentInfoRepository.getInstance(context)
				.queryAllRecentInfo());
	}
	
	/**
	 * Removes only the local row and sends no server request, unlike deleteRecentFriend. A false
	 * result from the repository is reported as 10004.
	 */
	public static void deleteRecentInfo(Context context, RecentInfo recentInfo, Callback<Void> callback) {
		LogUtils.LOGD(TAG, "deleteRecentInfo called --- recentInfo.getRelateId():"
				+ recentInfo.getRelateId());

		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}

		if (RecentInfoRepository.getInstance(context).deleteRecentInfo(recentInfo)) {
			notifyCallback(callback, 200, "", null);
		} else {
			notifyCallback(callback, 10004, "", null);
		}
	}
	
	/**
	 * Deletes a recent friend on the server first and removes the local entry only after the
	 * server answers with retCode 0.
	 */
	public static void deleteRecentFriend(Context application, String friendId, Callback<Void> callback) {
		LogUtils.LOGD(TAG, "deleteRecentFriend called --- friendId:" + friendId);

		String loginName = LoginWaiter.getUserId();
		// An empty friendId is rejected together with a missing login, because it is parsed as the
		// buddy id below.
		if (!CheckUtils.isLong(loginName) || TextUtils.isEmpty(friendId)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}
		
		Userinfo.UserInfoDelRecentBuddyReq req = Userinfo.UserInfoDelRecentBuddyReq.newBuilder().setBuddyid(Long.parseLong(friendId))
				.build();

		// The delete request is nested in layers. It rides as an extension on a UserInfoRequest
		// with sub-command 87, which is then wrapped in an IMPacket with a common header.
		Base.UserInfoRequest userInfo = Base.UserInfoRequest.newBuilder()
				.setExtension(Userinfo.delRecentBuddyReq, req)
				.setSubCmd(87).build();

		Base.CommonHeader header = Base.CommonHeader.newBuilder().setSeqNo(1440).build();
		Base.IMPacket request = Base.IMPacket.newBuilder().setUserinfoReq(userInfo).setCommonHeader(header).build();
		
		// The reply arrives later in onEvent. A non-200 transport result is passed on as 20400
		// with the proxy's message.
		ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
			@Override
			public void onEvent(int resultCode, String message, Base.IMPacket imPacket) {
				if(resultCode == 200) {
					// Userinfo's extensions must be registered before parsing. Without them,
					// protobuf treats delRecentBuddyRsp as an unknown field, and hasExtension
					// returns false.
					ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
		            Userinfo.registerAllExtensions(extensionRegistry);
					try {
						// The response is serialized and parsed again with the registry, so that
						// its extension fields become readable.
						Base.UserInfoResponse response = Base.UserInfoResponse.parseFrom(imPacket.getUserinfoRsp().toByteString(), 
								extensionRegistry);
						// Success needs the extension to be present and retCode to be 0. Any other
						// case goes to notifyAndShowErrorMsg, which maps known retCodes to 4000x
						// codes.
						if(response.hasExtension(Userinfo.delRecentBuddyRsp) && response.getExtension(Userinfo.delRecentBuddyRsp).getRetCode() == 0) {
							// 保持和服务器的数据一致性，通过此接口删除本地的数据
							if (RecentInfoRepository.getInstance(application).deleteRecentInfo(friendId, 1)) {
								notifyCallback(callback, 200, "", null);
							} else {
								notifyCallback(callback, 10004, "", null);
							}
						} else {
							notifyAndShowErrorMsg(callback, response.hasExtension(Userinfo.delRecentBuddyRsp), 
									response.getExtension(Userinfo.delRecentBuddyRsp).getRetCode(), message);
						}
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
						// A parse failure reports 10003, with the exception text as the message.
						notifyCallback(callback, 10003, e.toString(), null);
					}
				} else {
					notifyCallback(callback, 20400, message, null);
				}
			}
		});
	}

	/**
	 * Fetches the user's recent groups from the server, stores them through the repository's
	 * syncRecentChatList, and then syncs history for those groups.
	 */
	public static void syncRecentGroupList(Context application, Callback<Void> callback){
		LogUtils.LOGD(TAG, "syncRecentGroupList called");

		//检查是否登录
		String loginName = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(loginName)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}

		//请求服务器数据
		//构造参数
		Group.GroupRecentListReq req = Group.GroupRecentListReq.newBuilder()
				.setUserId(Long.parseLong(loginName)).build();

		//构造请求对象
		Base.GroupRequest groupRequest = Base.GroupRequest.newBuilder()
				.setExtension(Group.recentListReq, req)
				.setSubCmd(38).build();

		//构造头部信息
		Base.CommonHeader header = Base.CommonHeader.newBuilder().setSeqNo(7220).build();

		//构造发送的消息结构
		Base.IMPacket request = Base.IMPacket.newBuilder().setGroupReq(groupRequest)
				.setCommonHeader(header).build();

		//发送消息，处理返回结果
		ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
			@Override
			public void onEvent(int resultCode, String message, Base.IMPacket imPacket) {
				if (resultCode == 200) {
					ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
					Group.registerAllExtensions(extensionRegistry);
					try {
						Base.GroupResponse groupResponse = Base.GroupResponse.parseFrom(imPacket.getGroupRsp().toByteString(),
								extensionRegistry);
						// A reply without recentListRsp counts as a failure (20400), even though
						// the transport returned 200.
						if(groupResponse.hasExtension(Group.recentListRsp)){
							List<RecentInfo> recentInfoList = GroupEntityUtils.listGroupRecentListRsp2RecentInfo(groupResponse.getExtension(Group.recentListRsp));
							// A null or empty converted list ends with 200 and skips both the
							// local write and the history sync.
							if(recentInfoList == null || recentInfoList.size() < 1){
								notifyCallback(callback, 200, "", null);
								return;
							}
							if (RecentInfoRepository.getInstance(application)
									.syncRecentChatList(recentInfoList)) {
								//同步最近群组记录中的消息
								List<Integer> groupIds = new ArrayList<>();
								for(RecentInfo recentInfo : recentInfoList){
									// Group relate ids are parsed as int because the group-history
									// sync takes a List<Integer>. Friend ids further down are
									// parsed as long.
									groupIds.add(Integer.parseInt(recentInfo.getRelateId()));
								}

								// The caller gets 200 as soon as the local list is stored. The
								// group-history sync's result is then relayed to the same
								// callback.
								notifyCallback(callback, 200, "", null);

								GroupChatWorker.syncGroupHistoryChatList(application,
										-1, groupIds, new Callback<Void>(false) {
											@Override
											public void onEvent(int resultCode, String message, Void aVoid) {
												notifyCallback(callback, resultCode, message, null);
											}
										});

							} else {
								notifyCallback(callback, 10004, "", null);
							}
						}else{
							notifyCallback(callback, 20400, message, null);
						}
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
						notifyCallback(callback, 10003,
								e.toString(), null);
					}
				}else{
					notifyCallback(callback, 20400, message, null);
				}
			}
		});
	}

	/**
	 * Friend counterpart of syncRecentGroupList, with extra stages. After parsing the recent-buddy
	 * list, it refreshes names and icons through FriendWorker.checkOutUserInfo and stores the
	 * list. It then starts one history sync per friend and reports only after every one of them
	 * has answered.
	 */
	public static void syncRecentChatList(Context application, Callback<Void> callback) {
		LogUtils.LOGD(TAG, "syncRecentChatList called");

		String userId = LoginWaiter.getUserId();
		if (!CheckUtils.isLong(userId)) {
			notifyCallback(callback, 10002, "", null);
			return;
		}

		Userinfo.UserInfoRecentListBuddyReq req = Userinfo.UserInfoRecentListBuddyReq.newBuilder()
				.setUserId(Long.parseLong(userId)).build();

		Base.UserInfoRequest userInfo = Base.UserInfoRequest.newBuilder()
				.setExtension(Userinfo.recentListBuddyReq, req)
				.setSubCmd(Userinfo.UserInfoCommand.SCMD_USERINFO_RECENT_LIST_BUDDY_REQ.getNumber()).build();

		Base.CommonHeader header = Base.CommonHeader.newBuilder().setSeqNo(1610).build();

		Base.IMPacket request = Base.IMPacket.newBuilder().setUserinfoReq(userInfo).setCommonHeader(header)
				.build();

		ProtoBufServiceProxy.getService().setMsg(request, new Callback<Base.IMPacket>(false) {
			@Override
			public void onEvent(int resultCode, String message, Base.IMPacket imPacket) {
				if (resultCode == 200) {
					ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
		            Userinfo.registerAllExtensions(extensionRegistry);
					try {
						Base.UserInfoResponse userInfoResponse = Base.UserInfoResponse.parseFrom(
								imPacket.getUserinfoRsp().toByteString(), extensionRegistry);
						if (userInfoResponse.hasExtension(Userinfo.recentListBuddyRsp)) {
							List<RecentInfo> recentInfoList = UserInfoEntityUtils
									.listUserInfoRecentListBuddyRsp2RecentInfo(userInfoResponse
											.getExtension(Userinfo.recentListBuddyRsp));
							if (recentInfoList == null || recentInfoList.size() < 1) {
								notifyCallback(callback, 200, "", null);
								return;
							}
							// Collects every relate id as a long, so that a single
							// checkOutUserInfo call can fetch all the friends' profiles.
							List<Long> userIdList = new ArrayList<>();
							for (RecentInfo recentInfo : recentInfoList) {
								userIdList.add(Long.parseLong(recentInfo.getRelateId()));
							}
							// 更新RecentInfo中的最新用户名、头像地址
							FriendWorker.checkOutUserInfo(application, userIdList, new Callback<List<IMUserInfo>>(false) {
								@Override
								public void onEvent(int resultCode, String message, List<IMUserInfo> userInfoList) {
									if(resultCode == 200) {
										// 集合方便取出数据
										Map<String, IMUserInfo> users = new HashMap<>();
										// The map is keyed by the user id string, so each
										// RecentInfo's relate id can be matched directly. A
										// repeated id overwrites the earlier entry.
										for(IMUserInfo userInfo : userInfoList) {
											users.put(userInfo.getUserId(), userInfo);
										}

										for(RecentInfo recentInfo : recentInfoList) {
											IMUserInfo userInfo = users.get(recentInfo.getRelateId());
											// Entries with no fetched profile keep whatever name
											// and icon the conversion from the server list set.
											if(userInfo == null) {
												continue;
											}

											recentInfo.setRelateName(userInfo.getUserName());
											recentInfo.setRelateIconUrl(userInfo.getIconUrl());
										}

										// A failed local write reports 10004 and starts no history
										// sync.
										if (RecentInfoRepository.getInstance(application)
												.syncRecentChatList(recentInfoList)) {
											// 同步最近好友记录中的消息
											final int count = recentInfoList.size();
											final List<Boolean> resultList = new ArrayList<>();
											for (RecentInfo recentInfo : recentInfoList) {
												FriendChatWorker.syncFriendHistoryChatList(application,
														Long.parseLong(recentInfo.getRelateId()),
														-1,
														-1, new Callback<Void>(false) {
															@Override
															public void onEvent(int resultCode, String message, Void data) {
																if(resultCode == 200) {
																	resultList.add(true);
																} else {
																	resultList.add(false);
																}

																// 只有当所有任务都完成后，才能回调
																if(resultList.size() == count) {
																	// A single false result yields 20000, and the caller
																	// gets 200 only when all count results are true. For
																	// example, the results true, false, true give 20000.
																	for(Boolean result : resultList) {
																		if(!result) {
																			// 只要有一个失败了，就说明没有同步成功，因为每个任务都可以看做原子操作
																			notifyCallback(callback, 20000, "", null);
																			return;
																		}
																	}

																	notifyCallback(callback, 200, "", null);
																}
															}
														});
											}
										} else {
											notifyCallback(callback,
													10004, "", null);
										}
									} else {
										// A failed profile lookup passes its own code and message
										// through, and nothing is written locally.
										notifyCallback(callback, resultCode, message, null);
									}
								}
							});
						} else {
							// The transport returned 200 but the reply carried no recentListRsp,
							// so the call is reported as 20400.
							notifyCallback(callback, 20400,
									message, null);
						}
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
						notifyCallback(callback, 10003,
								e.toString(), null);
					}
				} else {
					notifyCallback(callback, 20400, message,
							null);
				}
			}
		});
	}

}
