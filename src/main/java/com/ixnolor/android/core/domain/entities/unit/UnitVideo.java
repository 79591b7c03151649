package com.ixnolor.android.core.domain.entities.unit;

/**
 * The video of a unit, in two qualities.
 */
public interface UnitVideo {
    model.UnitVideoSource highVideoSource();

    model.UnitVideoSource lowVideoSource();
}
