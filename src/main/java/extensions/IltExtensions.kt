package extensions

import com.ixnolor.android.core.domain.entities.unit.ILT
import zd.ILTMultisession

/** The session of this unit that the learner is registered to, or null when there is none. */
fun ILT.currentSession(): ILTMultisession? =
    toMultisessions().firstOrNull { it.toRegistration()?.registered == true }

/** The session's start, in seconds since the epoch. */
val ILTMultisession.startTime: Long?
    get() = toStartTimestamp()
