package unnamed

import java.net.Proxy
import java.net.Proxy.NO_PROXY
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class RouteSelection(
  private val address: Address,
  private val routeDatabase: RouteDatabase,
  private val call: Call,
  private val eventListener: EventListener
) {
  private var proxies: List<Proxy> = emptyList()
  private var nextProxyIndex = 0
  private var socketAddresses: List<Any> = emptyList()
  private val deferredRoutes = mutableListOf<Route>()

  init {
    resetNextProxy(address.url, address.proxy)
  }

  /** True while proxies remain to be tried or deferred routes are waiting. */
  fun hasNext(): Boolean = nextProxyIndex < proxies.size || deferredRoutes.isNotEmpty()

  private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
    fun selectProxies(): List<Proxy> {
      // If the user specifies a proxy, try that and only that.
      if (proxy != null) return listOf(proxy)

      // If the URI lacks a host (as in "http://</"), don't call the proxy selector.
      val uri = url.toUri()
      if (uri.host == null) return immutableListOf(NO_PROXY)

      // Otherwise use the ProxySelector's choices, falling back to a direct connection.
      val proxiesOrNull = address.proxySelector.select(uri)
      // A null or empty selector answer still yields one direct attempt, so proxies is never
      // empty.
      if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(NO_PROXY)

      return proxiesOrNull.toImmutableList()
    }

    // Listeners get the start event before selection and the end event with the exact list stored
    // in proxies.
    eventListener.proxySelectStart(call, url)
    proxies = selectProxies()
    // Every branch returns at least one proxy, so restarting at zero makes hasNext true again.
    nextProxyIndex = 0
    eventListener.proxySelectEnd(call, url, proxies)
  }
}
