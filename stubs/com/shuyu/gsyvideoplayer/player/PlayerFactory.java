// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.player;

/**
 * Which IPlayerManager class players use; getPlayManager makes a new one of it (IjkPlayerManager until a screen sets another).
 */
public final class PlayerFactory {

    private static Class<? extends IPlayerManager> managerClass = IjkPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> cls) {
        managerClass = cls;
    }

    public static IPlayerManager getPlayManager() {
        if (managerClass == null) {
            return null;
        }
        try {
            return managerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + managerClass, e);
        }
    }
}
