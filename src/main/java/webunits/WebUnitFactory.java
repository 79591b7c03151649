package webunits;

import app.bugs.BugStore;
import app.unit.empty.EmptyUnitFragment;
import app.unit.empty.UnitInfo;

/**
 * Builds the web unit screen for the file viewer (app.callbacks.UriOpener): the same screen as
 * app.bugs.BugStore.createWithSource, under the name the viewer calls.
 */
public final class WebUnitFactory {

    private WebUnitFactory() {
    }

    public static EmptyUnitFragment newInstance(UnitInfo unitInfo) {
        return BugStore.createWithSource(unitInfo);
    }
}
