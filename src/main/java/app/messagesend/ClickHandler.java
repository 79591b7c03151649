/*
 * Routes a click on a MessageSendFragment view by the id given at construction: id 0 sends the
 * fragment back through navigateBack, and any other id pushes Unit into the fragment's
 * clickSubject.
 */
package app.messagesend;

import android.view.View;
import kotlin.Unit;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final MessageSendFragment target;

    public ClickHandler(MessageSendFragment messageSendFragment, int id) {
        this.id = id;
        this.target = messageSendFragment;
    }

    @Override
    public final void onClick(View view) {
        MessageSendFragment messageSendFragment = this.target;
        switch (this.id) {
            case 0:
                messageSendFragment.navigateBack();
                return;
            default:
                messageSendFragment.clickSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
