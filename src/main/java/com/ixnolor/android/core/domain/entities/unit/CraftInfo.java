package com.ixnolor.android.core.domain.entities.unit;

/**
 * Where a craft unit is published.
 */
public interface CraftInfo {
    String getPublishedUrl();

    /** The published URL, under the name the craft web view's initializers (app.action.ActionRunner) read it by. */
    default String getLaunchUrl() {
        return getPublishedUrl();
    }
}
