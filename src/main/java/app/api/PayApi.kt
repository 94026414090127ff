/*
 * Declares a Retrofit form-encoded POST that sends a purchase's currency, amount, product id,
 * origin type and id, and purchase token for server-side verification. The reply comes back as an
 * RxJava Flowable wrapping BaseResponse.
 */
package app.api

import com.garrato.base.bean.BaseResponse
import com.garrato.videochat.bean.OrderVerifyResponse
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayApi {

    /**
     * 支付验证
     */
    @POST("/api/v1/pay_google/purchase_token_verify")
    @FormUrlEncoded
    fun verifyPurchase(
        @Field("currency") currency: String,
        @Field("money") money: String,
        @Field("product_id") productId: String,
        @Field("from_type") fromType: Int,
        @Field("from_resource_id") fromResourceId: Int,
        @Field("purchase_token") purchaseToken: String?
    ): Flowable<BaseResponse<OrderVerifyResponse>>
}
