package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UserListLoader;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson;

import java.util.ArrayList;
import java.util.List;

import app.badges.BadgeItemViewModel;
import app.collections.CommonUtils;
import app.domain.IndexedRequest;
import app.domain.MessageRepository;
import app.model2.UnitLabels;
import app.model2.UnitScoreSource;
import app.ui.message.UserEventItem;
import domain.CourseProgress;
import errors.ErrorTracker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import profile.UserProfile;
import ui.rxbinding.ViewEventObservable;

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

    /**
     * Leaves the profile (as DomainUserProfileLoader's default case does with the router).
     */
    public final void onBackClicked() {
        this.router.goBack();
    }

    /**
     * The progress rows show counts when set, else percentages (as the own profile, it starts
     * with percentages).
     */
    public boolean showCounts;

    /** The profile loaded last (onProfileLoaded); null until one is loaded. */
    public UserProfile userProfile;

    /** The loaded profile's badges (its gamification's badge list), for the badges row. */
    public final BehaviorSubject<List<BadgeItemViewModel>> badges = BehaviorSubject.create();

    /** The domain user's events, worded for the signed-in user who looks at them (bind). */
    public final BehaviorSubject<List<UserEventItem>> events = BehaviorSubject.create();

    /** The events load that runs; a newer bind replaces it. */
    public Disposable eventsLoad;

    /**
     * The domain user's profile (domainUser/id:{id}), delivered on the main thread. The indicator
     * counts the load; a failure goes to errors and ends this load without an item, so the
     * screen's refresh stream goes on. Without a domain user nothing is loaded.
     */
    public final Observable<UserProfile> loadProfile(ViewEventObservable indicator, ErrorTracker errors) {
        DomainUserJson user = this.domainUser;
        if (user == null) {
            return Observable.empty();
        }
        Observable<UserProfile> request = MessageRepository.queryFolder(this.useCase.usersRepository.serverAPI, new IndexedRequest(user.id, 9));
        return ErrorTracker.track(CommonUtils.applyOptionalHandler(request, indicator), errors)
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Keeps the loaded profile and publishes its badges; the profile is handed on. */
    public final UserProfile onProfileLoaded(UserProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.userProfile = profile;
        UnitScoreSource gamification = profile.gamification();
        List list = gamification != null ? gamification.getAnswerIds() : null;
        List<BadgeItemViewModel> items = new ArrayList<>();
        if (list != null) {
            for (Object badge : list) {
                items.add(new BadgeItemViewModel((UnitLabels) badge));
            }
        }
        this.badges.onNext(items);
        return profile;
    }

    /** The profile's course counts; a profile without them gives counts that are all absent. */
    public final CourseProgress toProfile(UserProfile profile) {
        CourseProgress progress = profile.courseProgress();
        return progress != null ? progress : new CourseProgressJson(null, null, null, null);
    }

    /** The level info button flips counts and percentages once a profile is loaded. */
    public final void onLevelInfoClicked() {
        if (this.userProfile != null) {
            this.showCounts = !this.showCounts;
        }
    }

    /**
     * The screen binds its outputs on each loaded profile: the domain user's events
     * (userEvents/userId:{id}) are loaded again, each worded for the signed-in user (the stored
     * profile), and published on events on the main thread. A failed load publishes none.
     */
    public final void bind(DomainUserProfileOutput output) {
        Intrinsics.checkNotNullParameter(output, "output");
        DomainUserJson user = this.domainUser;
        if (user == null) {
            return;
        }
        if (this.eventsLoad != null) {
            this.disposables.remove(this.eventsLoad);
        }
        Observable<UserEventsResponseJson> request = MessageRepository.queryFolder(this.useCase.usersRepository.serverAPI, new IndexedRequest(user.id, 8));
        Observable<UserProfile> viewer = ((Observable<UserProfile>) (Observable) this.useCase.usersRepository.syncUserWithFollowersAndFollowing(false)).take(1);
        this.eventsLoad = Observable.zip(request, viewer, (response, me) -> {
            List<UserEventItem> items = new ArrayList<>();
            List<UserEventJson> entries = response.getEntries();
            if (entries != null) {
                for (UserEventJson event : entries) {
                    items.add(new UserEventItem(event, me));
                }
            }
            return items;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(this.events::onNext, error -> { });
        this.disposables.add(this.eventsLoad);
    }
}
