package app.api;

import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.DiscoveryItemBean;
import com.garrato.videochat.bean.IntroduceItemBean;

import java.util.List;

import retrofit2.http.POST;

/**
 * Recommendation lists. Both calls take no parameters.
 */
public interface RecommendApi {
    /**
     * A v1 path whose reply is a list of IntroduceItemBean.
     */
    @POST("/api/v1/person/recommend-income-first-time")
    j.a.f<BaseResponse<List<IntroduceItemBean>>> getIncomeRecommendations();

    /**
     * A v2 path whose reply is a list of DiscoveryItemBean.
     */
    @POST("/api/v2/person/recommend")
    j.a.f<BaseResponse<List<DiscoveryItemBean>>> getRecommendations();
}
