/*
 * Builds a lookup table that turns an ApiErrorCategory into a small case number, so a switch can
 * branch on six two-factor and rate-limit categories and send every other category to its default
 * branch.
 */
package login.result;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

/**
 * Ordinal lookup table used when switching over {@link ApiErrorCategory}.
 */
public abstract class ApiErrorCategoryMap {
    /**
     * Indexed by ordinal. Values 1 to 6 stand for the six handled categories, and every other
     * category keeps 0.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory;

    static {
        // Sized from values().length so that every ordinal of the enum is a valid index.
        int[] mapping = new int[ApiErrorCategory.values().length];
        try {
            // Each entry sits in its own try, so a constant that is absent from the enum at run
            // time throws NoSuchFieldError for that entry alone while the others still fill in.
            mapping[ApiErrorCategory.two_factor_auth_code_invalid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_code_expired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_challenge_invalid_or_expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_too_many_attempts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.two_factor_auth_resend_not_allowed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiErrorCategory.rate_limit_exceeded.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory = mapping;
    }
}
