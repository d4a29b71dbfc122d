/*
 * Launches the login screen from either a BaseActivityKt or an ActivityHost and turns the result
 * code it returns into one of three callbacks. Each variant first installs a startActivityBack
 * handler, then builds an Intent to the login route's destination, adds the optional extras, and
 * launches it through startActivityLauncher. The handler has to be in place before launch so that
 * the result reaches these callbacks. The short goLogin forms pass empty failure and cancel
 * lambdas.
 */
package app.jsbridge2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.news.list.ActivityHost
import app.util2.ChannelNavigator
import com.dravator.basic.core.base.BaseActivityKt

/**
 * 统一“发起登录并在登录成功后继续执行”的封装。
 */

/**
 * [BaseActivityKt] 扩展版本：发起登录，登录成功后执行回调。
 * @param loginSuccess 登录成功后回调
 */
fun BaseActivityKt.goLogin(loginSuccess: () -> Unit) {
    goLoginWithCallbacks(loginSuccess, {}, {})
}

/**
 * 在成功回调外额外支持失败/取消回调与附加 extras。
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel 登录取消回调
 * @param bundle 登录页附加参数，默认空
 */
fun BaseActivityKt.goLoginWithCallbacks(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Overwrites any handler set earlier on this activity. RESULT_OK (-1) maps to success, -2 to
    // failure and RESULT_CANCELED (0) to cancel. Any other result code runs no callback.
    startActivityBack = {
        if (it.resultCode == Activity.RESULT_OK) {
            loginSuccess()
        } else if (it.resultCode == -2) {
            // -2 表示登录失败
            loginFailure()
        } else if (it.resultCode == Activity.RESULT_CANCELED) {
            loginCancel()
        }
    }
    val intent = Intent(this, ChannelNavigator.loginRoute().destination)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityLauncher.launch(intent)
}

/**
 * [ActivityHost] 版本：与 [BaseActivityKt.goLogin] 流程一致，
 * 由 Host 提供 startActivityBack / startActivityLauncher 钩子承接启动与回调。
 *
 * @param loginSuccess 登录成功后回调
 */
fun ActivityHost.goLogin(loginSuccess: () -> Unit) {
    goLoginWithCallbacks(loginSuccess, {}, {})
}

/**
 * [ActivityHost] 版的 [goLoginWithCallbacks] 镜像版本。
 */
fun ActivityHost.goLoginWithCallbacks(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    startActivityBack = {
        if (it.resultCode == Activity.RESULT_OK) {
            loginSuccess()
        } else if (it.resultCode == -2) {
            // -2 表示登录失败
            loginFailure()
        } else if (it.resultCode == Activity.RESULT_CANCELED) {
            loginCancel()
        }
    }
    // The host exposes context instead of being a Context itself, so the Intent is built from
    // that.
    val intent = Intent(context, ChannelNavigator.loginRoute().destination)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityLauncher.launch(intent)
}
