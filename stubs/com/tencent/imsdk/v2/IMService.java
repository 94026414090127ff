// Not part of Tencent's SDK: the in-process stand-in for Tencent's IM service, which can't be had
// here. It keeps every user's one-to-one conversations, unread counts, friends, black list and
// offline pushes in memory, and delivers to each user's listeners on the main thread. The app's
// SDK calls (V2TIMManager, TUIKit) are one user of it; a run or a test drives the far side (an
// anchor) through the public static methods below, with the same user_sig check as the app:
//   IMService.login(anchorId, backend.UserSig.of(anchorId));
//   IMService.sendText(anchorId, appUserId, "hello");        // arrives in the app
//   IMService.addFriend(anchorId, appUserId);
//   IMService.sendSignal(fromId, toId, data);                // call signalling, not stored
// The app side sends with V2TIMManager.getMessageManager().sendMessage(...) (onlineUserOnly for
// signalling) and receives through V2TIMAdvancedMsgListener / TUIKit's IMEventListener.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMService {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_INVALID = 70003;
    public static final int ERR_IN_BLACKLIST = 20007;

    /** What the service delivers to one user; always called on the main thread. */
    public interface Listener {
        void onNewMessage(V2TIMMessage message);

        default void onFriendAdded(V2TIMFriendInfo friend) {
        }

        default void onFriendDeleted(String userID) {
        }
    }

    /** One user's conversation with one other user (a snapshot). */
    public static final class Conversation {
        public final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;

        Conversation(String peer) {
            this.peer = peer;
        }

        public List<V2TIMMessage> getMessages() {
            return messages;
        }

        public V2TIMMessage getLastMessage() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        public int getUnread() {
            return unread;
        }

        Conversation copy() {
            Conversation c = new Conversation(peer);
            c.messages.addAll(messages);
            c.unread = unread;
            return c;
        }
    }

    static final class Account {
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        boolean online;
        boolean background;
        int badge;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Set<String> tops = new LinkedHashSet<>();
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> blackList = new LinkedHashSet<>();
        final List<Listener> listeners = new ArrayList<>();
        final List<V2TIMMessage> pushes = new ArrayList<>();
    }

    /** Made on first use: the backend sets profiles before the app's main looper is there. */
    private static Handler main;
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static long lastMsgID;

    private IMService() {
    }

    static synchronized void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    private static Account account(String userID) {
        Account a = ACCOUNTS.get(userID);
        if (a == null) {
            a = new Account();
            a.profile.userID = userID;
            ACCOUNTS.put(userID, a);
        }
        return a;
    }

    private static Conversation conversation(Account owner, String peer) {
        Conversation c = owner.conversations.get(peer);
        if (c == null) {
            c = new Conversation(peer);
            owner.conversations.put(peer, c);
        }
        return c;
    }

    /** Succeeds only for the user_sig the backend issued for this user. */
    public static synchronized boolean login(String userID, String userSig) {
        if (userID == null || userSig == null || !userSig.equals(backend.UserSig.of(userID))) {
            return false;
        }
        account(userID).online = true;
        return true;
    }

    public static synchronized void logout(String userID) {
        account(userID).online = false;
    }

    public static synchronized boolean isOnline(String userID) {
        return account(userID).online;
    }

    public static synchronized void setProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo profile = account(userID).profile;
        profile.nickName = nickName;
        profile.faceUrl = faceUrl;
    }

    public static synchronized V2TIMUserFullInfo getProfile(String userID) {
        return account(userID).profile;
    }

    public static synchronized void addListener(String userID, Listener listener) {
        account(userID).listeners.add(listener);
    }

    public static synchronized void removeListener(String userID, Listener listener) {
        account(userID).listeners.remove(listener);
    }

    public static V2TIMMessage sendText(String from, String to, String text) {
        return send(from, to, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static V2TIMMessage sendCustom(String from, String to, byte[] data) {
        return send(from, to, V2TIMManager.getMessageManager().createCustomMessage(data));
    }

    /** Sends any message built by V2TIMMessageManager (or MessageInfo.getTimMessage()); stored and counted unread. */
    public static V2TIMMessage send(String from, String to, V2TIMMessage message) {
        check(deliver(from, to, message, true, null), from, to);
        return message;
    }

    /**
     * Call signalling: a custom message delivered to the receiver's listeners if the receiver is
     * logged in; not stored, not unread, no offline push.
     */
    public static V2TIMMessage sendSignal(String from, String to, byte[] data) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data);
        check(deliver(from, to, message, false, null), from, to);
        return message;
    }

    private static void check(int code, String from, String to) {
        if (code != 0) {
            throw new IllegalStateException("IM send " + from + " -> " + to + " failed: " + code);
        }
    }

    /** Returns 0 or the SDK error code. */
    static synchronized int deliver(String from, String to, V2TIMMessage message, boolean store, V2TIMOfflinePushInfo pushInfo) {
        Account sender = account(from);
        if (!sender.online) {
            return ERR_SDK_NOT_LOGGED_IN;
        }
        Account receiver = account(to);
        if (receiver.blackList.contains(from)) {
            return ERR_IN_BLACKLIST;
        }
        if (!store && !receiver.online) {
            // Online-only messages are dropped for a user who is not logged in.
            return 0;
        }
        message.msgID = String.valueOf(++lastMsgID);
        message.timestamp = System.currentTimeMillis() / 1000;
        message.sender = from;
        message.receiver = to;
        message.nickName = sender.profile.nickName;
        message.faceUrl = sender.profile.faceUrl;
        message.offlinePushInfo = pushInfo;
        if (store) {
            conversation(sender, to).messages.add(message);
            Conversation incoming = conversation(receiver, from);
            incoming.messages.add(message);
            incoming.unread++;
        }
        // Offline push: a receiver that is logged out or has told the service it went to the background.
        if (store && (!receiver.online || receiver.background)) {
            receiver.pushes.add(message);
        }
        for (Listener l : new ArrayList<>(receiver.listeners)) {
            post(() -> l.onNewMessage(message));
        }
        return 0;
    }

    /** Conversations of one user, newest last message first. */
    public static synchronized List<Conversation> getConversations(String userID) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : account(userID).conversations.values()) {
            list.add(c.copy());
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage() == null ? 0 : b.getLastMessage().timestamp,
                a.getLastMessage() == null ? 0 : a.getLastMessage().timestamp));
        return list;
    }

    public static synchronized List<V2TIMMessage> getMessages(String userID, String peer) {
        Conversation c = account(userID).conversations.get(peer);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    public static synchronized int getUnreadTotal(String userID) {
        int total = 0;
        for (Conversation c : account(userID).conversations.values()) {
            total += c.unread;
        }
        return total;
    }

    public static synchronized void markRead(String userID, String peer) {
        Conversation c = account(userID).conversations.get(peer);
        if (c != null) {
            c.unread = 0;
        }
    }

    public static synchronized void deleteConversation(String userID, String peer) {
        account(userID).conversations.remove(peer);
    }

    public static synchronized void setTop(String userID, String peer, boolean top) {
        if (top) {
            account(userID).tops.add(peer);
        } else {
            account(userID).tops.remove(peer);
        }
    }

    public static synchronized boolean isTop(String userID, String peer) {
        return account(userID).tops.contains(peer);
    }

    static synchronized V2TIMFriendInfo friendInfo(String userID) {
        return new V2TIMFriendInfo(account(userID).profile);
    }

    /** A friend application that the other side accepts at once; both become friends. */
    public static synchronized V2TIMFriendOperationResult addFriend(String userID, String friendID) {
        Account a = account(userID);
        Account b = account(friendID);
        if (!a.online) {
            return new V2TIMFriendOperationResult(friendID, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        if (a.friends.contains(friendID)) {
            return new V2TIMFriendOperationResult(friendID, 30001, "Err_SNS_FriendAdd_Friend_Exist");
        }
        if (a.blackList.contains(friendID)) {
            return new V2TIMFriendOperationResult(friendID, 30515, "Err_SNS_FriendAdd_Peer_In_Self_Blacklist");
        }
        if (b.blackList.contains(userID)) {
            return new V2TIMFriendOperationResult(friendID, 30525, "Err_SNS_FriendAdd_Self_In_Peer_Blacklist");
        }
        a.friends.add(friendID);
        b.friends.add(userID);
        notifyFriend(a, friendInfo(friendID), null);
        notifyFriend(b, friendInfo(userID), null);
        return new V2TIMFriendOperationResult(friendID, 0, "OK");
    }

    private static void notifyFriend(Account owner, V2TIMFriendInfo added, String deleted) {
        for (Listener l : new ArrayList<>(owner.listeners)) {
            post(() -> {
                if (added != null) {
                    l.onFriendAdded(added);
                } else {
                    l.onFriendDeleted(deleted);
                }
            });
        }
    }

    public static synchronized List<V2TIMFriendInfo> getFriendList(String userID) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : account(userID).friends) {
            list.add(friendInfo(id));
        }
        return list;
    }

    public static synchronized List<V2TIMFriendInfo> getBlackList(String userID) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : account(userID).blackList) {
            list.add(friendInfo(id));
        }
        return list;
    }

    /** Blocking also ends the friendship on both sides. */
    public static synchronized List<V2TIMFriendOperationResult> addToBlackList(String userID, List<String> userIDList) {
        Account a = account(userID);
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            a.blackList.add(id);
            if (a.friends.remove(id)) {
                account(id).friends.remove(userID);
                notifyFriend(a, null, id);
                notifyFriend(account(id), null, userID);
            }
            results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
        }
        return results;
    }

    public static synchronized List<V2TIMFriendOperationResult> deleteFromBlackList(String userID, List<String> userIDList) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            account(userID).blackList.remove(id);
            results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
        }
        return results;
    }

    static synchronized void setBackground(String userID, boolean background, int badge) {
        Account a = account(userID);
        a.background = background;
        a.badge = badge;
    }

    /** Messages the service pushed to this user while logged out or in the background. */
    public static synchronized List<V2TIMMessage> getOfflinePushes(String userID) {
        return new ArrayList<>(account(userID).pushes);
    }

    /** The unread count the app last reported with doBackground. */
    public static synchronized int getBadge(String userID) {
        return account(userID).badge;
    }

    /** Forgets every user, message and login (for tests); the profiles, which the backend sets, stay. */
    public static synchronized void reset() {
        Map<String, Account> old = new HashMap<>(ACCOUNTS);
        ACCOUNTS.clear();
        old.forEach((id, a) -> setProfile(id, a.profile.nickName, a.profile.faceUrl));
        V2TIMManager.getInstance().loginUser = null;
    }
}
