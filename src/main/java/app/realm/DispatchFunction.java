/*
 * Packs many unrelated callbacks into one Function1: caseIndex picks the branch of invoke,
 * captured is the single object that branch closes over, and p0 is the per-call argument. Each
 * branch casts captured and p0 to its own types, so an index must be paired with a captured value
 * of the matching type or invoke throws ClassCastException. Branches include Realm writes,
 * predicates over editor actions and routers, view and fragment updates, IxnoLorApi calls and
 * two-factor verification.
 */
package app.realm;

import app.action.ActionRunner;
import app.admin.ui.AdminFragment;
import app.network2.IxnoLorApi;
import attachments.AttachmentEvent;
import attachments.AttachmentSelected;
import app.twofactor.TwoFactorViewModel;
import app.binding.MessageComposerBinding;
import morph.StyleInitializer;
import app.sectionlist.SessionDiffCallback;
import app.quiz.choice.ChoiceAdapter;
import app.quiz.choice.MultipleChoiceQuestionFragment;
import app.collections.CommonUtils;
import androidx.recyclerview.widget.DiffUtil;
import app.alvonix.AlvoNixCommandHandler;
import app.alvonix.AlvoNixViewModel;
import ui.rxbinding.TextViewEditorActionEvent;
import login.result.TwoFactorApiError;
import app.callbacks.FileDetails;
import app.callbacks.WeakDelegateCallback;
import app.questions2.QuestionFillTheGapsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.questions3.LikertGroupAdapter;
import app.questions3.LikertScaleQuestionFragment;
import app.discussions.ListActionFunction;
import app.mapping.LoginManager;
import login.result.ApiErrorState;
import login.result.IllegalStateError;
import login.result.Unknown;
import app.tracing.ConfigProvider;
import morph.StylePreset;
import playcore.appupdate.PlayCoreException;
import app.question.ui.BaseQuestionFragment;
import recentsearch.RecentSearchDb;
import com.ixnolor.android.core.platform.data.entities.generated.app.RecentSearchJson;
import kotlin.reflect.KProperty;
import app.dispatch4.Router;
import app.screens.ScreenFactory;
import app.screens.ScreenId;
import app.navigation.ScreenRequest;
import app.search.SearchObjectFactory;
import app.course.files.SharedFileAndIndex;
import app.course.files.SharedFilesPresenter;
import app.sharedfiles.SharedFileViewModel;
import app.sheet.ImageSheetView;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import app.rx3.RxStream;
import fragments.TaskRunnable;
import app.question.binding.DragAndDropQuestionFragment;
import app.toolbar.attachment.ToolbarContentViewModel;
import twofactorlanding.TwoFactorLandingViewModel;
import ui.twofactor.TwoFactorCodeFragment;
import app.twofactor2.TwoFactorChallengeListener;
import surveys.ErrorLogger;
import verification.CodeInputError;
import verification.CodeInputEvent;
import verification.CodeInputLoading;
import verification.CodeInputStatus;
import app.twofactor.stepup.StepUpFunctions;
import app.verify.VerifyService;
import app.ui.webview.SelfContainedWebviewFragment;
import app.ui.webview.UrlIsHtml;
import app.ui.core.WebViewOptions;
import app.ui.core.WebViewUtil;
import app.device.DeviceUtils;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.NavigationScreens;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListEvent;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Single function class whose behaviour is selected by {@code caseIndex}. */
public final class DispatchFunction implements Function1 {

    /**
     * Selects the branch of invoke; any value outside 0 to 27, negatives included, runs the
     * default shared-file branch.
     */
    public final int caseIndex;
    /**
     * Its expected type differs per caseIndex and is checked only by the cast on each call, not at
     * construction.
     */
    public final Object captured;

