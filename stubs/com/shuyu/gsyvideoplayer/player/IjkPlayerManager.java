// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.player;

/**
 * The IJK engine kind, the one players use until a screen chooses another; nothing decodes media.
 */
public class IjkPlayerManager implements IPlayerManager {
}
