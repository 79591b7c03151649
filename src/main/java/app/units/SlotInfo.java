package app.units;

import model.UnitVideoSource;

/** A unit video source read for its stored url (value), as CoreUtils.mapToEntity copies it. */
public interface SlotInfo extends UnitVideoSource {
    default String getValue() {
        return getUrl();
    }
}
