package com.telrenix.model;

/**
 * 消息类型
 */

public interface MsgRequestCode {

    // PUSH 消息
    int SERVICE_PUSH = 0;

    // 用户离开通知
    int USER_OFFLINE_LINE = 1010;

    // 好友离线消息通知
    int BUDDY_OFFLINE_LINE = 1000;

    // 登录(sync)
    int LOGIN = 1100;

    // 用户信息列表版本号
    int USERINFO_VERSION_NUMBER = 1111;

    // 搜索用户
    int SEARCH_USER = 1200;

    // 获取用户详细信息
    int USER_DEITAL_INFO = 1300;

    // 申请加好友
    int ADD_FRIENDS = 1400;

    // 加好友记录
    int ADD_FRIENDS_HISTORY = 1500;

    // 获取好友列表
    int MY_FRIENDS_LIST = 1600;

    // 获取消息聊列表
    int MY_FRIENDS_CHAT_LIST = 1610;

    // 好友信息列表
    int MY_FRIENDS_INFO_LIST = 1620;

    // 删除加好友记录
    int ADD_HISTORY_DEL = 1630;

    // 举报用户
    int ACCUSE = 1650;

    // 删除好友
    int DELETE_FRIENDS = 1420;

    // 编辑好友
    int EDIT_FRIENDS = 1430;

    // 删除最近好友
    int DELETE_RECENT_FRIENDS = 1440;

    // 加好友通知回执
    int NTF_ACK_ADD_BUDDY = 331100;

    // 申请结果
    int NTF_ACK_ADD_BUDDY_RESULT = 331200;

    // 联系人消息推送结果
    int NTF_ACK_CHAT_BUDDY_SEND = 331300;

    // 联系人消息推送
    int NTF_ACK_CHAT_OFFLINE_BUDDY_SEND = 331400;

    // 获取群组推送列表
    int NTF_ACK_CHAT_OFFLINE_GROUP_SEND = 332200;

    // 订阅群组
    int NTF_ACK_CHAT_GROUP_SEND_BIG_MSGID = 332100;

    // 群列表查询
    int BROADCAST_GROUP_LIST = 5100;

    // 创建群消息通知
    int BROADCAST_GROUP_CREATE = -555000000;

    // 群详细信息
    int BROADCAST_GROUP_QUERY = -1111000000;

    // 群聊历史消息
    int GROUP_HISTORY_CHAT_LIST = -1111000000;

    // 添加好友消息通知
    int ADD_FRIENDS_AGREE = -711000000;

    // 聊天回执,并合并消息
    int CHAT_WITH_FRIEND_SEND = -111000000;

    // 聊天回执后返回的聊天令牌
    int CHAT_WITH_FRIEND_SEND_FILE_TOKEN = -113000000;

    // 开启群聊
    int CHAT_WITH_GROUP_SEND = -511000000;

    // 聊天回执后返回的文件令牌
    int CHAT_WITH_GROUP_SEND_FILE_TOKEN = -114000000;

    // 好友聊天信息
    int CHAT_FRIEND = -911000000;

    // 拉取好友信息
    int DETIAL_USER_INFO = -611000000;

    // 群聊消息
    int GROUP_CHAT_GROUP = -311000000;

    // 群详细信息
    int GROUP_GROUP_DETAIL_INFO = -211000000;

    // 邀请好友推送消息
    int GROUP_INVITE_USER = -811000000;

    // 群列表
    int GROUP_GROUP_LIST = 7200;

    // 最近群列表
    int GROUP_RECENT_GROUP_LIST = 7220;

    // 创建群
    int GROUP_CREATE_GROUP = 7210;

    // 解散群
    int GROUP_DISMISS_GROUP = 7010;

    // 群操作列表，邀请 踢人 等
    int GROUP_OPERATE_LIST = 7410;

    // 邀请结果
    int GROUP_INVITE_USER_RESULT = 7440;

    // 退群
    int GROUP_QUIT = 7420;

    // 群转让
    int GROUP_TRANSFER_OWNER = 7430;

    // 踢出用户
    int GROUP_KICK_USER = 7450;

    // 修改群内昵称
    int GROUP_UPDATE_NICK_NAME = 7460;

    // 修改群名
    int GROUP_UPDATE_GROUP_NAME = 7470;
}
