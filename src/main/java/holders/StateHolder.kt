package holders

/**
 * Tint state of an image (ImageHelper kind 5, as AppCompat's TintInfo): [primaryValue] the tint
 * list, [secondaryFlag] whether it is set, [secondaryValue] the tint mode, [primaryFlag] whether it
 * is set. [kind] is kept for the other role its callers build it for.
 */
class StateHolder(@JvmField val kind: Int) {
    @JvmField
    var primaryValue: Any? = null

    @JvmField
    var primaryFlag: Boolean = false

    @JvmField
    var secondaryFlag: Boolean = false

    @JvmField
    var secondaryValue: Any? = null
}
