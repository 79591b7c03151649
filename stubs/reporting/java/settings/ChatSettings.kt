/* Stand-in for the chat settings of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"):
 * whether chats are enabled, kept in the SDK's core preference store; off until set. */
package settings

import app.preferences.BasePreferenceProperty
import app.preferences.PreferenceStore
import app.preferences.getValue
import app.preferences.setValue
import kotlin.reflect.KProperty

class ChatSettings {
    var enabled: Boolean by enabledDelegate

    companion object {
        @JvmField
        val enabledDelegate: BasePreferenceProperty = PreferenceStore.create(false, "ibc_chats_enabled")

        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ChatSettings::enabled)
    }
}
