package app.alvonix;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UserListLoader;

/**
 * Holds the screen's data source and navigator. Both stay null until assigned.
 */
public final class AlvoNixViewModel extends BaseViewModel {
    public ScreenCache dataSource;
    public UserListLoader navigator;
}
