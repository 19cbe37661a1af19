/*
 * Sends a report about a friend or group to the server, first uploading any attached images.
 * accuseFriendOrGroup requests a file upload token, then uploads images one at a time and collects
 * the returned paths. After the last upload it rewrites the bean's accused detail as JSON holding
 * the original description and the path list, then calls accuseFriendOrGroupSuccess. That method
 * builds a UserInfoAccuseReq extension inside a UserInfoRequest and sends it. Each failure after
 * the user check reports 20400 through accuseFriendOrGroupFail, while a logged-in user id that is
 * not numeric reports 10002 before any request.
 */
package com.telrenix.service.worker;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.io.callback.IMCommonCallBack;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.AccuseBean;
import com.telrenix.service.ProtoBufServiceProxy;
import com.telrenix.service.business.LoginWaiter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pr.pim.Base;
import pr.pim.userinfo.Userinfo;

public class AccuseWorker {
    private static final String TAG = LogUtils.makeLogTag(AccuseWorker.class);


    public static void accuseFriendOrGroup(Context applicationContext,final AccuseBean accuseBean, final List<String> imgPath, final Callback<Void> callback){
        LogUtils.LOGD(TAG,"accuseFriendOrGroup called --- friendId:"+accuseBean.toString());
        final String userId= LoginWaiter.getUserId();

        // Checking the id here means the Long.parseLong call below cannot throw for it.
        if(!CheckUtils.isLong(userId)){
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        if (imgPath != null && imgPath.size() != 0) {

            // The map starts with the bean's original detail text; the image path list is added
            // under a second key only after the uploads finish.
            final Map<String,String> description = new HashMap<>();
            description.put("description",accuseBean.getAccused_detail());
            final List<String> path = new ArrayList<>();
            Base.FileTokenRequest fileTokenRequest = Base.FileTokenRequest.newBuilder().setUserId(Long.parseLong(userId)).build();
            Base.CommonHeader commonHeader = Base.CommonHeader.newBuilder().setSeqNo(-113000000).build();
            Base.IMPacket imPacket = Base.IMPacket.newBuilder().setFileTokenReq(fileTokenRequest).setCommonHeader(commonHeader).build();
            ProtoBufServiceProxy.getService().setMsg(imPacket, new Callback<Base.IMPacket>(false){
                // 已发起的上传次数
                private volatile int index = 0;
                @Override
                public void onEvent(int code, String msg, Base.IMPacket data) {
                    // Only code 200 starts the uploads, with the token from the response; any
                    // other code ends the whole report as a failure.
                    if(code == 200){
                        sendImg(msg,data.getFileTokenRsp().getToken());
                    }else{
                        accuseFriendOrGroupFail(20400,msg,callback);
                    }

                }

                // The counter is raised before each upload starts, so it counts uploads begun. The
                // chain ends when it reaches imgPath.size(). For example, with 3 images, uploads
                // run one after another, and after the third success the counter is 3 and the
                // report is sent. The same token and msg are reused for every upload.
                private void sendImg(final String msg, final String token){
                    index++;
                    PrRequestManager.setPostFileWithTokenRequest(token,
                            RootApplication.getBaseIMFile(), 563206, null, imgPath, "file", new IMCommonCallBack() {
                        @Override
                        public void onResponse(int status, String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.getInt("code")==1000){
                                    // A response without a "data" object adds no path but still
                                    // counts as an upload, so the path list can end up shorter
                                    // than the image list.
                                    JSONObject jsonMessage = (JSONObject) jsonObject.opt("data");
                                    if (jsonMessage!=null){
                                        path.add(jsonMessage.optString("path"));
                                    }
                                    if (index == imgPath.size()) {
                                        // imagePath holds the path list already encoded as JSON
                                        // text, so the final detail nests it as a string. For
                                        // example:
                                        // {"description":"spam","imagePath":"[\"a.png\"]"}.
                                        description.put("imagePath", JSON.toJSONString(path));
                                        accuseBean.setAccused_detail(JSON.toJSONString(description));
                                        accuseFriendOrGroupSuccess(applicationContext,accuseBean,callback);
                                    }else{
                                        sendImg(msg,token);
                                    }
                                }else {
                                    accuseFriendOrGroupFail(20400,msg,callback);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                accuseFriendOrGroupFail(20400,msg,callback);
                            }
                        }

                        @Override
                        public void onError(int status, Exception data) {
                            accuseFriendOrGroupFail(20400,msg,callback);
                        }
                    });
                }

            });

        }
    }

