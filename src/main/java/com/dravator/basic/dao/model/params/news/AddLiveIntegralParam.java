/*
 * Bare public-field holder for a live points request: a time window, object, task, timestamp and
 * sign.
 */
package com.dravator.basic.dao.model.params.news;

public class AddLiveIntegralParam {
    public Long startTime;
    public Long endTime;
    public String objectId;
    public int taskId;
    public Long timeStamp;
    public String sign;
}
