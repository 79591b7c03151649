/*
 * Runs one of two jobs, chosen by which constructor built the task. Mode 0 sends an update-info
 * request to the bound service. Mode 1 registers a pending task with a service manager and submits
 * a follow-up task. The fields are shared between modes, so owner, packageName and callback change
 * meaning with the mode. Results reach callers only through the TaskSource: it travels inside the
 * stub handed to the service, or it is failed on a RemoteException.
 */
package app.attachments;

import android.os.RemoteException;
import android.util.Log;

import listeners.TaskCompletionHook;

import playcore.appupdate.PlayCoreLogger;
import playcore.appupdate.RemoteTask;
import playcore.appupdate.ServiceManager;

import tasks.TaskSource;

public final class RequestUpdateInfoTask extends RemoteTask {
    /**
     * Set to 0 by the first constructor and 1 by the second; execute switches on it.
     */
    public final int mode;
    public final Object packageName;
    public final TaskSource callback;
    public final Object owner;

    public RequestUpdateInfoTask(BindingFactory factory, TaskSource taskSource, String packageName, TaskSource resultSource) {
        super(taskSource);
        this.mode = 0;

        this.owner = factory;
        this.packageName = packageName;
        this.callback = resultSource;
    }


    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                TaskSource callback = this.callback;
                BindingFactory factory = (BindingFactory) this.owner;
                String requestedPackage = (String) this.packageName;
                try {
                    // Sends the factory's own package name, extras built from the requested
                    // package, and a stub that carries the callback for the service's reply.
                    factory.serviceManager.service.requestUpdateInfo(factory.packageName, BindingFactory.buildExtras(factory, requestedPackage), new InstallCallbackStub(factory, callback, requestedPackage));
                    return;
                } catch (RemoteException ex) {
                    PlayCoreLogger logger = BindingFactory.logger;
                    Object[] args = {requestedPackage};
                    logger.getClass();
                    // Level 6 is Log.ERROR, so the message appears only when error logging for the
                    // PlayCore tag is enabled; the callback is failed either way.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.formatMessage(logger.tag, "requestUpdateInfo(%s)", args), ex);
                    }
                    callback.fail(new RuntimeException(ex));
                    return;
                }
            default:
                // Under the manager lock, the source is queued and hooked before submission, so
                // the manager sees its completion. bindCount grows on every call, and a prior
                // value above 0 only adds a log line.
                synchronized (((ServiceManager) this.owner).lock) {
                    ServiceManager manager = (ServiceManager) this.owner;
                    TaskSource source = this.callback;
                    manager.pendingTasks.add(source);
                    source.task.addListener(new TaskCompletionHook(manager, 1, source));
                    if (((ServiceManager) this.owner).bindCount.getAndIncrement() > 0) {
                        ((ServiceManager) this.owner).logger.info("Already connected to the service.");
                    }
                    ServiceManager.submit((ServiceManager) this.owner, (RequestUpdateInfoTask) this.packageName);
                }
                return;
        }
    }

    /**
     * In mode 1, packageName holds the next task to submit rather than a package name.
     */
    public RequestUpdateInfoTask(ServiceManager manager, TaskSource taskSource, TaskSource resultSource, RequestUpdateInfoTask next) {
        super(taskSource);
        this.mode = 1;

        this.owner = manager;
        this.callback = resultSource;
        this.packageName = next;
    }
}