    public DispatchFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0: {
                io.realm.Realm realm = (io.realm.Realm) p0;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // The Realm row is built from the captured JSON, and its id is then overwritten
                // before the write.
                RecentSearchDb domain = RecentSearchDb.fromDomain((RecentSearchJson) captured);
                RecentSearchContext context = domain.getSearchContext();
                String queryText = domain.getQuery();
                // The id joins the context's string form and the query with an underscore, e.g. a
                // context printing as A and query "math" give "A_math", so saving the same pair
                // again yields the same id. A null query or context appears as the text null.
                String uniqueKey = context + "_" + queryText;
                Intrinsics.checkNotNullParameter(uniqueKey, "<set-?>");
                domain.id = uniqueKey;
                // insertOrUpdate writes to the Realm, so this branch has to run inside a write
                // transaction.
                realm.insertOrUpdate(domain);
                return Unit.INSTANCE;
            }

            case 1: {
                Throwable throwable = (Throwable) p0;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // The error itself is ignored: whatever failed, the captured stream is returned as
                // the replacement.
                return (RxStream) captured;
            }

            case 2: {
                TextViewEditorActionEvent event = (TextViewEditorActionEvent) p0;
                Intrinsics.checkNotNullParameter(event, "it");
                int[] actionIds = (int[]) captured;
                // index stays -1 unless the event's actionId occurs in the captured array, e.g.
                // ids {6, 3} with actionId 3 stop at index 1 and give true, while an empty array
                // always gives false.
                int index = -1;
                for (int i = 0; i < actionIds.length; i++) {
                    if (event.actionId == actionIds[i]) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
            }

            case 3: {
                View view = (View) p0;
                Intrinsics.checkNotNullParameter(view, "it");
                Function0 callback = ((BaseQuestionFragment) captured).submitListener;
                // A click does nothing when no submit listener has been set.
                if (callback != null) callback.invoke();
                return Unit.INSTANCE;
            }

            case 4: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                DragAndDropQuestionFragment receiver = (DragAndDropQuestionFragment) captured;
                receiver.getClass();
                // The typed text is not applied here; it is wrapped with the fragment in an
                // ActionRunner that is passed to ErrorLogger.dispatch.
                ErrorLogger.dispatch(new ActionRunner(receiver, 29, text));
                return Unit.INSTANCE;
            }

            case 5:
                // The Integer is unboxed for updateMessageAt.
                ((SpinnerWithMessage) captured).updateMessageAt((Integer) p0);
                return Unit.INSTANCE;

            case 6: {
                Reference reference = (WeakReference) p0;
                Intrinsics.checkNotNullParameter(reference, "it");
                Router capturedRouter = (Router) captured;
                // A reference equal to the captured router itself matches at once, before any
                // parent lookup.
                if (Intrinsics.areEqual(reference.get(), capturedRouter)) return true;

                // Otherwise the routers are compared by the screen id of their parents, and a
                // cleared reference or missing parent gives a null id.
                Router refRouter = (Router) reference.get();
                Reference refParentRef = refRouter != null ? refRouter.parentRouterRef : null;
                Router refParent = refParentRef != null ? (Router) refParentRef.get() : null;
                ScreenId parentId = refParent != null ? refParent.screen.getId() : null;

                Object capturedParentId = null;
                Reference capturedParentRef = capturedRouter.parentRouterRef;
                if (capturedParentRef != null) {
                    Router capturedParent = (Router) capturedParentRef.get();
                    if (capturedParent != null) {
                        capturedParentId = capturedParent.screen.getId();
                    }
                }
                // areEqual treats two nulls as equal, so when neither router has a reachable
                // parent the result is true.
                return Intrinsics.areEqual(parentId, capturedParentId);
            }

            case 7: {
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                QuestionFillTheGapsFragment receiver = (QuestionFillTheGapsFragment) captured;
                receiver.getClass();
                // Same pattern as index 4, but for the fill-the-gaps fragment and the player
                // ActionRunner type.
                ErrorLogger.dispatch(new app.ui.player.ActionRunner(receiver, 1, text));
                return Unit.INSTANCE;
            }

