/*
 * Mutable holder for the fields of a points request: device, m2oID, task, object and sign values
 * plus a millisecond timestamp, exposed only through getters and setters with no mapping or parcel
 * logic of its own.
 */
package com.dravator.basic.dao.model.params.news;

/**
 * 积分参数类
 */
public class AddIntegralHZParam {

    private String deviceID;
    private String m2oID;
    private int taskId;
    /**
     * Defaults to the wall-clock time at construction, so an instance built early and sent later
     * carries its creation time unless setTimeStamp replaces it.
     */
    private long timeStamp = System.currentTimeMillis();
    private String objectId;
    private String sign;

    public AddIntegralHZParam() {
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getM2oID() {
        return m2oID;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getSign() {
        return sign;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setM2oID(String m2oID) {
        this.m2oID = m2oID;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
