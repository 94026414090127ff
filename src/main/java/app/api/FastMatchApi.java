/*
 * Requests a fast match that returns one AnchorInfoBean, and logs the user's action on a matched
 * anchor.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.AnchorInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 快速匹配接口
 */
public interface FastMatchApi {
    /**
     * The skipUid argument goes in the skip_uid form field, next to the integer match type.
     */
    @POST("/api/v1/person/fast-match")
    @FormUrlEncoded
    Observable<BaseResponse<AnchorInfoBean>> fastMatch(@Field("type") int type, @Field("skip_uid") String skipUid);

    /**
     * 提交匹配操作日志
     */
    @POST("/api/v1/person/fast_match_user_action_log")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> logMatchAction(@Field("uid_b") int anchorId, @Field("action_type") int actionType);
}
