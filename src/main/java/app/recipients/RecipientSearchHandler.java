/*
 * Runs the recipient screen's view-model actions, chosen by kind. Kind 0 turns a query string into
 * an observable of list rows through the repository and RecipientJsonMapper. Any other kind takes
 * a chosen RecipientItemModel, stores it for the discussion editor and navigates back, using the
 * owner's router.
 */
package app.recipients;

import app.collections.CommonUtils;
import kotlin.collections.EmptyList;
import app.discussion2.DiscussionEditViewModel;
import app.dispatch4.ScreenCache;
import app.domain.MessageRepository;
import app.mapping.DiscussionsProvider;
import app.mapping.ResponseMapper;
import app.domain.DomainRequest;
import app.recipients.ui.RecipientItemModel;
import errors.ErrorTracker;
import app.util2.CoreUtils;
import surveys.ErrorLogger;

import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientSearchHandler implements Function1 {
    /**
     * 0 selects search. Every other value selects the pick-and-return branch.
     */
    public final int kind;
    public final RecipientsViewModel owner;

    public RecipientSearchHandler(RecipientsViewModel recipientsViewModel, int kind) {
        this.kind = kind;
        this.owner = recipientsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "query");
                RecipientsViewModel recipientsViewModel = this.owner;
                DiscussionsProvider discussionsProvider = recipientsViewModel.useCase;
                MessageRepository messageRepository = discussionsProvider.discussionsRepository.serverApi;
                io.reactivex.rxjava3.core.Observable observable;
                // An empty query yields an empty result without a request
                if (str.length() == 0) {
                    // The blank JSON still goes through the same mapping below, so toItems builds
                    // its rows from the object's default fields.
                    observable = io.reactivex.rxjava3.core.Observable.just(new MessageSearchRecipientsJson());
                } else {
                    // A non-empty query calls the API, and the response goes through
                    // MessageRepository.queryFolder, which unwraps the result.
                    observable = MessageRepository.queryFolder(messageRepository, new DomainRequest(str, 5));
                }
                // Each response is first mapped by ResponseMapper.IDENTITY_RECIPIENTS, then
                // converted to rows by RecipientJsonMapper. The result is wrapped with the owner's
                // selectionHolder and filterHolder, then handed to CoreUtils.observeElement with
                // an empty list as the second argument.
                return CoreUtils.observeElement(ErrorTracker.track(CommonUtils.applyOptionalHandler(observable.map(ResponseMapper.IDENTITY_RECIPIENTS).map(RecipientJsonMapper.INSTANCE), recipientsViewModel.selectionHolder), recipientsViewModel.filterHolder), EmptyList.INSTANCE);
            default:
                // Expects a non-null RecipientItemModel. Null fails the check below with an
                // exception.
                RecipientItemModel recipientItemModel = (RecipientItemModel) obj;
                Intrinsics.checkNotNullParameter(recipientItemModel, "recipient");
                RecipientsViewModel recipientsViewModel2 = this.owner;
                String str2 = DiscussionEditViewModel.TAG;
                ScreenCache screenCache = recipientsViewModel2.router;
                // The recipient is stored under DiscussionEditViewModel's TAG. The router is then
                // asked to leave the screen.
                screenCache.restoreScreenState(recipientItemModel, str2);
                // Called after the state is saved, so the recipient is stored before the screen is
                // left.
                screenCache.goBack();
                return Unit.INSTANCE;
        }
    }
}
