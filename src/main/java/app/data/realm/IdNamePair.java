/*
 * Stored id and name pair read through TerseUnit; both are boxed, so getId and getName return null
 * when the column is unset.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.TerseUnit;
import io.realm.RealmObject;

public class IdNamePair extends RealmObject implements TerseUnit {
    public Integer id;
    public String name;

    public String getStoredName() {
        return name;
    }

    public Integer getStoredId() {
        return id;
    }

    @Override
    public final Integer getId() {
        return getStoredId();
    }

    @Override
    public final String getName() {
        return getStoredName();
    }

}
