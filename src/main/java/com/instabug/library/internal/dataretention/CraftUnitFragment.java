package com.instabug.library.internal.dataretention;

/**
 * The source of a retention target's limit (RetentionTarget.source): how long, in days, the kept
 * data of its kind may stay (ActionRunnable type 0 applies it to the user rows). The name is the
 * one RetentionTarget gives it.
 */
public final class CraftUnitFragment {
    private final long retentionLimit;

    public CraftUnitFragment(long retentionLimit) {
        this.retentionLimit = retentionLimit;
    }

    public long getRetentionLimit() {
        return retentionLimit;
    }
}
