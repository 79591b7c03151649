/*
 * Sorts the device into a performance class and sets how much of the log is kept to match it. The
 * class can be 0, 1 or 2 (logged as LOW, AVERAGE and HIGH), or -1 when it is undefined. It is
 * stored in preferences and in SettingsRegistry. classifyDevice is the entry point. If f_2.a() is
 * null or the DEVICE_PERFORMANCE_CLASS flag is off, it resets everything. Otherwise it republishes
 * any stored class, lets a device listed in a preference set override it, falls back to a
 * MultiModeHandler measurement, and then applies the trimming percentage for the resulting class.
 * All writes of the class go through storeDeviceClass, so the preference and SettingsRegistry
 * never drift apart.
 */
package app.performance

import android.app.ActivityManager
import com.instabug.library.f_2
import app.preferences.getValue
import app.preferences.setValue
import app.diagnostics2.MultiModeHandler
import logging.ErrorConstants
import org.json.JSONArray
import org.json.JSONException
import app.preferences.PreferenceStore
import settings.CoreSettings
import settings.FeatureSettings
import settings.SettingsRegistry
import java.util.LinkedHashSet

object DevicePerformanceManager {
    /**
     * Persisted class, where -1 means unclassified. Its setter is private, so only
     * storeDeviceClass writes it.
     */
    var storedDevicePerformanceClass: Int by PreferenceStore.preference(-1, "ibg_device_performance_class_value")
        private set
    /**
     * Fractions of logs to keep, read from preferences and defaulting to 1.0 (keep everything).
     * This object never writes them; resetDeviceClass only removes their keys.
     */
    private val lowDevicesTrimmingPercentage: Float by PreferenceStore.preference(1.0f, "ibg_low_trimming_percentage")
    private val averageDevicesTrimmingPercentage: Float by PreferenceStore.preference(1.0f, "ibg_average_trimming_percentage")
    /**
     * Keys of the per-class device lists read by isDeviceClassOverridden. resetDeviceClass removes
     * the same keys by their literal strings.
     */
    private const val LOW_PERFORMING_DEVICES_CLASS_PREF_NAME = "ibg_low_devices_performance_class"
    private const val AVERAGE_PERFORMING_DEVICES_CLASS_PREF_NAME = "ibg_average_devices_performance_class"
    private const val HIGH_PERFORMING_DEVICES_CLASS_PREF_NAME = "ibg_high_devices_performance_class"
    /**
     * Copies the ints in array order into an insertion-ordered set and drops duplicates, so
     * [3,1,3] gives {3,1}. A non-numeric element makes getInt throw JSONException, which
     * propagates to the caller.
     */
    @Throws(JSONException::class)
    fun parseIntSet(jsonArray: JSONArray): LinkedHashSet<Int> {
        val intSet = LinkedHashSet<Int>()
        val length = jsonArray.length()
        for (i in 0 until length) {
            intSet.add(jsonArray.getInt(i))
        }
        return intSet
    }

    fun getPresidedDevices(str: String): Set<Int> {
        // A local delegate bound to the key passed in, so each call reads the set stored under
        // str, or an empty set when nothing is stored.
        val presidedDevices: Set<Int> by PreferenceStore.preference(emptySet<Int>(), str)
        return presidedDevices
    }

    fun setPresidedDevices(str: String, set: Set<Int>) {
        // Assigning through the local delegate writes set to preferences under key str.
        var presidedDevices: Set<Int> by PreferenceStore.preference(emptySet<Int>(), str)
        presidedDevices = set
    }

    fun classifyDevice() {
        if (f_2.a() == null ||
            !FeatureSettings.getInstance().getBooleanPref("DEVICE_PERFORMANCE_CLASS", false)
        ) {
            resetDeviceClass()
            return
        }
        // A class kept from an earlier run is pushed to SettingsRegistry again before any override
        // or new measurement can replace it.
        if (storedDevicePerformanceClass > -1) {
            storeDeviceClass(storedDevicePerformanceClass)
        }
        // An override stores its class and returns true, which skips measuring. Measuring also
        // needs f_2.c() to be non-null; without it, the class republished above (or -1) stands.
        if (!isDeviceClassOverridden() && f_2.c() != null) {
            storeDeviceClass(
                MultiModeHandler(
                    f_2.c()!!,
                    14
                ).measurePerformanceClass()
            )
        }
        // Uses the class now stored, which is still -1 if nothing set one, giving full retention.
        applyTrimmingPercentage(
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage,
            storedDevicePerformanceClass
        )
    }

