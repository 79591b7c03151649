package com.ixnolor.android.core.domain.entities.unit;

/**
 * Extra launch data of a unit.
 */
public interface ExtraParams {
    zd.Scorm toScorm();
}
