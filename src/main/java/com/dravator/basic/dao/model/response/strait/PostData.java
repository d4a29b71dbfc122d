package com.dravator.basic.dao.model.response.strait;

import java.io.Serializable;

/**
 * PostData.
 */
public class PostData implements Serializable {
}
