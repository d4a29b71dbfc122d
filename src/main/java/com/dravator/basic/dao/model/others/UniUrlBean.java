/*
 * Holds one link URL in a public field and has no behaviour.
 */
package com.dravator.basic.dao.model.others;

public class UniUrlBean {
    public String linkUrl;
}
