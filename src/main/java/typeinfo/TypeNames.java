/*
 * Builds, once when the class loads, an insertion-ordered set of ClassIds for six Kotlin and JVM
 * annotation names. It also builds a separate ClassId for the repeatable annotation.
 */
package typeinfo;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.CollectionsKt;

public abstract class TypeNames {

    public static final LinkedHashSet typeNames;
    public static final ClassId typeName;

    static {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each name is treated as a top-level class. The LinkedHashSet keeps the list order
            // and drops duplicates.
            ClassId classId = ClassId.topLevel((FqName) iterator.next());
            linkedHashSet.add(classId);
        }
        typeNames = linkedHashSet;
        // The repeatable annotation is kept outside the set.
        typeName = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }

}
