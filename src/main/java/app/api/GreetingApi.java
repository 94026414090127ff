/*
 * Sets the user's greeting from a photo URL and a text, which are sent as two form fields.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 打招呼接口
 */
public interface GreetingApi {
    @POST("/api/v1/user/greeting")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> setGreeting(@Field("greeting_photo") String photoUrl, @Field("greeting_word") String text);
}
