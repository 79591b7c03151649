package U3;

/** The empty time provider (timeproviders.NoOpTimeProvider) under the name app.instabug.core2.SdkHelper fills uncaptured stages with. */
public class FallbackTimeProvider extends timeproviders.NoOpTimeProvider {
    public FallbackTimeProvider(int kind) {
        super(kind);
    }
}
