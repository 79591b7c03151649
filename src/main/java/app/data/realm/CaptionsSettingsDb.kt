package app.data.realm

import domain.CaptionsSettings
import com.ixnolor.android.core.domain.entities.unit.Captions
import io.realm.RealmList
import io.realm.RealmObject
import model.CaptionsEntry

/**
 * A null show means the flag was never stored, which is distinct from false.
 */
open class CaptionsSettingsDb : RealmObject(), Captions {

    var show: Boolean? = null

    var _entries: RealmList<CaptionsEntry> = RealmList()

    fun getCaptionsEntryList(): MutableList<CaptionsEntry> = _entries.toMutableList()

    fun isEnabledValue(): Boolean? = show

    override val isShown: Boolean?
        get() = show

    /**
     * A new list on each read; the elements are the stored entries themselves.
     */
    override val captionEntries: ArrayList<com.ixnolor.android.core.domain.entities.unit.CaptionsEntry>?
        get() = ArrayList(_entries)
}
