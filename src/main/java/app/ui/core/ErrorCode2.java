/*
 * Immutable wrapper around one int code, set in the constructor.
 */
package app.ui.core;

public final class ErrorCode2 {
    public final int code;

    public ErrorCode2(int code) {
        this.code = code;
    }
}
