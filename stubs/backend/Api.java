// Stand-in replacement of the app's backend https://api.chatservice.example, which can't be had here:
// its in-memory state and the endpoints that the app's app/api interfaces call, plus the upload host
// that /api/v1/image/policy hands out and the anchors' online heartbeat (config.online_callback.url).
// As the real server imports its accounts into the IM service, it sets each account's IM profile
// (nickname, avatar) when it makes the account and when they change.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMService;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

class Api {
    static final int ADMIN_ID = 10000;
    static final int CALL_RATE = 30;
    static final int ROOM_RATE = 10;
    static final int FRIEND_GOLD = 50;
    static final int BATCH = 6;
    /** product_id (the Google Play SKU), price, gold, VIP days. */
    static final String[][] PAY_ITEMS = {
        {"gold_100", "$0.99", "100", "0"},
        {"gold_550", "$4.99", "550", "3"},
        {"gold_1200", "$9.99", "1200", "7"},
        {"gold_2600", "$19.99", "2600", "15"},
        {"gold_7000", "$49.99", "7000", "30"},
    };

    /** A refusal: answered as the envelope's code and msg. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static class Request {
        final String path;
        final String token;
        final Map<String, String> form;
        String json;
        Map<String, Part> parts = new HashMap<>();

        Request(String path, String token, Map<String, String> form) {
            this.path = path;
            this.token = token == null ? "" : token;
            this.form = form;
        }

        String get(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }

        int num(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    static class Call {
        int id;
        int room;
        int price;
        int fromType;
        int hangupType;
        int charged;
        long start;
        long end;
        boolean ended;
        User caller;
        User callee;
        User anchor;
        User payer;
    }

    final String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> oauth = new HashMap<>();
    final Map<Integer, Call> calls = new HashMap<>();
    final Map<String, Integer> pendingUploads = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> paidTokens = new HashSet<>();
    final Map<String, Integer> orders = new HashMap<>();
    final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    final Random random = new Random();
    int nextUserId = 100001;
    int nextCallId = 1001;
    int nextUpload = 1;

    Api(String base) {
        this.base = base;
        User admin = newUser(ADMIN_ID);
        admin.nickname = "Support";
        admin.avatar = base + "media/support_avatar.png";
        admin.status = "ok";
        admin.onlineStatus = 1;
        imProfile(admin);
        loadAnchors();
    }

    private void loadAnchors() {
        InputStream in = Api.class.getResourceAsStream("/backend/anchors.json");
        if (in == null) {
            throw new IllegalStateException("/backend/anchors.json is not on the classpath");
        }
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User a = newUser(o.get("id").getAsInt());
            String media = base + "media/a" + a.id;
            a.status = "ok";
            a.gender = 2;
            a.isLogin = 1;
            a.nickname = o.get("nickname").getAsString();
            a.birthday = o.get("birthday").getAsString();
            a.country = o.get("country").getAsString();
            a.intro = o.get("intro").getAsString();
            a.chatPrice = o.get("chat_price").getAsInt();
            a.onlineStatus = o.get("online_status").getAsInt();
            a.ratingSum = o.get("user_score").getAsInt();
            a.ratingCount = 1;
            a.successRate = o.get("success_rate").getAsString();
            a.avatar = media + "_avatar.png";
            a.cover = media + "_cover.png";
            a.video = media + ".mp4";
            for (int i = 1; i <= o.get("photos").getAsInt(); i++) {
                a.picture.add(media + "_" + i + ".png");
            }
            o.get("favorite_list").getAsJsonArray().forEach(f -> a.favorites.add(f.getAsString()));
            o.get("tags").getAsJsonObject().entrySet().forEach(t -> a.tags.put(t.getKey(), t.getValue().getAsInt()));
            imProfile(a);
        }
    }

    private User newUser(int id) {
        User u = new User(id);
        u.password = String.format("%06d", random.nextInt(1000000));
        u.nickname = "User" + id;
        u.avatar = base + "media/u" + id + "_avatar.png";
        users.put(id, u);
        imProfile(u);
        return u;
    }

    private static void imProfile(User u) {
        IMService.setProfile(String.valueOf(u.id), u.nickname, u.avatar);
    }

    synchronized Object handle(Request r) {
        User me = r.token.isEmpty() ? null : tokens.get(r.token);
        switch (r.path) {
            case "/api/v1/config":
                return config();
            case "/api/v1/login/device":
                return loginDevice(r);
            case "/api/v1/login/id":
                return loginId(r);
            case "/api/v1/login/oauth2":
                return loginOauth(r, me);
            default:
                break;
        }
        if (me == null) {
            throw new Fail(401, "Please log in again");
        }
        switch (r.path) {
            case "/api/v2/user/init":
                return initUser(me, r);
            case "/api/v1/user/update_info":
                return updateInfo(me, r);
            case "/api/v1/user/info":
                return me.info();
            case "/api/v1/user/device_info":
                return deviceInfo(me, r);
            case "/api/v1/logout":
                tokens.remove(me.token);
                me.token = null;
                return map();
            case "/api/v1/user/disturb_mode":
                me.disturbMode = r.num("mode", 0) == 1 ? 1 : 0;
                if (me.gender == 2) {
                    me.onlineStatus = me.disturbMode == 0 ? 1 : 0;
                }
                return map();
            case "/api/v1/user/greeting":
                me.greetingPhoto = r.get("greeting_photo");
                me.greetingWord = r.get("greeting_word");
                return map();
            case "/api/v2/person/recommend":
                return recommend(me);
            case "/api/v1/person/recommend-income-first-time":
                return introduce(me);
            case "/api/v1/person/detail":
                return person(user(r.get("person_id")), me, false);
            case "/api/v1/person/view_image":
                return viewImage(me, r);
            case "/api/v1/friend/save":
                return addFriend(me, user(r.get("friend_user_id")));
            case "/api/v1/online":
                return online(r);
            case "/api/v1/report/save":
                return record("report", me, "reported_user_id", r.get("reported_user_id"), "content", r.get("content"));
            case "/api/v1/video_play_log/add":
                me.previewed.add(user(r.get("uid_b")).id);
                return record("video_play", me, "uid_b", r.get("uid_b"));
            case "/api/callback/call/after":
                return record("call_after", me, "bot_id", r.get("bot_id"));
            case "/api/v1/person/fast-match":
                return fastMatch(me, r);
            case "/api/v1/person/fast_match_user_action_log":
                return record("match_action", me, "uid_b", r.get("uid_b"), "action_type", r.get("action_type"));
            case "/api/v1/call/init":
                return callInit(me, r);
            case "/api/v1/call/keep_alive":
                return keepAlive(me, r);
            case "/api/callback/room":
                return roomStatus(me, r);
            case "/api/v1/call/end":
                return callEnd(me, r);
            case "/api/v1/call/add_comment":
                return addComment(me, r);
            case "/api/v1/g_item_v2/index":
                return payItems();
            case "/api/v1/pay_google/purchase_token_verify":
                return verifyPurchase(me, r);
            case "/api/v1/user_gold_log/index":
                return goldLog(me, r);
            case "/api/v1/feedback":
                return record("feedback", me, "content", r.get("content"), "contact", r.get("contact"), "image", r.get("image"));
            case "/api/v1/image/policy":
                return uploadPolicy(me, r);
            case "/upload":
                return upload(me, r);
            case "/api/callback/online":
                me.lastSeen = System.currentTimeMillis();
                return map();
            default:
                throw new Fail(404, "No such endpoint: " + r.path);
        }
    }

    private Object config() {
        return map(
            "system_nickname", "Support",
            "system_avatar", base + "media/support_avatar.png",
            "im_admin", String.valueOf(ADMIN_ID),
            "anchor_home_url", base + "page/anchor_home",
            "say_list", Arrays.asList("Hi! How are you?", "Hello, nice to meet you!", "You look great, want to chat?"),
            "report", Arrays.asList("Pornography", "Violence", "Fraud", "Harassment", "Fake profile", "Other"),
            "page", map("user_agreement", base + "page/user_agreement", "privacy_policy", base + "page/privacy_policy"),
            "online_callback", map("call_rate", CALL_RATE, "url", base + "api/callback/online"),
            "room_callback_rate", ROOM_RATE,
            "add_friend_gold", FRIEND_GOLD);
    }

    private Object login(User u) {
        if (u.token == null) {
            u.token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u);
        }
        return map("id", u.id, "token", u.token, "user_sig", UserSig.of(String.valueOf(u.id)), "status", u.status);
    }

    private User byDevice(String device, boolean guestOnly) {
        for (User u : users.values()) {
            if (!device.isEmpty() && device.equals(u.deviceNumber) && (!guestOnly || u.isLogin == 0)) {
                return u;
            }
        }
        return null;
    }

    private Object loginDevice(Request r) {
        User u = byDevice(r.get("device_number"), false);
        if (u == null) {
            u = newUser(nextUserId++);
            u.deviceNumber = r.get("device_number");
        }
        return login(u);
    }

    private Object loginId(Request r) {
        User u = users.get(r.num("user_id", -1));
        if (u == null || !u.password.equals(r.get("password"))) {
            throw new Fail(400, "Wrong user ID or password");
        }
        return login(u);
    }

    /** Finds the provider's account, or binds it to the guest (this session's, else this device's), or makes a new user. */
    private Object loginOauth(Request r, User me) {
        String key = r.get("type") + ":" + r.get("id");
        if (r.get("type").isEmpty() || r.get("id").isEmpty()) {
            throw new Fail(400, "The account could not be read");
        }
        User u = oauth.get(key);
        if (u == null) {
            u = me != null && me.isLogin == 0 ? me : byDevice(r.get("device_number"), true);
            if (u == null) {
                u = newUser(nextUserId++);
                u.deviceNumber = r.get("device_number");
            }
            oauth.put(key, u);
            u.isLogin = 1;
            if (!r.get("nickname").isEmpty()) {
                u.nickname = r.get("nickname");
            }
            if (!r.get("avatar").isEmpty()) {
                u.avatar = r.get("avatar");
            }
            imProfile(u);
        }
        return login(u);
    }

