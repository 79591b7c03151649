package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.ui.support.ImageHelper

/**
 * Receiver of the connectivity broadcast that ImageHelper (kind 0) registers: on each change it
 * reads the current network type and hands it to [ImageHelper.changeConnectivity]. The numbers are
 * the network types ImageHelper's listeners take: 0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G,
 * 6 other cellular, 7 ethernet, 8 other.
 */
class ConnectivityReceiver(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val flag: Boolean) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        ImageHelper.changeConnectivity(target as ImageHelper, networkType(context))
    }

    @Suppress("DEPRECATION")
    private fun networkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return 0
        val info = try {
            manager.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        if (info == null || !info.isConnected) {
            return 1
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> 2
            ConnectivityManager.TYPE_ETHERNET -> 7
            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> 3
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                TelephonyManager.NETWORK_TYPE_LTE -> 5
                else -> 6
            }
            else -> 8
        }
    }
}
