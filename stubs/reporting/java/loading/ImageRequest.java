/* Stand-in for the bug-report library's image load request (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): target is what the loaded image is for (a thumbnail binding). */
package loading;

public final class ImageRequest {

    public final Object target;

    public ImageRequest(Object target) {
        this.target = target;
    }
}
