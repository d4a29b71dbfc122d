/*
 * Read-only holder for one integral task parsed from JSON: a name, a code, the completed int and
 * the completedCount and totalCount ints, each int 0 when its key is absent. Serializable lets it
 * go into an Intent or Bundle whole.
 */
package com.dravator.basic.dao.model.response.integral;

import java.io.Serializable;

/**
 * IntegralTaskBean.
 */
public class IntegralTaskBean implements Serializable {
    private String name;
    private int completed;
    private int completedCount;
    private int totalCount;
    private String code;

    public String getName() {
        return name;
    }

    public int getCompleted() {
        return completed;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getCode() {
        return code;
    }
}
