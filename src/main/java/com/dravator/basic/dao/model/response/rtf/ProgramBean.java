package com.dravator.basic.dao.model.response.rtf;

import java.io.Serializable;

/**
 * ProgramBean.
 */
public class ProgramBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
