/*
 * Four java.lang.reflect Type implementations: a type variable, a generic array, a parameterized
 * class and a wildcard. Each builds its getTypeName from its parts, and its toString returns that
 * name. The array, parameterized and wildcard types accept any object of the same reflection
 * interface as equal, so they compare with the JDK's own instances. TypeParameterVariable gets its
 * bounds by calling back into AppTraceUtils.toJavaType each time they are asked for.
 */
package app.tracing2

import java.lang.reflect.AnnotatedType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KTypeParameter

// The java.lang.reflect forms that AppTraceUtils.toJavaType builds from a Kotlin type.

/** A Kotlin type parameter as a Java type variable; its bounds are the parameter's upper bounds. */
class TypeParameterVariable(private val typeParameter: KTypeParameter) : TypeVariable<GenericDeclaration> {
    override fun getName(): String = typeParameter.name

    /**
     * This throws on every call, so code that walks a type variable back to its declaring class or
     * method cannot use these variables.
     */
    override fun getGenericDeclaration(): GenericDeclaration =
        throw UnsupportedOperationException("getGenericDeclaration() is not supported for $typeParameter")

    /**
     * Bounds are converted again on every call, not cached. A Kotlin parameter with no declared
     * bound has the single implicit upper bound Any?, so this array is never empty.
     */
    override fun getBounds(): Array<Type> =
        typeParameter.upperBounds.map { AppTraceUtils.toJavaType(it, true) }.toTypedArray()

    override fun getTypeName(): String = name

    // A type variable made from a Kotlin type parameter carries no Java annotations.
    override fun <T : Annotation> getAnnotation(annotationClass: Class<T>): T? = null

    override fun getAnnotations(): Array<Annotation> = emptyArray()

    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun getAnnotatedBounds(): Array<AnnotatedType> =
        throw UnsupportedOperationException("getAnnotatedBounds() is not supported for $typeParameter")

    /**
     * Both the class and the wrapped parameter must match, while hashCode uses only the name;
     * equal variables always share a name, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is TypeParameterVariable && name == other.name && typeParameter == other.typeParameter

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = typeName
}

/** An array whose element type is generic. */
class ComponentArrayType(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    /**
     * For example, a List<String> element gives "java.util.List<java.lang.String>[]".
     */
    override fun getTypeName(): String = elementType.typeName + "[]"

    /**
     * This matches any GenericArrayType with an equal component type, including the JDK's own
     * implementation.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = elementType.hashCode()

    override fun toString(): String = typeName
}

/** A class with its type arguments, and its owner type for a nested class. */
class ParameterizedClassType(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>,
) : ParameterizedType {
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    /**
     * Returns a copy, so callers cannot change the stored arguments through the returned array.
     */
    override fun getActualTypeArguments(): Array<Type> = typeArguments.copyOf()

    /**
     * For example, owner java.util.Map, raw Map.Entry and arguments String and Integer give
     * "java.util.Map$Entry<java.lang.String, java.lang.Integer>".
     */
    override fun getTypeName(): String = buildString {
        if (ownerType != null) {
            append(ownerType.typeName).append('$').append(rawType.simpleName)
        } else {
            append(rawType.name)
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(this, ", ", "<", ">") { it.typeName }
        }
    }

    /**
     * This compares against any ParameterizedType, so instances built here can equal the JDK's own
     * instances.
     */
    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            typeArguments.contentEquals(other.actualTypeArguments)

    /**
     * A null owner hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    override fun toString(): String = typeName
}

/** A wildcard: `? extends upperBound`, `? super lowerBound`, or `?` (STAR) when both are null. */
class NetworkEntityGroup(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    /**
     * A missing upper bound reads as Object, so `? super X` still reports one upper bound, as Java
     * wildcards do.
     */
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    /**
     * A lower bound takes precedence; an Object upper bound prints as a bare "?".
     */
    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${lowerBound.typeName}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${upperBound.typeName}"
        else -> "?"
    }

    /**
     * Equality goes through the reported bound arrays, so NetworkEntityGroup(null, null) equals
     * NetworkEntityGroup(Object::class.java, null).
     */
    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    companion object {
        /**
         * A single shared instance for the unbounded wildcard.
         */
        @JvmField
        val STAR = NetworkEntityGroup(null, null)
    }
}
