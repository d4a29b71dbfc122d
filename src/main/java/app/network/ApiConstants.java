package app.network;

/**
 * The signed-in user's id and token as the network layer sends them; set at sign-in and read when
 * other SDKs are configured.
 */
public class ApiConstants {

    public static String userId = "";
    public static String userToken = "";

    private ApiConstants() {
    }
}
