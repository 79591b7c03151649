/*
 * Stateless list entry shared through INSTANCE and built with UiState value 5.
 */
package app.sectionlist;

import app.state.UiState;

public final class PlaceholderItem extends UiState {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem(5);

    public PlaceholderItem(int i) {
        super(i);
    }
}
