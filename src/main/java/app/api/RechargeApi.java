package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.PayItemBean;
import com.garrato.videochat.bean.PayRecordBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 充值接口
 */
public interface RechargeApi {
    /**
     * 获取充值选项列表
     */
    @POST("/api/v1/g_item_v2/index")
    Observable<BaseResponse<List<PayItemBean>>> getPayItems();

    /**
     * 获取充值记录
     */
    @POST("/api/v1/user_gold_log/index")
    @FormUrlEncoded
    Observable<BaseResponse<List<PayRecordBean>>> getPayRecords(@Field("page") int page);
}
