/*
 * Each synchronized call to c hands a new BackgroundTask of this service to a, under a fixed name.
 */
package app.push;

import app.task.BackgroundTask;

import com.instabug.library.i;

public final class PushTokenService extends i {
    public static PushTokenService instance;

    @Override
    public final synchronized void c() {
        a("InstabugPushNotificationTokenService", new BackgroundTask(3, this));
    }
}
