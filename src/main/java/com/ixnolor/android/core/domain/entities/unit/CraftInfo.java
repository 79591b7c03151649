package com.ixnolor.android.core.domain.entities.unit;

/**
 * Where a craft unit is published.
 */
public interface CraftInfo {
    String getPublishedUrl();
}
