package recordchecks

import records.UnitRecord

/** The questions MultiTypeHolder kind 3 asks of a progress record. */
object RecordChecks {
    @JvmStatic
    fun isCompleted(record: UnitRecord): Boolean = record.completion() != null

    @JvmStatic
    fun hasParent(record: UnitRecord): Boolean = record.parentId != null

    @JvmStatic
    fun parentOf(record: UnitRecord): Int = record.parentId!!
}
