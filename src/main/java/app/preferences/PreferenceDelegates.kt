package app.preferences

import kotlin.reflect.KProperty

/**
 * Lets a Kotlin property be delegated to a preference property: `val x: Int by PreferenceStore.preference(-1, "key")`.
 */
operator fun <T> BasePreferenceProperty.getValue(thisRef: Any?, property: KProperty<*>): T = getValue<T>(property, thisRef)

operator fun <T> BasePreferenceProperty.setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)
