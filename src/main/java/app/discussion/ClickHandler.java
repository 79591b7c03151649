/*
 * Runs one of twenty-one click behaviours, chosen by the action code given at construction, so a
 * single listener class serves many screens and lists. Each instance holds a target and an
 * argument whose types depend on the code, and onClick casts them to those types, so pairing a
 * code with objects of other types fails with a ClassCastException only when the view is clicked.
 * Most branches push the argument into an Rx subject or callback owned by the target. Others open
 * a link, stop a screen recording, change playback speed, run dialog callbacks or dispatch a
 * request.
 */
package app.discussion;

import app.badges.AccountAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.banner.BannerPresenter;
import app.banner.BannerView;

import capture.ScreenRecorder;

import com.instabug.library.util.TimeUtils;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageContent;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageFragment;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageState;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitFactory;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import containers.ActionHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.coursedetails.CourseDetailsFragment;

import course.CourseInfo;

import app.course.unit.CourseUnitListFragment;

import app.dialog.DialogManager;
import app.dialog.DialogMessageFragment;
import app.dialog.PickerDialogFragment;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.alvonix.AlvoNixFragment;


import playcore.appupdate.PlayCoreException;

import eventbus.RecordingEvents;

import filesearch.FileResultsAdapter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.jobs.MultiTypeHolder;

import app.sectionlist.IltUnitViewHolder;
import app.sectionlist.SessionItemModel;

import app.instabug.util.InstabugUtils;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

import java.io.File;
import java.lang.ref.WeakReference;

import linkitems.LinkItem;

import links.CourseListSettings;

import logging.AccessUtils;


import messages.MessageAdapter;
import messages.MessageItem;

import app.rx3.MultiStepHandler;


import discussions.post.list.PostItemData;

import app.recipients.ui.RecipientItemModel;

import app.messagesend.RecipientsAdapter;

import app.ui.player.RecorderModeJob;

import recording.RecordingButtonController;

import recordingevents.RecordingEvent;
import recordingevents.RecordingOutput;

import app.tracing2.AppTraceUtils;

import requests.ActivityRequest;
import requests.RequestCallback;
import requests.RequestDispatcher;

import kotlin.Lazy;
import kotlin.Unit;


import app.coroutine.SearchResultsAdapter;

import search.item.CourseListItem;
import search.item.SharedFileListItem;
import search.item.UnitListItem;

import shared.EventSink;

import app.sharedfiles.SharedFileViewModel;

import app.accounts.SheetPendingAction;

import app.twofactor.stepup.StepUpCoordinator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import tasks.FileAttachmentTask;

import discussion.DiscussionTopic;

import app.discussions2.DiscussionTopicAdapter;

import app.ui.core.RequestSession;
import app.ui.core.SheetView;

import app.unit2.UnitContainerFragment;
import app.unit2.WeakActionTask;

import app.search.UnitSearchResult;

import unit.videoandaudio.PlaybackSpeedOption;
import unit.videoandaudio.VideoAndAudioUnitFragment;


