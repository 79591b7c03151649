/*
 * Forwards clicks on an AttachmentView into one of its two Rx subjects, chosen by kind: 0 feeds
 * clickSubject, and any other value feeds removeButtonSubject. Each click emits Unit, and an
 * exception thrown while emitting is passed to the same subject's onError, which ends that
 * subject's stream.
 */
package app.attachment.listener;

import io.reactivex.rxjava3.subjects.PublishSubject;

import android.view.View;

import com.ixnolor.android.core.application.legacy.util.view.AttachmentView;

import kotlin.Unit;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final AttachmentView attachmentView;

    public AttachmentClickListener(AttachmentView attachmentView, int i) {
        this.kind = i;
        this.attachmentView = attachmentView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AttachmentView attachmentView = this.attachmentView;
        switch (i) {
            case 0:
                PublishSubject actionSubject = attachmentView.clickSubject;
                // A missing clickSubject makes the click a no-op; removeButtonSubject gets no such
                // check and must be set before any click of the other kind.
                if (actionSubject != null) {
                    try {
                        actionSubject.onNext(unit);
                        return;
                    } catch (Exception e) {
                        attachmentView.clickSubject.onError(e);
                        return;
                    }
                }
                return;
            default:
                try {
                    attachmentView.removeButtonSubject.onNext(unit);
                    return;
                } catch (Exception e2) {
                    attachmentView.removeButtonSubject.onError(e2);
                    return;
                }
        }
    }
}
