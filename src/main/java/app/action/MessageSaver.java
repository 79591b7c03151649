package app.action;

import app.collections.CommonUtils;
import app.media.DefaultRefreshParams;
import app.media.FlaggedItem;
import app.media.RetryButtonController;
import app.network2.IxnoLorApi;
import app.polling.UserSessionManager;
import account.KeyValueStore;
import settings.AppSettingsStore;

import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.ResendTotpRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.VerifyTotpRequestJson;

import io.realm.Realm;

import android.content.Context;
import app.callbacks.ScreenAction;
import app.ui.core.ErrorMessage;
import app.upload.AttachmentUploader;
import com.ixnolor.android.application.R;
import concurrency.MainThreadExecutor;
import picker.FileTooLarge;
import picker.PickerEvent;
import uploads.UploadFailed;
import uploads.UploadProgress;
import app.mapping.MessageMappers;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import app.media.AddHappinessAction;
import app.media.AppRatingPrompter;
import app.media.MediaCapture;
import attachments.AttachmentInfo;
import attachments.AttachmentSelected;
import surveys.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged one-argument callbacks, told apart by kind: portal calls built from a request body
 * (1 verifytotp, 2 resendtotp), sign-out receivers (3 the forced sign-out of the user session,
 * 15 the app settings, 20 the rating prompt), the events of an attachment upload (16) and of a
 * captured photo's or video's upload (19), the refresh params of a list's loading views (24) and
 * Realm writes (26 wipes the database, 28 stores a unit's download status, 29 saves a message).
 */
public final class MessageSaver implements Function1 {
    public final int kind;
    public final Object target;

    public MessageSaver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Hands a result on (TaskRunnable kind 7, the in-app review result): the same as invoke. */
    public final Object save(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                IxnoLorApi api = (IxnoLorApi) value;
                Intrinsics.checkNotNullParameter(api, "it");
                return api.verifyTotp((VerifyTotpRequestJson) this.target);
            }
            case 2: {
                IxnoLorApi api = (IxnoLorApi) value;
                Intrinsics.checkNotNullParameter(api, "it");
                return api.resendTotp((ResendTotpRequestJson) this.target);
            }
            case 3:
                // The forced sign-out is broadcast when the stored domain's API URL can't be used
                // (SessionRequestSupplier), so the session is signed out for an invalid domain.
                CommonUtils.signOutUser((UserSessionManager) this.target, false, ForceSignOutReason.InvalidDomainURL);
                return Unit.INSTANCE;
            case 15: {
                // On sign-out the stored list sort, course sort and course layout are forgotten.
                KeyValueStore keyValueStore = ((AppSettingsStore) this.target).keyValueStore;
                for (String key : AppSettingsStore.PREFERENCE_KEYS) {
                    keyValueStore.remove(key);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // The events of the upload session AttachmentUploader.upload started. A finished or
                // cancelled upload closes the progress dialog; a failed or refused one shows its
                // error (ActionRunner 24 closes the progress dialog first). Progress leaves the
                // dialog as it is. Dialogs are touched on the main thread only.
                AttachmentUploader uploader = (AttachmentUploader) this.target;
                Context context = uploader.context;
                ErrorMessage errorMessage = null;
                if (value instanceof Throwable) {
                    errorMessage = uploader.errorMessages.toErrorMessage((Throwable) value);
                } else if (value instanceof UploadFailed) {
                    // The server gave no reason: the generic pair.
                    errorMessage = uploader.errorMessages.toErrorMessage(null);
                } else if (value instanceof PickerEvent) {
                    Object reason = ((PickerEvent) value).reason;
                    if (reason instanceof FileTooLarge) {
                        errorMessage = new ErrorMessage(context.getString(R.string.error_attachment_size_title, ((FileTooLarge) reason).maxSizeMb), "");
                    } else {
                        errorMessage = new ErrorMessage(context.getString(R.string.error_attachment_type_title), "");
                    }
                } else if (value instanceof UploadProgress) {
                    return Unit.INSTANCE;
                }
                // Any other event ends the upload: the uploader holds it no longer, so the forms'
                // back press, which waits while it does, leaves again.
                uploader.uploadSession = null;
                if (errorMessage != null) {
                    MainThreadExecutor.run(new ActionRunner(uploader, 24, errorMessage));
                } else {
                    MainThreadExecutor.run(new ScreenAction(19, uploader));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // The upload events of a captured photo or video (MediaEventHandler uploads it): the
                // uploaded file becomes the capture's attachment and goes on to the capture's
                // output; a failed, refused or cancelled upload restores the previous capture, as a
                // capture the camera did not finish does. Progress changes nothing.
                MediaCapture capture = (MediaCapture) this.target;
                if (value instanceof AttachmentSelected) {
                    AttachmentInfo attachment = ((AttachmentSelected) value).attachment;
                    capture.attachmentInfo = attachment;
                    capture.captureInput.onNext(attachment);
                } else if (!(value instanceof UploadProgress)) {
                    capture.deleteTempFiles();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // On sign-out the rating prompt's score and session start are forgotten, so the
                // next user starts from zero; the score is set the way unit events set it.
                AppRatingPrompter prompter = (AppRatingPrompter) this.target;
                prompter.sessionStartTime = null;
                ErrorLogger.post(new AddHappinessAction(prompter, 0.0F));
                return Unit.INSTANCE;
            }
            case 28: {
                // UnitDownloadSubscriber: the download status it makes for a unit opened before any
                // download of it is stored, in the write transaction the task runs in.
                Realm realm = (Realm) value;
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(mappers.StatusMapper.toEntity((com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson) this.target, null));
                return Unit.INSTANCE;
            }
            case 29: {
                // MessageRepository.saveMessage: the message is stored (or replaces the stored one
                // of the same id) in the write transaction the task runs in.
                Realm realm = (Realm) value;
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.insertOrUpdate(MessageMappers.toEntity((MessageJson) this.target, null));
                return Unit.INSTANCE;
            }
            case 24: {
                // RetryButtonController.load maps its first stream through this. Refresh params (a
                // FlaggedItem) pass as they are; any other load trigger (the screens that send true)
                // stands for the default params, as FunctionSwitch 16 does for a search term. The
                // params' level is the key under which RefreshCallback keeps the empty-view state.
                FlaggedItem flaggedItem = value instanceof FlaggedItem ? (FlaggedItem) value : new DefaultRefreshParams(true, true);
                ((RetryButtonController) this.target).stateKey = flaggedItem.getLevel();
                return flaggedItem;
            }
            case 26: {
                Realm realm = (Realm) value;
                Intrinsics.checkNotNullParameter(realm, "realm");
                realm.deleteAll();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MessageSaver kind " + this.kind + " is not written yet");
        }
    }
}
