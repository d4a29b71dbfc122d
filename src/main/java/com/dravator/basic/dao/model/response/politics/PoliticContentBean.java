package com.dravator.basic.dao.model.response.politics;

import java.io.Serializable;

/**
 * PoliticContentBean.
 */
public class PoliticContentBean implements Serializable {
}
