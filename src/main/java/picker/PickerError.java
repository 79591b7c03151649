package picker;

/**
 * A reason the picker refuses a file other than its size.
 */
public enum PickerError {
    UNSUPPORTED_TYPE
}
