package compose;

import app.fragments.BaseViewModel;

/**
 * The view model that AppModule registers as a factory (ServiceDefinitions2 0); it takes nothing
 * from the container. No screen in the tree resolves it yet.
 */
public final class ComposeViewModel extends BaseViewModel {
}
