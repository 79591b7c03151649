package picker;

/**
 * An attachment the picker refused (MultiDispatcher 12), sent on the upload session's subject:
 * the reason is a FileTooLarge or a PickerError.
 */
public final class PickerEvent extends attachments.AttachmentEvent {
    public final Object reason;

    public PickerEvent(Object reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "PickerEvent(reason=" + this.reason + ")";
    }
}
