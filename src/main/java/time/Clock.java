package time;

import app.attachments.AttachmentUtils;

/** The elapsed-time clock unit updates measure their time from (seconds since boot). */
public final class Clock {
    private Clock() {
    }

    /** Now on that clock, as UnitUpdateSender.buildUpdate takes a start time. */
    public static int now() {
        return AttachmentUtils.getElapsedSeconds();
    }
}
