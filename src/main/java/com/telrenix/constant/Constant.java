/*
 * Collects app-wide values for the messaging screens: chat types, string keys that tell a screen
 * where it was opened from or which search it serves, member limits, unread-count keys and
 * markers, and time spans. Nearly all are compile-time constants, but the two video flags are
 * plain mutable statics.
 */
package com.telrenix.constant;

public class Constant {
    //根据布局文件的宽、高设置放大倍数
    public static final float IMAGE_SCALE_WIDTH_RATIO = 0.5f;
    public static final float IMAGE_SCALE_HEIGHT_RATIO = 0.23f;

    /**
     * Computed as 5 * 60 * 1000 = 300000, which is five minutes if read as milliseconds. The
     * product is worked out in int arithmetic before it widens to long, and this value is well
     * within the int range.
     */
    public static final long IM_SHOW_TIME = 5 * 60 * 1000;
    public final static int IM_MEMBER_TYPE_GROUP = 999999;

    //读取账号转发协议
    public static final String NTF_SUBSCRIBE_TYPE = "notification_subscribe_type";
    //读取交流模式的阅读状态 转发协议
    public static final String NTF_CHAT_TYPE = "notification_chat_type";

    /**
     * The three chat types 0, 1 and 2 are compared as plain ints, so each value must stay
     * distinct.
     */
    public static final int TYPE_SINGLE = 0; //类型--单聊
    public static final int TYPE_GROUP = 1; //类型----普通群
    public static final int TYPE_BC_GROUP = 2; //类型----广播组





    /**
     * The codes 1001 to 1003 are distinct, so a caller can tell a success result from a failure
     * result by value alone.
     */
    public static final int REQUEST_CODE = 1001; //请求
    public static final int RESULT_SUCCESS = 1002; //成功
    public static final int RESULT_FAIL = 1003; //失败

    /**
     * 1000 * 60 * 3 = 180000, which is three minutes if read as milliseconds; this product is also
     * evaluated as an int before it widens.
     */
    public static final long IM_BE_INVOKE_DELAY_TIME = 1000 * 60 * 3; //多少s之后开始执行撤销





    public final static String IM_SKIP_FROM_GROUP_MORE_MEMBER = "im_skip_from_group_more_member"; //百宝里面从普通群里面进去的
    public final static String IM_SKIP_FROM_BC_GROUP_MORE_MEMBER = "im_skip_from_bc_group_member"; //百宝里面从广播群里面进去的

    public final static String IM_SKIP_FROM_CREATE_NEW_GROUP = "im_skip_from_create_new_group"; //百宝编辑群来源于新建
    public final static String IM_SKIP_FROM_CREATE_NEW_BC_GROUP = "im_skip_from_create_new_bc_group"; //百宝编辑广播群来源于新建
    public final static String IM_SKIP_FROM_GROUP_ADD_MEM = "im_skip_from_group_add_memeber"; //百宝编辑群来源于添加成员
    public final static String IM_SKIP_FROM_BC_GROUP_ADD_MEM = "im_skip_from_bc_group_add_memeber"; //百宝编辑广播群来源于添加成员
    public final static String IM_SKIP_FROM_GROUP_DEL_MEM = "im_skip_from_group_del_memeber"; //百宝编辑群来源于删除成员
    public final static String IM_SKIP_FROM_BC_GROUP_DEL_MEM = "im_skip_from_bc_group_del_memeber"; //百宝编辑广播群来源于删除成员


    public final static String IM_TYPE_GROUP_OR_BC = "im_type_group_or_bc"; //实际使用的是普通参数但是上层调用的广播参数
    public final static String IM_TYPE_BC = "im_group_bc"; //实际使用的广播参数
    public final static String IM_TYPE_GROUP = "im_type_group"; //实际使用的是普通参数