public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 19 each have their own case, and any other value
     * falls to the default branch, which expects a CourseDetailsFragment target and a
     * CourseUnitListFragment argument.
     */
    public final int action;
    /**
     * The object the click acts on. Its required type depends on action and is checked only by the
     * cast in onClick.
     */
    public final Object target;
    /**
     * The second object each branch needs, usually the row model or option that was clicked. In
     * cases 7 and 10 it is instead the fragment or adapter that receives the result.
     */
    public final Object argument;

    /**
     * The parameter order is target, then action code, then argument, as in new
     * ClickHandler(fragment, 0, post) for the comment screen's attachment tap.
     */
    public ClickHandler(Object obj, int i, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The clicked view is never read. Every branch works only from target and argument and returns
     * as soon as its work is done.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Emits the post's attachment URL into the fragment's commentInput subject. This is
            // the branch the post preview's attachment view is wired to.
            case 0:
                ((DiscussionCommentFragment) this.target).commentInput.onNext(((PostItemData) this.argument).attachmentUrl);
                return;
            // Cases 1 and 3 wrap the hit in CourseListItem or UnitListItem before emitting it on
            // the same actions subject, so subscribers tell course hits from unit hits by item
            // type.
            case 1:
                ((PublishSubject) ((SearchResultsAdapter) this.target).actions).onNext(new CourseListItem((CourseInfo) this.argument));
                return;
            // Wraps the shared file model in a SharedFileListItem before emitting it on the
            // adapter's listUpdater subject.
            case 2:
                ((PublishSubject) ((FileResultsAdapter) this.target).listUpdater).onNext(new SharedFileListItem((SharedFileViewModel) this.argument));
                return;
            case 3:
                ((PublishSubject) ((SearchResultsAdapter) this.target).actions).onNext(new UnitListItem((UnitSearchResult) this.argument));
                return;
            case 4:
                // Emits the clicked topic on the adapter's selectionHelper subject.
                DiscussionTopicAdapter topicAdapter = (DiscussionTopicAdapter) this.target;
                topicAdapter.selectionHelper.onNext((DiscussionTopic) this.argument);
                return;
            // Opens the link's URL with a generic VIEW intent started from the settings' fragment.
            // Any exception, for example no activity able to handle the URI, is logged together
            // with the URL and swallowed, so the click then has no visible effect.
            case 5:
                CourseListSettings courseListSettings = (CourseListSettings) this.target;
                // getClass() makes a null settings object, and below a null fragment, throw
                // NullPointerException before the intent is built.
                courseListSettings.getClass();
                String str = ((LinkItem) this.argument).url;
                Fragment fragment = courseListSettings.fragment;
                fragment.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    fragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    String message = "Unable to view this url " + str + "\nError message: ";
                    AccessUtils.logError("IBG-BR", message, e);
                    return;
                }
            // Emits the session row's model on the view holder's addToCalendarSubject.
            case 6:
                ((IltUnitViewHolder) this.target).addToCalendarSubject.onNext((SessionItemModel) this.argument);
                return;
            // Here target is the state and argument is the fragment. The click does anything only
            // when the state carries an action and the fragment's parent implements
            // InfoMessageContent; otherwise it is ignored.
            case 7:
                InfoMessageFragment.Companion infoMessageUnitFactory = InfoMessageFragment.Companion;
                InfoMessageUnitViewModel.Action action = ((InfoMessageState) this.target).action;
                if (action != null) {
                    Fragment parentFragment = ((InfoMessageFragment) this.argument).getParentFragment();
                    Object obj = null;
                    // A null parent fails instanceof, so obj stays null and the branch returns
                    // without acting.
                    if (parentFragment instanceof InfoMessageContent) {
                        obj = parentFragment;
                    }
                    InfoMessageContent infoMessageContent = (InfoMessageContent) obj;
                    if (infoMessageContent != null) {
                        // The parent must be a UnitContainerFragment in particular; any other
                        // InfoMessageContent throws ClassCastException here.
                        UnitContainerFragment unitContainerFragment = (UnitContainerFragment) infoMessageContent;
                        switch (action) {
                            case VerifyTwoFactor:
                                // Runs and then clears the callback kept from an earlier
                                // verification before a new one starts, so the field only ever
                                // holds the newest verification's callback.
                                Function0 actionCallback = unitContainerFragment.pendingCallback;
                                if (actionCallback != null) {
                                    actionCallback.invoke();
                                }
                                unitContainerFragment.pendingCallback = null;
                                // The fragment reaches the task only through a WeakReference.
                                WeakReference weakReference = new WeakReference(unitContainerFragment);
                                // unitFragmentViewModel is read as a Lazy whose value is the
                                // StepUpCoordinator. The value returned by verifyStepUp is stored
                                // as the new pendingCallback.
                                unitContainerFragment.pendingCallback = ((StepUpCoordinator) ((Lazy) unitContainerFragment.unitFragmentViewModel).getValue()).verifyStepUp(new WeakActionTask(weakReference, 0));
                                return;
                            default:
                                throw new PlayCoreException(14);
                        }
                    }
                    return;
                }
                return;
            case 8:
                // Acts only while isRecording is true; clicks at other times do nothing. The
                // keyboard of the given Activity is hidden first.
                RecordingButtonController recordingButtonController = (RecordingButtonController) this.target;
                if (recordingButtonController.isRecording) {
                    AppTraceUtils.hideKeyboard((Activity) this.argument);
                    ScreenRecorder screenRecorder = recordingButtonController.recorder;
                    if (screenRecorder != null) {
                        long j = recordingButtonController.startTime;
                        TimeUtils.millisToSeconds(System.currentTimeMillis() - j);
                        // Only an active recorder emits a RecordingEvent built with 1 and the
                        // output file's URI, then is released. The URI stays null when there is no
                        // output or no file.
                        if (screenRecorder.isActive) {
                            EventSink eventSink = RecordingEvents.getInstance();
                            Uri uri = null;
                            RecordingOutput recordingOutput = (RecordingOutput) screenRecorder.output;
                            if (recordingOutput != null) {
                                File file = recordingOutput.file;
                                if (file != null) {
                                    uri = Uri.fromFile(file);
                                }
                            }
                            eventSink.emit(new RecordingEvent(1, uri));
                            screenRecorder.release();
                        }
                    }
                    // The flag and the timer are reset even when the recorder is null.
                    // removeCallbacks drops any run of timerRunnable already posted to the
                    // handler.
                    recordingButtonController.isRecording = false;
                    recordingButtonController.handler.removeCallbacks(recordingButtonController.timerRunnable);
                    return;
                }
                return;
            // Applies the chosen playback speed. In fullscreen the player controls are shown again
            // first.
            case 9:
                Object videoUnitCompanion = VideoAndAudioUnitFragment.Companion;
                VideoAndAudioUnitFragment videoAndAudioUnitFragment = (VideoAndAudioUnitFragment) this.target;
                if (videoAndAudioUnitFragment.isFullscreen()) {
                    PlayerView playerView = videoAndAudioUnitFragment.getVideoBinding().playerView;
                    playerView.showController();
                }
                PlaybackSpeedOption playbackSpeedOption = (PlaybackSpeedOption) this.argument;
                // The speed is saved into the view model state even when getPlayer() returns null,
                // and only an existing player gets setPlaybackSpeed.
                videoAndAudioUnitFragment.getViewModel().state.selectedPlaybackSpeed = playbackSpeedOption.speed;
                ExoPlayer player = videoAndAudioUnitFragment.getPlayer();
                if (player != null) {
                    player.setPlaybackSpeed(playbackSpeedOption.speed);
                }
                // After the speed is applied, the speed options are hidden and the speed label
                // shows the new value.
                videoAndAudioUnitFragment.animateSpeedOptions(false, true);
                videoAndAudioUnitFragment.updateSpeedLabel(playbackSpeedOption.speed);
                return;
            // Target is the message row and argument the adapter, the reverse of most branches.
            // Dimmed rows ignore clicks; others are emitted on the adapter's selections subject.
            case 10:
                MessageItem messageItem = (MessageItem) this.target;
                if (!messageItem.dimmed) {
                    ((MessageAdapter) this.argument).selections.onNext(messageItem);
                    return;
                }
                return;
            case 11:
                // Passes the clicked recipient model straight to the adapter's listener function.
                RecipientsAdapter recipientsAdapter = (RecipientsAdapter) this.target;
                recipientsAdapter.listener.invoke((RecipientItemModel) this.argument);
                return;
            // The clicked user reaches the AlvoNixFragment behind the adapter's data source only
            // while its refreshing flag is true; otherwise the click is dropped.
            case 12:
                InfiniteAdapter infiniteAdapter = (InfiniteAdapter) this.target;
                MultiStepHandler picker = infiniteAdapter.dataSource;
                picker.getClass();
                DomainUserJson item = (DomainUserJson) this.argument;
                // A null user throws here, before the fragment is touched.
                Intrinsics.checkNotNullParameter(item, "item");
                AlvoNixFragment alvoNixFragment = (AlvoNixFragment) picker.target;
                if (alvoNixFragment.refreshing) {
                    alvoNixFragment.userSelections.onNext(item);
                    return;
                }
                return;
            // Calls the dialog manager's positiveButton callback, when both exist, with the
            // fragment and the session. ready is read after that callback runs, and the dialog is
            // dismissed only when it is true, so it stays open otherwise.
            case 13:
                DialogMessageFragment.Companion dialogMessageCompanion = DialogMessageFragment.Companion;
                DialogMessageFragment dialogMessageFragment = (DialogMessageFragment) this.target;
                DialogManager dialogManager = dialogMessageFragment.getDialogController().manager;
                // instanceof is false for null, so obj2 is null exactly when the controller has no
                // manager.
                DialogManager obj2 = dialogManager instanceof DialogManager ? dialogManager : null;
                RequestSession action2 = (RequestSession) this.argument;
                if (obj2 != null) {
                    Function2 function2 = obj2.positiveButton;
                    if (function2 != null) {
                        function2.invoke(dialogMessageFragment, action2);
                    }
                }
                if (action2.ready) {
                    dialogMessageFragment.dismissSafely();
                    return;
                }
                return;
            // Unlike case 13, the picker is dismissed on every click, whether or not a
            // selectionListener was set to receive the choice.
            case 14:
                PickerDialogFragment.Companion pickerDialogCompanion = PickerDialogFragment.Companion;
                PickerDialogFragment pickerDialogFragment = (PickerDialogFragment) this.target;
                DialogManager dialogManager2 = pickerDialogFragment.getDialogController().manager;
                DialogManager manager2 = dialogManager2 instanceof DialogManager ? dialogManager2 : null;
                if (manager2 != null) {
                    Function2 function23 = manager2.selectionListener;
                    if (function23 != null) {
                        function23.invoke(pickerDialogFragment, this.argument);
                    }
                }
                pickerDialogFragment.dismissSafely();
                return;
            // The pending action reaches the listener only while no account is selected. Once
            // selectedAccount is set, further clicks do nothing.
            case 15:
                AccountAdapter accountAdapter = (AccountAdapter) this.target;
                if (accountAdapter.selectedAccount == null) {
                    accountAdapter.listener.invoke((SheetPendingAction) this.argument);
                    return;
                }
                return;
            // Dismisses the banner view given as argument. The presenter is only checked for null
            // through getClass().
            case 16:
                ((BannerPresenter) this.target).getClass();
                ((BannerView) this.argument).dismiss();
                return;
            // Launches a RecorderModeJob for the player view on the given scope using
            // Dispatchers.Main.immediate, which starts the job without a further dispatch when
            // already on the main thread. A null scope makes the click a no-op.
            case 17:
                LifecycleCoroutineScope scope = (LifecycleCoroutineScope) this.target;
                if (scope != null) {
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
                    PlayerRecorderView playerRecorderView = (PlayerRecorderView) this.argument;
                    BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> new RecorderModeJob(playerRecorderView).run(continuation));
                    return;
                }
                return;
            // target is a WeakReference, so once the sheet view has been collected the click does
            // nothing. Otherwise showSheet gets the view, false, the holder's action cast to
            // Function0, and 1.
            case 18:
                SheetView sheetHost = (SheetView) ((WeakReference) this.target).get();
                if (sheetHost != null) {
                    InstabugUtils.showSheet(sheetHost, false, (Function0) ((ActionHolder) this.argument).action, 1);
                    return;
                }
                return;
            // prepare() runs before the callback is read. The request and its callback then go
            // into a FileAttachmentTask, which is paired with the Activity in a MultiTypeHolder
            // and handed to the shared RequestDispatcher.
            case 19:
                ActivityRequest activityRequest = (ActivityRequest) this.target;
                activityRequest.prepare();
                RequestCallback requestCallback = activityRequest.callback;
                RequestDispatcher resultHandler = RequestDispatcher.INSTANCE;
                FileAttachmentTask fileAttachmentTask = new FileAttachmentTask(21, activityRequest, requestCallback, false);
                Activity activity = (Activity) this.argument;
                resultHandler.dispatch(b0_2.a(new MultiTypeHolder(1, activity, fileAttachmentTask)));
                return;
            // Reached by any code outside 0 to 19. Emits Unit on the course details fragment's
            // refreshRequests subject, then closes the unit list sheet with toggleSheet(false,
            // true, null).
            default:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) this.target;
                Unit unit = Unit.INSTANCE;
                courseDetailsFragment.refreshRequests.onNext(unit);
                ((CourseUnitListFragment) this.argument).toggleSheet(false, true, null);
                return;
        }
    }
}
