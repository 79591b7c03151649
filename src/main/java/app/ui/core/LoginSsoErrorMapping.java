/*
 * Builds at class load a table from LoginSSOError ordinals to the numbers 1 to 35, so that code
 * can switch on fixed numbers instead of ordinals. The numbers follow the order in which the
 * constants are listed here, not their ordinals. The table uses the same pattern as the API error
 * table: the array is sized from values(), each store sits in its own try block, and the filled
 * array is assigned to the static field last. Any constant not listed keeps slot value 0, which no
 * listed number uses, so it can always be told apart from all 35 listed constants.
 */
package app.ui.core;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

public abstract class LoginSsoErrorMapping {
    /**
     * Length equals LoginSSOError.values().length; lookups take the form
     * table[constant.ordinal()].
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$server$LoginSSOError;

    static {
        // Zero-filled at creation, so the slots of unlisted constants read 0.
        int[] mapping = new int[LoginSSOError.values().length];
        // A referenced constant missing from the loaded enum throws NoSuchFieldError. Catching it
        // per entry leaves only that slot at 0 and still fills the rest; for example, the entries
        // after it keep their numbers 13, 14 and onward.
        try {
            // unknown takes 1 because it is listed first, whatever its ordinal; the numbers count
            // up by one down the list.
            mapping[LoginSSOError.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.token_missing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.locked_error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_username_required.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_firstname_required.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_lastname_required.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_required.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_username_maxlength.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_firstname_maxlength.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_lastname_maxlength.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_maxlength.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_invalid.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.idp_email_already_exists.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.domain_max_users.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.branch_max_users.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.generic_rmunify_error.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_wrong_userpass.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_create_request.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_logout_request.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_metadata.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_process_assertion.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_logout_info.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_response_error.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_invalid_cert.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_no_cert.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_unknown_cert.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_user_aborted.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_no_state.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.sso_generic_error.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // Entries 30 to 33 cover the configuration_ constants and 34 to 35 the
            // com_ixnolor_android_ ones. A new constant would take 36 here, and any switch reading
            // the table needs a matching case.
            mapping[LoginSSOError.configuration_email_missing.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_firstname_missing.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_lastname_missing.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.configuration_name_missing.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.com_ixnolor_android_unknown_integration_type.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginSSOError.com_ixnolor_android_no_integration_url.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        // Assigned after the last store, so the field never holds a partly filled table.
        $SwitchMap$com$ixnolor$android$core$domain$entities$server$LoginSSOError = mapping;
    }
}
