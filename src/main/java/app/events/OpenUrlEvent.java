package app.events;

import java.util.List;
import java.util.Map;

/**
 * A unit source to open by URL, as the HTML audio/video resolution hands it on
 * (app.dispatch2.MultiRoleHandler kind 8): a unitcontent.UnitContent, the same as
 * UnitContentSource emits for the other unit types.
 */
public final class OpenUrlEvent extends unitcontent.UnitContent {

    public OpenUrlEvent(String url, List extraInfo, Map properties, int defaults) {
        super(url, extraInfo, properties, defaults);
    }
}
