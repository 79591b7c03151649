package app.upload;

import app.upload.session.UploadSession;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of an upload session's stream: the failure is passed on as an event of the session,
 * to whoever follows it (the uploader shows it in its error dialog).
 */
public final class UploadFailure implements Consumer<Throwable> {

	public final UploadSession session;

	public UploadFailure(UploadSession session) {
		this.session = session;
	}

	@Override
	public final void accept(Throwable error) {
		session.subject.onNext(error);
	}
}
