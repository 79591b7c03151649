package profile

/**
 * What the signed-in user may do.
 */
interface ProfileDetails {
    val message_view: Boolean?
    val message_send_admin: Boolean?
    val message_send_instructors: Boolean?
    val message_send_cgb: Boolean?
    val message_send_all: Boolean?
    val discussion_view: Boolean?
    val discussion_create: Boolean?
    val discussion_comment: Boolean?
    val course_complete: Boolean?
    val domain_user_view: Boolean?
    val domain_users_view: Boolean?
    val domain_statistics_view: Boolean?
    val user_events_view: Boolean?

    /** domain_users_view under the name its Java callers read. */
    val canViewUsers: Boolean? get() = domain_users_view

    /**
     * message_send_all and message_send_admin under the names the recipient search mapping
     * (TaskHandler) reads for the result's all_users and system_admins options.
     */
    fun isEnabled(): Boolean? = message_send_all
    fun isVisible(): Boolean? = message_send_admin
}
