/*
 * Routes one of four fragment updates through a single Function1, picked by the type fixed at
 * construction. Each call reads the fragment's current adapters or subjects and always returns
 * Unit. Types 0 and 1 replace an adapter's whole item list, type 2 flags the view model to
 * refresh, and any other value forwards at most ten events.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.badges.BadgeAdapter;
import kotlin.collections.CollectionsKt;
import app.ui.message.EventAdapter;

import java.util.List;

import kotlin.Unit;

/* Fragment callback; the type selects which of the fragment's updates is performed. */
public final class DomainUserProfileCallback implements Function1 {

    public final int type;

    public final DomainUserProfileFragment fragment;

    public DomainUserProfileCallback(DomainUserProfileFragment domainUserProfileFragment, int i) {
        this.type = i;
        this.fragment = domainUserProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DomainUserProfileFragment domainUserProfileFragment = this.fragment;
        switch (this.type) {
            case 0:
                List list = (List) obj;
                BadgeAdapter badgeAdapter = domainUserProfileFragment.badgesAdapter;
                // Throws on a null list before the adapter is touched, so the adapter's items stay
                // as they were.
                Intrinsics.checkNotNull(list);
                badgeAdapter.getClass();
                badgeAdapter.items = list;
                // Redraws every row, since the whole list was swapped rather than edited in place.
                badgeAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                List list2 = (List) obj;
                EventAdapter eventAdapter = domainUserProfileFragment.eventsAdapter;
                Intrinsics.checkNotNull(list2);
                eventAdapter.getClass();
                eventAdapter.items = list2;
                eventAdapter.notifyDataSetChanged();
                return unit;
            case 2:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Only the flag is set here; the Unit payload carries nothing else.
                domainUserProfileFragment.getViewModel().shouldRefresh = true;
                return unit;
            default:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "events");
                // take keeps the first ten events in order: 25 events send 10, 4 events send all
                // 4, and an empty list sends an empty list.
                domainUserProfileFragment.retrySubject.onNext(CollectionsKt.take((Iterable) list3, 10));
                return unit;
        }
    }
}
