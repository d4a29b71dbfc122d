package com.dravator.basic.dao.model.others;

/**
 * Makes the poster image of a local-life share (share type 1004) when the share sheet asks for it.
 */
public interface LocalLifePostImageCallback {

    void getPostImage();
}
