/*
 * Fetches the app configuration and uploads device identifiers.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.ConfigBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 系统接口
 */
public interface SystemApi {
    /**
     * No fields are sent, and the reply is a single ConfigBean.
     */
    @POST("/api/v1/config")
    Observable<BaseResponse<ConfigBean>> getConfig();

    /**
     * Targets the same path as AccountApi.registerDevice, but sends five separate form fields
     * instead of a LoginDeviceParam body.
     */
    @POST("/api/v1/user/device_info")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> uploadDeviceInfo(@Field("device_token") String deviceToken,
                                                 @Field("imei") String imei,
                                                 @Field("model") String model,
                                                 @Field("android_id") String androidId,
                                                 @Field("mac") String mac);
}
