/* The ANR incidents cache (cache.ViewBindings) under the name app.dispatch.CoreTask kind 8 calls it by. */
package anr;

public final class ViewBindings extends cache.ViewBindings {
    private ViewBindings() {
    }
}
