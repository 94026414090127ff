/*
 * Uploads an image in two steps. First getUploadPolicy posts a file name and gets an UploadBean
 * back. Then uploadImage posts a multipart form with the policy fields and the image to a URL
 * given at call time.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.UploadBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 上传接口
 */
public interface UploadApi {
    @POST("/api/v1/image/policy")
    @FormUrlEncoded
    Observable<BaseResponse<UploadBean>> getUploadPolicy(@Field("file_name") String fileName);

    @Multipart
    @POST
    Observable<BaseResponse<Object>> uploadImage(@Url String url,
                                            @Part("key") RequestBody key,
                                            @Part("policy") RequestBody policy,
                                            @Part("OSSAccessKeyId") RequestBody ossId,
                                            @Part("success_action_status") RequestBody successCode,
                                            @Part("signature") RequestBody signature,
                                            @Part("callback") RequestBody callback,
                                            @Part MultipartBody.Part image);
}
