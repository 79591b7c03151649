/* Stand-in for part of the embedded reporting library's core: an APM UI trace, a row of apm_ui_traces with its
 * loading model and web view traces (declared nowhere in the tree; see README "Stand-ins"). */
package apm;

import java.util.List;

public class UiTrace {
    public long id;
    public String name;
    public String sessionId;
    public String screenTitle;
    public long duration;
    public long smallDropsDuration;
    public long largeDropsDuration;
    public int batteryLevel;
    public Boolean powerSaveModeEnabled;
    public int refreshRate;
    public long startTime;
    public boolean userDefined;
    public String containerName;
    public String moduleName;
    public String orientation;
    public UiLoadingModel uiLoadingModel;
    public List webViewTraces;
}
