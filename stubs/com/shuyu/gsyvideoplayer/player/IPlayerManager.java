// Stand-in for com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.player;

/**
 * A playback engine kind; only its class is chosen here, nothing decodes media.
 */
public interface IPlayerManager {
}
