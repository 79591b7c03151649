/*
 * Stores a caption block's show flag and entries list from JSON and serves them through the
 * Captions interface.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Captions
import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry

@JsonClass(generateAdapter = true)
class CaptionsJson : Captions {

	override val isShown: Boolean?
		get() = show

	override val captionEntries: ArrayList<CaptionsEntry>?
		get() = _entries?.map { it as CaptionsEntry }?.let { ArrayList(it) }

	var show: Boolean? = null

	@Json(name = "entries")
	var _entries: MutableList<CaptionsEntryJson>? = null

	fun setEntries(value: List<CaptionsEntry>?) {
		// Every element is cast to CaptionsEntryJson, so any other CaptionsEntry implementation
		// throws a ClassCastException. The copy is made before the clear, so the entries survive
		// when value is the _entries list itself.
		val copy = value?.map { it as CaptionsEntryJson }?.toMutableList()
		_entries?.clear()
		_entries = copy
	}
}
