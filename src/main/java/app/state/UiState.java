package app.state;

/**
 * Base of the instructor-led unit states: SessionItem, ErrorItem, DividerItem, FooterItem and
 * PlaceholderItem.
 */
public abstract class UiState {

    public UiState(int i) {
    }
}
