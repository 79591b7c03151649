/*
 * Click handler bound to one ToolbarAttachment, whose action is fixed at construction by kind so
 * that one class serves two actions.
 */
package app.toolbar.attachment;

import Nf.t_2;

import android.view.View;

import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;

public final class ToolbarClickListener implements View.OnClickListener {

    // 0 opens the file picker, any other value clears the attachments
    public final int kind;

    public final ToolbarAttachment attachment;

    public ToolbarClickListener(ToolbarAttachment toolbarAttachment, int kind) {
        this.kind = kind;
        this.attachment = toolbarAttachment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolbarAttachment toolbarAttachment = this.attachment;
        switch (this.kind) {
            case 0:
                // Delegates to the static openFilePicker and passes the attachment itself.
                ToolbarAttachment.openFilePicker(toolbarAttachment);
                return;
            default:
                t_2[] properties = ToolbarAttachment.delegatedProperties;
                // Any kind other than 0, not only 1, takes this branch and sets the attachment
                // list to uf.t_2.a.
                toolbarAttachment.setAttachments(uf.t_2.a);
                return;
        }
    }
}
