package app.api;

import com.garrato.base.bean.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Endpoint whose address is only known at run time.
 */
public interface DynamicUrlApi {
    @POST
    j.a.f<BaseResponse<Object>> fetchUrl(@Url String oldUrl);
}
