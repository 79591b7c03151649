package com.ixnolor.android.core.domain.entities.app

/**
 * Holds only the nested CallbackResultType; the outer class has no members of its own.
 */
class CustomButton {

    /**
     * Callback type enumeration for custom button actions.
     * Defines how the app should handle the callback when a custom button is pressed.
     */
    enum class CallbackResultType {
        /** Callback handled via system intent */
        INTENT
    }

}
