package zd

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import domain.Instructor

/**
 * One meeting of an instructor-led session.
 */
interface ILTSession {
    val id: Int
    val capacity: Int?
    val availableSeats: Int?
    val registeredCount: Int?
    val waitlistCount: Int?
    val startTimestamp: Long?
    val durationMinutes: Int?
    val type: ILTSessionType?
    val name: String?
    val joinUrl: String?
    val capacityLimit: Int?
    val minimumAttendees: Int?
    val description: String?
    val instructorContent: Instructor?
    val timezone: String?
    val location: String?
    val meetingUrl: String?
    val hostUrl: String?
    val registrationOpen: Boolean?
    val recordingUrl: String?
    val endTimestamp: Long?
}
