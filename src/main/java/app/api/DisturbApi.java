/*
 * Sets the do-not-disturb mode, which is sent as a single form-encoded integer field.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DisturbApi {
    /**
     * 设置防打扰模式
     *
     * @param mode 模式
     */
    @POST("/api/v1/user/disturb_mode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> setDisturbMode(@Field("mode") int mode);
}
