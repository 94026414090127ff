// Stand-in for the TRTC video-call module's CallModel (part of Tencent TUIKit, which can't be had here): the
// call signal that travels as a custom IM message through the IM stand-in (a JSON body marked with the
// business id "av_call"), read back from such a message by convert2VideoCallData.
package com.tencent.liteav.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class CallModel implements Serializable {
    static final String BUSINESS_ID = "av_call";
    public static final int VIDEO_CALL_ACTION_DIALING = 1;

    String businessID = BUSINESS_ID;
    public int action;
    int roomId;
    int callType;
    List<String> invitedList;

    /** The invitation of invitee to the call in roomId. */
    static CallModel dialing(int roomId, int callType, String invitee) {
        CallModel invitation = new CallModel();
        invitation.action = VIDEO_CALL_ACTION_DIALING;
        invitation.roomId = roomId;
        invitation.callType = callType;
        invitation.invitedList = Collections.singletonList(invitee);
        return invitation;
    }

    /** The call signal a message carries, or null when it carries none. */
    public static CallModel convert2VideoCallData(V2TIMMessage message) {
        if (message == null || message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                || message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            CallModel model = new Gson().fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), CallModel.class);
            return model != null && BUSINESS_ID.equals(model.businessID) ? model : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    byte[] toData() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }
}
