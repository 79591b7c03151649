package model

import io.realm.RealmObject

/**
 * Realm-backed subtitle file of a video unit (the CaptionsEntryDb class).
 */
open class CaptionsEntry : RealmObject() {

    var file_id: Int? = null

    var url: String? = null
}
