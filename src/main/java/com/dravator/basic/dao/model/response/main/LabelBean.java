/*
 * Serializable label with an isSub int from JSON and a checked flag; setLabel and setChecked let a
 * screen rename the label and track its selection.
 */
package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * LabelBean.
 */
public class LabelBean implements Serializable {
    private String label;
    private int isSub;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public int getIsSub() {
        return isSub;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
