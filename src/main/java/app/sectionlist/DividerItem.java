/*
 * Stateless list entry shared through INSTANCE and built with UiState value 5.
 */
package app.sectionlist;

import app.state.UiState;

public final class DividerItem extends UiState {
    public static final DividerItem INSTANCE = new DividerItem(5);

    public DividerItem(int i) {
        super(i);
    }
}
