package app.core.util

import app.preferences.BasePreferenceProperty
import app.preferences.PreferenceStore
import app.preferences.getValue
import app.preferences.setValue
import kotlin.reflect.KProperty

/**
 * The app's code-push version as the SDK keeps it in its core preferences; "IBG-CPV-NOT-SET" marks
 * that none was set (the SDK build writes it before the core instance is created).
 */
object BuildInfo {
    @JvmField
    val delegate: BasePreferenceProperty = PreferenceStore.create("IBG-CPV-NOT-SET", "ib_code_push_version")

    var codePushVersion: String? by delegate

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(BuildInfo::codePushVersion)
}
