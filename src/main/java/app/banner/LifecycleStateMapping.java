/*
 * Maps Lifecycle.State ordinals to switch case numbers: RESUMED to 1, DESTROYED to 2 and every
 * other state to 0. A constant missing at runtime is skipped instead of failing class
 * initialisation.
 */
package app.banner;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] states = new int[Lifecycle.State.values().length];
        try {
            states[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[Lifecycle.State.DESTROYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = states;
    }
}
