package units;

/** A unit screen with its view state; ChatEventDispatcher kind 17 asks for a refresh through it. */
public class UnitScreen {
    public final State state = new State();

    public static class State {
        public volatile boolean refreshRequested;
    }
}
