/*
 * Starts an attachment upload for a URI and category, cancelling the upload that came before it.
 * upload() first pushes UploadCancelled into the previous session's subject and disposes its
 * observer and stream subscription. It then creates a new UploadSession, subscribes a MessageSaver
 * to its stream and shows a progress dialog whose single button is wired to DialogCallbacks.
 * Finally it builds the upload chain and stores the chain's LambdaObserver on the session, so the
 * next call can cancel it.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.action.MessageSaver;
import app.attachments.TaggedCallback;
import app.attachments.TaskDispatcher;
import app.callbacks.DialogCallbacks;
import app.dialog.DialogManager;
import app.dispatch3.MultiDispatcher;
import app.instabug.util.CoreUtilsKt;
import app.mapping.AttachmentLimitUseCase;
import app.rx3.RxStream;
import app.ui.core.ErrorMessageMapper;
import app.ui.core.RequestSession;
import app.upload.events.UploadCancelled;
import app.upload.api.UploadGuard;
import app.upload.limit.AttachmentLimit;
import app.upload.session.UploadSession;

import com.instabug.library.j_2;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public final class AttachmentUploader {

	public final Context context;
	public final DialogManager dialogPresenter;
	public final ContentResolver contentResolver;
	public final ErrorMessageMapper errorMessages;
	public final AttachmentLimitUseCase useCase;
	/**
	 * Both fields are replaced on every upload call, and the old values are cancelled before the
	 * replacement.
	 */
	public Disposable uploadSubscription;
	public UploadSession uploadSession;

	public AttachmentUploader(Context context, DialogManager dialogPresenter, ContentResolver contentResolver, ErrorMessageMapper errorMessages, AttachmentLimitUseCase useCase) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
		Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
		Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
		Intrinsics.checkNotNullParameter(useCase, "useCase");
		this.context = context;
		this.dialogPresenter = dialogPresenter;
		this.contentResolver = contentResolver;
		this.errorMessages = errorMessages;
		this.useCase = useCase;
	}

	public final UploadSession upload(Uri uri, AttachmentCategory category) {
		Intrinsics.checkNotNullParameter(category, "category");
		UploadSession previous = this.uploadSession;
		if(previous != null) {
			((PublishSubject)previous.subject).onNext(UploadCancelled.INSTANCE);
			LambdaObserver previousObserver = (LambdaObserver)previous.observer;
			if(previousObserver != null) {
				DisposableHelper.dispose(previousObserver);
			}
		}

		Disposable previousSubscription = this.uploadSubscription;
		if(previousSubscription != null) {
			previousSubscription.dispose();
		}

		UploadSession session = new UploadSession(uri, category, this.contentResolver, this.useCase);
		this.uploadSession = session;
		// The subscription is kept so the next upload call can dispose it.
		this.uploadSubscription = ((RxStream)session.stream).subscribe(new MessageSaver(16, this));
		Context context = this.context;
		String title = context.getString(2131886185);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String buttonText = context.getString(2131886270);
		Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
		List buttons = CoreUtilsKt.toSingletonList(new RequestSession(buttonText, 30, null, false));
		android.support.v4.media.session.DialogExtensions.showMessage(this.dialogPresenter, title, null, true, "UploadAttachmentProgressDialog", null, false, null, null, buttons, 242);
		this.dialogPresenter.positiveButton = new DialogCallbacks(10, this);
		UploadGuard guard = UploadGuard.INSTANCE;
		if(!guard.equals(guard)) {
			throw new IllegalStateException("Upload already started.");
		} else {
			// The limit map is read from useCase at call time, keyed by the category passed in.
			AttachmentLimit limit = (AttachmentLimit)((Map)this.useCase.limits.getValue()).get(category);
			if(limit == null) {
				// Falls back to a 10 MB limit when the category has none configured.
				limit = new AttachmentLimit(10485760L);
			}

			// Observable.just emits the single limit, which MultiDispatcher (tag 12, with the
			// session and uri) maps to a Boolean. IdentityPredicate then tests that Boolean, and a
			// false result ends the chain without running the flat-mapped TaggedCallback step.
			Observable limitedStream = io.reactivex.rxjava3.core.Observable.just(limit).map(new MultiDispatcher(session, 12, uri));
			IdentityPredicate predicate = IdentityPredicate.INSTANCE;
			Observable uploadStream = limitedStream.filter(predicate).flatMap(new TaggedCallback(23, session));
			TaskDispatcher onSuccess = new TaskDispatcher(23, session);
			UploadFailure onError = new UploadFailure(session);
			io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
			// Items go to TaskDispatcher and errors to UploadFailure for this session. Completion
			// does nothing.
			LambdaObserver observer = new LambdaObserver(onSuccess, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
			uploadStream.subscribe(observer);
			// Stored on the session so the next upload call can reach it as previous.observer and
			// dispose it.
			session.observer = observer;
			return session;
		}
	}
}
