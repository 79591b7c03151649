package sessionlist;

import app.sectionlist.DividerItem;
import app.state.UiState;

/**
 * The action of a session row that takes none: a divider row, whose button is disabled.
 */
public final class SessionDefaults {
    public static final UiState DEFAULT_ACTION = DividerItem.INSTANCE;

    private SessionDefaults() {
    }
}
