package com.ixnolor.android.core.domain.entities.user.responses

/**
 * Constant names are lowercase with underscores and double as the enum's name strings, so name and
 * valueOf use them exactly as spelled. Renaming or recasing one changes that string, and valueOf
 * throws IllegalArgumentException for any name not listed. Sections follow the second segment of
 * each name: user, course, group, branch, certification, unitprogress, notification, automation,
 * reports and tincan. The two unit_ilt constants sit under UnitProgress.
 */
enum class UserEventType {

    /**
     * unknown is declared first, so it has ordinal 0 and is the first entry of values(). It is
     * also the only constant without the ef_event_ prefix.
     */
    unknown,

    /**
     * This constant sits outside every labelled section below. Adding a constant anywhere but the
     * end shifts the ordinal of every later one, which matters to any code that stores or compares
     * ordinals.
     */
    ef_event_domain_create,

    // ------------------------------------------------------------
    // User events

    /**
     * When a user has been registered.
     */
    ef_event_user_register_user,

    /**
     * When a user has been self-registered.
     */
    ef_event_user_self_register,

    /**
     * When a user has been deleted.
     */
    ef_event_user_delete_user,

    /**
     * When a user has been undeleted.
     */
    ef_event_user_undelete_user,

    /**
     * When a user has been changed.
     */
    ef_event_user_property_change,

    /**
     * When a user has been logged in.
     */
    ef_event_user_login_user,

    /**
     * When a course has been assigned to a user.
     */
    ef_event_user_course_assignment,

    /**
     * When a user has self-assigned to a course.
     */
    ef_event_user_course_self_assignment,

    /**
     * When a user has been assigned to a group.
     */
    ef_event_user_group_assignment,

    /**
     * When a user has been assigned to a branch.
     */
    ef_event_user_branch_assignment,

    /**
     * When a payment has happened.
     */
    ef_event_user_create_payment,

    /**
     * When a user's level has been updated.
     */
    ef_event_user_upgrade_level,

    /**
     * When a badge has been unlocked.
     */
    ef_event_user_unlock_badge,

    // ------------------------------------------------------------
    // Course events

    /**
     * When a course has been created.
     */
    ef_event_course_create_course,

    /**
     * When a course has been copied to a domain.
     */
    ef_event_course_domain_copy,

    /**
     * When a course has been deleted.
     */
    ef_event_course_delete_course,

    /**
     * When a course has been undeleted.
     */
    ef_event_course_undelete_course,

    /**
     * When the course's properties have been changed.
     */
    ef_event_course_property_change,

    /**
     * When a new user has been added to a course.
     */
    ef_event_course_add_user,

    /**
     * When a user has been removed from a course.
     */
    ef_event_course_remove_user,

    /**
     * When a course has been completed.
     */
    ef_event_course_completion,

    /**
     * When a course has been failed.
     */
    ef_event_course_failure,

    /**
     * When a course has expired.
     */
    ef_event_course_expired,

    /**
     * When the users progress of a course has been reset.
     */
    ef_event_course_reset_user_progress,

    // ------------------------------------------------------------
    // Group events

    /**
     * When a group has been created.
     */
    ef_event_group_create_group,

    /**
     * When a group has been deleted.
     */
    ef_event_group_delete_group,

    /**
     * When the group's properties have been changed.
     */
    ef_event_group_property_change,

    /**
     * When a new user has been added to a group.
     */
    ef_event_group_add_user,

    /**
     * When a user has been removed from a group.
     */
    ef_event_group_remove_user,

    /**
     * When a course has been added to a group.
     */
    ef_event_group_add_course,

    /**
     * When a course has been removed from a group.
     */
    ef_event_group_remove_course,

    // ------------------------------------------------------------
    // Branch events

    /**
     * When a branch has been created.
     */
    ef_event_branch_create_branch,

    /**
     * When a branch has been deleted.
     */
    ef_event_branch_delete_branch,

    /**
     * When the branch's properties have been changed.
     */
    ef_event_branch_property_change,

