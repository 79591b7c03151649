/* Stand-in name for applying the user's input onto a report's state (see README "Stand-ins"): eh.RecipientInfoMapper.apply under the name
 * app.dispatch.FatalHangDetector calls it by (as app.rx4.CrashReportHelper does for an ANR). */
package rendering;

public final class DelegateRenderer {
    private DelegateRenderer() {
    }

    public static void fillReport(app.model.ReplayMetadata state, app.model.ReportBuilder userInput) {
        eh.RecipientInfoMapper.apply(state, userInput);
    }
}
