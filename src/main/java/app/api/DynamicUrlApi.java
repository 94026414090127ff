/*
 * Posts to a URL chosen at call time, because the path comes from the @Url argument.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DynamicUrlApi {
    @POST
    Observable<BaseResponse<Object>> fetchUrl(@Url String url);
}
