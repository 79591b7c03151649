package com.ixnolor.android.core.domain.entities.unit;

import java.util.ArrayList;

/**
 * An instructor-led unit.
 */
public interface ILT extends units.Session {
    ArrayList<zd.ILTMultisession> toMultisessions();

    domain.InstructorReply toInstructorReply();

    /** The multisessions, as the entries AttachmentUtils.buildSessionViewItem reads. */
    @Override
    default ArrayList getSessionEntries() {
        return units.MultisessionEntry.of(toMultisessions());
    }
}
