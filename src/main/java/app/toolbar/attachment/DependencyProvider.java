/*
 * Resolves one of two dependencies from the Koin container reached through a ToolbarAttachment,
 * picking AndroidUtil or AttachmentUploader by the kind given at construction.
 */
package app.toolbar.attachment;

import Fh.b_2;

import Gf.a_2;

import Hf.A_2;
import Hf.n_2;

import app.attachments.AttachmentUploader;
import app.ui.core.AndroidUtil;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;

public final class DependencyProvider extends n_2 implements a_2 {

    // 0 resolves the AndroidUtil, any other value the AttachmentUploader
    public final int kind;

    public final ToolbarAttachment attachment;

    public DependencyProvider(ToolbarAttachment toolbarAttachment, int kind) {
        super(0);
        this.kind = kind;
        this.attachment = toolbarAttachment;
    }

    @Override
    public final Object g() {
        // Both branches make the same lookup and differ only in the requested class, so kind 1 or
        // any other non-zero value, such as 5, yields the AttachmentUploader.
        switch (this.kind) {
            case 0:
                return ((b_2) this.attachment.getKoin().a.b).a(null, null, A_2.a.b(AndroidUtil.class));
            default:
                return ((b_2) this.attachment.getKoin().a.b).a(null, null, A_2.a.b(AttachmentUploader.class));
        }
    }
}
