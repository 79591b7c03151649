package mappers

import app.data.realm.IdNamePair
import com.ixnolor.android.core.domain.entities.unit.TerseUnit

object UnitMappers {

    /** Copies a unit's id and name into a new Realm record. */
    @JvmStatic
    fun toTerseUnitDb(unit: TerseUnit): IdNamePair {
        val pair = IdNamePair()
        pair.id = unit.id
        pair.name = unit.name
        return pair
    }
}
