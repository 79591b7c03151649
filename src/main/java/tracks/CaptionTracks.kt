@file:JvmName("CaptionTracks")

package tracks

import com.ixnolor.android.core.domain.entities.unit.CaptionsEntry

/**
 * The id that a caption file's subtitle track gets in the player: its position in the list of
 * caption entries, so the same list gives the same id when a track is built and when it is picked.
 */
fun captionTrackId(captions: List<CaptionsEntry>, track: CaptionsEntry): String =
    captions.indexOf(track).toString()
