// Stand-in for tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager (GSYVideoPlayer's Exo module, not served).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * The Exo cache kind; nothing is cached here.
 */
public class ExoPlayerCacheManager implements ICacheManager {
}
