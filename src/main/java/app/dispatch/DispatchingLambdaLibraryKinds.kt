/*
 * A one-argument lambda that does a different job for each kind, using the value captured at
 * construction. Each branch casts input and captured to the types its kind expects, so a
 * mismatched pair fails with ClassCastException, and every branch returns its own value. Kinds 15
 * and 18 are Boolean filters over methods. Kind 22 maps a type's arguments to new items, and kind
 * 27 picks one map value. Kind 28 walks a class's declared methods, constructors and fields by
 * reflection, handing their annotations to a visitor and building its result from the maps created
 * in that branch.
 */
package app.dispatch

import Vf.Q_2
import Yf.U_2
import Yf.V_2
import bg.p_2
import gg.F_2
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.types.K
import kotlin.reflect.jvm.internal.impl.types.O_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * Kinds of DispatchingLambda whose bodies are a second copy of library code: kotlin-reflect's
 * internals (kinds 12, 14-20, 22, 23, 25-28 and the former default branch), kotlin-stdlib's regex
 * match groups (kind 11) and OkHttp's DiskLruCache journal-writer fault lambda (kind 13); nothing in
 * the tree builds DispatchingLambda with them. Kept out of the build: the library supplies this code
 * itself.
 */
class DispatchingLambdaLibraryKinds(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor always yields kind 20 and keeps only classDescriptor as the captured value;
     * typeSource, kotlinType and typeData are dropped.
     */
    constructor(
        classDescriptor: Vf.e_2,
        typeSource: hg.e_2,
        kotlinType: kotlin.reflect.jvm.internal.impl.types.A_2,
        typeData: hg.a_2
    ) : this(20, classDescriptor)

    /**
     * The final return is reached only if a branch falls through; every branch shown returns its
     * own value first.
     */
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            11 -> {
                // Number.toInt truncates a non-integer input, so 2.7 selects the same group as 2.
                return (captured as Lg.j_2).g((input as Number).toInt())
            }

            12 -> {
                val module = input as Vf.y_2
                // The result comes from the module's o() through h, with INVARIANT variance and
                // the value of captured's u().
                return module.o().h(Variance.INVARIANT, (captured as Tf.i).u())
            }

            13 -> {
                // The exception is only type-checked and never read; the branch's only effect is
                // setting u on captured to true, and Unit is returned.
                input as IOException
                Vg.h_2.a
                (captured as Wg.h_2).u = true
                return Unit
            }

            14 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val provider = captured as Yf.C_2
                // The cast result is discarded, so this line only checks provider.g's type and
                // throws ClassCastException on a mismatch.
                provider.g as Yf.G_2
                val storageManager = provider.d
                // A new z_2 is built on each call from the provider, the requested fqName and the
                // provider's storage manager.
                return Yf.z_2(provider, fqName, storageManager)
            }

            15 -> {
                val method = input as Method
                val accepted: Boolean
                // A synthetic method is always rejected. A non-synthetic one is rejected only when
                // the captured class is an enum and the method is values() with no parameters or
                // valueOf(String). For example, an enum's valueOf(String) gives false, while a
                // valueOf(Int) gives true.
                if (!method.isSynthetic) {
                    if ((captured as bg.n_2).a.isEnum) {
                        val name = method.name
                        val isEnumMethod = if (name == "values") {
                            method.parameterTypes.size == 0
                        } else if (name == "valueOf") {
                            // Arrays.equals compares the parameter types exactly, so valueOf must
                            // take a single String and nothing more.
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        accepted = !isEnumMethod
                    } else {
                        accepted = true
                    }
                } else {
                    accepted = false
                }
                return accepted
            }

            16 -> {
                val annotation = input as bg.d_2
                eg.c_2.a
                val context = captured as fg.c_2
                // Only the context's a and c fields take part, passed along with the annotation.
                return eg.c_2.b(annotation, context.a, context.c)
            }

            17 -> {
                val typeParameter = input as bg.B_2
                val resolver = captured as d1.j_2
                // A type parameter missing from resolver.e maps to null, and the branch then
                // returns null.
                val index = (resolver.e as LinkedHashMap<Any?, Any?>)[typeParameter] as Int?
                if (index != null) {
                    val parentContext = resolver.c as g3.b_2
                    val components = parentContext.b as fg.a_2
                    // The child context reuses the parent's components and d, and puts the
                    // resolver in the middle.
                    val childContext = g3.b_2(components, resolver, parentContext.d as tf.e_2)
                    val owner = resolver.d as Vf.k_2
                    val annotatedContext = q8.a_2.m(childContext, owner.annotations)
                    // The position is resolver.b plus the map index; with b = 2 and index 1, the
                    // new item gets position 3.
                    return F_2(annotatedContext, typeParameter, resolver.b + index, owner)
                }
                return null
            }

            18 -> {
                val member = input as bg.w_2
                val accepted: Boolean
                // The function stored in captured's b acts as a first filter: a member it rejects
                // gives false without the interface check.
                if (((captured as gg.a_2).b as (Any?) -> Any?).invoke(member) as Boolean) {
                    val declaringClass = (member.b() as Method).declaringClass
                    // Object's equals, hashCode and toString declared in an interface are left out.
                    val isObjectMethod = if (declaringClass.isInterface) {
                        when (member.c().b()) {
                            "equals" -> {
                                // The equals check goes through uf.l_2.E0 on member.g() to a
                                // classifier. A null at any step, or a type that is not p_2, means
                                // the method is not treated as Object's equals, so it stays
                                // accepted.
                                val classifierType = (uf.l_2.E0(member.g()) as bg.C_2?)?.a as? p_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = classifierType.b
                                    classifier is bg.n_2 && classifier.c().b() == "java.lang.Object"
                                }
                            }

                            "hashCode", "toString" -> (member.g() as ArrayList<*>).isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    accepted = !isObjectMethod
                } else {
                    accepted = false
                }
                return accepted
            }

            19 -> {
                input as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                val owner = captured as gg.i
                // The owner's s is passed only as a Boolean: whether it is non-null.
                return gg.n_2(owner.t, owner, owner.h, owner.s != null, owner.A)
            }

            20 -> {
                input as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                val classDescriptor = captured as? Vf.e_2
                // A captured value that is not Vf.e_2 skips the call. The call runs only for its
                // effect, and the branch always returns null.
                if (classDescriptor != null) {
                    tg.d_2.f(classDescriptor)
                }
                return null
            }

            22 -> {
                val typeArgument = input as jg.a_2
                val enhancement = captured as com.instabug.library.m_2
                val enhanceFlag = enhancement.b
                val typeSystem = kotlin.reflect.jvm.internal.impl.types.checker.e_2.b
                val type = typeArgument.a
                // With the flag set, a type for which g_2.g yields an hg.g_2 ends the branch with
                // null before any argument is looked at.
                if (enhanceFlag) {
                    if (type != null && kotlin.reflect.jvm.internal.impl.types.checker.g_2.g(type) is hg.g_2) {
                        return null
                    }
                }
                if (type != null) {
                    val constructor: K? = typeSystem.E(type)
                    if (constructor != null) {
                        val parameters = constructor.r()
                        // Once a constructor is found, a type that is not w_2 throws
                        // IllegalArgumentException and does not return null.
                        if (type !is kotlin.reflect.jvm.internal.impl.types.w_2) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                        // zip stops at the shorter list, so 3 type parameters and 2 arguments give
                        // 2 items.
                        return (parameters as Iterable<*>).zip(type.t() as Iterable<*>) { parameter, argument ->
                            val projection = argument as O_2
                            val typeParameter = parameter as Q_2
                            val isStar = kotlin.reflect.jvm.internal.impl.types.checker.g_2.K(projection)
                            val qualifiers = typeArgument.b
                            // A star projection gives an item with a null type and the original
                            // qualifiers. Any other argument keeps its own type, and its
                            // qualifiers are combined with that type's annotations through
                            // components.q.b.
                            if (isStar) {
                                jg.a_2(null, qualifiers, typeParameter)
                            } else {
                                val argumentType = kotlin.reflect.jvm.internal.impl.types.checker.g_2.r(projection)
                                val components = (enhancement.d as g3.b_2).b as fg.a_2
                                val annotations = argumentType.annotations
                                jg.a_2(argumentType, components.q.b(qualifiers, annotations), typeParameter)
                            }
                        }
                    }
                }
                // This null is returned when the type is null or typeSystem.E finds no
                // constructor.
                return null
            }

            23 -> {
                val descriptor = input as Vf.c_2
                // The entry at captured's index g in the descriptor's K0() list is cast to V_2,
                // and its type is returned.
                val type = (descriptor.K0()[(captured as U_2).g] as U_2 as V_2).type
                return type
            }

            25 -> {
                val member = input as Vf.c_2
                val result: Boolean
                // Only members of kind DECLARATION are checked against the keys of d_2.j by their
                // owner's fqName; every other kind gives false.
                if (member.l() == CallableMemberDescriptor.Kind.DECLARATION) {
                    captured as kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2
                    val owner = member.s_3() as Vf.e_2
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.a
                    val fqName = qg.e_2.g(owner)
                    result = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.j.containsKey(fqName)
                } else {
                    result = false
                }
                return result
            }

            26 -> {
                input as Vf.c_2
                // The input is only type-checked; the answer depends on captured alone.
                return kotlin.reflect.jvm.internal.impl.load.java.C_2.i.containsKey(com.google.common.reflect.e_2.g(captured as Yf.N_2))
            }

            27 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val packages = (captured as f9.c_2).b as Map<*, *>
                // Of the entries matching fqName, the one with the shortest g_2.b(key, fqName) string wins.
                return packages
                    .filter { entry ->
                        val key = entry.key as kotlin.reflect.jvm.internal.impl.name.c_2
                        // An entry matches when its key equals fqName, or, when fqName.d() is
                        // false, equals fqName.e(). If nothing matches, takeIf turns the empty map
                        // into null and the branch returns null.
                        fqName == key || (if (fqName.d()) null else fqName.e()) == key
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.minByOrNull { entry ->
                        kotlin.reflect.jvm.internal.impl.name.g_2.b(
                            entry.key as kotlin.reflect.jvm.internal.impl.name.c_2,
                            fqName
                        ).b().length
                    }
                    ?.value
            }

            28 -> {
                val kotlinClass = input as ag.b_2
                val loader = captured as kotlin.reflect.jvm.internal.impl.load.kotlin.d_2
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                // Both new maps go to the visitor and are returned at the end inside the result.
                val visitor = e9.b_2(loader, memberAnnotations, propertyConstants)
                val klass = kotlinClass.a

                for (method in klass.declaredMethods) {
                    val methodName = kotlin.reflect.jvm.internal.impl.name.h_2.e(method.name)
                    // The descriptor is "(" followed by bg.c_2.b of each parameter type in order,
                    // then ")" and bg.c_2.b of the return type; a method with no parameters starts
                    // with "()".
                    val sb = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        sb.append(bg.c_2.b(parameterType))
                    }
                    val desc = sb.append(")").append(bg.c_2.b(method.returnType)).toString()
                    // Each method gets its own visitor from m. k is called on it only after its
                    // method and parameter annotations have been handed over.
                    val methodVisitor = visitor.m(methodName, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                        val classId = bg.c_2.a(annotationClass)
                        val source = ag.a_2(annotation)
                        // Method-level annotations go through the loader's s into the visitor's
                        // list c. A null argument visitor means the annotation's arguments are not
                        // copied by ca.a_2.A.
                        val argumentVisitor = ((methodVisitor.d as e9.b_2).b as kotlin.reflect.jvm.internal.impl.load.kotlin.d_2)
                            .s(classId, source, methodVisitor.c as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            ca.a_2.A(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                            // Parameter annotations use the raw parameter index here, with no
                            // shift as there is for constructors.
                            val argumentVisitor = methodVisitor.D(index, bg.c_2.a(annotationClass), ag.a_2(annotation))
                            if (argumentVisitor != null) {
                                ca.a_2.A(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    methodVisitor.k()
                }

                for (constructor in klass.declaredConstructors) {
                    // Constructors share one fixed name, and their descriptor always ends in ")V",
                    // whatever the class.
                    val constructorName = kotlin.reflect.jvm.internal.impl.name.j_2.e
                    val sb = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        sb.append(bg.c_2.b(parameterType))
                    }
                    val desc = sb.append(")V").toString()
                    val methodVisitor = visitor.m(constructorName, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                        val classId = bg.c_2.a(annotationClass)
                        val source = ag.a_2(annotation)
                        val argumentVisitor = ((methodVisitor.d as e9.b_2).b as kotlin.reflect.jvm.internal.impl.load.kotlin.d_2)
                            .s(classId, source, methodVisitor.c as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            ca.a_2.A(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // An empty annotation array skips this block, so shift is never computed from
                    // it.
                    if (parameterAnnotations.size != 0) {
                        // Annotations may cover fewer parameters than the constructor has; align them to the end.
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                                val argumentVisitor = methodVisitor.D(index + shift, bg.c_2.a(annotationClass), ag.a_2(annotation))
                                if (argumentVisitor != null) {
                                    ca.a_2.A(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    // k closes the constructor's visitor, as it does for methods.
                    methodVisitor.k()
                }

                for (field in klass.declaredFields) {
                    val fieldName = kotlin.reflect.jvm.internal.impl.name.h_2.e(field.name)
                    val desc = bg.c_2.b(field.type)
                    // The field key is its name, "#" and its type descriptor.
                    val signature = q_2(fieldName.b() + "#" + desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                        val classId = bg.c_2.a(annotationClass)
                        val source = ag.a_2(annotation)
                        val argumentVisitor = (visitor.b as kotlin.reflect.jvm.internal.impl.load.kotlin.d_2)
                            .s(classId, source, annotations)
                        if (argumentVisitor != null) {
                            ca.a_2.A(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only fields with at least one collected annotation get an entry in the
                    // visitor's c map.
                    if (!annotations.isEmpty()) {
                        (visitor.c as HashMap<Any?, Any?>).put(signature, annotations)
                    }
                }
                return kotlin.reflect.jvm.internal.impl.load.kotlin.a_2(memberAnnotations, propertyConstants, annotationDefaults)
            }

            else -> {
                // Any kind not listed lands here and needs a Vf.y_2 input and a PrimitiveType
                // captured value.
                val module = input as Vf.y_2
                return module.o().q(captured as PrimitiveType)
            }
        }
        return Unit
    }
}
