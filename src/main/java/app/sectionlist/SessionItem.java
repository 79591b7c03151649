/*
 * UiState list entry holding an index and a label, always built with UiState value 5.
 */
package app.sectionlist;

import app.state.UiState;

public final class SessionItem extends UiState {
    public final int index;
    public final String label;

    public SessionItem(int index, String label) {
        super(5);
        this.index = index;
        this.label = label;
    }
}
