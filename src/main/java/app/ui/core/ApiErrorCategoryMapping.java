/*
 * Builds, once at class load, a lookup table from ApiErrorCategory ordinals to the case numbers 1
 * to 22 that ErrorMessageMapper.toErrorMessage switches on. The switch there groups the numbers:
 * 1, 2 and 3 each get their own message, 4 to 16 share the generic server-error handling, and 17
 * to 22 share one course-access message. The switch depends on these numbers, not on enum
 * ordinals, so reordering ApiErrorCategory changes nothing as long as each constant keeps its
 * number here.
 */
package app.ui.core;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

public abstract class ApiErrorCategoryMapping {
    /**
     * Indexed by ordinal(). A slot left at 0 means the constant was not assigned, and
     * toErrorMessage sends 0 to its throwing default branch.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory;

    static {
        // Sized from values() so every ordinal of the loaded enum is a valid index. New int arrays
        // start zero-filled, and no assigned number is 0.
        int[] mapping = new int[ApiErrorCategory.values().length];
        // Each store has its own catch, so a constant absent from the loaded enum, which raises
        // NoSuchFieldError when referenced, skips only its own slot.
        try {
            mapping[ApiErrorCategory.forbidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.locked_error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.attachment_file_type_invalid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.client_too_old.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.security_error.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.token_expired_error.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.invalid_request_error.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.invalid_password_error.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_required.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_code_invalid.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_code_expired.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_challenge_invalid_or_expired.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_too_many_attempts.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_resend_not_allowed.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.rate_limit_exceeded.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_expired.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_cancelled.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_denied.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_not_active.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_pending_start.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.course_access_missing_prerequisites.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled.
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = mapping;
    }
}
