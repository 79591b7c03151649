/* Stand-in for the APM tracing holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the battery level and power-save receivers (made on first use, null without an application context) and the reporting database manager. */
package tracing;

import android.content.Context;

public final class TracingHolder {
    private static battery.BatteryReceiver batteryLevelReceiver;
    private static battery.BatteryReceiver powerSaveModeReceiver;

    private TracingHolder() {
    }

    public static synchronized battery.BatteryReceiver getBatteryLevelReceiver() {
        Context context = com.instabug.library.f_2.c();
        if (batteryLevelReceiver == null && context != null) {
            batteryLevelReceiver = new battery.BatteryReceiver(context, app.tracing.ConfigProvider.getTraceStore());
        }
        return batteryLevelReceiver;
    }

    public static synchronized battery.BatteryReceiver getPowerSaveModeReceiver() {
        Context context = com.instabug.library.f_2.c();
        if (powerSaveModeReceiver == null && context != null) {
            powerSaveModeReceiver = new battery.BatteryReceiver(context, app.tracing.ConfigProvider.getTraceStore());
        }
        return powerSaveModeReceiver;
    }

    public static dbaccess.CallbackHub getDatabaseManager() {
        return app.tracing.ConfigProvider.getDatabaseManager();
    }
}
