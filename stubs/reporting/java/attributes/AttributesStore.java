/* Stand-in name for the user attributes as a report's state keeps them (see README "Stand-ins"): instabug.util.InstabugHelpers.getUserAttributesJson
 * under the name app.dispatch.FatalHangDetector reads them by (as app.rx4.CrashReportHelper does for an ANR). */
package attributes;

public final class AttributesStore {
    private AttributesStore() {
    }

    public static String getAttributesJson() {
        return instabug.util.InstabugHelpers.getUserAttributesJson();
    }
}
