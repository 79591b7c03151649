/*
 * Turns UI events into navigation calls on the host view model's screenModel. Id 0 opens the
 * domain users screen and every other id goes back.
 */
package app.admin.ui;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.navigation.ScreenRequest;

import app.search.SearchObjectFactory;

public final class NavigationFunction implements Function1 {
    public final DomainStatisticsViewModel host;
    public final int id;

    public NavigationFunction(DomainStatisticsViewModel domainStatisticsViewModel, int arg) {
        this.id = arg;
        this.host = domainStatisticsViewModel;
    }

    @Override
    public final Object invoke(Object val) {
        switch (this.id) {
            case 0:
                ((Boolean) val).getClass();
                // A new ScreenRequest is built for each event, so every call triggers its own
                // navigation.
                this.host.screenModel.navigateTo(new ScreenRequest(NavigationScreens.Ids.DOMAIN_USERS, new SearchObjectFactory(15)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) val, "it");
                this.host.screenModel.goBack();
                return Unit.INSTANCE;
        }
    }
}
