/*
 * Shows a cached bitmap in this activity while the main activity's night mode is changed. onCreate
 * displays the bitmap from ProfileCache. onResume registers a callback that finishes this activity
 * and applies the configured appearance mode to the MainActivity. onDestroy clears both shared
 * fields, so the cache keeps no stale bitmap or callback.
 */
package com.ixnolor.android.core.application.ui

import android.os.Bundle
import android.widget.ImageView
import app.fragments.BaseActivity
import com.ixnolor.android.application.R
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import app.flags2.SettingsProvider
import snapshot.ProfileCache

class ThemeChangeSnapshotActivity : BaseActivity(R.layout.activity_snapshot) {

    private val lazySettings = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SettingsProvider>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyOrientation(true)

        // With no cached bitmap the image view is left empty.
        val bitmap = ProfileCache.state.bitmap ?: return
        val snapshot = findViewById<ImageView>(R.id.image_profile_theme_snapshot) ?: return
        snapshot.setImageBitmap(bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()

        ProfileCache.state.callback = null
        ProfileCache.state.bitmap = null
    }

    override fun onResume() {
        super.onResume()

        // If the stored activity is gone or is not a MainActivity, no callback is registered and
        // the night mode is not changed.
        val activity = ProfileCache.state.activity.get() as? MainActivity ?: return
        val reference = WeakReference(this)
        // The weak reference keeps the shared callback from holding this activity, and the
        // callback finishes it only while it is still reachable.
        ProfileCache.state.callback = { reference.get()?.finish() }
        activity.delegate.localNightMode = lazySettings.value.appearanceMode.toNightMode()
        overridePendingTransition(0, R.anim.theme_change_fade_out)
    }
}
