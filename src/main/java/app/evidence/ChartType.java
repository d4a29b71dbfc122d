package app.evidence;

/**
 * 录制视频声浪动画
 */
public enum  ChartType {

    /**
     * 折线图
     */
    LINE_GRAPH,

    /**
     * 柱状图
     */
    BAR_CHART,
}
