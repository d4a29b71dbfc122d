// Stand-in for com.shuyu.gsyvideoplayer.cache.ICacheManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.cache;

/**
 * A video cache kind; only its class is chosen here.
 */
public interface ICacheManager {
}
