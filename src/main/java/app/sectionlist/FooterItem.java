/*
 * Stateless list entry shared through INSTANCE and built with UiState value 5.
 */
package app.sectionlist;

import app.state.UiState;

public final class FooterItem extends UiState {
    public static final FooterItem INSTANCE = new FooterItem(5);

    public FooterItem(int i) {
        super(i);
    }
}
