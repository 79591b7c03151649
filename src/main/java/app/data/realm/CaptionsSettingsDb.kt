package app.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import model.CaptionsEntry

/**
 * A null show means the flag was never stored, which is distinct from false.
 */
open class CaptionsSettingsDb : RealmObject() {

    var show: Boolean? = null

    var _entries: RealmList<CaptionsEntry> = RealmList()

    fun getCaptionsEntryList(): MutableList<CaptionsEntry> = _entries.toMutableList()

    fun isEnabledValue(): Boolean? = show
}
