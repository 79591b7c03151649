/*
 * Reports whether the device has a usable network, and of which kind, and exposes a stream of
 * reachability states. Every instance shares one companion BehaviorSubject: construction pushes a
 * fresh snapshot from getNetworkType into it, and statusObservable is that same subject, so
 * subscribers of any instance get the latest value at once. getCurrentStatus polls the active
 * network on demand, and isConnected is built on it.
 */
package app.domain

import app.connectivity.ReachabilityMonitor
import app.instabug.util.getNetworkType
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ixnolor.android.core.domain.network.ConnectedState
import com.ixnolor.android.core.domain.network.ConnectionType
import com.ixnolor.android.core.domain.network.NetworkReachabilityStatus
import reachability.ReachabilityState
import com.ixnolor.android.core.domain.network.ReachableState
import com.ixnolor.android.core.domain.network.UnreachableState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class NetworkStatusMonitor(context: Context) : ReachabilityMonitor {
  var isRegistered: Boolean = false
  val connectivityManager: ConnectivityManager?
  val networkCallback: NetworkChangeCallback
  @JvmField val statusObservable: Observable<ReachabilityState>

  init {
    connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    statusSubject.onNext(
      getNetworkType(context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    )
    this.networkCallback = NetworkChangeCallback(this)
    statusObservable = statusSubject
  }

  override fun getCurrentStatus(): NetworkReachabilityStatus {
    val sdkLevel = Build.VERSION.SDK_INT
    val connectivityManager = connectivityManager

    // activeNetwork exists only from API 23, so older devices fall back to getNetworkType.
    if (sdkLevel < Build.VERSION_CODES.M) {
      return getNetworkType(connectivityManager)
    }

    if (connectivityManager != null) {
      val network = connectivityManager.activeNetwork
      if (network != null) {
        val networkCapabilities =
          connectivityManager.getNetworkCapabilities(network) ?: return ReachableState
        // LOWPAN and WIFI_AWARE are tested only from API 27 and 26, the levels where those
        // transports were added.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
          networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
          sdkLevel >= Build.VERSION_CODES.O_MR1 && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) ||
          sdkLevel >= Build.VERSION_CODES.O && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        ) {
          return ConnectedState(ConnectionType.ETHERNET_OR_WIFI)
        }
        return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
          ConnectedState(ConnectionType.WWAN)
        } else {
          // An active network with none of the listed transports is reported as reachable but
          // without a connection type.
          ReachableState
        }
      }
    }
    // Reached when there is no ConnectivityManager or no active network.
    return UnreachableState
  }

  override fun isConnected(): Boolean {
    // ReachableState counts as connected, so only the unreachable result gives false.
    return getCurrentStatus() != UnreachableState
  }

  companion object {
    /**
     * Holds ReachableState until the first instance pushes a real snapshot; being in the
     * companion, it is shared by every instance.
     */
    @JvmField val statusSubject: BehaviorSubject<ReachabilityState> =
      BehaviorSubject.createDefault<NetworkReachabilityStatus>(ReachableState)
  }
}
