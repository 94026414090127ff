// Stand-in replacement of the app's backend https://api.chatservice.example, which can't be had here:
// one account of its user table. Users and anchors share it (gender 1 user, 2 anchor); the id is also
// the Tencent IM user id.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class User {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter BIRTHDAY = DateTimeFormatter.ofPattern("yyyy/M/d");

    final int id;
    String token;
    String password;
    String deviceNumber = "";
    String status = "init";
    String nickname;
    String avatar;
    String birthday = "";
    String cover = "";
    String intro = "";
    String country = "";
    List<String> picture = new ArrayList<>();
    int gender;
    int isLogin;
    int gold;
    int freeImageLeft = 3;
    int disturbMode;
    long vipUntil;
    long lastSeen;
    String greetingPhoto = "";
    String greetingWord = "";
    String pushToken = "";
    final Map<String, Object> deviceInfo = new HashMap<>();
    LocalDate quotaDay;
    int fastMatchToday;
    int face2faceLeft;
    int todayIncome;
    int recommendCursor;

    // What only anchors use.
    int chatPrice;
    int onlineStatus;
    int ratingSum;
    int ratingCount;
    String successRate = "";
    String video = "";
    List<String> favorites = new ArrayList<>();
    final Map<String, Integer> tags = new LinkedHashMap<>();

    final List<Map<String, Object>> goldLog = new ArrayList<>();
    final Set<String> unlocked = new HashSet<>();
    final Set<Integer> previewed = new HashSet<>();
    final Set<Integer> friends = new HashSet<>();

    User(int id) {
        this.id = id;
    }

    boolean vip() {
        return vipUntil > System.currentTimeMillis();
    }

    int age() {
        try {
            return Period.between(LocalDate.parse(birthday, BIRTHDAY), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Daily quotas and income start again on a new day. */
    void newDay() {
        if (!LocalDate.now().equals(quotaDay)) {
            quotaDay = LocalDate.now();
            fastMatchToday = 0;
            face2faceLeft = 3;
            todayIncome = 0;
        }
    }

    void changeGold(int delta, String what) {
        gold += delta;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("cdatetime", LocalDateTime.now().format(DATE_TIME));
        row.put("value_change", delta);
        row.put("type_txt", what);
        goldLog.add(0, row);
    }

    /** The user as UserInfoBean reads it. */
    Map<String, Object> info() {
        newDay();
        LocalDateTime vipEnd = LocalDateTime.ofInstant(Instant.ofEpochMilli(vipUntil), ZoneId.systemDefault());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("user_sig", UserSig.of(String.valueOf(id)));
        m.put("nickname", nickname);
        m.put("avatar", avatar);
        m.put("birthday", birthday);
        m.put("age", age());
        m.put("gender", gender);
        m.put("cover", cover.isEmpty() ? avatar : cover);
        m.put("intro", intro);
        m.put("region", country);
        m.put("picture", picture);
        m.put("is_login", isLogin);
        m.put("is_vip", vip() ? 1 : 0);
        m.put("vip_expire_datetime", vipUntil == 0 ? "" : vipEnd.format(DATE_TIME));
        m.put("vip_expire_date", vipUntil == 0 ? "" : vipEnd.toLocalDate().toString());
        m.put("vip_expire_time", (int) (vipUntil / 1000));
        m.put("password", password);
        m.put("user_level", vip() ? 3 : 1);
        m.put("gold", gold);
        m.put("free_image_left", freeImageLeft);
        m.put("fast_match_count_today", fastMatchToday);
        m.put("face2face_match_left", face2faceLeft);
        m.put("disturb_mode", disturbMode);
        m.put("greeting_photo", greetingPhoto);
        m.put("greeting_word", greetingWord);
        m.put("today_income", todayIncome);
        return m;
    }
}