    /**
     * The bean's customer id, object type and accused id are parsed as numbers without a guard, so
     * they must hold numeric text or the parse throws before anything is sent.
     */
    public static void accuseFriendOrGroupSuccess(Context applicationContext ,final AccuseBean accuseBean,final Callback<Void> callback){
        LogUtils.LOGD(TAG,"accuseFriendOrGroupSuccess called ");
        String userId= LoginWaiter.getUserId();

        if(!CheckUtils.isLong(userId))
        {
            WorkerHelper.notifyCallback(callback, 10002, "", null);
            return;
        }

        //呼叫后台接口
        Userinfo.UserInfoAccuseReq userInfoAccuseReq = Userinfo.UserInfoAccuseReq.newBuilder()
                .setCustomerId(Long.parseLong(accuseBean.getCustomer_id()))
                .setCustomerName(accuseBean.getCustomer_name())
                .setCellphone(accuseBean.getCellphone())
                .setAccusedObjectType(Integer.parseInt(accuseBean.getAccused_object_type()))
                .setAccusedId(Long.parseLong(accuseBean.getAccused_id()))
                .setAccusedName(accuseBean.getAccused_name())
                .setAccusedBehavior(accuseBean.getAccused_behavior())
                .setAccusedContent(accuseBean.getAccused_content())
                .setAccusedDetail(accuseBean.getAccused_detail()).build();
        Base.UserInfoRequest userInfoRequest =((Base.UserInfoRequest.Builder) Base.UserInfoRequest.newBuilder()
                .setExtension(Userinfo.accuseReq,userInfoAccuseReq)).setSubCmd(145)
                .build();

        Base.CommonHeader commonHeader= Base.CommonHeader.newBuilder().setSeqNo(1650).build();
        Base.IMPacket pac = Base.IMPacket.newBuilder().setUserinfoReq(userInfoRequest).setCommonHeader(commonHeader).build();
        ProtoBufServiceProxy.getService().setMsg(pac, new Callback<Base.IMPacket>(false) {
            @Override
            public void onEvent(int code, String msg, Base.IMPacket data)
            {
                if(code== 200)
                {
                    // The userinfo payload is parsed again with a registry that holds all Userinfo
                    // extensions, because protobuf can read an extension field only when parsing
                    // with a registry that knows it.
                    ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
                    Userinfo.registerAllExtensions(extensionRegistry);
                    try
                    {
                        Base.UserInfoResponse userInfoResponse = Base.UserInfoResponse.parseFrom(data.getUserinfoRsp().toByteString(), extensionRegistry);
                        if(userInfoResponse.hasExtension(Userinfo.accuseRsp))
                        {
                            Userinfo.UserInfoAccuseRsp userInfoAccuseRsp=userInfoResponse.getExtension(Userinfo.accuseRsp);
                            // Only return code 0 is success and is reported as 200. A non-zero
                            // code, a missing extension, a parse error or a non-200 transport code
                            // all report 20400 with the transport message.
                            if(userInfoAccuseRsp.getRetCode() == 0){
                                WorkerHelper.notifyCallback(callback, 200, "", null);
                            }else {
                                accuseFriendOrGroupFail(20400,msg,callback);
                            }
                        }
                        else
                        {
                            accuseFriendOrGroupFail(20400,msg,callback);
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        e.printStackTrace();
                        accuseFriendOrGroupFail(20400, msg, callback);
                    }
                }
                else
                {
                    accuseFriendOrGroupFail(20400, msg, callback);
                }
            }
        });

    }
    /**
     * Shared failure exit: logs, then passes the code and message to the callback with null data.
     */
    private static void accuseFriendOrGroupFail(int errorCode,String msg,final Callback<Void> callback)
    {
        LogUtils.LOGD(TAG, "accuseFriendOrGroupFail called ");
        WorkerHelper.notifyCallback(callback, errorCode, msg, null);
    }

}
