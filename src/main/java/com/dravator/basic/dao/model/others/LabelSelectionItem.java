package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * LabelSelectionItem.
 */
public class LabelSelectionItem implements Serializable {
}
