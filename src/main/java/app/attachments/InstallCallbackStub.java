/*
 * Builds a binder callback for update-info replies. It keeps the requesting factory, a logger
 * tagged OnRequestInstallCallback, and the TaskSource that the reply is meant for.
 */
package app.attachments;

import playcore.appupdate.CallbackBinder;
import playcore.appupdate.PlayCoreLogger;

import tasks.TaskSource;

public final class InstallCallbackStub extends CallbackBinder {
    public final TaskSource taskCallback;
    public final BindingFactory outer;
    public final BindingFactory service;
    public final PlayCoreLogger logger;

    public InstallCallbackStub(BindingFactory factory, TaskSource callback, String packageName) {
        super(0);
        this.outer = factory;
        PlayCoreLogger callbackLogger = new PlayCoreLogger("OnRequestInstallCallback", 0);
        this.service = factory;
        // attachInterface ties this descriptor to the object, so a local queryLocalInterface with
        // the same descriptor returns this stub.
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = callbackLogger;
        this.taskCallback = callback;
    }
}
