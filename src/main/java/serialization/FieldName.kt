package serialization

/**
 * The serialized name of a field, with an alternate name (empty when there is none).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldName(val name: String, val alternate: String = "")
