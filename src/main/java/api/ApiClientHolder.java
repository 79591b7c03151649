package api;

/**
 * The current value held for a view (bindings.ObserverBinding.target); null once the view is gone.
 */
public class ApiClientHolder {
    public Object current;
}
