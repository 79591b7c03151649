package entities

/**
 * An instructor-led session under the property names ILTSessionJson declares. Its adapter fills
 * each of them from the JSON key at the same place (capacity <- linked_id, availableSeats <-
 * owner_id, ..., endTimestamp <- earliest_join_timestamp); the zd.ILTSession members, named by
 * key, read them here.
 */
interface FailureResult : zd.ILTSession {
    val capacity: Int?
    val availableSeats: Int?
    val registeredCount: Int?
    val waitlistCount: Int?
    val joinUrl: String?
    val capacityLimit: Int?
    val minimumAttendees: Int?
    val instructorContent: ContentReady?
    val timezone: String?
    val meetingUrl: String?
    val hostUrl: String?
    val registrationOpen: Boolean?
    val recordingUrl: String?
    val endTimestamp: Long?

    override val linkedId: Int? get() = capacity
    override val ownerId: Int? get() = availableSeats
    override val branchId: Int? get() = registeredCount
    override val unitId: Int? get() = waitlistCount
    override val multiname: String? get() = joinUrl
    override fun toCapacity(): Int? = capacityLimit
    override val registeredUsers: Int? get() = minimumAttendees
    override val instructor: ContentReady? get() = instructorContent
    override val color: String? get() = timezone
    override val visibility: String? get() = meetingUrl
    override val audience: String? get() = hostUrl
    override val recurring: Boolean? get() = registrationOpen
    override val webinarUrl: String? get() = recordingUrl
    override val earliestJoinTimestamp: Long? get() = endTimestamp
}
