package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UserListLoader;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

public final class DomainUserProfileViewModel extends BaseViewModel {

    public final ScreenCache router;

    public final UserListLoader useCase;

    /**
     * DomainUserProfileCallback type 2 sets this to true; nothing in this class resets it.
     */
    public boolean shouldRefresh;

    /**
     * Stays null until assigned. While null, the loader emits an empty event list.
     */
    public DomainUserJson domainUser;

    public boolean initialized;

    public DomainUserProfileViewModel(UserListLoader useCase, ScreenCache router) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        this.useCase = useCase;
    }
}
