/*
 * Builds, once when the class loads, a table from each UserEventType constant's ordinal to a case
 * number from 1 to 56, so a switch can test a small fixed integer instead of the enum itself. The
 * array is sized to all constants, and any constant not listed keeps 0. Each assignment sits in
 * its own try block, so a listed constant that the loaded enum lacks raises NoSuchFieldError for
 * that entry alone, and the rest of the table is still filled.
 */
package app.ui.message;

import com.ixnolor.android.core.domain.entities.user.responses.UserEventType;

// Maps UserEventType ordinals to switch case indices
public abstract class UserEventTypeMap {
    /**
     * Indexed by ordinal(); for example, the slot at the ordinal of ef_event_group_add_user holds
     * 4. Readers must treat 0 as matching no listed case.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType;

    static {
        // Sizing by values().length makes every ordinal a valid index, so a lookup never goes out
        // of range, even for a constant not listed below.
        int[] map = new int[UserEventType.values().length];
        try {
            // Group entries take cases 1 through 7. Any switch that reads this table depends on
            // these exact numbers, so renumbering an entry means changing the matching case as
            // well.
            map[UserEventType.ef_event_group_property_change.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_delete_group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_create_group.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_add_user.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_remove_user.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_add_course.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_group_remove_course.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Branch entries take cases 8 through 14, with kinds in the same order as the group
            // entries: property change, delete, create, then user add and remove, then course add
            // and remove.
            map[UserEventType.ef_event_branch_property_change.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_delete_branch.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_create_branch.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_add_user.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_remove_user.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_add_course.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_branch_remove_course.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // Course entries take cases 15 through 24. That is ten entries, as undelete, domain
            // copy, progress reset, completion and failure are added to the group pattern.
            map[UserEventType.ef_event_course_property_change.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_delete_course.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_undelete_course.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_create_course.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_domain_copy.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_add_user.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_remove_user.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_reset_user_progress.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_completion.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_course_failure.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Certification entries take cases 25 through 28.
            map[UserEventType.ef_event_certification_issue_certification.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_certification_refresh_certification.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_certification_remove_certification.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_certification_expire_certification.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // User entries take cases 29 through 37.
            map[UserEventType.ef_event_user_self_register.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_register_user.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_delete_user.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_undelete_user.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_login_user.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_create_payment.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_upgrade_level.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_unlock_badge.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_user_property_change.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            // A single domain entry takes case 38.
            map[UserEventType.ef_event_domain_create.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // Unit progress entries take cases 39 through 47.
            map[UserEventType.ef_event_unitprogress_test_completion.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_test_failed.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_test_reset.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_survey_completion.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_assignment_answered.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_assignment_graded.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_assignment_reset.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_scorm_unit_reset.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_unitprogress_ilt_graded.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            // Notification, automation and report entries each take three cases, create, delete
            // and update in that order, filling 48 through 56, so 56 is the highest case.
            map[UserEventType.ef_event_notification_create_notification.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_notification_delete_notification.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_notification_update_notification.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_automation_create_automation.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_automation_delete_automation.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_automation_update_automation.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_reports_create_custom_report.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_reports_delete_custom_report.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserEventType.ef_event_reports_update_custom_report.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is written, so no reader sees a partly
        // built table; class initialization also makes the finished array visible to every thread.
        $SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType = map;
    }
}