    private Object initUser(User me, Request r) {
        String gender = r.get("gender");
        if (gender.equals("1") || gender.equalsIgnoreCase("male")) {
            me.gender = 1;
        } else if (gender.equals("2") || gender.equalsIgnoreCase("female")) {
            me.gender = 2;
            me.chatPrice = 60;
        } else {
            throw new Fail(400, "Please choose a gender");
        }
        if (!r.get("avatar").isEmpty()) {
            me.avatar = r.get("avatar");
        }
        me.country = r.get("country");
        me.status = "ok";
        imProfile(me);
        return map();
    }

    private Object updateInfo(User me, Request r) {
        me.avatar = r.get("avatar");
        me.nickname = r.get("nickname");
        me.birthday = r.get("birthday");
        me.intro = r.get("intro");
        me.picture = Arrays.stream(r.get("picture").split(",")).filter(p -> !p.isEmpty()).collect(Collectors.toList());
        imProfile(me);
        return map();
    }

    @SuppressWarnings("unchecked")
    private Object deviceInfo(User me, Request r) {
        if (r.json != null) {
            me.deviceInfo.putAll(BackendServer.GSON.fromJson(r.json, Map.class));
        } else {
            me.deviceInfo.putAll(r.form);
        }
        Object pushToken = me.deviceInfo.get("device_token");
        if (pushToken != null && !pushToken.toString().isEmpty()) {
            me.pushToken = pushToken.toString();
        }
        return map();
    }

