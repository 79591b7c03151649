package transitions;

/** Told that a shown screen or sheet went away. */
public interface TransitionListener {
    void onDismissed();
}
