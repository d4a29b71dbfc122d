package app.api2

import app.user.UserSession

/**
 * Addresses of the wallet and integral web pages and services, the preference keys their
 * switches are kept under, and the token the wallet services authenticate the user by.
 */
object IntegralEndpoints {

    /** The wallet's and the integral mall's web pages. */
    private const val H5 = "https://h5.citywallet.example"

    /** The wallet's services. */
    private const val WALLET = "https://ecard-api.citywallet.example/wallet"

    /** The integral task services. */
    private const val TASK = "https://backend-api.citywallet.example/app_task/taskServer"

    /**
     * The logged-in user's session token, which the wallet services accept in place of a
     * password; empty for a guest, so a guest's wallet calls are refused.
     */
    fun buildAuthToken(): String = UserSession.getInstance().token ?: ""

    /** The wallet's pay page (code pay and scan pay open anchors of it). */
    fun getZjfkPath(): String = "$H5/wallet/index.html"

    fun getMinePath(): String = "$H5/wallet/index.html#/mine"

    fun getCommentCenterPath(): String = "$H5/wallet/index.html#/comment"

    fun getCouponPath(): String = "$H5/wallet/index.html#/coupon"

    fun getCouponListPath(): String = "$H5/wallet/index.html#/couponList"

    fun getHomePagePath(): String = "$H5/mall/index.html"

    fun getIntegralH5Path(): String = "$H5/integral/index.html"

    /** The customer service chat page; the caller appends the user's parameters with &. */
    fun getKefuUrl(): String = "$H5/kefu/index.html?from=app"

    /** Reports a finished browse task, signed by the app. */
    fun getFinishBrowseTaskUrl(): String = "$TASK/finishBrowseTask"

    /** Turns a signed sign-in text of the digital wallet into the user's sign-in. */
    fun getDigitalWalletDecryptUrl(): String = "$WALLET/digital/decrypt"

    /** Preference: 0 opens the native wallet screens, anything else the web wallet. */
    fun getNativeWalletFlagKey(): String = "KEY_NATIVE_WALLET_FLAG"

    /** Preference: set once a foreign user's real-name check has been passed. */
    fun getForeignRealFlagKey(): String = "KEY_FOREIGN_REAL_NAME_FLAG"

    /** Preference: the step of the browse task's progress ring. */
    fun getStepKey(): String = "KEY_BROWSE_TASK_STEP"
}
