package app.ui.core

import app.device.DeviceUtils

/** [DeviceUtils.isRtlLocale] under the name the message screen calls it by. */
fun isRtl(): Boolean = DeviceUtils.isRtlLocale()
