package screen;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.LoginManager;

/**
 * The view model that AppModule registers as a factory (ViewModelDefinition 3): the router and the
 * login manager it is built with. No screen in the tree resolves it yet.
 */
public final class ScreenViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final LoginManager loginManager;

    public ScreenViewModel(ScreenCache router, LoginManager loginManager) {
        this.router = router;
        this.loginManager = loginManager;
    }
}
