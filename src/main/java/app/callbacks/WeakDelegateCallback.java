/*
 * Adapts many single-argument callbacks to one Kotlin Function1: each instance holds an integer
 * kind and a weak reference, and invoke switches on the kind to cast both the argument and the
 * referent to the types that branch expects. The callback object holds its target only weakly, and
 * most branches read it just before use and do nothing when it is gone. Five kinds (1, 11, 16, 22
 * and the default) take a result map and use only its first value, as a boolean in kinds 1 and 16
 * and as a Uri string in the rest. Every path that finishes returns Unit.INSTANCE; several kinds
 * throw NoWhenBranchMatchedException on values they have no branch for.
 */
package app.callbacks;

import app.polling.UiActionFunction;

import app.units.assignment.AssignmentClickListener;
import app.units.assignment.AssignmentSheetAction;
import app.units.assignment.AssignmentUnitFragment;
import app.units.assignment.AssignmentUnitViewModel;
import app.units.assignment.CameraPermissionResponse;

import app.binding.AssignmentSheetBinding;
import app.binding.FragmentUnitAssignmentBinding;

import kotlin.collections.CollectionsKt;

import app.realm.DispatchFunction;

import app.ui.core.GenericError;
import app.ui.core.AppException;
import app.ui.core.CancelledException;
import app.ui.core.DelayedAction;
import app.ui.core.FailureException;
import app.ui.core.AndroidUtil;
import app.ui.core.SettingsEvent;

import app.courselist.CourseListEffect;


import app.craft.web.UnitEmptyFragment;



import app.dialog.BaseDialogFragment;
import app.dialog.DialogManager;

import app.discussion.single.DiscussionRecipient;

import app.discussion2.DiscussionEditState;
import app.discussion2.DiscussionEditViewModel;

import app.discussions.DiscussionListViewModel;
import app.discussions.State;

import app.unit.empty.EmptyUnitFragment;

import kotlin.NoWhenBranchMatchedException;

import app.question.binding.DragAndDropQuestionFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import app.questions2.QuestionFillTheGapsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.login.LoginViewModel;

import mappers.ItemLabelFunction;


import app.media.AndroidUtilImpl;
import app.media.MediaCapture;

import app.messages.MessageListState;
import app.messages.MessageListViewModel;

import com.ixnolor.android.core.domain.entities.unit.Answer;

import app.ui.player.RetryErrorView;

import app.question.ui.BaseQuestionFragment;

import app.fillgaps.FillGapsHelper;

import app.fillgaps.FillGap;

import app.recipients.ui.RecipientItemModel;

import kotlin.reflect.KProperty;

import app.rx4.CrashReportHelper;

import app.upload.session.UploadSession;

import app.rx3.RxStream;

import app.core.SdkComponent;

import app.ui.webview.SelfContainedWebviewFragment;

import app.sso.LoginSsoResult;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.Disposable;

import app.support.ErrorHandler;

import app.terms.TermsFragment;
import app.terms.TermsResponseMapper;

import concurrency.MainThreadExecutor;

import app.toolbar.attachment.ToolbarContentViewModel;
import app.webview3.AppWebChromeClient;

import app.unit2.CompletionInfo;
import app.unit2.ContentState;
import app.unit2.ErrorState;
import app.unit2.IdleState;
import app.unit2.RefreshParams;
import app.unit2.UnitContainerFragment;
import app.unit2.UnitFragment;
import app.unit2.UnitActionState;
import app.unit2.UnitStyleFunction;
import app.unit2.WeakActionTask;

import upload.AttachmentUploader;

import kotlin.Lazy;

import android.support.v4.media.session.PickerExtensions;

import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Callback that picks its behaviour by {@code callbackId} and acts on a weakly held target.
 */
public final class WeakDelegateCallback implements Function1 {

    /**
     * Selects the branch of invoke. Kinds 0 to 2 and 5 to 24 have their own cases; any other
     * value, including 3 and 4, falls to the default branch, which treats the argument as a
     * picked-file map for a ToolbarContentViewModel.
     */
    public final int callbackId;

    /**
     * Its referent must be of the type the chosen branch casts to, or get() followed by that cast
     * throws ClassCastException. Kind 21 passes this reference on to a new task instead of reading
     * it.
     */
    public final WeakReference targetRef;

    /**
     * Only stores the two values; nothing checks that the id has a case or that the referent fits
     * it, so a mismatch shows up only when invoke runs.
     */
    public WeakDelegateCallback(WeakReference target, int id) {
        this.callbackId = id;
        this.targetRef = target;
    }

