package action;

import app.fragments.BaseViewModel;

/**
 * The view model that AppModule registers as a factory (ViewModelDefinition 1); it takes nothing
 * from the container. No screen in the tree resolves it yet.
 */
public final class ActionViewModel extends BaseViewModel {
}