            case 8: {
                Drawable dr = (Drawable) p0;
                Intrinsics.checkNotNullParameter(dr, "it");
                // Width and height come from the drawable bounds, each enlarged by the button's
                // compound drawable padding, e.g. bounds 0,0 to 24,16 with padding 8 give the pair
                // (32, 24).
                int widthPx = dr.getBounds().right - dr.getBounds().left;
                TextView button = (MorphableButton) captured;
                int widthPx2 = button.getCompoundDrawablePadding() + widthPx;
                int heightPx = dr.getBounds().bottom - dr.getBounds().top;
                int heightPx2 = button.getCompoundDrawablePadding() + heightPx;
                Integer width = widthPx2;
                Integer height = heightPx2;
                return new Pair(width, height);
            }

            case 9: {
                Unit u = (Unit) p0;
                int code = MainActivity.requestCode;
                Intrinsics.checkNotNullParameter(u, "it");
                MainActivity receiver = (MainActivity) captured;
                // Gestures are disabled only while the activity is at least resumed, and in any
                // earlier lifecycle state the emission is ignored.
                if (receiver.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    receiver.getNavigator().gestures.enabled = false;
                }
                return Unit.INSTANCE;
            }

            case 10: {
                boolean visible = (Boolean) p0;
                ImageSheetView receiver = (ImageSheetView) captured;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no space, and
                // requestLayout on root then re-measures the sheet around the change.
                receiver.iconView.setVisibility(visible ? 0 : 8);
                receiver.root.requestLayout();
                return Unit.INSTANCE;
            }

            case 11: {
                Unit u = (Unit) p0;
                Intrinsics.checkNotNullParameter(u, "it");
                ((AdminFragment) captured).applyStatusBarColor(true);
                return Unit.INSTANCE;
            }

