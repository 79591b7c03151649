/*
 * Holds the user list loader, the ScreenCache that navigation goes through, and an admin flag for
 * the domain statistics screen.
 */
package app.admin.ui;

import app.fragments.BaseViewModel;

import app.dispatch4.ScreenCache;

import app.mapping.UserListLoader;

public final class DomainStatisticsViewModel extends BaseViewModel {
    /**
     * NavigationFunction navigates through screenModel.
     */
    public UserListLoader session;
    public ScreenCache screenModel;
    public boolean isAdmin;
}
