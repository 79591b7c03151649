package app.checks;

/** An on/off switch: CompositeCallback type 1 lets an error through while it is enabled and rethrows it otherwise. */
public class Flag {
    public boolean enabled;
}
