/*
 * Relays the result of a remove-from-black-list request. Errors are logged and shown as a toast
 * with code and description, and success is logged at debug level. A null downstream callback is
 * allowed, and the per-user results in the list are not read.
 */
package app.friend;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class DeleteBlackListCallback implements V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    public final V2TIMValueCallback<Void> callback;

    public DeleteBlackListCallback(V2TIMValueCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        FriendManager.logger.error("deleteBlackList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
        FriendManager.logger.debug("deleteBlackList success");
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
