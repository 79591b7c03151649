package app.receivers;

import android.net.ConnectivityManager;
import android.net.Network;

import app.repro.StartupTask;

/**
 * The network callback that ProviderFactory kind 0 makes (the counterpart of
 * BackgroundBroadcastReceiver from API 24 on): a network coming up runs the same network-state
 * check off the main thread.
 */
public final class ErrorActionListener extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        com.instabug.library.util.threading.c_2.k(new StartupTask(com.instabug.library.f_2.c(), 1));
    }
}
