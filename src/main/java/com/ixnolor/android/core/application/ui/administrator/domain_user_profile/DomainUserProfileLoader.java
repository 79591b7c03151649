/*
 * Builds the profile screen's load steps as one Function1, with the step picked by the type fixed
 * at construction. Type 0 turns any user profile into a stream of the use case's load. Type 1
 * turns the wrapped app profile into a stream of the domain user's events. Any other type hands
 * the view model's router to the error logger and returns Unit. All steps read the shared view
 * model, so type 1 depends on its domainUser being set beforehand.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import functions.Function1;
import runtime.Intrinsics;

import profile.UserProfile;

import app.chat.ChatEventDispatcher;
import app.collections.EmptyList;
import app.domain.IndexedRequest;
import app.domain.MessageRepository;
import events.EventResponseMapper;
import mapping.ResponseMapper;
import reactive.Observable;
import app.html.ResultWrapper;
import app.rx3.RxStream;
import surveys.ErrorLogger;
import app.util2.CoreUtils;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import base.Unit;

public final class DomainUserProfileLoader implements Function1 {

    public final int type;

    public final DomainUserProfileViewModel viewModel;

    public DomainUserProfileLoader(DomainUserProfileViewModel domainUserProfileViewModel, int i) {
        this.type = i;
        this.viewModel = domainUserProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                UserProfile userProfile = (UserProfile) obj;
                Intrinsics.checkNotNullParameter(userProfile, "it");
                // The incoming profile is only null-checked; the load ignores it and is requested
                // with false.
                return CoreUtils.toStream(this.viewModel.useCase.load(false), new ResultWrapper(null));
            case 1:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "appUserProfile");
                // The same empty list is passed to the events stream as its second argument, and
                // it is also the single item emitted when no events can be loaded.
                EmptyList emptyList = EmptyList.INSTANCE;
                // Events are only loaded once both the profile and the domain user are known.
                if (resultWrapper.value != null) {
                    DomainUserProfileViewModel domainUserProfileViewModel = this.viewModel;
                    DomainUserJson domainUserJson = domainUserProfileViewModel.domainUser;
                    // id is an int, so this check is non-null exactly when domainUser is set.
                    if ((domainUserJson != null ? Integer.valueOf(domainUserJson.id) : null) != null) {
                        DomainUserJson domainUserJson2 = domainUserProfileViewModel.domainUser;
                        Intrinsics.checkNotNull(domainUserJson2);
                        int id = domainUserJson2.id;
                        MessageRepository messageRepository = domainUserProfileViewModel.useCase.repositories.messageRepository;
                        messageRepository.getClass();
                        // The fetched response passes through the events mapper, then the response
                        // mapper, then a dispatcher holding the wrapped profile, in that order.
                        return CoreUtils.toStream(MessageRepository.fetch(messageRepository, new IndexedRequest(id, 8)).map(EventResponseMapper.INSTANCE).map(ResponseMapper.INSTANCE).map(new ChatEventDispatcher(24, resultWrapper)), emptyList);
                    }
                }
                // Emits one empty list and completes, so the screen shows no events instead of
                // waiting.
                return new RxStream(Observable.just(emptyList));
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ErrorLogger.handle(this.viewModel.router);
                return Unit.INSTANCE;
        }
    }
}
