/*
 * Gets the ConnectivityManager from the broadcast's context and passes it to getNetworkType, whose
 * result is pushed to the shared statusSubject.
 */
package com.ixnolor.android.core.platform.network.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.instabug.util.getNetworkType
import app.domain.NetworkStatusMonitor

/**
 * ConnectivityChangedBroadcastReceiver
 * publishes the current network state
 * on [NetworkStatusMonitor.statusSubject]
 * each time a "CONNECTIVITY_CHANGE" broadcast action is dispatched.
 */
@Suppress("DEPRECATION")
internal class ConnectivityChangedBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION != intent.action) return

        // A null context, or a service that is not a ConnectivityManager, leaves cm null, and that
        // null is still passed on.
        val cm  = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        NetworkStatusMonitor.statusSubject.onNext(getNetworkType(cm))
    }

}
