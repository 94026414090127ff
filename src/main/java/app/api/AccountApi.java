/*
 * Declares the account endpoints as a Retrofit interface: each method maps to one POST path and
 * returns an RxJava Observable that wraps the server reply in a BaseResponse. There are three
 * logins, by device number, by user ID and password, or by an OAuth2 identity, and each yields a
 * LoginBean. The remaining calls set up or edit the profile, fetch it, report device details and
 * log out.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.LoginBean;
import com.garrato.videochat.bean.LoginDeviceParam;
import com.garrato.videochat.bean.UserInfoBean;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户账户接口
 */
public interface AccountApi {

    /**
     * Form-encoded, so the device number travels as the only body field.
     */
    @POST("/api/v1/login/device")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> loginByDevice(@Field("device_number") String deviceId);

    @POST("/api/v1/login/id")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> loginById(@Field("user_id") String userId, @Field("password") String password);

    /**
     * The device number is sent alongside the OAuth identity, nickname and avatar as five form
     * fields.
     */
    @POST("/api/v1/login/oauth2")
    @FormUrlEncoded
    Observable<BaseResponse<LoginBean>> loginByOAuth(@Field("type") String type,
                                                @Field("id") String id,
                                                @Field("device_number") String deviceId,
                                                @Field("nickname") String nickname,
                                                @Field("avatar") String avatar);

    /**
     * Uses the v2 path, and the sex argument is sent under the field name gender.
     */
    @POST("/api/v2/user/init")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> initUser(@Field("gender") int sex,
                                         @Field("avatar") String avatar,
                                         @Field("country") String country);

    /**
     * The bio argument is sent under the field name intro.
     */
    @POST("/api/v1/user/update_info")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> updateUserInfo(@Field("avatar") String avatar,
                                               @Field("nickname") String nickname,
                                               @Field("birthday") String birthday,
                                               @Field("picture") String picture,
                                               @Field("intro") String bio);

    /**
     * Has no body parameters and is not form-encoded, so the POST carries no fields.
     */
    @POST("/api/v1/user/info")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 上报设备信息
     */
    @POST("/api/v1/user/device_info")
    Observable<BaseResponse<Object>> registerDevice(@Body LoginDeviceParam deviceInfo);

    /**
     * Also takes no arguments and sends no fields.
     */
    @POST("/api/v1/logout")
    Observable<BaseResponse<Object>> logout();
}
