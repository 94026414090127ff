// Stand-in replacement of the app's backend https://api.chatservice.example, which can't be had here:
// the IM UserSig that the backend hands out with every login. Real Tencent IM signs it with the
// SDKAppID secret; this stand-in signs the user id with its own secret, and the IM stand-in checks
// logins against the same function.
package backend;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UserSig {
    private static final String SECRET = "local-im-secret-1400459501";

    private UserSig() {
    }

    /** HMAC-SHA256 of the user id under this class's secret, as lower-case hex. */
    public static String of(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
