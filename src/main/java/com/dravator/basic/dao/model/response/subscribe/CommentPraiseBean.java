package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * CommentPraiseBean.
 */
public class CommentPraiseBean implements Serializable {
}
