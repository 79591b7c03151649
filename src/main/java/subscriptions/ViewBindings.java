package subscriptions;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The SDK's subscription to its core event bus (messages.CoreEventBus), made once by the SDK
 * build step and kept for the process.
 */
public final class ViewBindings {
    public static Disposable subscription;

    private ViewBindings() {
    }
}