    private User find(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private User user(String id) {
        User u = find(id);
        if (u == null) {
            throw new Fail(400, "No such user");
        }
        return u;
    }

    /** 0 offline, 1 live, 2 looping video: what an anchor shows. */
    private int status(User u) {
        if (u.gender != 2) {
            return online(u) ? 1 : 0;
        }
        return u.disturbMode == 1 ? 0 : u.onlineStatus;
    }

    private boolean online(User u) {
        return u.onlineStatus > 0 && u.disturbMode == 0 || System.currentTimeMillis() - u.lastSeen < 2000L * CALL_RATE;
    }

    /** Whether a call to u would be taken: anchors only when live, anyone not in do-not-disturb. */
    private boolean reachable(User u) {
        return u.disturbMode == 0 && (u.gender != 2 || u.onlineStatus == 1);
    }

    private List<User> anchors(User me) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.gender == 2 && u != me) {
                list.add(u);
            }
        }
        return list;
    }

    private int liveFirst(User u) {
        int status = status(u);
        return status == 1 ? 0 : status == 2 ? 1 : 2;
    }

    /** The next batch from a rotating cursor, live anchors first. */
    private Object recommend(User me) {
        List<User> all = anchors(me);
        List<User> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(BATCH, all.size()); i++) {
            batch.add(all.get((me.recommendCursor + i) % all.size()));
        }
        me.recommendCursor += batch.size();
        batch.sort(Comparator.comparingInt(this::liveFirst));
        List<Object> items = new ArrayList<>();
        for (User a : batch) {
            items.add(map("id", a.id, "nickname", a.nickname, "age", a.age(), "country", a.country,
                "cover", a.cover.isEmpty() ? a.avatar : a.cover, "country_banner", base + "media/flag_" + a.country + ".png",
                "online_status", status(a), "is_login", a.isLogin, "cover_height", "640", "cover_width", "480"));
        }
        return items;
    }

    /** First-run picks: anchors for users, the newest users for anchors. */
    private Object introduce(User me) {
        List<User> picks = new ArrayList<>();
        if (me.gender == 2) {
            for (User u : users.values()) {
                if (u.gender == 1) {
                    picks.add(0, u);
                }
            }
        } else {
            picks = anchors(me);
            picks.sort(Comparator.comparingInt(this::liveFirst));
        }
        List<Object> items = new ArrayList<>();
        for (User u : picks.subList(0, Math.min(BATCH, picks.size()))) {
            items.add(map("id", u.id, "nickname", u.nickname, "age", u.age(), "cover", u.cover.isEmpty() ? u.avatar : u.cover, "status", 0));
        }
        return items;
    }

    /**
     * The person as AnchorInfoBean reads it, seen by viewer. call_uid is set only when a call would be
     * taken and paid for; otherwise the preview video is given once, and after that neither (the app
     * then opens payment). A match always gets the video.
     */
    private Object person(User p, User viewer, boolean withVideo) {
        viewer.newDay();
        User anchor = p.gender == 2 ? p : viewer;
        User payer = anchor == p ? viewer : p;
        boolean callable = p != viewer && reachable(p) && payer.gold >= anchor.chatPrice;
        List<Object> photos = new ArrayList<>();
        for (int i = 0; i < p.picture.size(); i++) {
            String image = p.picture.get(i);
            int view = p.gender != 2 || i < 2 ? 0 : viewer.unlocked.contains(p.id + " " + image) ? 2 : 1;
            photos.add(map("image", image, "status", 0, "count", 0, "view_status", view, "pos", i));
        }
        List<Object> tags = new ArrayList<>();
        p.tags.forEach((name, count) -> tags.add(map("name", name, "count", count)));
        return map("id", String.valueOf(p.id), "nickname", p.nickname, "avatar", p.avatar, "cover", p.cover.isEmpty() ? p.avatar : p.cover,
            "country", p.country, "age", p.age(), "gender", p.gender, "intro", p.intro, "is_login", p.isLogin, "is_vip", p.vip() ? 1 : 0,
            "online_status", status(p), "success_rate", p.successRate,
            "user_score", p.ratingCount == 0 ? 0 : Math.round((float) p.ratingSum / p.ratingCount), "chat_price", p.chatPrice,
            "video", withVideo || !callable && !viewer.previewed.contains(p.id) ? p.video : "",
            "call_uid", callable ? String.valueOf(p.id) : "", "robot_id", "",
            "photo_list", p.picture, "photo_list_v1", photos, "favorite_list", p.favorites, "user_comment_tags", tags,
            "fast_match_count_today", viewer.fastMatchToday, "face2face_match_left", viewer.face2faceLeft);
    }

    private Object viewImage(User me, Request r) {
        String key = user(r.get("uid_b")).id + " " + r.get("image_url");
        if (!me.unlocked.contains(key) && !me.vip()) {
            if (me.freeImageLeft <= 0) {
                throw new Fail(400, "No free photo views left");
            }
            me.freeImageLeft--;
        }
        me.unlocked.add(key);
        return map("free_image_left", me.freeImageLeft);
    }

    private Object addFriend(User me, User friend) {
        if (!me.friends.contains(friend.id)) {
            if (me.gold < FRIEND_GOLD) {
                throw new Fail(400, "Not enough gold to add a friend");
            }
            me.changeGold(-FRIEND_GOLD, "Add friend");
            me.friends.add(friend.id);
        }
        return map("gold", me.gold);
    }

    private Object online(Request r) {
        List<Object> list = new ArrayList<>();
        for (String id : r.get("user_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                User u = find(id);
                list.add(map("user_id", id.trim(), "status", u != null && online(u) ? 1 : 0));
            }
        }
        return list;
    }

    /** Picks an anchor other than skip_uid (live ones when there are any) and counts the match. */
    private Object fastMatch(User me, Request r) {
        me.newDay();
        List<User> pool = new ArrayList<>();
        List<User> live = new ArrayList<>();
        for (User a : anchors(me)) {
            if (!String.valueOf(a.id).equals(r.get("skip_uid"))) {
                pool.add(a);
                if (status(a) > 0) {
                    live.add(a);
                }
            }
        }
        if (!live.isEmpty()) {
            pool = live;
        }
        if (pool.isEmpty()) {
            throw new Fail(400, "No one is free right now");
        }
        User a = pool.get(random.nextInt(pool.size()));
        if (r.num("type", 1) == 2) {
            if (!me.vip()) {
                me.face2faceLeft = Math.max(me.face2faceLeft - 1, -1);
            }
        } else {
            me.fastMatchToday++;
        }
        record("match", me, "type", r.get("type"), "uid_b", a.id);
        return person(a, me, true);
    }

    /** The caller makes the call (its id is the TRTC room); the callee joins it by room_id. The non-anchor side pays. */
    private Object callInit(User me, Request r) {
        User peer = user(r.get("uid_b"));
        boolean callee = r.num("type", 1) == 2;
        Call c = callee ? calls.get(r.num("room_id", -1)) : null;
        if (c != null && (c.caller != peer || c.callee != me)) {
            c = null;
        }
        if (c == null) {
            c = new Call();
            c.id = nextCallId++;
            c.room = callee ? r.num("room_id", c.id) : c.id;
            c.caller = callee ? peer : me;
            c.callee = callee ? me : peer;
            c.anchor = c.caller.gender == 2 ? c.caller : c.callee;
            c.payer = c.anchor == c.caller ? c.callee : c.caller;
            c.price = c.anchor.chatPrice;
            c.fromType = r.num("from_type", 0);
            c.start = System.currentTimeMillis();
        }
        if (!callee && !reachable(peer)) {
            throw new Fail(400, peer.nickname + " can't take calls right now");
        }
        if (c.payer.gold < c.price) {
            throw new Fail(400, "Not enough gold for this call");
        }
        calls.put(c.id, c);
        return map("call_id", c.id);
    }

    private Call call(User me, int id) {
        Call c = calls.get(id);
        if (c == null || c.caller != me && c.callee != me) {
            throw new Fail(400, "No such call");
        }
        return c;
    }

    private void end(Call c, int hangupType) {
        if (!c.ended) {
            c.ended = true;
            c.end = System.currentTimeMillis();
            c.hangupType = hangupType;
        }
    }

    /** Bills the payer one minute each time the payer keeps the call alive. */
    private Object keepAlive(User me, Request r) {
        Call c = call(me, r.num("call_id", -1));
        if (c.ended) {
            return map("sub_code", 1, "msg", "The call has ended", "gold", me.gold);
        }
        Map<String, Object> answer = map("msg", "", "gold", me.gold);
        if (me == c.payer && c.price > 0) {
            if (me.gold < c.price) {
                end(c, 0);
                throw new Fail(400, "Your gold is used up");
            }
            me.changeGold(-c.price, "Video call");
            c.charged += c.price;
            c.anchor.newDay();
            c.anchor.todayIncome += c.price;
            answer.put("gold", me.gold);
            if (me.gold < c.price) {
                answer.put("sub_code", 2);
                answer.put("msg", "Your gold runs out in a minute");
            }
        }
        return answer;
    }

    private Object roomStatus(User me, Request r) {
        for (Call c : calls.values()) {
            if (c.room == r.num("room_id", -1) && (c.caller == me || c.callee == me)) {
                return map("status", c.ended ? 0 : 1);
            }
        }
        return map("status", 0);
    }

    private Object callEnd(User me, Request r) {
        end(call(me, r.num("call_id", -1)), r.num("hangup_type", 0));
        return map("gold", me.gold);
    }

    private Object addComment(User me, Request r) {
        Call c = call(me, r.num("call_id", -1));
        int level = Math.max(1, Math.min(5, r.num("comment_level", 5)));
        c.anchor.ratingSum += level;
        c.anchor.ratingCount++;
        if (!r.get("comment_content").trim().isEmpty()) {
            c.anchor.tags.merge(r.get("comment_content").trim(), 1, Integer::sum);
        }
        return record("comment", me, "call_id", c.id, "comment_level", level, "comment_content", r.get("comment_content"));
    }

    private Object payItems() {
        List<Object> items = new ArrayList<>();
        for (String[] item : PAY_ITEMS) {
            int days = Integer.parseInt(item[3]);
            items.add(map("product_id", item[0], "price", item[1], "diamond", item[2], "desc", item[2] + " Gold",
                "is_recommend", item[0].equals("gold_550") ? 1 : 0, "icon", base + "media/icon_gold.png",
                "desc_vip_days", days > 0 ? "+" + days + " days VIP" : "", "vip_days", days));
        }
        return items;
    }

    /** Credits a purchase once per token, and only a token that markPaid made paid. */
    private Object verifyPurchase(User me, Request r) {
        String token = r.get("purchase_token");
        String[] item = null;
        for (String[] i : PAY_ITEMS) {
            if (i[0].equals(r.get("product_id"))) {
                item = i;
            }
        }
        if (item == null) {
            throw new Fail(400, "Unknown product");
        }
        if (!paidTokens.contains(token)) {
            throw new Fail(400, "The payment has not been received");
        }
        Integer owner = orders.get(token);
        if (owner != null && owner != me.id) {
            throw new Fail(400, "This purchase belongs to another account");
        }
        if (owner == null) {
            orders.put(token, me.id);
            me.changeGold(Integer.parseInt(item[2]), "Recharge");
            int days = Integer.parseInt(item[3]);
            if (days > 0) {
                me.vipUntil = Math.max(me.vipUntil, System.currentTimeMillis()) + days * 86400000L;
            }
            record("order", me, "product_id", item[0], "currency", r.get("currency"), "money", r.get("money"),
                "from_type", r.get("from_type"), "from_resource_id", r.get("from_resource_id"), "purchase_token", token);
        }
        return map("order_type", 3);
    }

    private Object goldLog(User me, Request r) {
        int from = Math.max(0, (r.num("page", 1) - 1) * 10);
        return new ArrayList<>(me.goldLog.subList(Math.min(from, me.goldLog.size()), Math.min(from + 10, me.goldLog.size())));
    }

    static String uploadSignature(String key) {
        return BackendServer.md5(key + BackendServer.SIGN_KEY);
    }

    private Object uploadPolicy(User me, Request r) {
        String key = nextUpload++ + "_" + r.get("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
        pendingUploads.put(key, me.id);
        String policy = Base64.getEncoder().encodeToString(("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
        return map("host", base + "upload", "file_url", base + "files/" + key, "key", key, "policy", policy,
            "oss_access_key_id", "local", "signature", uploadSignature(key), "callback", "", "success_action_status", 200);
    }

    /** The upload host: takes the file for a key this user was given, so its file_url serves it. */
    private Object upload(User me, Request r) {
        Part key = r.parts.get("key");
        Part signature = r.parts.get("signature");
        Part file = r.parts.get("file");
        Integer owner = key == null ? null : pendingUploads.get(key.text());
        if (owner == null || owner != me.id || file == null || signature == null || !signature.text().equals(uploadSignature(key.text()))) {
            throw new Fail(400, "Upload refused");
        }
        pendingUploads.remove(key.text());
        files.put(key.text(), file.data);
        return map();
    }

    synchronized byte[] file(String key) {
        return files.get(key);
    }

    /** The small web pages the config points at. */
    synchronized String page(String name, Map<String, String> query) {
        switch (name) {
            case "user_agreement":
                return html("User Agreement", "<p>By using this app you agree to behave kindly, to be at least 18 and to pay for the gold you buy.</p>");
            case "privacy_policy":
                return html("Privacy Policy", "<p>We keep your profile, your device details and your purchases only to run the service.</p>");
            case "anchor_home":
                User u = tokens.get(query.getOrDefault("token", ""));
                if (u == null) {
                    return html("Help Centre", "<p>Please log in again.</p>");
                }
                return html("Help Centre", "<p>" + escape(u.nickname) + " (ID " + u.id + ")</p><p>Gold: " + u.gold
                    + "</p><p>Today's income: " + u.todayIncome + "</p><p>Questions? Message Support in the app.</p>");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object record(String kind, User me, Object... fields) {
        Map<String, Object> row = map(fields);
        row.put("user_id", me.id);
        row.put("time", System.currentTimeMillis());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
        return map();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