            case 12: {
                Map map = (Map) p0;
                Intrinsics.checkNotNullParameter(map, "translationMap");
                LinkedHashMap result = new LinkedHashMap<>(CommonUtils.mapCapacity(map.size()));
                Iterator iterator = map.entrySet().iterator();
                Context context = (Context) captured;
                // Keys are resource ids; resolve them to their strings first.
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // If two keys resolve to the same text, the later entry's value replaces the
                    // earlier one.
                    result.put(context.getString(((Number) entry.getKey()).intValue()), entry.getValue());
                }
                // The second pass resolves the values, also resource ids, so an entry {k1: v1}
                // ends as {getString(k1): getString(v1)}, with insertion order kept by
                // LinkedHashMap.
                Map result2 = new LinkedHashMap<>(CommonUtils.mapCapacity(result.size()));
                for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                    result2.put(entry.getKey(), context.getString(((Number) entry.getValue()).intValue()));
                }
                return result2;
            }

            case 13: {
                Integer[] selectedIds = (Integer[]) p0;
                Intrinsics.checkNotNullParameter(selectedIds, "it");
                LikertScaleQuestionFragment receiver = (LikertScaleQuestionFragment) captured;
                LikertGroupAdapter adapter = (LikertGroupAdapter) receiver.answerAdapterDelegate.getValue();
                adapter.getClass();
                // The diff against the new selection is calculated before selectedIndices is
                // overwritten below, and it is dispatched only after the copy.
                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new SessionDiffCallback(adapter, selectedIds, 1));
                int i2 = 0;
                for (Number selected : selectedIds) {
                    int next = i2 + 1;
                    int newSelected = selected.intValue();
                    Integer[] arr = adapter.selectedIndices;
                    // Only positions inside the current array are written: with 3 slots and 5 ids,
                    // the first 3 ids are copied and the rest dropped, and a null array copies
                    // nothing.
                    if (i2 <= (arr != null ? arr.length - 1 : -1) && arr != null) {
                        arr[i2] = newSelected;
                    }
                    i2 = next;
                }
                diff.dispatchUpdatesTo(adapter);
                // The submit state is recomputed last, once the adapter holds the new selection.
                receiver.refreshSubmitState();
                return Unit.INSTANCE;
            }

            case 14: {
                // Indices 14 to 17 each call one IxnoLorApi method with the captured request body
                // and return its result unchanged, with p0 supplying the API instance.
                IxnoLorApi receiver = (IxnoLorApi) p0;
                Intrinsics.checkNotNullParameter(receiver, "it");
                return receiver.postMessage((MessageToSendJson) captured);
            }

            case 15: {
                IxnoLorApi receiver = (IxnoLorApi) p0;
                Intrinsics.checkNotNullParameter(receiver, "it");
                return receiver.postReply((DiscussionReplyToSendJson) captured);
            }

            case 16: {
                IxnoLorApi receiver = (IxnoLorApi) p0;
                Intrinsics.checkNotNullParameter(receiver, "it");
                return receiver.postDiscussion((DiscussionTopicToPostJson) captured);
            }

            case 17: {
                IxnoLorApi receiver = (IxnoLorApi) p0;
                Intrinsics.checkNotNullParameter(receiver, "it");
                return receiver.initiateTestUnits((InitiateTestRequestJson) captured);
            }

            case 18: {
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "it");
                MultipleChoiceQuestionFragment receiver = (MultipleChoiceQuestionFragment) captured;
                ChoiceAdapter adapter = (ChoiceAdapter) receiver.answersAdapter.getValue();
                adapter.getClass();
                // Items are replaced before refreshSubmitState, so the submit state is computed
                // from the new list.
                adapter.updateItems(list);
                receiver.refreshSubmitState();
                return Unit.INSTANCE;
            }

            case 19: {
                Pair info = (Pair) p0;
                Intrinsics.checkNotNullParameter(info, "it");
                // The pair goes straight to the captured ListActionFunction, whose result must be
                // an RxStream or the cast fails.
                return (RxStream) ((ListActionFunction) captured).invoke(info);
            }

            case 20: {
                InfiniteListEvent mappedEvent = (InfiniteListEvent) p0;
                Intrinsics.checkNotNullParameter(mappedEvent, "it");
                ((AlvoNixCommandHandler) captured).invoke(mappedEvent);
                return Unit.INSTANCE;
            }

            case 21: {
                DomainUserJson item = (DomainUserJson) p0;
                Intrinsics.checkNotNullParameter(item, "it");
                final AlvoNixViewModel viewModel = (AlvoNixViewModel) captured;
                // Opens the DOMAIN_USER screen through the view model's data source, carrying the
                // tapped user in its ScreenFactory.
                viewModel.dataSource.navigateTo(new ScreenRequest(NavigationScreens.Ids.DOMAIN_USER,
                        new ScreenFactory(3, item)));
                return Unit.INSTANCE;
            }

            case 22: {
                UrlIsHtml urlIsHtml = (UrlIsHtml) p0;
                Intrinsics.checkNotNullParameter(urlIsHtml, "it");
                String url = urlIsHtml.url;
                // Without a URL nothing is loaded.
                if (url == null) return Unit.INSTANCE;

                boolean isHtml = urlIsHtml.isHtml;
                SelfContainedWebviewFragment fragment = (SelfContainedWebviewFragment) captured;
                // HTML content goes through the presenter's WebView, configured here before
                // loading, while any other URL is handed to the fragment's own loadUrl.
                if (isHtml) {
                    fragment.showContent(false);
                    WebView wv = fragment.getPresenter().state.webView;
                    // If the presenter has no WebView, the HTML branch loads nothing.
                    if (wv != null) {
                        // The callback holds the fragment only through a weak reference, so the
                        // configured WebView does not keep the fragment reachable.
                        WeakReference fragWeak = new WeakReference<>(fragment);
                        DeviceUtils.configureWebView(
                                (WebViewUtil) ((Lazy) fragment.webViewHostLazy).getValue(),
                                wv,
                                new WebViewOptions(false, false, false, false, false, true, null, false, null, false, true, 8127),
                                new SearchObjectFactory(26),
                                null,
                                new WeakDelegateCallback(fragWeak, 23),
                                null, null);
                        fragment.attachWebView();
                        wv.loadUrl(url);
                    }
                } else {
                    fragment.loadUrl(url);
                }
                return Unit.INSTANCE;
            }

            case 23: {
                Unit u = (Unit) p0;
                ((ToolbarAttachment) captured).updateAttachmentViews();
                return Unit.INSTANCE;
            }

            case 24: {
                AttachmentEvent el = (AttachmentEvent) p0;
                Intrinsics.checkNotNullParameter(el, "it");
                // Only AttachmentSelected events act, and others return Unit with no change.
                if (el instanceof AttachmentSelected) {
                    ToolbarContentViewModel receiver = (ToolbarContentViewModel) captured;
                    // The attachment is stored before onNext, so subscribers to
                    // contentSelectedSubject already find it in state.
                    receiver.state.attachment = ((AttachmentSelected) el).attachment;
                    receiver.contentSelectedSubject.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 25: {
                String code = (String) p0;
                Intrinsics.checkNotNullParameter(code, "code");
                TwoFactorViewModel backupCodeVM = (TwoFactorViewModel) captured;
                TwoFactorAuthChallengeJson challenge = backupCodeVM.state.challenge;
                String challengeId = challenge != null ? challenge.getChallengeId() : null;
                // Verification cannot start without a challenge id, so a missing challenge or id
                // throws IllegalArgumentException instead of starting verification.
                if (challengeId == null)
                    throw new IllegalArgumentException("BackupCodeViewModel.state.challenge must be set before verify is triggered");
                VerifyService verifyService = backupCodeVM.verifyService;
                verifyService.getClass();
                LoginManager loginMgr = verifyService.loginManager;
                loginMgr.getClass();
                // The entered backup code goes to verifyTotp as its third argument, beside the
                // challenge id.
                io.reactivex.rxjava3.core.Observable backupFlow = loginMgr.session.verifyTotp(challengeId, null, code, false, null);
                StepUpFunctions mapper = StepUpFunctions.MapDeferOutcome;
                // onErrorReturn turns a failure into one item from MapDeferOutcome followed by
                // completion, so subscribers receive an outcome rather than an error.
                return backupFlow.onErrorReturn(mapper);
            }

            case 26: {
                CodeInputEvent state = (CodeInputEvent) p0;
                TwoFactorCodeFragment.Companion companion = TwoFactorCodeFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "it");
                TwoFactorCodeFragment fragment = (TwoFactorCodeFragment) captured;
                // The included composer binding supplies the code input, the action button and the
                // title used for error text.
                MessageComposerBinding b = fragment.getBinding().included;
                EditText messageInput = (EditText) b.image;
                MorphableButton actionButton = (MorphableButton) b.actionButton;
                TextView titleText = b.title;
                StyleInitializer codeInputState = fragment.codeInputState;
                // Each handled state sets the same views: title visibility, the action button's
                // morph and enabling, and the trust switch.
                if (state.equals(CodeInputStatus.EDITING)) {
                    titleText.setVisibility(8);
                    // The button is enabled only when the typed code passes isValidCode.
                    actionButton.setEnabled(TwoFactorCodeFragment.isValidCode(messageInput.getText().toString()));
                    actionButton.morph(codeInputState, true, null);
                    View trustSwitch = fragment.trustSwitch;
                    // trustSwitch must have been assigned before any state arrives, or reading it
                    // throws UninitializedPropertyAccessException.
                    if (trustSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trustSwitch");
                        throw null;
                    }
                    trustSwitch.setEnabled(true);
                } else if (state.equals(CodeInputLoading.LOADING)) {
                    titleText.setVisibility(8);
                    // While loading, the button morphs to text and the trust switch is locked, and
                    // the button's enabled flag is left as it was.
                    actionButton.morph(StylePreset.TEXT, true, null);
                    View trustSwitch = fragment.trustSwitch;
                    if (trustSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trustSwitch");
                        throw null;
                    }
                    trustSwitch.setEnabled(false);
                } else if (state.equals(CodeInputStatus.SUCCESS)) {
                    titleText.setVisibility(8);
                    actionButton.setEnabled(false);
                    actionButton.morph(StylePreset.ICON, true, null);
                    View trustSwitch = fragment.trustSwitch;
                    if (trustSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trustSwitch");
                        throw null;
                    }
                    trustSwitch.setEnabled(false);
                    // The follow-up task runs 600 ms after success, and it is skipped when the
                    // fragment has no view.
                    View feedback = fragment.getView();
                    if (feedback != null) {
                        feedback.postDelayed(new TaskRunnable(24, fragment), 600L);
                    }
                } else if (state instanceof CodeInputError) {
                    TwoFactorApiError errorState = ((CodeInputError) state).error;
                    int errorStringId;
                    // An Unknown error hides the title and dismisses through the challenge
                    // listener instead of showing a message.
                    if (errorState instanceof Unknown) {
                        titleText.setVisibility(8);
                        ((TwoFactorChallengeListener) fragment.adapter.getValue()).onDismiss();
                    } else {
                        // Every other error picks its message resource by matching the error
                        // state, and an error matching none of them throws.
                        if (errorState.equals(ApiErrorState.instanceB)) {
                            errorStringId = 2131887214;
                        } else if (errorState.equals(ApiErrorState.instanceA)) {
                            errorStringId = 2131887184;
                        } else if (errorState.equals(Unknown.instance)) {
                            errorStringId = 2131887218;
                        } else if (errorState.equals(ApiErrorState.instanceE)) {
                            errorStringId = 2131887219;
                        } else if (errorState.equals(ApiErrorState.instanceD)) {
                            errorStringId = 2131887217;
                        } else if (errorState.equals(ApiErrorState.instanceC)) {
                            errorStringId = 2131887216;
                        } else if (errorState instanceof IllegalStateError) {
                            errorStringId = 2131887215;
                        } else {
                            throw new PlayCoreException(14);
                        }
                        // After the message is shown, the button and trust switch are restored as
                        // in the editing state.
                        titleText.setText(fragment.getString(errorStringId));
                        titleText.setVisibility(0);
                        actionButton.setEnabled(TwoFactorCodeFragment.isValidCode(messageInput.getText().toString()));
                        actionButton.morph(codeInputState, true, null);
                        View trustSwitch = fragment.trustSwitch;
                        if (trustSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trustSwitch");
                            throw null;
                        }
                        trustSwitch.setEnabled(true);
                    }
                } else {
                    // A state outside the four handled kinds throws PlayCoreException.
                    throw new PlayCoreException(14);
                }
                return Unit.INSTANCE;
            }

            case 27: {
                Pair info = (Pair) p0;
                Intrinsics.checkNotNullParameter(info, "<destruct>");
                // The pair is unpacked as the entered code and whether to trust this device.
                String code = (String) info.getFirst();
                boolean trustDevice = (Boolean) info.getSecond();
                TwoFactorLandingViewModel viewModel = (TwoFactorLandingViewModel) captured;
                TwoFactorAuthChallengeJson challenge = viewModel.state.challenge;
                String challengeId = challenge != null ? challenge.getChallengeId() : null;
                // As in the backup-code branch, a missing challenge id throws before verify is
                // called, and verify's result is returned as is.
                if (challengeId == null)
                    throw new IllegalArgumentException("AuthenticatorCodeViewModel.state.challenge must be set before verify is triggered");
                return viewModel.verifier.verify(challengeId, code, trustDevice);
            }

            default: {
                SharedFileAndIndex mapping = (SharedFileAndIndex) p0;
                Intrinsics.checkNotNullParameter(mapping, "it");
                SharedFilesPresenter receiver = (SharedFilesPresenter) captured;
                List sharedFiles = receiver.sharedFiles;
                int index = mapping.index;
                // index must lie inside sharedFiles, or get throws IndexOutOfBoundsException.
                SharedFileViewModel viewModel = (SharedFileViewModel) sharedFiles.get(index);
                FileDetails details = ConfigProvider.toFileDetails(viewModel.url, viewModel.name);
                // The file viewer opens only when toFileDetails yields details from the URL and
                // name; otherwise nothing opens.
                if (details != null) {
                    ScreenRequest req = new ScreenRequest(NavigationScreens.Ids.UNIFIED_FILE_VIEWER,
                            new ScreenFactory(6, details));
                    receiver.router.navigateTo(req);
                }
                // The returned pair holds the view model read from the list at that index, not the
                // one in the incoming mapping.
                return new SharedFileAndIndex(viewModel, index);
            }
        }
    }
}
