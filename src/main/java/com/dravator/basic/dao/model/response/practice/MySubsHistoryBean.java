package com.dravator.basic.dao.model.response.practice;

import java.io.Serializable;

/**
 * MySubsHistoryBean.
 */
public class MySubsHistoryBean implements Serializable {
}
