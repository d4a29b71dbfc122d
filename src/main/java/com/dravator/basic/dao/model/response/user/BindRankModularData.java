/*
 * Holds one bound rank module: an int state, a long last-modified timestamp, a config id, a
 * template, a name, an id and a nested CottageBean. Every field is read-only through getters.
 * Since this is Serializable, Java serialization of it succeeds only if CottageBean is
 * serializable too.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * BindRankModularData.
 */
public class BindRankModularData implements Serializable {
    private int state;
    private long lastModifyTimestamp;
    private String rankModilarConfigId;
    private String template;
    private String rankModilarName;
    private CottageBean cottage;
    private String rankModilarId;

    public int getState() {
        return state;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public String getRankModilarConfigId() {
        return rankModilarConfigId;
    }

    public String getTemplate() {
        return template;
    }

    public String getRankModilarName() {
        return rankModilarName;
    }

    public CottageBean getCottage() {
        return cottage;
    }

    public String getRankModilarId() {
        return rankModilarId;
    }
}
