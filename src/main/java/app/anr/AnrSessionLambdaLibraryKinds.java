/*
 * One Function1 whose invoke switches on classId and reads receiver and argument as the types that
 * case casts them to. Cases 0, 9 and 10 resolve a name or request to a class declaration and
 * return null when nothing matches. Case 8 returns the accessor candidates for a name, case 11
 * picks type qualifiers by index with fallbacks, and case 12 returns a Boolean. Cases 5 and 7 act
 * on their inputs and return Unit. The three fields are final and invoke never writes them.
 * Passing a receiver or argument of the wrong type for a kind fails with ClassCastException when
 * invoke runs.
 */
package app.anr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import annotations.Annotated;
import builders.ListBuffer;
import builtins.BuiltinNames;
import builtins.Builtins;
import collections.BuiltList;
import kotlin.collections.CollectionsKt;
import components.JavaComponents;
import components.LazyAnnotations;
import app.config3.ApmConfigurator;
import app.instabug.util.CoreUtilsKt;
import descriptorimpl.ClassRef;
import descriptorimpl.EnumEntryClassFactory;
import descriptorimpl.NamedElement;
import descriptorimpl.PropertyElement;
import descriptors.ClassDeclaration;
import descriptors.ClassifierDeclaration;
import descriptors.DeserializationDefaults;
import deserialized.ClassData;
import deserialized.DeserializerComponents;
import errors.UnexpectedBranchException;
import header.ClassHeader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import lazyjava.ClassFound;
import lazyjava.ClassLookupRequest;
import lazyjava.ClassNotFound;
import lazyjava.JavaClassScope;
import lazyjava.LazyAnnotation;
import lazyjava.LazyJavaClass;
import lazyjava.PackageScope;
import lazyjava.ScopeLambda;
import lazyjava.SyntheticClassFound;
import locators.ClassFileLocator;
import locators.ClassLocator;
import app.metadata2.MetadataVersion;
import protobuf.EnumEntryMessage;
import app.tracing.ConfigProvider;
import qualifiers.QualifierTable;
import qualifiers.TypeHolder;
import qualifiers.TypeQualifiers;
import reflection.ClassIdReader;
import reflection.ReflectedClass;
import reflection.ReflectedField;
import resolve.DescriptorIds;
import runtime.ReflectSource;
import runtime.ReflectedKotlinClass;
import synthetic.SyntheticClassGenerator;
import types.TypeMarker;
import util.AppUtils;
import app.courses.testing.DispatchFunction;
import handler.HandlerHolder;
import replay.ReplayRunnable;
import http.StreamOwner;
import streams.ReleasableHolder;
import java.io.IOException;
import kotlin.Unit;

/**
 * Kinds of AnrSessionLambda whose bodies are a second copy of kotlin-reflect's internals (enum
 * entry classes, Java class scopes, package class lookup, type qualifiers, nullability
 * annotations), kotlinx-coroutines-android's HandlerContext cancellation lambda (kind 5) and
 * OkHttp's DiskLruCache editor-sink fault lambda (kind 7); nothing in the tree builds
 * AnrSessionLambda with them. Kept out of the build: the
 * library supplies this code itself.
 */
public final class AnrSessionLambdaLibraryKinds extends Lambda implements Function1 {
   /**
    * Selects which case of invoke runs.
    */
   public final int classId;
   /**
    * First per-kind input, for example the JavaClassScope in case 9 or the object whose monitor
    * case 7 holds.
    */
   public final Object receiver;
   /**
    * Second per-kind input, such as case 11's default qualifier array or the runnable that case 5
    * removes.
    */
   public final Object argument;