    // Class 0 keeps the low percentage, class 1 the average one, any other class keeps all logs
    fun applyTrimmingPercentage(
        lowDevicesTrimmingPercentage: Float,
        averageDevicesTrimmingPercentage: Float,
        performanceClass: Int
    ) {
        // Worked example: class 0 with a low percentage of 0.3 keeps 0.3 and logs "30%". Class 2
        // or -1 keeps 1.0 and logs "100%".
        var trimmingPercentage = 1.0f
        if (performanceClass != 0) {
            if (performanceClass == 1) {
                trimmingPercentage = averageDevicesTrimmingPercentage
            }
        } else {
            trimmingPercentage = lowDevicesTrimmingPercentage
        }
        CoreSettings.getInstance().setTrimmingPercentage(trimmingPercentage)
        // The percentage is truncated when logged, so 0.333 appears as 33%.
        ErrorConstants.logVerbose("IBG-Core", "Device has been classified as " + (if (storedDevicePerformanceClass == 0) "LOW" else if (storedDevicePerformanceClass == 1) "AVERAGE" else if (storedDevicePerformanceClass == 2) "HIGH" else "UNDEFINED") + ", " + (trimmingPercentage * 100).toInt() + "% of logs are being saved.")
    }

    fun resetDeviceClass() {
        // The class drops to -1 first, then the stored list and percentage keys are removed,
        // retention returns to 1.0 and the feature entry is removed.
        storeDeviceClass(-1)
        FeatureSettings.getInstance()?.removePreference("ibg_device_performance_class_value")
        FeatureSettings.getInstance()
            ?.removePreference("ibg_low_devices_performance_class")
        FeatureSettings.getInstance()
            ?.removePreference("ibg_average_devices_performance_class")
        FeatureSettings.getInstance()
            ?.removePreference("ibg_high_devices_performance_class")
        FeatureSettings.getInstance()?.removePreference("ibg_low_trimming_percentage")
        FeatureSettings.getInstance()
            ?.removePreference("ibg_average_trimming_percentage")
        CoreSettings.getInstance().setTrimmingPercentage(1.0f)
        FeatureSettings.getInstance()?.removeFeature("DEVICE_PERFORMANCE_CLASS")
    }

    fun storeDeviceClass(performanceClass: Int) {
        SettingsRegistry.getInstance().setDevicePerformanceClass(performanceClass)
        storedDevicePerformanceClass = performanceClass
    }

    /**
     * Lists are checked in the order low, average, high, so a device that appears in several lists
     * gets the lowest class. Without f_2.c(), the class stays -1 and the method returns false.
     */
    fun isDeviceClassOverridden(): Boolean {
        var deviceClass = -1
        if (f_2.c() != null) {
            val am = f_2.c()!!
                .getSystemService("activity") as ActivityManager
            deviceClass =
                if (MultiModeHandler.isDeviceListed(getPresidedDevices(LOW_PERFORMING_DEVICES_CLASS_PREF_NAME))) {
                    0
                } else if (MultiModeHandler.isDeviceListed(getPresidedDevices(AVERAGE_PERFORMING_DEVICES_CLASS_PREF_NAME))) {
                    1
                } else if (MultiModeHandler.isDeviceListed(
                        getPresidedDevices(
                            HIGH_PERFORMING_DEVICES_CLASS_PREF_NAME
                        )
                    )
                ) {
                    2
                } else {
                    -1
                }
        }
        // Only a listed device counts as an override; returning true tells classifyDevice not to
        // measure.
        if (deviceClass > -1) {
            storeDeviceClass(deviceClass)
            ErrorConstants.logDebug(
                "IBG-Core", "Device class value has been overridden, Device class: " + (if (deviceClass == 0) "LOW" else if (deviceClass == 1) "AVERAGE" else if (deviceClass == 2) "HIGH" else "UNDEFINED")
            )
            return true
        }
        return false
    }
}
