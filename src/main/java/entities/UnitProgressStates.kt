package entities

/** A unit whose progress record is completed (MultiTypeHolder kind 3), with what that completion holds. */
data class CompletedState(val completion: Any?)

/** A unit with no usable progress record: ready to open while connected, else offline (MultiTypeHolder kind 3). */
enum class UnitStatus {
    READY,
    OFFLINE
}