   /**
    * The parameters come in the order receiver, kind, argument, which differs from the field
    * order; super(1) gives the lambda an arity of one.
    */
   public AnrSessionLambdaLibraryKinds(Object receiver, int classId, Object argument) {
      super(1);
      this.classId = classId;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object p0) {
      // Result of the lookup cases 0, 9 and 10; it stays null when nothing matches, and those
      // cases then return null.
      Object value = null;
      // Used by case 12 only: it starts false and becomes true at the first rule that applies.
      boolean applies = false;
      switch (this.classId) {
         case 0: {
            // Looks the name up in the receiver's LinkedHashMap of enum entry messages. A name
            // with no message returns null; otherwise an enum entry class is built.
            Name name = (Name) p0;
            Intrinsics.checkNotNullParameter(name, "name");
            com.instabug.featuresrequest.ui.custom.o_2 entries = (com.instabug.featuresrequest.ui.custom.o_2) this.receiver;
            EnumEntryMessage proto = (EnumEntryMessage) ((LinkedHashMap) entries.b_3).get(name);
            if (proto != null) {
               RealmSchema schema = (RealmSchema) this.argument;
               // The argument schema's storage manager is read twice from the same components:
               // once for the class itself and once for the ErrorActionListener built around the
               // found message.
               value = EnumEntryClassFactory.create(((DeserializerComponents) schema.context.components).storageManager, schema, name,
                     (kotlin.reflect.jvm.internal.impl.storage.i) entries.d_3,
                     new ErrorActionListener(((DeserializerComponents) schema.context.components).storageManager, new AppSettingsHolder(schema, 0, proto)),
                     DeserializationDefaults.EMPTY);
            }
            return value;
         }
         case 8: {
            // If the property itself has the accessor name, it alone is returned as a one-element
            // list and the scope is not searched. Otherwise the functions with that name come
            // first, followed by the properties, from the argument scope.
            Name accessorName = (Name) p0;
            Intrinsics.checkNotNullParameter(accessorName, "accessorName");
            NamedElement propertyDescriptor = (PropertyElement) this.receiver;
            Collection collection;
            if (Intrinsics.areEqual(propertyDescriptor.getName(), accessorName)) {
               collection = (Collection) CoreUtilsKt.toSingletonList(propertyDescriptor);
            } else {
               JavaClassScope scope = (JavaClassScope) this.argument;
               collection = CollectionsKt.plus(JavaClassScope.functionsByName(scope, accessorName),
                     JavaClassScope.propertiesByName(scope, accessorName));
            }
            return collection;
         }
         // Nested class names are checked first, then generated ones, then enum entries. Only the
         // first set that contains the name is tried, so a nested name whose class fails to load
         // returns null without trying the others.
         case 9: {
            Name name = (Name) p0;
            Intrinsics.checkNotNullParameter(name, "name");
            JavaClassScope scope = (JavaClassScope) this.receiver;
            boolean contains = ((Set) scope.nestedClassNames.get()).contains(name);
            ApmConfigurator context = (ApmConfigurator) this.argument;
            ClassDeclaration owner = scope.owner;
            if (contains) {
               JavaComponents components = (JavaComponents) context.components;
               // A nested class id is built from the owner's id, so checkNotNull throws when the
               // owner has none.
               ClassId ownerId = DescriptorIds.classIdOf(owner);
               Intrinsics.checkNotNull(ownerId);
               ClassId classId = ownerId.d(name);
               ClassLocator classFinder = components.classFinder;
               // The getClass() result is discarded; its only effect is a NullPointerException
               // when classFinder is null.
               classFinder.getClass();
               FqName packageFqName = classId.g();
               Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
               // Binary names separate nested classes with '$', so a relative name Outer.Inner
               // becomes Outer$Inner. The package text and a dot go in front unless
               // packageFqName.d() is true.
               String relativeName = classId.h().b().replace('.', '$');
               String className = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
               // When the class cannot be loaded, javaClass stays null and the case returns null.
               Class loaded = AppUtils.loadClassOrNull((ClassLoader) classFinder.classLoader, className);
               ReflectedClass javaClass;
               if (loaded != null) {
                  javaClass = new ReflectedClass(loaded);
               } else {
                  javaClass = null;
               }
               if (javaClass != null) {
                  // The lazy class is created with the scope's owner as its container.
                  LazyJavaClass lazyClass = new LazyJavaClass(context, owner, javaClass, null);
                  ((JavaComponents) context.components).resolverCache.getClass();
                  value = lazyClass;
               }
            } else if (((Set) scope.generatedClassNames.get()).contains(name)) {
               // The generator appends any classes it makes for this name to the buffer.
               ListBuffer buffer = CoreUtilsKt.createBuffer();
               ((SyntheticClassGenerator) ((JavaComponents) context.components).syntheticGenerator).generateNestedClass(context, owner, name, buffer);
               BuiltList generated = CoreUtilsKt.finishOrEmpty(buffer);
               // Zero generated classes gives null and exactly one is returned. Two or more throw
               // IllegalStateException listing them, because a name must resolve to a single
               // class.
               int size = generated.size();
               if (size != 0) {
                  if (size != 1) {
                     String message = ("Multiple classes with same name are generated: " + generated).toString();
                     throw new IllegalStateException(message);
                  }
                  value = (ClassDeclaration) CollectionsKt.single(generated);
               }
            } else {
               // Enum entries are looked up last, in the scope's index of fields by name; a name
               // with no field gives null.
               ReflectedField field = (ReflectedField) ((Map) scope.enumEntryIndex.get()).get(name);
               if (field != null) {
                  kotlin.reflect.jvm.internal.impl.storage.k_2 storageManager = ((JavaComponents) context.components).storageManager;
                  // The entry's member names come from a ScopeLambda over this scope, wrapped with
                  // the storage manager. Annotations and source are taken from the field itself.
                  ScopeLambda compute = new ScopeLambda(scope, 2);
                  storageManager.getClass();
                  kotlin.reflect.jvm.internal.impl.storage.i enumMemberNames = new kotlin.reflect.jvm.internal.impl.storage.i(storageManager,
                        compute, 0);
                  JavaComponents components = (JavaComponents) context.components;
                  kotlin.reflect.jvm.internal.impl.storage.k_2 storage = components.storageManager;
                  LazyAnnotations annotations = CoreUtilsKt.wrapWithAnnotations(context, field);
                  ReflectSource source = components.sourceFactory.create(field);
                  value = EnumEntryClassFactory.create(storage, scope.owner, name, enumMemberNames, annotations, source);
               }
            }
            return value;
         }
         // Resolves a class requested in a package. It first tries a Kotlin class file (through
         // the request's Java class if it has one, else by class id), then deserializes that
         // class's metadata, and last falls back to a Java class in the same package.
         case 10: {
            ClassLookupRequest request = (ClassLookupRequest) p0;
            Intrinsics.checkNotNullParameter(request, "request");
            PackageScope classContext = (PackageScope) this.receiver;
            FqName packageFqName = classContext.packageRef.fqName;
            Name requestedName = request.name;
            // The id pairs the package's fq name with the requested short name.
            ClassId classId = new ClassId(packageFqName, requestedName);
            ApmConfigurator apmConfigurator = (ApmConfigurator) this.argument;
            JavaComponents components = (JavaComponents) apmConfigurator.components;
            ReflectedClass javaClass = request.javaClass;
            DispatchFunction found;
            // With a Java class, its binary name is loaded directly; without one, the finder
            // searches by class id and metadata version.
            if (javaClass != null) {
               MetadataVersion jvmMetadataVersion = PackageScope.jvmMetadataVersion(classContext);
               ClassFileLocator kotlinClassFinder = components.kotlinClassFinder;
               kotlinClassFinder.getClass();
               Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
               String binaryName = javaClass.getFqName().b();
               Class loaded = AppUtils.loadClassOrNull((ClassLoader) kotlinClassFinder.classLoader, binaryName);
               if (loaded != null) {
                  ReflectedKotlinClass reflected = com.google.common.reflect.e_2.j(loaded);
                  if (reflected != null) {
                     found = new DispatchFunction(3, reflected);
                  } else {
                     found = null;
                  }
               } else {
                  found = null;
               }
            } else {
               MetadataVersion jvmMetadataVersion = PackageScope.jvmMetadataVersion(classContext);
               found = components.kotlinClassFinder.find(classId, jvmMetadataVersion);
            }
            // found holds the Kotlin class in its value, so no wrapper means no Kotlin class.
            ReflectedKotlinClass kotlinClass;
            if (found != null) {
               kotlinClass = (ReflectedKotlinClass) found.value;
            } else {
               kotlinClass = null;
            }
            ClassId foundId;
            if (kotlinClass != null) {
               foundId = ClassIdReader.read(kotlinClass.klass);
            } else {
               foundId = null;
            }
            // Resolution goes on only when no id could be read or the read id meets this test. Any
            // other id skips the block, and the case returns null.
            if (foundId == null || foundId.b.e().d() && !foundId.c) {
               // ClassNotFound is the default outcome; it changes only when a Kotlin class was
               // found.
               ConfigProvider lookup = ClassNotFound.INSTANCE;
               if (kotlinClass != null) {
                  ClassHeader header = kotlinClass.header;
                  KotlinClassHeader.Kind kind = KotlinClassHeader.Kind.CLASS;
                  // Only a header of kind CLASS is deserialized; any other kind marks the result
                  // synthetic, which the case turns into null.
                  if ((KotlinClassHeader.Kind) header.kind == kind) {
                     kotlin.reflect.jvm.internal.impl.load.kotlin.f_2 resolver = ((JavaComponents) classContext.context.components).deserializedResolver;
                     resolver.getClass();
                     ClassData classData = resolver.f(kotlinClass);
                     ClassDeclaration descriptor;
                     // When the resolver finds no class data, or deserializing gives no
                     // descriptor, the outcome stays ClassNotFound and the Java fallback below
                     // still runs.
                     if (classData == null) {
                        descriptor = null;
                     } else {
                        DeserializerComponents deserializer = resolver.c();
                        ClassId kotlinClassId = ClassIdReader.read(kotlinClass.klass);
                        descriptor = deserializer.classDeserializer.deserializeClass(kotlinClassId, classData);
                     }
                     if (descriptor != null) {
                        lookup = new ClassFound(descriptor);
                     }
                  } else {
                     lookup = SyntheticClassFound.INSTANCE;
                  }
               }
               // A found descriptor is returned and a synthetic result returns null. Not-found
               // tries the Java class, and any other outcome type throws
               // UnexpectedBranchException.
               if (lookup instanceof ClassFound) {
                  value = ((ClassFound) lookup).descriptor;
               } else if (!(lookup instanceof SyntheticClassFound)) {
                  if (!(lookup instanceof ClassNotFound)) {
                     throw new UnexpectedBranchException(14);
                  }
                  // A request that has no Java class gets one by loading the class id's binary
                  // name, built as in case 9.
                  if (javaClass == null) {
                     ClassLocator classFinder = components.classFinder;
                     classFinder.getClass();
                     FqName classPackage = classId.g();
                     Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                     String relativeName = classId.h().b().replace('.', '$');
                     String className = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                     Class loaded = AppUtils.loadClassOrNull((ClassLoader) classFinder.classLoader, className);
                     if (loaded != null) {
                        javaClass = new ReflectedClass(loaded);
                     } else {
                        javaClass = null;
                     }
                  }
                  if (LightClassOriginKind.BINARY == null) {
                     StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                           .append(javaClass).append("\nClassId: ").append(classId)
                           .append("\nfindKotlinClass(JavaClass) = ");
                     MetadataVersion jvmMetadataVersion = PackageScope.jvmMetadataVersion(classContext);
                     ClassFileLocator kotlinClassFinder = components.kotlinClassFinder;
                     Intrinsics.checkNotNullParameter(kotlinClassFinder, "<this>");
                     Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                     Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
                     String binaryName = javaClass.getFqName().b();
                     Class loaded = AppUtils.loadClassOrNull((ClassLoader) kotlinClassFinder.classLoader, binaryName);
                     DispatchFunction byJavaClass;
                     ReflectedKotlinClass reflected;
                     if (loaded != null && (reflected = com.google.common.reflect.e_2.j(loaded)) != null) {
                        byJavaClass = new DispatchFunction(3, reflected);
                     } else {
                        byJavaClass = null;
                     }
                     StringBuilder withJavaClass = builder.append(byJavaClass != null ? (ReflectedKotlinClass) byJavaClass.value : value)
                           .append("\nfindKotlinClass(ClassId) = ");
                     MetadataVersion classIdVersion = PackageScope.jvmMetadataVersion(classContext);
                     String message = withJavaClass.append(android.support.v4.media.session.b_2.r(components.kotlinClassFinder, classId, classIdVersion))
                           .append('\n').toString();
                     throw new IllegalStateException(message);
                  }
                  FqName javaFqName;
                  if (javaClass != null) {
                     javaFqName = javaClass.getFqName();
                  } else {
                     javaFqName = null;
                  }
                  // The Java class becomes a LazyJavaClass of this package only when d() is false
                  // for its fq name and that name's e() equals the package's fq name; otherwise
                  // the case returns null.
                  if (javaFqName != null && !javaFqName.d()) {
                     FqName parent = javaFqName.e();
                     ClassRef packageRef = classContext.packageRef;
                     if (Intrinsics.areEqual(parent, packageRef.fqName)) {
                        LazyJavaClass lazyClass = new LazyJavaClass(apmConfigurator, packageRef, javaClass, null);
                        components.resolverCache.getClass();
                        value = lazyClass;
                     }
                  }
               }
            }
            return value;
         }
         // Picks the type qualifiers for a position. It uses the receiver table's entry if there
         // is one, else the argument's default at that index, else NONE. With no table entry and
         // three defaults, index 2 gives defaults[2], while index 3 or -1 gives NONE.
         case 11: {
            int index = ((Number) p0).intValue();
            QualifierTable table = (QualifierTable) this.receiver;
            TypeQualifiers qualifiers;
            // A null table is allowed and goes straight to the defaults.
            if (table != null) {
               qualifiers = (TypeQualifiers) table.byIndex.get(index);
               if (qualifiers != null) {
                  return qualifiers;
               }
            }
            // Both bounds are checked, so only indexes from 0 to length minus 1 read the array;
            // anything else gives NONE.
            if (index >= 0) {
               TypeQualifiers[] defaults = (TypeQualifiers[]) this.argument;
               if (index <= defaults.length - 1) {
                  return defaults[index];
               }
            }
            qualifiers = TypeQualifiers.NONE;
            return qualifiers;
         }
         // Returns a Boolean by checking rules in order. First, a LazyAnnotation that is
         // freshlySupported. Next, a LazyAnnotation while the receiver's e holds
         // TYPE_PARAMETER_BOUNDS. Last, a target annotation that lists TYPE, on a type whose
         // classifier Builtins.lookup knows.
         case 12: {
            Intrinsics.checkNotNullParameter(p0, "$this$extractNullability");
            TypeHolder holder = (TypeHolder) this.argument;
            com.instabug.library.m_2 settings = (com.instabug.library.m_2) this.receiver;
            Annotated annotated = (Annotated) p0;
            if (annotated instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.h_2) {
               kotlin.reflect.jvm.internal.impl.load.java.descriptors.h_2 descriptor = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.h_2) annotated;
            }
            boolean isLazyAnnotation = annotated instanceof LazyAnnotation;
            ApmConfigurator context = (ApmConfigurator) settings.d;
            if (isLazyAnnotation) {
               ((JavaComponents) context.components).settings.getClass();
               if (((LazyAnnotation) annotated).freshlySupported) {
                  applies = true;
                  return applies;
               }
               AnnotationQualifierApplicabilityType type = AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
               if ((AnnotationQualifierApplicabilityType) settings.e == type) {
                  applies = true;
                  return applies;
               }
            }
            TypeMarker typeMarker = holder.type;
            // Without a type in the holder, only the LazyAnnotation rules can apply, and any other
            // annotation gives false.
            if (typeMarker != null) {
               kotlin.reflect.jvm.internal.impl.types.w_2 kotlinType = (kotlin.reflect.jvm.internal.impl.types.w_2) typeMarker;
               Name defaultName = Builtins.defaultName;
               ClassifierDeclaration classifier = kotlinType.V().c();
               if (classifier != null && Builtins.lookup(classifier) != null) {
                  ((JavaComponents) context.components).annotationResolver.getClass();
                  // A missing target annotation, or a classifier that Builtins.lookup does not
                  // know, leaves the result false.
                  Object target = kotlin.reflect.jvm.internal.impl.load.java.b_2.c(annotated, BuiltinNames.targetAnnotation);
                  if (target != null) {
                     // An empty list gives false. Otherwise the loop stops at the first entry
                     // equal to KotlinTarget.TYPE's name and sets true; running out of entries
                     // returns false.
                     ArrayList list = kotlin.reflect.jvm.internal.impl.load.java.b_2.a(target, false);
                     if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              return applies;
                           }
                        } while (!Intrinsics.areEqual((String) iterator.next(), KotlinTarget.TYPE.name()));
                        ((JavaComponents) context.components).settings.getClass();
                        applies = true;
                     }
                  }
               }
            }
            return applies;
         }
         // The throwable is not read: whatever the error, pending posts of the argument runnable
         // are removed from the receiver's handler.
         case 5: {
            Throwable error = (Throwable) p0;
            ((HandlerHolder) this.receiver).handler.removeCallbacks((ReplayRunnable) this.argument);
            return Unit.INSTANCE;
         }
         // checkNotNullParameter throws for a null exception, and the exception is otherwise
         // ignored. The release runs while holding the receiver's monitor, so it is serialized
         // with other blocks synchronized on the same owner.
         case 7: {
            Intrinsics.checkNotNullParameter((IOException) p0, "it");
            StreamOwner lock = (StreamOwner) this.receiver;
            ReleasableHolder releasable = (ReleasableHolder) this.argument;
            synchronized (lock) {
               releasable.release();
            }
            return Unit.INSTANCE;
         }
      }
      // Any classId without a case, including 1 to 4, 6 and anything above 12, returns null.
      return null;
   }
}
