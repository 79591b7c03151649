package com.ixnolor.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The network bar (job 52): it shows while the connection is down and goes when it is back. */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NetworkBarTest {
    @Before
    fun installKeyStore() = TestKeyStore.install()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun losingTheConnectionShowsTheBarUntilItIsBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<TextView>(R.id.networkBar)!!
        assertEquals(View.GONE, bar.visibility)

        // The connection drops and comes back; the system announces each change (CONNECTIVITY_ACTION).
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("No internet connection", bar.text.toString())

        shadowOf(manager).setActiveNetworkInfo(networkInfo)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bar.visibility)
    }
}
