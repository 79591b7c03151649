package com.instabug.library.invocation;

/**
 * The gestures and controls that can open the bug reporting flow; NONE turns invocation off.
 */
public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT,
    THREE_FINGER_SWIPE_LEFT
}
