/*
 * Adds two conversions to app.units.UnitEntity: a zd.ILTMultisession list and a
 * domain.InstructorReply.
 */
package com.ixnolor.android.core.domain.entities.unit;

import java.util.ArrayList;

/**
 * An instructor-led unit.
 */
public interface ILT extends app.units.UnitEntity {
    ArrayList<zd.ILTMultisession> toMultisessions();

    domain.InstructorReply toInstructorReply();
}
