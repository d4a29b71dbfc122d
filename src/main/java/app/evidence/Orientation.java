package app.evidence;

/**
 * 录制视频横竖屏方向设置
 */
public enum  Orientation {

    /**
     * 上下屏幕
     */
    UP_DOWN,

    /**
     * 左右屏幕
     */
    LEFT_RIGHT,
}
