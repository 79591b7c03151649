package model

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Realm-backed subtitle file of a video unit (the CaptionsEntryDb class). Only file_id and url
 * are stored; lang and label are kept on the object but not persisted.
 */
open class CaptionsEntry : RealmObject(), com.ixnolor.android.core.domain.entities.unit.CaptionsEntry {

    var file_id: Int? = null

    override var url: String? = null

    @Ignore
    override var lang: String? = null

    @Ignore
    override var label: String? = null

    override val fileId: Int?
        get() = file_id
}
