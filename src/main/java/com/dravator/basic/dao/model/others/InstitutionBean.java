/*
 * Holds an institution's name, read through a single getter.
 */
package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * InstitutionBean.
 */
public class InstitutionBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