    /**
     * When a course has been assigned to a branch.
     */
    ef_event_branch_add_course,

    /**
     * When a course has been removed assignment from a branch.
     */
    ef_event_branch_remove_course,

    /**
     * When a user has been assigned to a branch.
     */
    ef_event_branch_add_user,

    /**
     * When a user has been removed assignment from a branch.
     */
    ef_event_branch_remove_user,

    // ------------------------------------------------------------
    // Certification events

    /**
     * When a certification has been issued.
     */
    ef_event_certification_issue_certification,

    /**
     * When the certification for a course is refreshed.
     */
    ef_event_certification_refresh_certification,

    /**
     * When the certification for a course has been removed.
     */
    ef_event_certification_remove_certification,

    /**
     * When the certification has expired.
     */
    ef_event_certification_expire_certification,

    // ------------------------------------------------------------
    // UnitProgress Events

    /**
     * When a test has been completed.
     */
    ef_event_unitprogress_test_completion,

    /**
     * When a test has been failed.
     */
    ef_event_unitprogress_test_failed,

    /**
     * When a completed test has been reset.
     */
    ef_event_unitprogress_test_reset,

    /**
     * When a survey has been completed.
     */
    ef_event_unitprogress_survey_completion,

    /**
     * When an assignment has been answered.
     */
    ef_event_unitprogress_assignment_answered,

    /**
     * When an assignment has been graded.
     */
    ef_event_unitprogress_assignment_graded,

    /**
     * When an answered assignment has been reset.
     */
    ef_event_unitprogress_assignment_reset,

    /**
     * When a SCORM unit has been reset.
     */
    ef_event_unitprogress_scorm_unit_reset,

    /**
     * When an ILT session has been graded.
     */
    ef_event_unitprogress_ilt_graded,

    /**
     * When the a user has registered to an ILT session.
     */
    ef_event_unitprogress_ilt_session_registration,

    /**
     * When the an ILT session has been created.
     */
    ef_event_unit_ilt_session_create,

    /**
     * When the an ILT has started.
     */
    ef_event_unit_ilt_session_start,

    // ------------------------------------------------------------
    // Notification Events

    /**
     * When a notification has been created.
     */
    ef_event_notification_create_notification,

    /**
     * When a notification has been deleted.
     */
    ef_event_notification_delete_notification,

    /**
     * When a notification has been edited.
     */
    ef_event_notification_update_notification,

    // ------------------------------------------------------------
    // Automation Events

    /**
     * When a automation has been created.
     */
    ef_event_automation_create_automation,

    /**
     * When a automation has been deleted.
     */
    ef_event_automation_delete_automation,

    /**
     * When a automation has been edited.
     */
    ef_event_automation_update_automation,

    // ------------------------------------------------------------
    // Reports Events

    /**
     * When a custom report has been created.
     */
    ef_event_reports_create_custom_report,

    /**
     * When a custom report has been deleted.
     */
    ef_event_reports_delete_custom_report,

    /**
     * When a custom report has been edited.
     */
    ef_event_reports_update_custom_report,

    // ------------------------------------------------------------
    // TinCan Events

    /**
     * When tin can statement - attempted has been triggered.
     */
    ef_event_tincan_statement_attempted,

    /**
     * When tin can statement - experienced has been triggered.
     */
    ef_event_tincan_statement_experienced,

    /**
     * When tin can statement - answered has been triggered.
     */
    ef_event_tincan_statement_answered,

    /**
     * When tin can statement - completed has been triggered.
     */
    ef_event_tincan_statement_completed,

    /**
     * When tin can statement - passed has been triggered.
     */
    ef_event_tincan_statement_passed,

    /**
     * When tin can statement - failed has been triggered.
     */
    ef_event_tincan_statement_failed,

    /**
     * When a tin can statement has been triggered.
     */
    ef_event_tincan_statement,

    /**
     * The semicolon ends the constant list, and any properties or functions would follow it.
     * ef_event_tincan_statement, the statement event without a verb, stays after the six specific
     * verbs.
     */
    ;
}
