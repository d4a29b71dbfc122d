/*
 * A no-argument function whose only action is ChannelNavigator.refresh().
 */
package app.jsbridge

import app.util2.ChannelNavigator

class InvokeActionLambda : () -> Unit {
    override fun invoke() {
        ChannelNavigator.refresh()
    }
}
