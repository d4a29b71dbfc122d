package ei;

/**
 * Whether the user has a paid membership that skips autoplay interruptions. No membership can be
 * bought or signed in to in this build, so every user is a plain one.
 */
public final class VipChecker {

    private VipChecker() {
    }

    public static boolean isVip() {
        return false;
    }
}
