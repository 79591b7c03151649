package flow;

/**
 * How a capture request takes its screenshot (Modes.FIRST, Modes.SECOND, or
 * Provider.DEFAULT_MODE when none is chosen).
 */
public final class Mode {
    public final String name;

    public Mode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
