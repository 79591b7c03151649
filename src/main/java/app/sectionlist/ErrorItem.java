/*
 * UiState list entry carrying an error code and a message; it always passes 5 to UiState.
 */
package app.sectionlist;

import app.state.UiState;

public final class ErrorItem extends UiState {
    public final int errorCode;
    public final String message;

    public ErrorItem(int errorCode, String message) {
        super(5);
        this.errorCode = errorCode;
        this.message = message;
    }
}
