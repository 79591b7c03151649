package com.ixnolor.android.core.domain.entities.unit;

import java.util.ArrayList;

/**
 * An instructor-led unit.
 */
public interface ILT {
    ArrayList<zd.ILTMultisession> toMultisessions();

    domain.InstructorReply toInstructorReply();
}
