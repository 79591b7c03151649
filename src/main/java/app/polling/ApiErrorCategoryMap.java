/*
 * Assigns each ApiErrorCategory constant a fixed case number from 1 to 22, stored at that
 * constant's ordinal in an int array built once when the class is initialised. Switches index the
 * array by a constant's ordinal and branch on the stored number. Because the numbers are keyed by
 * ordinal, reordering the enum does not change which case a constant reaches.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

// Ordinal lookup table used by switches over ApiErrorCategory.
public abstract class ApiErrorCategoryMap {
    /**
     * Indexed by ApiErrorCategory ordinal. Any ordinal not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory;

    static {
        // Sized from values() at run time, so every ordinal of the enum as loaded is a valid
        // index.
        int[] mapping = new int[ApiErrorCategory.values().length];
        // Each assignment has its own try so that a constant missing at run time
        // (NoSuchFieldError) skips only its own entry and leaves that slot at 0.
        try {
            // For example, if course_access_expired has ordinal 0, the array then holds 1 at index
            // 0.
            mapping[ApiErrorCategory.course_access_expired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_denied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_not_active.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_pending_start.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_missing_prerequisites.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The case numbers follow the order listed here, not the enum's ordinal order, so
            // unknown maps to 7 wherever it sits in the enum.
            mapping[ApiErrorCategory.unknown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.forbidden.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.client_too_old.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.security_error.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.token_expired_error.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.invalid_request_error.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.invalid_password_error.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.attachment_file_type_invalid.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.locked_error.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_required.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_code_invalid.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_code_expired.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_challenge_invalid_or_expired.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_too_many_attempts.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_resend_not_allowed.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.rate_limit_exceeded.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot is filled, so readers never see a partly
        // built table.
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = mapping;
    }
}
