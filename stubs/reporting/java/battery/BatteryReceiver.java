/* Stand-in for the APM battery level / power-save receiver (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): registered once while it has listeners; each broadcast goes to every listener (the battery level, or the power-save state). */
package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.Listener;
import listeners.ListenerRegistry;

public class BatteryReceiver extends BroadcastReceiver implements ListenerRegistry {
    public final Context context;
    public final logs.TraceStore logger;
    public final List listeners = new CopyOnWriteArrayList();

    public BatteryReceiver(Context context, logs.TraceStore logger) {
        this.context = context;
        this.logger = logger;
    }

    public void addListener(BatteryLevel listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object value = Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())
                ? intent.getIntExtra("level", -1) : intent.getAction();
        for (Object listener : listeners) {
            ((BatteryLevel) listener).onChanged(value);
        }
    }
}
