package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * One punch-the-clock task: an article to read twice, praise, comment on and share. The counts
 * say how much of it is done; state is 1 once the task is complete.
 */
public class PunchTheClockBean implements Serializable {
    public String contentId;
    public int contentType;
    public String contentTitle;
    public int state;
    public int visitNum;
    public int praiseNum;
    public int commentNum;
    public int shareNum;
}
