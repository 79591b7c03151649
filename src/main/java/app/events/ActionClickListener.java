/*
 * Handles taps for a KeyboardOwner, with the behaviour chosen by an action code fixed at
 * construction. Action 0 dismisses the owner. When a listener is attached and the REPLIES feature
 * is on, it then opens a chat screen built from the listener's payload. Any other code clears the
 * owner's message, hides it and notifies the listener that it was dismissed.
 */
package app.events;

import chat.Message;

import listeners.FileAttachmentTask;

import app.core.util.DownloadQueueCleaner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.instabug.library.m_2;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final KeyboardOwner owner;
    /**
     * Selects the branch in onClick: 0 takes the reply path, and every other value takes the
     * dismiss path.
     */
    public final int action;

    public ActionClickListener(KeyboardOwner keyboardOwner, int i) {
        this.action = i;
        this.owner = keyboardOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                KeyboardOwner keyboardOwner = this.owner;
                keyboardOwner.dismiss();
                FileAttachmentTask fileAttachmentTask = keyboardOwner.listener;
                // Without a listener, or with the REPLIES feature off, the tap only dismisses the
                // owner.
                if (fileAttachmentTask != null && DownloadQueueCleaner.isFeatureEnabled("REPLIES")) {
                    Context context = com.instabug.library.f_2.c();
                    LoginFragment repliesFragment = (LoginFragment) fileAttachmentTask.payload;
                    // A type other than 1 opens the chat of the newest message, taken as the last
                    // element, so the messages list must be non-empty here. Type 1 opens the
                    // general chat screen instead.
                    if (repliesFragment.type != 1) {
                        List mCurrentPartitions = repliesFragment.messages;
                        Message lastItem = (Message) mCurrentPartitions.get(mCurrentPartitions.size() - 1);
                        if (context != null) {
                            Intent createChatIntentWithNumber = com.google.common.reflect.e_2.c(context, lastItem.chatId);
                            // Adds Intent.FLAG_ACTIVITY_NEW_TASK, which lets the chat activity
                            // start from this context.
                            createChatIntentWithNumber.addFlags(268435456);
                            context.startActivity(createChatIntentWithNumber);
                        }
                    } else {
                        if (context != null) {
                            Intent createChatIntent = com.google.common.reflect.e_2.b(context);
                            context.startActivity(createChatIntent);
                        }
                    }
                    // Runs after both branches, even when the context was null and no screen was
                    // started.
                    m_2.d().a = false;
                    return;
                }
                return;
            }
            default: {
                KeyboardOwner keyboardOwner2 = this.owner;
                // The message is cleared before hiding, and the listener is told of the dismissal
                // only after the owner is hidden.
                keyboardOwner2.message = null;
                keyboardOwner2.hide(true);
                FileAttachmentTask fileAttachmentTask2 = keyboardOwner2.listener;
                if (fileAttachmentTask2 != null) {
                    fileAttachmentTask2.onDismissed();
                    return;
                }
                return;
            }
        }
    }
}
