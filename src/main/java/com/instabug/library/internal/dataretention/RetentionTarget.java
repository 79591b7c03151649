/*
 * Wraps the source that ActionRunnable asks for a retention limit before applying retention.
 */
package com.instabug.library.internal.dataretention;

public final class RetentionTarget {
    public final CraftUnitFragment source;

    public RetentionTarget(CraftUnitFragment craftUnitFragment) {
        this.source = craftUnitFragment;
    }
}
