package callback;

/**
 * What the WeChat binding pages ask of their host activity: start authorization, or act on the
 * shown authorization status.
 */
public interface ClickCall {

    void onAuthorizationCallback();

    void onAuthorizationStatusCallback();
}
