// Stand-in for com.alipay.wish.api.IZimWishFragment (Alipay "wish" evidence SDK, not served). Only
// the mode list is called; the constant names are this stand-in's own.
package com.alipay.wish.api;

/** The spoken-consent page of the wish SDK. */
public interface IZimWishFragment {

    /**
     * What the user is asked to say: repeat a text, answer questions, or read a code (with or
     * without its voice prompt).
     */
    enum WishMode {
        FOLLOW,
        QA,
        CODE,
        CODE_SILENT
    }
}
