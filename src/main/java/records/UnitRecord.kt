package records

/**
 * A stored progress record of a unit, as MultiTypeHolder kind 3 resolves it: the unit it belongs
 * to, what its completion holds (null while not completed) and, for a unit that stands inside
 * another one, that parent's id.
 */
class UnitRecord(@JvmField val unitId: Int, @JvmField val completed: Any?, @JvmField val parentId: Int?) {
    fun completion(): Any? = completed
}

/** The progress records kept in memory, looked up by unit id. */
class UnitRecords {
    private val records = ArrayList<UnitRecord>()

    @Synchronized
    fun save(record: UnitRecord) {
        records.removeAll { it.unitId == record.unitId }
        records.add(record)
    }

    @Synchronized
    fun findByUnitId(unitId: Int): List<UnitRecord> = records.filter { it.unitId == unitId }
}
