/* Stand-in name for the payload a new fatal hang starts with (see README "Stand-ins"): the incident metadata (core.DataPayload), as
 * app.support.ErrorHandler.getDataProvider hands it to app.dispatch.FatalHangDetector. */
package util;

public interface DataProvider extends core.DataPayload {
}
