package app.admin.ui;

import app.fragments.BaseViewModel;

import app.dispatch4.ScreenCache;

import app.mapping.UserListLoader;

public final class DomainStatisticsViewModel extends BaseViewModel {
    /**
     * NavigationFunction passes session to openScreen and navigateBack.
     */
    public UserListLoader session;
    public ScreenCache screenModel;
    public boolean isAdmin;
}
