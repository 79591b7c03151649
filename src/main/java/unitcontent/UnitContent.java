package unitcontent;

import java.util.List;
import java.util.Map;

/**
 * The resolved source of a unit: its URL (null when there is none), extra information about it
 * (e.g. UnitContentExtraInfo values) and extra properties (e.g. "subtitles").
 */
public class UnitContent {
    public final String url;
    public final List extraInfo;
    public final Map properties;

    public UnitContent(String url, List extraInfo, Map properties) {
        this.url = url;
        this.extraInfo = extraInfo;
        this.properties = properties;
    }

    /**
     * Bit 2 of defaults leaves extraInfo unset, bit 4 leaves properties unset (both then null).
     */
    public UnitContent(String url, List extraInfo, Map properties, int defaults) {
        this(url, (defaults & 2) != 0 ? null : extraInfo, (defaults & 4) != 0 ? null : properties);
    }

}
