package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.CallAliveResp;
import com.garrato.videochat.bean.CallInitResp;
import com.garrato.videochat.bean.RoomStatusBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 初始化视频，保持连接，上报状态，结束通话等
 */
public interface CallApi {
    /**
     * 初始化通话
     *
     * @param userId   被叫用户ID
     * @param callType 通话类型
     */
    @POST("/api/v1/call/init")
    @FormUrlEncoded
    Observable<BaseResponse<CallInitResp>> initCall(@Field("uid_b") String userId, @Field("type") int callType, @Field("from_type") int callFrom, @Field("room_id") Integer roomId);

    /**
     * 保持视频连接
     *
     * @param callId 通话ID
     */
    @POST("/api/v1/call/keep_alive")
    @FormUrlEncoded
    Observable<BaseResponse<CallAliveResp>> keepCallAlive(@Field("call_id") Integer callId);

    /**
     * 上报直播间
     *
     * @param liveId 直播间ID
     * @param userId 用户ID
     */
    @POST("/api/callback/room")
    @FormUrlEncoded
    Observable<BaseResponse<RoomStatusBean>> reportRoom(@Field("room_id") int liveId, @Field("user_id") String userId);

    /**
     * 上报视频结束
     *
     * @param callId     通话ID
     */
    @POST("/api/v1/call/end")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> endCall(@Field("call_id") Integer callId, @Field("hangup_type") int hangupType);

    /**
     * 提交评价
     *
     * @param callId  通话ID
     * @param stars   评分
     * @param content 评价内容
     */
    @POST("/api/v1/call/add_comment")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> addCallComment(@Field("call_id") Integer callId, @Field("comment_level") int stars, @Field("comment_content") String content);
}
