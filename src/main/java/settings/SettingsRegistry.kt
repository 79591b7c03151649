package settings

/**
 * The SDK's settings held for this run: the device's performance class (-1 none, 0 low, 1 average,
 * 2 high).
 */
class SettingsRegistry private constructor() {
    @Volatile
    private var devicePerformanceClass = -1

    fun setDevicePerformanceClass(performanceClass: Int) {
        devicePerformanceClass = performanceClass
    }

    companion object {
        private val instance = SettingsRegistry()

        @JvmStatic
        fun getInstance(): SettingsRegistry = instance
    }
}
