/*
 * Declares the screen ids as constants of an enum implementing app.screens.ScreenId, inside a
 * holder class with no instances. Each constant reports its own Java name as its id, so
 * COURSE_DETAILS gives "COURSE_DETAILS".
 */
package com.ixnolor.android.core.application.ui;

/**
 * The screens that the router opens (ScreenRequest carries one of these ids with the factory
 * that builds the screen).
 */
public final class NavigationScreens {
    private NavigationScreens() {
    }

    public enum Ids implements app.screens.ScreenId {
        LOGIN,
        LOGIN_POP_UP,
        LOGIN_POP_UP_ADD_ACCOUNT,
        FORGOT_DOMAIN,
        FORGOT_PASSWORD,
        TERMS,
        CLIENT_TOO_OLD,
        TWO_FACTOR_AUTHENTICATOR_CODE,
        TWO_FACTOR_EMAIL_CODE,
        MAIN_TABS,
        COURSE_LIST,
        COURSE_DETAILS,
        COURSE_UNIT,
        TEST,
        TEST_REPORT,
        SELF_CONTAINED_WEBVIEW,
        UNIFIED_FILE_VIEWER,
        UNIFIED_SEARCH,
        DISCUSSIONS,
        DISCUSSION_SINGLE,
        DISCUSSION_COMMENT,
        DISCUSSION_EDIT,
        DISCUSSION_RECIPIENTS,
        MESSAGES,
        MESSAGE_SINGLE,
        MESSAGE_SEND,
        PROFILE,
        ADMIN_VIEW,
        DOMAIN_USERS,
        DOMAIN_USER;

        /**
         * The id string comes from name(), so renaming a constant changes the string getName
         * returns for it.
         */
        @Override
        public String getName() {
            return name();
        }
    }
}
