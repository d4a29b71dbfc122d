// Stand-in for com.shuyu.gsyvideoplayer.cache.ProxyCacheManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.cache;

/**
 * The proxy cache kind, the one players use until a screen chooses another; nothing is cached here.
 */
public class ProxyCacheManager implements ICacheManager {
}
