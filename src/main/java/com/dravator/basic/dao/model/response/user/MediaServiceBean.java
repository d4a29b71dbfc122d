/*
 * Holds one service's code, name and id, plus its list of RuleBean rules. All of these are read
 * from JSON and exposed only through getters.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * MediaServiceBean.
 */
public class MediaServiceBean implements Serializable {
    private String code;
    /**
     * Null, not empty, when the JSON omits the key.
     */
    private List<RuleBean> rule;
    private String name;
    private String id;

    public String getCode() {
        return code;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
