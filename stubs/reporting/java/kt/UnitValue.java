/* Stand-in name for kotlin.Unit (see README "Stand-ins"), under the name app.dispatch.FatalHangDetector reads its value by. */
package kt;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
