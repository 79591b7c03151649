package videomappers

import app.data.realm.SlotEntity
import model.UnitVideoSource

/**
 * Copies a unit's video source into its Realm entity (the "UnitVideoSourceDb" table, column "url").
 */
object VideoSourceMapper {
    @JvmStatic
    fun toDb(source: UnitVideoSource): SlotEntity {
        val sourceDb = SlotEntity()
        sourceDb.url = source.url
        return sourceDb
    }
}
