/*
 * Fetches two recommendation lists with bodiless POSTs.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.DiscoveryItemBean;
import com.garrato.videochat.bean.IntroduceItemBean;

import java.util.List;

import retrofit2.http.POST;

public interface RecommendApi {
    /**
     * Returns IntroduceItemBean items rather than the DiscoveryItemBean items used by the v2 call.
     */
    @POST("/api/v1/person/recommend-income-first-time")
    Observable<BaseResponse<List<IntroduceItemBean>>> getIncomeRecommendations();

    @POST("/api/v2/person/recommend")
    Observable<BaseResponse<List<DiscoveryItemBean>>> getRecommendations();
}
