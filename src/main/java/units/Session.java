package units;

import domain.InstructorReply;
import java.util.ArrayList;

/**
 * An instructor-led unit as AttachmentUtils.buildSessionViewItem reads it: its entries are its
 * multisessions. ILT extends it.
 */
public interface Session {
    ArrayList getSessionEntries();

    InstructorReply toInstructorReply();
}
