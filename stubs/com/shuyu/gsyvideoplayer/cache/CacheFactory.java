// Stand-in for com.shuyu.gsyvideoplayer.cache.CacheFactory (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.cache;

/**
 * Which ICacheManager class players use; getCacheManager makes a new one of it (ProxyCacheManager until a screen sets another).
 */
public final class CacheFactory {

    private static Class<? extends ICacheManager> managerClass = ProxyCacheManager.class;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> cls) {
        managerClass = cls;
    }

    public static ICacheManager getCacheManager() {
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
