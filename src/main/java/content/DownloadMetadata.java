package content;

import java.util.Map;

/**
 * Extra data gathered while a unit's content downloads; UnitUpdateTask mode 1 stores values, as
 * JSON, with the unit's download status.
 */
public final class DownloadMetadata {
    public final Map values;

    public DownloadMetadata(Map values) {
        this.values = values;
    }
}
