/*
 * Shared, replaceable LoadMoreProvider setting that starts as a DefaultLoadMoreProvider.
 */
package app.loadmore

import provider.DefaultLoadMoreProvider
import provider.LoadMoreProvider

object LoadMoreConfig {

    @JvmStatic
    var provider: LoadMoreProvider = DefaultLoadMoreProvider()
}
