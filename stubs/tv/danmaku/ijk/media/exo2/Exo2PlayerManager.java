// Stand-in for tv.danmaku.ijk.media.exo2.Exo2PlayerManager (GSYVideoPlayer's Exo module, not served).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * The Exo engine kind; nothing decodes media here.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
