/*
 * Fetches another user's details, adds them as a friend, or records viewing one of their images.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.AnchorInfoBean;
import com.garrato.videochat.bean.GoldBean;
import com.garrato.videochat.bean.LeftCountBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户信息
 */
public interface PersonApi {
    /**
     * The userId argument is sent as person_id together with an integer detail_type.
     */
    @POST("/api/v1/person/detail")
    @FormUrlEncoded
    Observable<BaseResponse<AnchorInfoBean>> getPersonDetail(@Field("person_id") String userId, @Field("detail_type") int type);

    /**
     * Posts to the same path and field as FriendApi.addFriend.
     */
    @POST("/api/v1/friend/save")
    @FormUrlEncoded
    Observable<BaseResponse<GoldBean>> addFriend(@Field("friend_user_id") String userId);

    /**
     * 查看照片
     */
    @POST("/api/v1/person/view_image")
    @FormUrlEncoded
    Observable<BaseResponse<LeftCountBean>> viewImage(@Field("uid_b") int userId, @Field("image_url") String url);

}
