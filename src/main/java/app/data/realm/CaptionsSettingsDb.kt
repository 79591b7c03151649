package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry
import domain.CaptionsSettings
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A null enabled means the flag was never stored, which is distinct from false.
 */
open class CaptionsSettingsDb : RealmObject(), CaptionsSettings {

    private var enabled: Boolean? = null

    private var entries: RealmList<CaptionsSettingsEntry> = RealmList()

    override fun getCaptionsEntryList(): MutableList<CaptionsEntry> = entries.map { c -> c as CaptionsEntry }.toMutableList()

    override fun isEnabledValue(): Boolean? = enabled
}
