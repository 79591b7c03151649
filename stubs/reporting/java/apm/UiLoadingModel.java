/* Stand-in for part of the embedded reporting library's core: an APM screen-loading record (a row of
 * apm_ui_loading) with its stages (declared nowhere in the tree; see README "Stand-ins"). */
package apm;

public final class UiLoadingModel {
    public long id;
    public long durationMicro;
    public long startTimestampMicro;
    public String type;
    /** The stages' durations by stage name (apm_ui_loading_stages). */
    public Object stages;
}
