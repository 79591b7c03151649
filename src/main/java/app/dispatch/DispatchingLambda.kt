package app.dispatch

import Vf.Q_2
import Yf.U_2
import Yf.V_2
import bg.p_2
import com.instabug.library.model.session.SessionState
import gg.F_2
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.types.K
import kotlin.reflect.jvm.internal.impl.types.O_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import org.json.JSONObject

/**
 * A one-argument function whose body is chosen by [kind]; [captured] is the value that body works with.
 */
class DispatchingLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 6 ignores the input and returns whatever the wrapped function returns.
     */
    constructor(function: () -> Any?) : this(6, function as Lambda<*>)

    /**
     * Only classDescriptor becomes captured. Under kind 20, invoking passes it to tg.d_2.f and
     * returns null.
     */
    constructor(
        classDescriptor: Vf.e_2,
        typeSource: hg.e_2,
        kotlinType: kotlin.reflect.jvm.internal.impl.types.A_2,
        typeData: hg.a_2
    ) : this(20, classDescriptor)

    /**
     * The kind picks both the body and the expected types: input and captured are cast for that
     * kind, so a mismatched value throws ClassCastException. Any kind not listed below, including
     * negatives and values past 28, falls to the last branch.
     */
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fatalHang = input as F6.a_2
                E6.b_2.a()
                val context = com.instabug.library.f_2.c()
                try {
                    v8.d_2.f().h("fatal_hangs_table", C6.a_2.d(fatalHang))
                    // A record's id is replaced only when the insert returns something other than
                    // -1. Otherwise it keeps its previous value.
                    for (record in fatalHang.c.b as ArrayList<M8.b_2>) {
                        val id = r8.d_2.e(record, fatalHang.a)
                        if (id != -1L) {
                            record.a = id
                        }
                    }
                    C6.a_2.b(context, 100)
                } catch (ex: Exception) {
                    android.support.v4.media.session.b_2.i("Failed to insert Fatal-Hang", 0, ex)
                }
                captured as e_2
                e_2.i()
                return Unit
            }

            1 -> {
                val session = input as Q8.e_2
                val sessionHandler = captured as C9.g_2
                val metadata = session.n
                if (metadata != null) {
                    val json = JSONObject(metadata)
                    val dmus = json.optLong("dmus", 0L)
                    val unit = TimeUnit.MICROSECONDS
                    // toSeconds truncates: dmus = 2_500_000 µs gives 2 seconds. A missing key
                    // reads as 0.
                    val durationSeconds = unit.toSeconds(dmus)
                    val kdmusSeconds = unit.toSeconds(json.optLong("kdmus", 0L))
                    if (durationSeconds > 0L) {
                        kdmusSeconds.compareTo(2L)
                    }
                }
                val info = session.e
                TimeUnit.MICROSECONDS.toSeconds(session.j)
                info.c

                val futures = ArrayList<Future<*>>()
                for (controller in com.instabug.library.core.plugin.f_2.f() as ArrayList<w9.a_2>) {
                    // Each controller gets its own task. A null future is skipped, so that
                    // controller yields no result.
                    val future = com.instabug.library.util.threading.c_2.o(C9.f_2(controller, 0, session))
                    if (future != null) {
                        futures.add(future)
                    }
                }
                // get() blocks until every task ends, and results follow controller order. A
                // task's exception surfaces here as ExecutionException.
                val results = futures.map { it.get() as G9.a_2? }
                for (result in results) {
                    if (result != null) {
                        F9.g_2.a
                        val config = F9.g_2.b() as E9.b_2
                        config.d.d(E9.b_2.z[1], config) as Boolean
                    }
                }
                val configHolder = sessionHandler.a
                F9.g_2.a
                val settings = configHolder.b as E9.b_2
                // The warning is logged only when the flag read with index 15 is false.
                if (!(settings.y.d(E9.b_2.z[15], settings) as Boolean)) {
                    S9.c_2.f(2, "The callback evaluation isn't enabled as it seems to be disabled for your Instabug company account. Please, contact support to switch it on for you.", "IBG-SR")
                }
                return Unit
            }

            2 -> {
                val event = input as v9.c_2
                val handler = captured as C9.w_2
                // The event is not processed inline. It is wrapped in C9.n_2 and handed to
                // handler.d under the "SR-ordered-exec" key.
                handler.d.b("SR-ordered-exec", C9.n_2(handler, 4, event))
                return Unit
            }

            3 -> {
                val analytics = input as H9.k_2
                val flags = captured as H9.m_2
                // Each code is added when its flag is false.
                val codes = buildList<String> {
                    if (!flags.a) {
                        add("501")
                    }
                    if (!flags.b) {
                        add("511")
                    }
                    if (!flags.c) {
                        add("512")
                    }
                    if (!flags.d) {
                        add("521")
                    }
                    if (!flags.e) {
                        add("522")
                    }
                    if (!flags.f) {
                        add("531")
                    }
                    if (!flags.g) {
                        add("532")
                    }
                    if (!flags.h) {
                        add("541")
                    }
                    if (!flags.i) {
                        add("542")
                    }
                    if (!flags.j) {
                        add("543")
                    }
                }
                // addAll appends, so invoking this twice on the same analytics adds duplicate
                // codes. With every flag true, nothing is added.
                analytics.k.addAll(codes)
                return Unit
            }

            4 -> {
                val analytics = input as H9.k_2
                val type: String = (captured as G9.c_2).a()
                // Matching is exact and case-sensitive. An unknown type leaves every counter
                // unchanged.
                when (type) {
                    "IBG_LOG" -> {
                        analytics.b = analytics.b + 1L
                    }

                    "USER_STEP" -> {
                        analytics.d = analytics.d + 1L
                    }

                    "SCREENSHOT" -> {
                        analytics.e = analytics.e + 1L
                    }

                    "NETWORK_LOG" -> {
                        analytics.c = analytics.c + 1L
                    }
                }
                return Unit
            }

            5 -> {
                // Every state other than FINISH is ignored.
                if (input as SessionState == SessionState.FINISH) {
                    val value = ((captured as f9.c_2).b as Q9.B_2).value as K9.a_2?
                    if (value != null) {
                        val receiver = value as K9.t_2
                        if (receiver.b != null) {
                            // b is cleared before unregistering, so a later FINISH skips this
                            // receiver even when unregistering fails.
                            receiver.b = null
                            try {
                                // Android throws here if the receiver is not registered. The error
                                // is logged and swallowed.
                                receiver.a.unregisterReceiver(receiver)
                            } catch (ex: Exception) {
                                Ka.a_2.n("IBG-Core", "couldn't unregister Screen off receiver", ex)
                            }
                        }
                    }
                }
                return Unit
            }

            6 -> {
                return (captured as () -> Any?).invoke()
            }

            7 -> {
                (captured as (Any?) -> Any?).invoke(input)
                // captured runs only for its side effect. The input is returned unchanged.
                return input
            }

            8 -> {
                val result = input as L4.x_2
                (captured as Ref.ObjectRef<Any?>).element = result.e()
                return Unit
            }

            9 -> {
                val result = input as L4.x_2
                val number: Number? = result.a()
                if (number != null) {
                    (captured as ArrayList<Long>).add(number.toLong())
                }
                return Unit
            }

            10 -> {
                // Only the cast checks the input; the counter goes up once per call.
                input as tf.g_2
                (captured as Ref.IntRef).element++
                return Unit
            }

            11 -> {
                // toInt truncates: 3.7 becomes 3.
                return (captured as Lg.j_2).g((input as Number).toInt())
            }

            12 -> {
                val module = input as Vf.y_2
                return module.o().h(Variance.INVARIANT, (captured as Tf.i).u())
            }

            13 -> {
                input as IOException
                Vg.h_2.a
                (captured as Wg.h_2).u = true
                return Unit
            }

            14 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val provider = captured as Yf.C_2
                // A provider whose g is not a G_2 throws here before anything is built.
                provider.g as Yf.G_2
                val storageManager = provider.d
                return Yf.z_2(provider, fqName, storageManager)
            }

            15 -> {
                val method = input as Method
                val accepted: Boolean
                // Synthetic methods are always rejected, whether or not the class is an enum.
                if (!method.isSynthetic) {
                    if ((captured as bg.n_2).a.isEnum) {
                        val name = method.name
                        // Only values() with no parameters and valueOf(String) count as enum
                        // methods. Example: valueOf(Class, String) is still accepted.
                        val isEnumMethod = if (name == "values") {
                            method.parameterTypes.size == 0
                        } else if (name == "valueOf") {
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
                return eg.c_2.b(annotation, context.a, context.c)
            }

            17 -> {
                val typeParameter = input as bg.B_2
                val resolver = captured as d1.j_2
                val index = (resolver.e as LinkedHashMap<Any?, Any?>)[typeParameter] as Int?
                if (index != null) {
                    val parentContext = resolver.c as g3.b_2
                    val components = parentContext.b as fg.a_2
                    val childContext = g3.b_2(components, resolver, parentContext.d as tf.e_2)
                    val owner = resolver.d as Vf.k_2
                    val annotatedContext = q8.a_2.m(childContext, owner.annotations)
                    // The position is offset by resolver.b: with b = 2 and a stored index of 1,
                    // the type parameter gets 3.
                    return F_2(annotatedContext, typeParameter, resolver.b + index, owner)
                }
                return null
            }

            18 -> {
                val member = input as bg.w_2
                val accepted: Boolean
                // Members the captured predicate rejects are dropped before any name check.
                if (((captured as gg.a_2).b as (Any?) -> Any?).invoke(member) as Boolean) {
                    val declaringClass = (member.b() as Method).declaringClass
                    // Object's equals, hashCode and toString declared in an interface are left out.
                    val isObjectMethod = if (declaringClass.isInterface) {
                        when (member.c().b()) {
                            "equals" -> {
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
                return gg.n_2(owner.t, owner, owner.h, owner.s != null, owner.A)
            }

            20 -> {
                input as kotlin.reflect.jvm.internal.impl.types.checker.f_2
                // A captured value that is not a Vf.e_2 skips the call. This branch always returns
                // null.
                val classDescriptor = captured as? Vf.e_2
                if (classDescriptor != null) {
                    tg.d_2.f(classDescriptor)
                }
                return null
            }

            21 -> {
                val builder = input as StringBuilder
                val line = (captured as i6.a_2).d as String?
                if (line != null) {
                    // Null lines are skipped. Every appended line ends with "\n", so the text ends
                    // with a newline.
                    builder.append(line).append("\n")
                }
                return Unit
            }

            22 -> {
                val typeArgument = input as jg.a_2
                val enhancement = captured as com.instabug.library.m_2
                val enhanceFlag = enhancement.b
                val typeSystem = kotlin.reflect.jvm.internal.impl.types.checker.e_2.b
                val type = typeArgument.a
                // When the flag is set, an hg.g_2 type yields null. A null type or a missing
                // constructor also yields null.
                if (enhanceFlag) {
                    if (type != null && kotlin.reflect.jvm.internal.impl.types.checker.g_2.g(type) is hg.g_2) {
                        return null
                    }
                }
                if (type != null) {
                    val constructor: K? = typeSystem.E(type)
                    if (constructor != null) {
                        val parameters = constructor.r()
                        // Any type that reaches here without being a w_2 throws instead of
                        // returning.
                        if (type !is kotlin.reflect.jvm.internal.impl.types.w_2) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                        // zip stops at the shorter list, so the result has as many entries as the
                        // smaller of parameters and arguments.
                        return (parameters as Iterable<*>).zip(type.t() as Iterable<*>) { parameter, argument ->
                            val projection = argument as O_2
                            val typeParameter = parameter as Q_2
                            val isStar = kotlin.reflect.jvm.internal.impl.types.checker.g_2.K(projection)
                            val qualifiers = typeArgument.b
                            // Star projections keep the outer qualifiers but carry no type. Other
                            // arguments merge those qualifiers with their own annotations.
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
                return null
            }

            23 -> {
                val descriptor = input as Vf.c_2
                // The list from K0() is indexed by captured.g, so an index past its end throws.
                val type = (descriptor.K0()[(captured as U_2).g] as U_2 as V_2).type
                return type
            }

            24 -> {
                (input as S5.h_2).b(captured as c7.w_2)
                return Unit
            }

            25 -> {
                val member = input as Vf.c_2
                val result: Boolean
                // Only DECLARATION members can return true. Others are always false.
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
                return kotlin.reflect.jvm.internal.impl.load.java.C_2.i.containsKey(com.google.common.reflect.e_2.g(captured as Yf.N_2))
            }

            27 -> {
                val fqName = input as kotlin.reflect.jvm.internal.impl.name.c_2
                val packages = (captured as f9.c_2).b as Map<*, *>
                // Of the entries matching fqName, the one with the shortest g_2.b(key, fqName) string wins.
                return packages
                    .filter { entry ->
                        val key = entry.key as kotlin.reflect.jvm.internal.impl.name.c_2
                        // An entry matches when its key equals fqName or fqName's parent. When
                        // fqName.d() is true, only the exact key counts. No match or an empty map
                        // returns null.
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
                val visitor = e9.b_2(loader, memberAnnotations, propertyConstants)
                val klass = kotlinClass.a

                for (method in klass.declaredMethods) {
                    val methodName = kotlin.reflect.jvm.internal.impl.name.h_2.e(method.name)
                    val sb = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        sb.append(bg.c_2.b(parameterType))
                    }
                    // The descriptor is "(", each parameter's form from bg.c_2.b, ")", then the
                    // return type's form. Changing this shape changes the keys visitor.m is called
                    // with.
                    val desc = sb.append(")").append(bg.c_2.b(method.returnType)).toString()
                    val methodVisitor = visitor.m(methodName, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                        val classId = bg.c_2.a(annotationClass)
                        val source = ag.a_2(annotation)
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
                            val argumentVisitor = methodVisitor.D(index, bg.c_2.a(annotationClass), ag.a_2(annotation))
                            if (argumentVisitor != null) {
                                ca.a_2.A(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // k() closes this method's visitor and runs only after all method and
                    // parameter annotations are fed to it.
                    methodVisitor.k()
                }

                for (constructor in klass.declaredConstructors) {
                    val constructorName = kotlin.reflect.jvm.internal.impl.name.j_2.e
                    val sb = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        sb.append(bg.c_2.b(parameterType))
                    }
                    // Constructors always end in "V" and share one name, so overloads differ only
                    // by their parameter part.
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
                    // When there are no parameter annotations, the loop and the shift are skipped
                    // entirely.
                    if (parameterAnnotations.size != 0) {
                        // Annotations may cover fewer parameters than the constructor has; align them to the end.
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = I6.a_2.A(I6.a_2.w(annotation))
                                // The shift is added here so parameter annotations line up with
                                // the constructor's full parameter list.
                                val argumentVisitor = methodVisitor.D(index + shift, bg.c_2.a(annotationClass), ag.a_2(annotation))
                                if (argumentVisitor != null) {
                                    ca.a_2.A(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.k()
                }

                for (field in klass.declaredFields) {
                    val fieldName = kotlin.reflect.jvm.internal.impl.name.h_2.e(field.name)
                    val desc = bg.c_2.b(field.type)
                    // Fields are keyed as name + "#" + descriptor. They are stored only when at
                    // least one annotation was collected.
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
                    if (!annotations.isEmpty()) {
                        (visitor.c as HashMap<Any?, Any?>).put(signature, annotations)
                    }
                }
                return kotlin.reflect.jvm.internal.impl.load.kotlin.a_2(memberAnnotations, propertyConstants, annotationDefaults)
            }

            else -> {
                // The default branch handles every kind not matched above.
                val module = input as Vf.y_2
                return module.o().q(captured as PrimitiveType)
            }
        }
    }
}
