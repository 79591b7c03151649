package bindings;

/**
 * A view binding held for a fragment's view: target keeps the current binding
 * (api.ApiClientHolder), which TaskHandler's lifecycle-owner observer clears when the view's
 * lifecycle owner goes away.
 */
public class ObserverBinding {
    public Object target;
}
