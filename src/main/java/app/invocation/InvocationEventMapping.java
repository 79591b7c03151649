/*
 * Maps each handled invocation event to a fixed case number from 1 to 5, indexed by the enum
 * constant's ordinal, so a switch can branch on these numbers instead of on the raw ordinals.
 */
package app.invocation;

import com.instabug.library.invocation.InstabugInvocationEvent;

public abstract class InvocationEventMapping {
    /**
     * Sized by the enum's constant count. Ordinals not assigned below keep 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent = new int[InstabugInvocationEvent.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // (NoSuchFieldError) skips only that entry and leaves the others set.
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.SHAKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.FLOATING_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.THREE_FINGER_SWIPE_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.SCREENSHOT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
