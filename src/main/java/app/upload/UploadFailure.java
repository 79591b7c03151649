package app.upload;

import app.upload.session.UploadSession;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of an upload session's stream: the failure is passed on as the session's failure event
 * (an AttachmentEvent, as each follower of the session reads its events), and the uploader shows its error dialog.
 */
public final class UploadFailure implements Consumer<Throwable> {

	public final UploadSession session;

	public UploadFailure(UploadSession session) {
		this.session = session;
	}

	@Override
	public final void accept(Throwable error) {
		session.subject.onNext(new uploads.UploadFailed(uploads.UploadError.GENERIC));
	}
}
