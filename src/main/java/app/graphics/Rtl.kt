package app.graphics

import app.device.DeviceUtils

/** [DeviceUtils.isRtlLocale] under the name the unit screens call it by. */
fun isRtl(): Boolean = DeviceUtils.isRtlLocale()
