/*
 * Describes a captured type as a type constructor: it has no parameters, no descriptor and no
 * denotable form, and it carries only its projection. Supertypes come from an optional provider
 * and are computed once on first read. Copies that share an original captured type compare equal
 * and hash alike.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import builtins.KotlinBuiltIns
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import inference.ProjectionTypeConstructor
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import typeutils.builtIns

class NewCapturedTypeConstructor(
    private val projection: TypeProjection,
    private var supertypeProvider: (() -> List<KotlinType>?)? = null,
    val originalCapturedType: NewCapturedTypeConstructor? = null,
    val typeParameter: TypeParameterDescriptor? = null
) : ProjectionTypeConstructor {
    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()
    override val builtIns: KotlinBuiltIns
        get() = projection.type.builtIns
    override val declarationDescriptor: ClassifierDescriptor?
        get() = null
    override val isDenotable = false

    /**
     * PUBLICATION lets racing threads each run the provider while only the first result is kept; a
     * null provider or null result reads as an empty list.
     */
    private val _supertypes by lazy(LazyThreadSafetyMode.PUBLICATION) { supertypeProvider?.invoke() }
    override val supertypes: Collection<KotlinType>
        get() = _supertypes ?: emptyList()

    override fun getProjection() = projection

    override fun toString() = "CapturedType($projection)"

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as NewCapturedTypeConstructor

        // Each side stands for its original when it has one, so a copy equals its original and
        // sibling copies equal each other.
        return (originalCapturedType ?: this) === (other.originalCapturedType ?: other)
    }

    override fun hashCode(): Int {
        // The hash follows the same original, which keeps it consistent with equals.
        return originalCapturedType?.hashCode() ?: super.hashCode()
    }
}
