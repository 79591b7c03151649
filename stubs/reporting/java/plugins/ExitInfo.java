/* Stand-in name for a process exit record (exitinfo.ExitInfoEntry; see README "Stand-ins"), under the name the ANR plugin reads exit info by. */
package plugins;

import android.app.ApplicationExitInfo;

public class ExitInfo extends exitinfo.ExitInfoEntry {
    public ExitInfo(ApplicationExitInfo info) {
        super(info);
    }
}
