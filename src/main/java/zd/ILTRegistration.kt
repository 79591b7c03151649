package zd

/**
 * The learner's registration to an instructor-led session.
 */
interface ILTRegistration {
    val registered: Boolean?
    val registeredTimestamp: Long?
}
