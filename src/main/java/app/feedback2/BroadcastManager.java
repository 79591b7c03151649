/*
 * Lets callers post named events with an optional map payload and subscribe callbacks to them
 * within the app process, using a local broadcast manager. The local broadcast manager is created
 * lazily on first use. Each receiver is stored in a map under a random UUID. That UUID is the only
 * handle for later removal: registerReceiver records and registers the receiver, and
 * unregisterReceiver looks it up, unregisters it and drops it.
 */
package app.feedback2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Lazy;
import app.receivers.CallbackReceiver;
import app.screens.ScreenFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BroadcastManager {
    public final Lazy broadcaster;
    public final Context context;
    /**
     * Maps each UUID handed out by registerReceiver to its receiver; an entry stays here until
     * unregisterReceiver removes it.
     */
    public final HashMap receivers;

    public BroadcastManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.receivers = new HashMap();
        // The broadcaster is built by a factory given this instance, only when getValue is first
        // called by send, register or unregister.
        this.broadcaster = kotlin.LazyKt.lazy(new ScreenFactory(12, this));
    }

    public final void sendBroadcast(String event, Map map) {
        Serializable serializable;
        Intrinsics.checkNotNullParameter(event, "event");
        Intent intent = new Intent(event);
        // Only maps that implement Serializable are attached, for example a HashMap; any other
        // map, or null, sends the intent with no extras.
        if (map instanceof Serializable) {
            serializable = (Serializable) map;
        } else {
            serializable = null;
        }
        if (serializable != null) {
            Bundle bundle = new Bundle();
            // Receivers must read the payload back under this same fixed key.
            bundle.putSerializable("com.epignosishq.android", (Serializable) map);
            intent.putExtras(bundle);
        }
        ((LocalBroadcastManager) this.broadcaster.getValue()).sendBroadcast(intent);
    }

    public final UUID registerReceiver(String event, Function1 callback) {
        Intrinsics.checkNotNullParameter(event, "event");
        CallbackReceiver receiver = new CallbackReceiver(6, callback, false);
        UUID randomUUID = UUID.randomUUID();
        // The receiver is stored before registering so that the returned UUID can always find it
        // for unregistering.
        this.receivers.put(randomUUID, receiver);
        ((LocalBroadcastManager) this.broadcaster.getValue()).registerReceiver(receiver, new IntentFilter(event));
        Intrinsics.checkNotNull(randomUUID);
        return randomUUID;
    }

    public final void unregisterReceiver(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.receivers.get(uuid);
        // An unknown or already removed UUID is ignored, so unregistering twice does nothing the
        // second time.
        if (broadcastReceiver != null) {
            ((LocalBroadcastManager) this.broadcaster.getValue()).unregisterReceiver(broadcastReceiver);
            this.receivers.remove(uuid);
        }
    }

    /** registerReceiver(event, callback) under the name its callers use. */
    public final UUID subscribe(String event, Function1 callback) {
        return registerReceiver(event, callback);
    }
}
