package pm;

/**
 * The speech service's credentials, fetched from the app server before recognition starts: the
 * app key, a token and how long (in milliseconds) the token stays valid.
 */
public class SpeechAuth {

    private final String appKey;
    private final String token;
    private final long expireTime;

    public SpeechAuth(String appKey, String token, long expireTime) {
        this.appKey = appKey;
        this.token = token;
        this.expireTime = expireTime;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
