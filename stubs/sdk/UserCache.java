/*
 * Stand-in for the PriraLor (GyQmp) politics SDK's session cache, which no registry serves: the
 * token its server hands out at login. That server can't be had, so no token is ever stored.
 */
package sdk;

/**
 * The SDK's own session: its token, null while the SDK holds no login.
 */
public class UserCache {

    private static final UserCache INSTANCE = new UserCache();

    private String token;

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
