// Stand-in for com.umeng.share.sharePerform.IShareListener (Umeng share board listener, not served).
package com.umeng.share.sharePerform;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share board result, named as its caller names it: a = cancelled, b = failed, c = shared,
 * d = started.
 */
public interface IShareListener {

    void a(SHARE_MEDIA media);

    void b(SHARE_MEDIA media, Throwable error);

    void c(SHARE_MEDIA media);

    void d(SHARE_MEDIA media);
}
