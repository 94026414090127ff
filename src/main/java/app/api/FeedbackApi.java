package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 反馈接口
 */
public interface FeedbackApi {
    /**
     * 提交反馈意见
     */
    @POST("/api/v1/feedback")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> submitFeedback(@Field("content") String content, @Field("contact") String contact, @Field("image") String urls);
}
