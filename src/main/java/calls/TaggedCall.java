package calls;

import android.net.Uri;

import attachmentsapi.AttachmentApi;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * One attachment upload as a stream (TaggedCallback kind 23 builds it with kind 13): the upload's
 * progress, then the portal's reply, then completion.
 */
public final class TaggedCall implements ObservableOnSubscribe {
    public final AttachmentApi api;
    public final Uri uri;
    public final AttachmentCategory category;
    public final int kind;

    public TaggedCall(AttachmentApi api, Uri uri, AttachmentCategory category, int kind) {
        this.api = api;
        this.uri = uri;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        emitter.onNext(api.upload(uri, category, emitter));
        emitter.onComplete();
    }
}
