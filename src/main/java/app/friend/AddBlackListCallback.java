/*
 * Relays the result of an add-to-black-list request. Failures are logged, shown as a toast and
 * forwarded. Success is logged and forwarded as onSuccess(null). The per-user operation results
 * are not inspected, and a null downstream callback is allowed.
 */
package app.friend;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class AddBlackListCallback implements V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    public final V2TIMValueCallback<Void> callback;

    public AddBlackListCallback(V2TIMValueCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        FriendManager.logger.error("addBlackList err code = " + code + ", desc = " + desc);
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
        FriendManager.logger.info("addBlackList success");
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
