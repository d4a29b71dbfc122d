package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsPreviewImageBean.
 */
public class XhJsPreviewImageBean implements Serializable {
}
