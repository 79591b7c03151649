/* Stand-in for the reporting library's time scaler (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): scales limits and timeouts by TimingConfig's multiplier (TaggedCallback.scaleTimeout). */
package timing;

public final class TimeScaler {
}
