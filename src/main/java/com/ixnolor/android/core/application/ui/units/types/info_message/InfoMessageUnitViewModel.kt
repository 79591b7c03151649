/*
 * Carries the infoMessage state that InfoMessageFragment renders, on top of the base unit
 * countdown machinery.
 */
package com.ixnolor.android.core.application.ui.units.types.info_message

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel

class InfoMessageUnitViewModel : BaseUnitViewModel() {

    enum class Action {
        VerifyTwoFactor,
    }

    var infoMessage: InfoMessageState = InfoMessageState("", null, null, null, null, 0x1e)
}
