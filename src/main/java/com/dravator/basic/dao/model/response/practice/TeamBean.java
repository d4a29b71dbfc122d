package com.dravator.basic.dao.model.response.practice;

import java.io.Serializable;

/**
 * TeamBean.
 */
public class TeamBean implements Serializable {
}
