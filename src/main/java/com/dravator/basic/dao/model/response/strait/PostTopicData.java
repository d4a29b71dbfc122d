package com.dravator.basic.dao.model.response.strait;

import java.io.Serializable;

/**
 * One topic a post belongs to: its id and name.
 */
public class PostTopicData implements Serializable {
    private String topicId;
    private String topicName;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
