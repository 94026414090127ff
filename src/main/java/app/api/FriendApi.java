/*
 * Adds a friend and looks up the online state of a set of users.
 */
package app.api;

import io.reactivex.Observable;
import com.garrato.base.bean.BaseResponse;
import com.garrato.videochat.bean.ConversationUserBean;
import com.garrato.videochat.bean.GoldBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 好友接口
 */
public interface FriendApi {
    /**
     * Posts to the same path and field as PersonApi.addFriend, and the reply carries a GoldBean.
     */
    @POST("/api/v1/friend/save")
    @FormUrlEncoded
    Observable<BaseResponse<GoldBean>> addFriend(@Field("friend_user_id") String personId);

    /**
     * All user IDs go in one string field, and the reply is a list of ConversationUserBean.
     */
    @POST("/api/v1/online")
    @FormUrlEncoded
    Observable<BaseResponse<List<ConversationUserBean>>> getOnlineUsers(@Field("user_ids") String userIds);
}
