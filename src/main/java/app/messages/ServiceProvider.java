/*
 * Resolves a service for the message folder fragment from its Koin instance, with no qualifier and
 * no parameters. Kind 0 yields a DialogManager and any other kind a StepUpCoordinator. As a
 * zero-argument function, it can serve as a lazy initializer.
 */
package app.messages;

import app.core.util.DownloadQueueCleaner;
import app.dialog.DialogManager;
import app.twofactor.stepup.StepUpCoordinator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final MessageFolderFragment fragment;

    public ServiceProvider(MessageFolderFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(
                        Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            default:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).get(
                        Reflection.getOrCreateKotlinClass(StepUpCoordinator.class), null, null);
        }
    }
}
