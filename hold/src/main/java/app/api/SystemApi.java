package app.api;

import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.ConfigBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 系统接口
 */
public interface SystemApi {
    @POST("/api/v1/config")
    j.a.f<BaseResponse<ConfigBean>> getConfig();

    @POST("/api/v1/user/device_info")
    @FormUrlEncoded
    j.a.f<BaseResponse<Object>> uploadDeviceInfo(@Field("device_token") String deviceToken,
                                                 @Field("imei") String imei,
                                                 @Field("model") String model,
                                                 @Field("android_id") String androidId,
                                                 @Field("mac") String mac);
}
