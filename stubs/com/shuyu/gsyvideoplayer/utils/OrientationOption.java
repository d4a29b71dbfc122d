// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationOption (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.utils;

/**
 * Sensor angle bounds (degrees, 0-359) for portrait, landscape and reverse landscape. Portrait is
 * [0, portraitStart] and [portraitEnd, 359]; landscape [landStart, landEnd]; reverse landscape
 * lies strictly between reverseStart and reverseEnd.
 */
public class OrientationOption {

    private int normalPortraitAngleStart = 30;
    private int normalPortraitAngleEnd = 330;
    private int normalLandAngleStart = 240;
    private int normalLandAngleEnd = 300;
    private int reverseLandAngleStart = 60;
    private int reverseLandAngleEnd = 120;

    public int getNormalPortraitAngleStart() {
        return normalPortraitAngleStart;
    }

    public void setNormalPortraitAngleStart(int value) {
        normalPortraitAngleStart = value;
    }

    public int getNormalPortraitAngleEnd() {
        return normalPortraitAngleEnd;
    }

    public void setNormalPortraitAngleEnd(int value) {
        normalPortraitAngleEnd = value;
    }

    public int getNormalLandAngleStart() {
        return normalLandAngleStart;
    }

    public void setNormalLandAngleStart(int value) {
        normalLandAngleStart = value;
    }

    public int getNormalLandAngleEnd() {
        return normalLandAngleEnd;
    }

    public void setNormalLandAngleEnd(int value) {
        normalLandAngleEnd = value;
    }

    public int getReverseLandAngleStart() {
        return reverseLandAngleStart;
    }

    public void setReverseLandAngleStart(int value) {
        reverseLandAngleStart = value;
    }

    public int getReverseLandAngleEnd() {
        return reverseLandAngleEnd;
    }

    public void setReverseLandAngleEnd(int value) {
        reverseLandAngleEnd = value;
    }
}
