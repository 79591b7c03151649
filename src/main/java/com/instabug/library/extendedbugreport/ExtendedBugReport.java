package com.instabug.library.extendedbugreport;

/**
 * The extended bug report of the reporting library: whether its extra fields are shown, and
 * whether they must be filled in.
 */
public final class ExtendedBugReport {
    private ExtendedBugReport() {
    }

    public enum State {
        ENABLED_WITH_REQUIRED_FIELDS,
        ENABLED_WITH_OPTIONAL_FIELDS,
        DISABLED
    }
}
