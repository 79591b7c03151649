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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged one-argument callbacks, told apart by kind: portal calls built from a request body
 * (1 verifytotp, 2 resendtotp), sign-out receivers (3 the forced sign-out of the user session,
 * 15 the app settings), the events of an attachment upload (16), the refresh params of a list's loading views (24) and a Realm write
 * (26 wipes the database).
 */
public final class MessageSaver implements Function1 {
    public final int kind;
    public final Object target;

    public MessageSaver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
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
                if (errorMessage != null) {
                    MainThreadExecutor.run(new ActionRunner(uploader, 24, errorMessage));
                } else {
                    MainThreadExecutor.run(new ScreenAction(19, uploader));
                }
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
