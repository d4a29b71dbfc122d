package com.dravator.basic.dao.model.response.strait;

import java.io.Serializable;

/**
 * PostTopicData.
 */
public class PostTopicData implements Serializable {
}