    public final static String IM_MAIN_CHAT_LIST_SEARCH = "im_main_recently_chat_list_search";  //单聊最近交流列表
    public final static String IM_MAIN_FRIEND_LIST_SEARCH = "im_main_friend_list_search";  //朋友列表搜索
    public final static String IM_ADD_NEW_FRIEND_SEARCH = "im_add_new_friend_search"; //查找新的朋友

    public final static String IM_CREATE_NEW_BC_OR_GROUP_SEARCH = "im_create_new_bc_or_group_search"; //更新群或者广播或者编辑
    public final static String IM_ASSIGN_NEW_GROUP_HOLDER_SEARCH = "im_assign_new_group_holder_search"; //指定群拥有者
    public final static String IM_BC_GROUP_ADD_MEMBER_SEARCH = "im_bc_group_add_member_search"; //广播群添加成员
    public final static String IM_BC_GROUP_DEL_MEMBER_SEARCH = "im_bc_group_del_member_search"; //广播群删除成员
    public final static String IM_CHAT_AT_SELECT_MEMBER_SEARCH = "im_chat_at_select_member_search"; //群主选择成员
    public final static String IM_GROUP_ADD_MEMBER_SEARCH = "im_group_add_member_search"; //群添加成员进行搜索
    public final static String IM_GROUP_DEL_MEMBER_SEARCH = "im_group_del_member_search"; //群删除成员


    /**
     * Normal groups allow up to 2000 members and broadcast groups allow 100.
     */
    public final static int IM_GROUP_MEMBER_MAX_LIMIT = 2000;  //群成员上限
    public final static int IM_BC_GROUP_MEMBER_MAX_LIMIT = 100;  //广播群成员上限


    public final static String IM_BC_GROUP_ID = "im_bc_group_id";  //广播群id

    public final static String IM_SKIP_FROM_WhERE_TYPE = "im_skip_from_where_type";  //跳转来源类型
    public final static String IM_TRANSFER_GROUP_HOLDER = "im_transfer_group_holder";  //转让群主
    public final static String IM_SEARCH_FLAG = "im_search_flag";  //搜索标记
    public final static String IM_DEL_AND_EXIT_GROUP = "im_delete_and_exit_group"; //删除群



    public final static String IM_HTTP = "http";


    public final static String IM_READ_MSG_TYPE_FRIEND = "im_read_msg_type_friend";  //阅读类型--朋友
    public final static String IM_READ_MSG_TYPE_CHAT = "im_read_msg_type_chat";  //阅读类型--聊天

    public final static String IM_UNREAD_MSG_TYPE_FRIEND = "im_unread_msg_type_friend";  //未阅读类型--朋友
    public final static String IM_UNREAD_MSG_TYPE_CHAT = "im_unread_msg_type_chat";  //未阅读类型--聊天


    /**
     * This value is negative, so it cannot clash with a real count, which is always zero or more.
     */
    public final static int IM_FRIEND_UNREAD_MSG_COUNT = -1;  //请求未读消息数量

    /**
     * Each of these three keys is a different string, so each one names its own unread count.
     */
    public final static String mOperateMsg = "im_operate_unread_count";  //常用操作
    public final static String mNoticeMsg = "im_notice_unread_count";
    public final static String mChatMsg = "im_chat_unread_count";  //获取非标记数量
    /**
     * This id is held as a String, so it is compared with other ids as text, not as a number.
     */
    public final static String IM_SYSTEM_ID = "13888";  //系统 id
    /**
     * These flags are not final, so code anywhere in the process can change them at runtime, and
     * every later reader sees the new value.
     */
    public static boolean IS_FRIEND_SEND_VIDEO = false;
    public static boolean IS_GROUP_SEND_VIDEO = false;
    public final static int IM_SEARCH_RECENT_INFO = 16;    //搜索最近联系人信息
    /**
     * This value is also negative and differs from -1 above, so an error result can be told apart
     * from a real count and from the count request marker.
     */
    public final static int IM_ERROR_COUNT = -55555;   //接口错误
    //自定义表情的大小  单位dp
    public final static int IM_CUSTOM_EMOJI_SIZE = 10;

}
