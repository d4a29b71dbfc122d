/*
 * Describes one subscribable account with name, description, logo and verification state; only the
 * subscription state can change after parsing.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * SubscribeBean.
 */
public class SubscribeBean implements Serializable {
    private String id;
    private int isSubscribe;
    private String name;
    private String description;
    private int isVipAuthentication;
    private String logo;

    public String getId() {
        return id;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Lets a caller record a subscribe or unsubscribe locally; the class does not check the value.
     */
    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
}
