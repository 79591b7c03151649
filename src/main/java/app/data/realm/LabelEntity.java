package app.data.realm;

import domain.Labeled;
import io.realm.RealmObject;

/**
 * Stored label wrapper. getLabel returns null when label was never set.
 */
public class LabelEntity extends RealmObject implements Labeled {
    public String label;

    public String getStoredLabel() {
        return this.label;
    }

    @Override
    public final String getLabel() {
        return getStoredLabel();
    }

}
