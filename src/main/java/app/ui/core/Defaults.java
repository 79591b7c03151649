package app.ui.core;

public interface Defaults {
    /**
     * Interface constant; every implementer sees the same DefaultValues singleton.
     */
    DefaultValues defaults = DefaultValues.INSTANCE;
    /** The same singleton under the name that ResultEmitter reads. */
    DefaultValues Companion = defaults;
}
