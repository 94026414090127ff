/*
 * Logs a video play, submits a report against a user, and posts a call-end callback keyed by a bot
 * ID.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 举报接口
 */
public interface ReportApi {
    /**
     * The only field is the other user's ID, sent under uid_b.
     */
    @POST("/api/v1/video_play_log/add")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> logVideoPlay(@Field("uid_b") String uidB);

    /**
     * @param reportedUserId 被举报人ID
     * @param content        举报内容
     */
    @POST("/api/v1/report/save")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> submitReport(@Field("reported_user_id") String reportedUserId, @Field("content") String content);

    /**
     * Posts under /api/callback instead of /api/v1, and the bot ID is its only form field.
     */
    @POST("/api/callback/call/after")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> reportCallEnd(@Field("bot_id") String botId);
}