    /**
     * Hands a newly shown activity to this callback (TaskRunnable kind 23, for the callback kept in
     * profile.ProfileCache): the same as invoke, whose kind 21 takes an activity.
     */
    public final Object attach(Object activity) {
        // Returns whatever invoke returns, which is Unit.INSTANCE on every path that completes.
        return invoke(activity);
    }

    /**
     * Most kinds pass the argument to Intrinsics.checkNotNullParameter, which throws on null
     * before the target is read; unboxing kinds such as 6, 8 and 18 fail on null at the cast
     * instead.
     */
    @Override
    public final Object invoke(Object p02) {
        switch (this.callbackId) {
            case 0:
                SettingsEvent event = (SettingsEvent) p02;
                SdkComponent sdkComponent = FileViewerFragment.defaultOptions;
                Intrinsics.checkNotNullParameter(event, "it");
                FileViewerFragment fileViewerFragment = (FileViewerFragment) this.targetRef.get();
                // Loading is switched on only while the fragment's content view is attached to a
                // window, so a live but detached fragment is left untouched. The event's contents
                // are never read.
                if (fileViewerFragment != null && fileViewerFragment.getBinding().contentView.isAttachedToWindow()) {
                    fileViewerFragment.setLoading(true);
                }
                return Unit.INSTANCE;
            case 1:
                Map resultMap = (Map) p02;
                UnifiedFileViewerViewModel unifiedFileViewerViewModel = (UnifiedFileViewerViewModel) this.targetRef.get();
                if (unifiedFileViewerViewModel != null) {
                    // A null map, a null values collection or an empty map leaves resultValue
                    // null, and Boolean.parseBoolean(null) is false. Only a first value equal to
                    // "true", ignoring case, gives true: {k="TRUE"} emits true, {} emits false.
                    // "First" follows the map's own iteration order.
                    String resultValue = null;
                    if (resultMap != null) {
                        Collection resultValues = resultMap.values();
                        if (resultValues != null) {
                            resultValue = (String) CollectionsKt.firstOrNull((Iterable) resultValues);
                        }
                    }
                    Boolean boolValueOf = Boolean.parseBoolean(resultValue);
                    unifiedFileViewerViewModel.resultSubject.onNext(boolValueOf);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(p02, "it");
                // An argument of any other type is ignored instead of cast, so only a
                // RecipientItemModel changes the draft.
                RecipientItemModel recipientItemModel = p02 instanceof RecipientItemModel ? (RecipientItemModel) p02 : null;
                if (recipientItemModel != null) {
                    DiscussionEditViewModel discussionEditViewModel = (DiscussionEditViewModel) this.targetRef.get();
                    if (discussionEditViewModel != null) {
                        DiscussionEditState discussionEditState = discussionEditViewModel.state;
                        // Replaces the draft's visibility and audience with an audience-visibility
                        // recipient built from the picked item; with no state there is nothing to
                        // update.
                        if (discussionEditState != null) {
                            discussionEditState.visibilityAndAudience = new DiscussionRecipient(DiscussionTopicVisibility.audience, recipientItemModel);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                UnitActionState unitState = (UnitActionState) p02;
                Intrinsics.checkNotNullParameter(unitState, "event");
                UnitFragment unitFragment = (UnitFragment) this.targetRef.get();
                if (unitFragment != null) {
                    // ErrorState copies the error's id into the view-model state's unitId;
                    // ContentState pushes its completion info onto completionUpdates;
                    // IdleState.SECOND_INSTANCE opens the primary sheet with a null argument.
                    if (unitState instanceof ErrorState) {
                        unitFragment.getViewModel().state.unitId = ((ErrorState) unitState).error.getId();
                    } else if (unitState instanceof ContentState) {
                        CompletionInfo completionInfo = ((ContentState) unitState).content;
                        unitFragment.getViewModel().completionUpdates.onNext(completionInfo);
                    } else if (unitState.equals(IdleState.SECOND_INSTANCE)) {
                        unitFragment.showPrimarySheet(null);
                    } else {
                        // Only IdleState.INSTANCE reaches autoAdvance; any UnitActionState value
                        // not matched above throws NoWhenBranchMatchedException, so a new state
                        // added without a branch here makes this callback throw.
                        if (!unitState.equals(IdleState.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        unitFragment.autoAdvance();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                boolean visible = (Boolean) p02;
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.crashReporter;
                AssignmentUnitFragment assignmentUnitFragment = (AssignmentUnitFragment) this.targetRef.get();
                if (assignmentUnitFragment != null) {
                    // The sheet binding is a Lazy, and each read below sits in its own try so that
                    // a failure to produce it only skips that step instead of propagating out of
                    // invoke.
                    Lazy lazyValue = assignmentUnitFragment.sheetBinding;
                    // True makes the progress icon visible (0) and starts its drawable's
                    // animation; false hides it with 8 and stops the animation. A null drawable
                    // skips the animation call.
                    if (visible) {
                        View view = null;
                        try {
                            view = ((AssignmentSheetBinding) lazyValue.getValue()).progressIcon;
                        } catch (Throwable ignored) {
                        }
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        AppCompatImageView imageView = null;
                        try {
                            imageView = ((AssignmentSheetBinding) lazyValue.getValue()).progressIcon;
                        } catch (Throwable ignored) {
                        }
                        if (imageView != null) {
                            Drawable drawable = imageView.getDrawable();
                            if (drawable != null) {
                                ErrorHandler.startAnimation(drawable);
                            }
                        }
                    } else {
                        View view2 = null;
                        try {
                            view2 = ((AssignmentSheetBinding) lazyValue.getValue()).progressIcon;
                        } catch (Throwable ignored) {
                        }
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                        AppCompatImageView imageView2 = null;
                        try {
                            imageView2 = ((AssignmentSheetBinding) lazyValue.getValue()).progressIcon;
                        } catch (Throwable ignored) {
                        }
                        if (imageView2 != null) {
                            Drawable drawable2 = imageView2.getDrawable();
                            if (drawable2 != null) {
                                ErrorHandler.stopAnimation(drawable2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                EditingState editingState = (EditingState) p02;
                CrashReportHelper crashReportHelper2 = AssignmentUnitFragment.crashReporter;
                Intrinsics.checkNotNullParameter(editingState, "it");
                AssignmentUnitFragment assignmentUnitFragment2 = (AssignmentUnitFragment) this.targetRef.get();
                if (assignmentUnitFragment2 != null) {
                    View editingContainer = null;
                    try {
                        editingContainer = ((AssignmentSheetBinding) assignmentUnitFragment2.sheetBinding.getValue()).editingContainer;
                    } catch (Throwable ignored) {
                    }
                    if (editingContainer != null) {
                        // The editing container is visible (0) for every editing state except
                        // NONE, where it is hidden with 8.
                        editingContainer.setVisibility(editingState != EditingState.NONE ? 0 : 8);
                    }
                    // The fragment receives the new state before any of the per-state view changes
                    // below.
                    assignmentUnitFragment2.updateEditingState(editingState);
                    switch (editingState) {
                        case NONE:
                            // With nothing being edited, the submitted view is chosen by what was
                            // submitted, tested in the order text, audio, photo and otherwise
                            // file, so text wins when more than one flag is true.
                            if ((Boolean) assignmentUnitFragment2.hasSubmittedText.getValue()) {
                                assignmentUnitFragment2.showSubmittedState(true);
                            } else if ((Boolean) assignmentUnitFragment2.hasSubmittedAudio.getValue()) {
                                assignmentUnitFragment2.showSubmittedState(false);
                            } else if ((Boolean) assignmentUnitFragment2.hasSubmittedPhoto.getValue()) {
                                // Shows the standard view in place of the pending one, swaps the
                                // file icon for the photo icon and sets a kind 2 click listener on
                                // the add-material area, then shows the photo section with no
                                // input field and no action.
                                assignmentUnitFragment2.getBinding().pendingState.setVisibility(8);
                                assignmentUnitFragment2.getBinding().standardView.setVisibility(0);
                                FragmentUnitAssignmentBinding binding = assignmentUnitFragment2.getBinding();
                                binding.submittedTitle.setText(assignmentUnitFragment2.getResources().getText(2131886165));
                                binding.icSubmittedFile.setVisibility(8);
                                binding.icSubmittedPhoto.setVisibility(0);
                                AssignmentClickListener assignmentClickListener = new AssignmentClickListener(assignmentUnitFragment2, 2);
                                binding.addMaterialContainer.setOnClickListener(assignmentClickListener);
                                assignmentUnitFragment2.showEditor(binding.photoSection, false, null, null);
                            } else {
                                assignmentUnitFragment2.showFileState(false);
                            }
                            // The submit button is hidden after whichever submitted view was
                            // chosen, in all four NONE outcomes.
                            View submitButton = assignmentUnitFragment2.getSubmitButton();
                            if (submitButton != null) {
                                submitButton.setVisibility(8);
                            }
                            break;
                        case PENDING:
                            // PENDING and FILE both show the file state, but only PENDING passes
                            // reopenSheet through, so only it can reopen the sheet.
                            assignmentUnitFragment2.showFileState(assignmentUnitFragment2.reopenSheet);
                            break;
                        case TEXT:
                            // Read here, before the flag is cleared at the end of this case.
                            boolean reopenText = assignmentUnitFragment2.reopenSheet;
                            assignmentUnitFragment2.getBinding().pendingState.setVisibility(8);
                            assignmentUnitFragment2.getBinding().standardView.setVisibility(0);
                            View submitButton2 = assignmentUnitFragment2.getSubmitButton();
                            if (submitButton2 != null) {
                                submitButton2.setVisibility(0);
                            }
                            // The text editor gets an action of kind 14 and the submit button is
                            // shown; the audio editor below gets kind 12 and leaves the button as
                            // it is.
                            assignmentUnitFragment2.showEditor(assignmentUnitFragment2.getBinding().textSection, reopenText, assignmentUnitFragment2.getBinding().textInput, new AssignmentSheetAction(assignmentUnitFragment2, 14));
                            break;
                        case FILE:
                            assignmentUnitFragment2.showFileState(false);
                            break;
                        case CAMERA:
                            // The media state is shown only when the CAMERA runtime permission is
                            // already granted; otherwise the empty state is shown and no
                            // permission is requested here.
                            if (((AndroidUtilImpl) (AndroidUtil) ((Lazy) assignmentUnitFragment2.htmlBuilderHolder).getValue()).isPermissionGranted("android.permission.CAMERA")) {
                                assignmentUnitFragment2.showMediaState();
                                break;
                            }
                            assignmentUnitFragment2.showEmptyState();
                            break;
                        case AUDIO:
                            boolean reopenAudio = assignmentUnitFragment2.reopenSheet;
                            assignmentUnitFragment2.getBinding().pendingState.setVisibility(8);
                            assignmentUnitFragment2.getBinding().standardView.setVisibility(0);
                            assignmentUnitFragment2.showEditor(assignmentUnitFragment2.getBinding().audioSection, reopenAudio, assignmentUnitFragment2.getBinding().audioInput, new AssignmentSheetAction(assignmentUnitFragment2, 12));
                            break;
                        default:
                            // An EditingState constant without a case above throws.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Cleared after any handled state, so reopenSheet affects only one state
                    // change unless something sets it again.
                    assignmentUnitFragment2.reopenSheet = false;
                }
                return Unit.INSTANCE;
            case 8:
                boolean visible2 = (Boolean) p02;
                CrashReportHelper crashReportHelper3 = AssignmentUnitFragment.crashReporter;
                AssignmentUnitFragment assignmentUnitFragment3 = (AssignmentUnitFragment) this.targetRef.get();
                if (assignmentUnitFragment3 != null) {
                    View submitButton3 = assignmentUnitFragment3.getSubmitButton();
                    if (submitButton3 != null) {
                        // Visible when the current editing state is TEXT or the emitted flag is
                        // true: FILE with false hides the button, TEXT with false still shows it.
                        submitButton3.setVisibility((assignmentUnitFragment3.getViewModel().state.editingState == EditingState.TEXT || visible2) ? 0 : 8);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Unit unit = (Unit) p02;
                CrashReportHelper crashReportHelper4 = AssignmentUnitFragment.crashReporter;
                Intrinsics.checkNotNullParameter(unit, "it");
                AssignmentUnitFragment assignmentUnitFragment4 = (AssignmentUnitFragment) this.targetRef.get();
                if (assignmentUnitFragment4 != null) {
                    // The overlay is always hidden; only when the parent is a
                    // UnitContainerFragment is its loading indicator cleared and a refresh
                    // requested with both RefreshParams flags true.
                    assignmentUnitFragment4.getBinding().overlayView.setVisibility(8);
                    Fragment parentFragment = assignmentUnitFragment4.getParentFragment();
                    UnitContainerFragment unitContainerFragment = parentFragment instanceof UnitContainerFragment ? (UnitContainerFragment) parentFragment : null;
                    if (unitContainerFragment != null) {
                        unitContainerFragment.setLoadingVisible(false);
                        RefreshParams refreshParams = new RefreshParams(true, true);
                        unitContainerFragment.refreshRequests.onNext(refreshParams);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                CameraPermissionResponse cameraPermissionResponse = (CameraPermissionResponse) p02;
                CrashReportHelper crashReportHelper5 = AssignmentUnitFragment.crashReporter;
                Intrinsics.checkNotNullParameter(cameraPermissionResponse, "it");
                AssignmentUnitFragment assignmentUnitFragment5 = (AssignmentUnitFragment) this.targetRef.get();
                if (assignmentUnitFragment5 != null) {
                    // Ordinal 0 takes a photo and 1 records a video when permission was granted,
                    // and a denial of either shows the empty state; any other ordinal throws.
                    int mediaOrdinal = cameraPermissionResponse.mediaType.ordinal();
                    boolean cameraGranted = cameraPermissionResponse.granted;
                    switch (mediaOrdinal) {
                        case 0:
                            if (cameraGranted) {
                                assignmentUnitFragment5.takePhoto();
                                break;
                            }
                            assignmentUnitFragment5.showEmptyState();
                            break;
                        case 1:
                            if (cameraGranted) {
                                assignmentUnitFragment5.recordVideo();
                                break;
                            }
                            assignmentUnitFragment5.showEmptyState();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Only the map's first value is used, as a Uri string. A null or empty map, a null
                // first value or a parse failure ends the branch with no effect, and the target is
                // read only once a Uri exists.
                Map map = (Map) p02;
                if (map != null) {
                    Collection values = map.values();
                    if (values != null) {
                        String uriString = (String) CollectionsKt.firstOrNull((Iterable) values);
                        if (uriString != null) {
                            Uri uri = null;
                            try {
                                uri = Uri.parse(uriString);
                            } catch (Throwable ignored) {
                            }
                            if (uri != null) {
                                AssignmentUnitViewModel assignmentUploadViewModel = (AssignmentUnitViewModel) this.targetRef.get();
                                if (assignmentUploadViewModel != null) {
                                    assignmentUploadViewModel.onFilePicked(uri);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                AppException appException = (AppException) p02;
                Intrinsics.checkNotNullParameter(appException, "it");
                UnitEmptyFragment unitEmptyFragment = (UnitEmptyFragment) this.targetRef.get();
                // A collected fragment, GenericError or any FailureException ends the branch with
                // no action; only CancelledException goes on, and any other AppException throws
                // NoWhenBranchMatchedException.
                if (unitEmptyFragment != null && !appException.equals(GenericError.INSTANCE) && !(appException instanceof FailureException)) {
                    if (!appException.equals(CancelledException.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Fragment parentFragment2 = unitEmptyFragment.getParentFragment();
                    UnitContainerFragment unitContainerFragment2 = parentFragment2 instanceof UnitContainerFragment ? (UnitContainerFragment) parentFragment2 : null;
                    if (unitContainerFragment2 != null) {
                        // Asks the container's unit-data view model for the fragment matching the
                        // container's current unit and course, and shows it; without a
                        // UnitContainerFragment parent nothing happens.
                        unitContainerFragment2.showUnit(unitContainerFragment2.getUnitDataViewModel().fragmentFor(unitContainerFragment2.getContainerViewModel().uiState.unit, unitContainerFragment2.getContainerViewModel().uiState.course, unitContainerFragment2));
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(p02, "it");
                LoginViewModel loginViewModel = (LoginViewModel) this.targetRef.get();
                if (loginViewModel != null) {
                    // Any result that is not a LoginSsoResult sets domainSelection to null instead
                    // of keeping the previous selection.
                    loginViewModel.domainSelection = p02 instanceof LoginSsoResult ? (LoginSsoResult) p02 : null;
                }
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(p02, "it");
                Integer num2 = p02 instanceof Integer ? (Integer) p02 : null;
                // A non-Integer argument becomes -1, which is still stored as the message to
                // flash: 42 stores 42, a String stores -1.
                int messagePosition = num2 != null ? num2 : -1;
                MessageListViewModel messageListViewModel = (MessageListViewModel) this.targetRef.get();
                if (messageListViewModel != null) {
                    MessageListState messageListState = messageListViewModel.state;
                    if (messageListState != null) {
                        messageListState.messageIdToFlash = messagePosition;
                    }
                }
                // The target is read again, and the refresh is emitted only after messageIdToFlash
                // has been set, so anything reacting to the refresh can read the new value.
                MessageListViewModel messageListViewModel2 = (MessageListViewModel) this.targetRef.get();
                if (messageListViewModel2 != null) {
                    PublishSubject actionSubject = messageListViewModel2.refreshSubject;
                    if (actionSubject != null) {
                        actionSubject.onNext(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                AppException appException2 = (AppException) p02;
                Intrinsics.checkNotNullParameter(appException2, "it");
                EmptyUnitFragment emptyUnitFragment = (EmptyUnitFragment) this.targetRef.get();
                // Same filtering as kind 12, here for EmptyUnitFragment: only CancelledException
                // leads to the container showing a freshly built unit fragment.
                if (emptyUnitFragment != null && !appException2.equals(GenericError.INSTANCE) && !(appException2 instanceof FailureException)) {
                    if (!appException2.equals(CancelledException.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Fragment parentFragment3 = emptyUnitFragment.getParentFragment();
                    UnitContainerFragment unitContainerFragment3 = parentFragment3 instanceof UnitContainerFragment ? (UnitContainerFragment) parentFragment3 : null;
                    if (unitContainerFragment3 != null) {
                        unitContainerFragment3.showUnit(unitContainerFragment3.getUnitDataViewModel().fragmentFor(unitContainerFragment3.getContainerViewModel().uiState.unit, unitContainerFragment3.getContainerViewModel().uiState.course, unitContainerFragment3));
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Map map2 = (Map) p02;
                MediaCapture mediaCapture = (MediaCapture) this.targetRef.get();
                if (mediaCapture != null) {
                    String grantedValue = null;
                    if (map2 != null) {
                        Collection values2 = map2.values();
                        if (values2 != null) {
                            grantedValue = (String) CollectionsKt.firstOrNull((Iterable) values2);
                        }
                    }
                    // Parses the first map value as kind 1 does (null, empty or not "true" gives
                    // false), stores it in hasCameraPermission, then emits that same value on
                    // cameraPermissionInput when the subject exists.
                    boolean permissionGranted = mediaCapture.hasCameraPermission = Boolean.parseBoolean(grantedValue);
                    PublishSubject actionSubject2 = mediaCapture.cameraPermissionInput;
                    if (actionSubject2 != null) {
                        actionSubject2.onNext(permissionGranted);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                WebView webView = (WebView) p02;
                Intrinsics.checkNotNullParameter(webView, "it");
                DragAndDropQuestionFragment expandableTextQuestionFragment = (DragAndDropQuestionFragment) this.targetRef.get();
                if (expandableTextQuestionFragment != null) {
                    // Refreshes the submit state, then runs the fadeIn script on the WebView
                    // passed in.
                    expandableTextQuestionFragment.refreshSubmitState();
                    webView.loadUrl("javascript:fadeIn()");
                    // Saved pairs are replayed only when lastPairsJson is non-empty, and through
                    // the WebView taken from the fragment's binding rather than the argument.
                    if (expandableTextQuestionFragment.getJavascriptInterface().lastPairsJson.length() > 0) {
                        WebView questionWebView = expandableTextQuestionFragment.getBinding().htmlView.getWebView();
                        if (questionWebView != null) {
                            // The JSON text is spliced into the script as is, so it must already
                            // be a valid JavaScript expression: [[1,2]] becomes
                            // javascript:populate([[1,2]]);.
                            questionWebView.loadUrl("javascript:populate(" + expandableTextQuestionFragment.getJavascriptInterface().lastPairsJson + ");");
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                int gapIndex = (Integer) p02;
                KProperty[] kPropertyArr2 = QuestionFillTheGapsFragment.propertyReferences;
                QuestionFillTheGapsFragment questionFillTheGapsFragment = (QuestionFillTheGapsFragment) this.targetRef.get();
                if (questionFillTheGapsFragment != null) {
                    FillGapsHelper questionData = questionFillTheGapsFragment.getAnswers().gapsHelper;
                    if (questionData != null) {
                        ArrayList arrayList = questionData.gaps;
                        if (arrayList != null) {
                            // A gap index outside the list, or missing helper data, falls through
                            // to the final return without opening a picker.
                            FillGap questionGroup = (FillGap) CollectionsKt.getOrNull(arrayList, gapIndex);
                            if (questionGroup != null) {
                                List options = questionGroup.dropdownOptions;
                                int selectedIndex = -1;
                                int optionIndex = 0;
                                // Finds the position of the option whose first element, written as
                                // a decimal string, equals this gap's current answer value:
                                // options (3,a),(7,b) with answer "7" give 1. No match, or no
                                // answer at that index, leaves -1.
                                for (Pair option : (List<Pair>) options) {
                                    String optionId = String.valueOf(((Number) option.getFirst()).intValue());
                                    Answer optionItem = (Answer) CollectionsKt.getOrNull(questionFillTheGapsFragment.getAnswers().answers.getAnswerList(), gapIndex);
                                    if (Intrinsics.areEqual(optionId, optionItem != null ? optionItem.getValue() : null)) {
                                        selectedIndex = optionIndex;
                                        break;
                                    }
                                    optionIndex++;
                                }
                                Integer selectedIndexBoxed = selectedIndex;
                                // A -1 is passed as null, so the picker gets no preselected item.
                                Integer selection = selectedIndex < 0 ? null : selectedIndexBoxed;
                                // Any picker this fragment still has open is dismissed before
                                // presenter is overwritten with the new one.
                                BaseDialogFragment presenter = questionFillTheGapsFragment.presenter;
                                if (presenter != null) {
                                    presenter.dismiss();
                                }
                                WeakReference weakReference = new WeakReference<>(questionFillTheGapsFragment);
                                Object dialogManagerLazy = questionFillTheGapsFragment.dialogManager;
                                DialogManager dialogManager = (DialogManager) ((Lazy) dialogManagerLazy).getValue();
                                UiActionFunction uiActionFunction = new UiActionFunction(questionFillTheGapsFragment, 5, weakReference);
                                // The listener is set before the picker is shown; it is built with
                                // kind 5 and a weak reference to the fragment.
                                dialogManager.selectionListener = uiActionFunction;
                                // The position argument is the fragment's gap offset plus this
                                // gap's index: offset 2 and gap 1 give 3.
                                questionFillTheGapsFragment.presenter = PickerExtensions.showPicker((DialogManager) ((Lazy) dialogManagerLazy).getValue(),
                                        options, new ItemLabelFunction(29), selection, questionFillTheGapsFragment.getGapOffset() + gapIndex, false, 48);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                WebView webView2 = (WebView) p02;
                KProperty[] kPropertyArr3 = QuestionFillTheGapsFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(webView2, "it");
                QuestionFillTheGapsFragment questionFillTheGapsFragment2 = (QuestionFillTheGapsFragment) this.targetRef.get();
                if (questionFillTheGapsFragment2 != null) {
                    int index = 0;
                    // Walks the answers in order with index equal to each answer's position, and
                    // for each one looks up the gap at that position.
                    Iterator iterator = questionFillTheGapsFragment2.getAnswers().answers.getAnswerList().iterator();
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        Answer optionItem2 = (Answer) iterator.next();
                        FillGapsHelper questionData2 = questionFillTheGapsFragment2.getAnswers().gapsHelper;
                        ArrayList arrayList2;
                        FillGap questionGroup2;
                        Pair match;
                        if (questionData2 != null && (arrayList2 = questionData2.gaps) != null
                                && (questionGroup2 = (FillGap) CollectionsKt.getOrNull(arrayList2, index)) != null) {
                            // Stops at the first option whose first element, as a decimal string,
                            // equals the answer value; when the options run out, candidate is set
                            // to null so match stays null.
                            Iterator optionIterator = ((Iterable) questionGroup2.answerOptions).iterator();
                            Object candidate;
                            do {
                                if (!optionIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = optionIterator.next();
                            } while (!Intrinsics.areEqual(String.valueOf(((Number) ((Pair) candidate).getFirst()).intValue()), optionItem2.getValue()));
                            match = (Pair) candidate;
                        } else {
                            match = null;
                        }
                        String label;
                        // A missing gap, no matching option or a null label yields an empty
                        // string, so each answer still produces an update.
                        if (match == null || (label = (String) match.getSecond()) == null) {
                            label = "";
                        }
                        // Each label goes to MainThreadExecutor.post together with its gap index,
                        // one post per answer.
                        MainThreadExecutor.post(new CourseListEffect(questionFillTheGapsFragment2, index, label, 2));
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                WebView webView3 = (WebView) p02;
                KProperty[] kPropertyArr4 = QuestionFillTheGapsFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(webView3, "it");
                BaseQuestionFragment baseQuestionFragment = (QuestionFillTheGapsFragment) this.targetRef.get();
                if (baseQuestionFragment != null) {
                    // Only the submit state is refreshed; the WebView argument is null-checked but
                    // not otherwise used.
                    baseQuestionFragment.refreshSubmitState();
                }
                return Unit.INSTANCE;
            case 21:
                Activity activity = (Activity) p02;
                // The activity is not used; a kind 17 task built on this callback's own weak
                // reference runs on the main looper after 200 milliseconds, so it can read the
                // target at that later time rather than now.
                WeakActionTask weakActionTask = new WeakActionTask(this.targetRef, 17);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(weakActionTask, 0), 200L);
                return Unit.INSTANCE;
            case 22:
                Map map3 = (Map) p02;
                if (map3 != null) {
                    Collection values3 = map3.values();
                    if (values3 != null) {
                        String uriString2 = (String) CollectionsKt.firstOrNull((Iterable) values3);
                        if (uriString2 != null) {
                            Uri uri2 = null;
                            try {
                                uri2 = Uri.parse(uriString2);
                            } catch (Throwable ignored) {
                            }
                            if (uri2 != null) {
                                AppWebChromeClient appWebChromeClient = (AppWebChromeClient) this.targetRef.get();
                                if (appWebChromeClient != null) {
                                    // Delivers the parsed Uri as a one-element array to the
                                    // pending file-chooser callback, if one is set; input that
                                    // yields no Uri leaves that callback uncalled.
                                    ValueCallback valueCallback = appWebChromeClient.filePathCallback;
                                    if (valueCallback != null) {
                                        valueCallback.onReceiveValue(new Uri[]{uri2});
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                AppException appException3 = (AppException) p02;
                Intrinsics.checkNotNullParameter(appException3, "it");
                SelfContainedWebviewFragment selfContainedWebviewFragment = (SelfContainedWebviewFragment) this.targetRef.get();
                return Unit.INSTANCE;
            case 24:
                AppException appException4 = (AppException) p02;
                TermsResponseMapper termsResponseMapper = TermsFragment.responseMapper;
                Intrinsics.checkNotNullParameter(appException4, "it");
                TermsFragment termsFragment = (TermsFragment) this.targetRef.get();
                if (termsFragment != null) {
                    // Hides the keyboard and sets the error view's alpha to 1 so it is fully
                    // opaque; the exception itself is only null-checked.
                    termsFragment.hideKeyboard();
                    ((RetryErrorView) termsFragment.emptyView.getValue()).setAlpha(1.0F);
                }
                return Unit.INSTANCE;
            default:
                // Parses the first map value as a Uri exactly as kinds 11 and 22 do; anything that
                // yields no Uri or no live view model ends the branch.
                Map map4 = (Map) p02;
                if (map4 != null) {
                    Collection values4 = map4.values();
                    if (values4 != null) {
                        String uriString3 = (String) CollectionsKt.firstOrNull((Iterable) values4);
                        if (uriString3 != null) {
                            Uri uri3 = null;
                            try {
                                uri3 = Uri.parse(uriString3);
                            } catch (Throwable ignored) {
                            }
                            if (uri3 != null) {
                                ToolbarContentViewModel toolbarContentViewModel = (ToolbarContentViewModel) this.targetRef.get();
                                if (toolbarContentViewModel != null) {
                                    AttachmentCategory attachmentCategory = toolbarContentViewModel.state.attachmentCategory;
                                    // Without a category the upload cannot start, so this throws
                                    // after the Uri was parsed but before anything is uploaded.
                                    if (attachmentCategory == null) {
                                        throw new IllegalStateException("ToolbarAttachment.attachmentCategory may not be null. It has to be set either programmatically, or via the attachment_category XML property of ToolbarAttachment.");
                                    }
                                    // The new upload starts before the previous subscription is
                                    // disposed; after the swap only the newest upload's results
                                    // reach the consumer.
                                    UploadSession uploadResult = toolbarContentViewModel.attachmentUploader.upload(uri3, attachmentCategory);
                                    Disposable subscription = toolbarContentViewModel.subscription;
                                    if (subscription != null) {
                                        subscription.dispose();
                                    }
                                    // Results go to a kind 24 DispatchFunction holding the view
                                    // model, and the new subscription is kept so the next pick can
                                    // dispose of it.
                                    DispatchFunction resultConsumer = new DispatchFunction(24, toolbarContentViewModel);
                                    toolbarContentViewModel.subscription = ((RxStream) uploadResult.stream).subscribe(resultConsumer);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
