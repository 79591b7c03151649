/*
 * Several unrelated helpers share one kind-tagged shape here. Kind 14 walks a message's extension
 * entries and writes those below a given field number to a protobuf stream, kind 1 applies window
 * insets to a ViewPager and its children, and kind 18 pairs a MediaCodec crypto info with a
 * pattern. The nested ActionHandler turns annotation protos into annotation descriptors:
 * readAnnotation resolves the class and its single constructor, readValue converts each argument
 * value, recursing for nested annotations and arrays, and isArgumentValid checks the converted
 * value against the parameter's type. The first and second fields carry per-kind state set by the
 * constructors, so each method expects an instance made by its matching constructor.
 */
package callbacks2;

import windowinsets.OnApplyInsetsListener;
import windowinsets.WindowInsetsWrapper;
import android.media.MediaCodec;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import kotlin.reflect.jvm.internal.impl.protobuf.J_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import descriptors.SourceElements;
import descriptors.Descriptors;
import descriptors.ModuleDescriptor;
import descriptorimpl.ValueParameterDescriptor;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.constants.z_2;
import io.realm.A_2;
import io.realm.E_2;
import io.realm.internal.OsObjectStore;
import java.util.ArrayList;

/**
 * Second copy of library (kotlin-reflect protobuf ExtensionWriter, kind 14; media3 CryptoInfo.PatternHolder, kind 18; AndroidX ViewPager window-insets listener, kind 1;
 * Realm's schema-version callback b(int), kind 13, built only by io.realm.h_2, which stays out as Realm's own code) code that was merged into ActionHandler; nothing in the tree builds
 * these kinds or calls these members. The lines are moved here verbatim (constructors renamed);
 * this file stays out of the build: the build takes that code from the library itself.
 */
public final class ActionHandlerLibraryKinds implements OnApplyInsetsListener {
    /**
     * Set once by the chosen constructor, 1, 14 or 18 here, and fixed for the instance's life.
     */
    public final int kind;
    /**
     * Per kind: the current extension entry (14, null once the iterator runs out), the ViewPager
     * (1), or the pattern from PatternFactory (18).
     */
    public Object second;
    /**
     * Per kind: the entry iterator (14), the reused inset Rect (1), or the MediaCodec crypto info
     * (18).
     */
    public Object first;

    /**
     * Writes, in iteration order, each pending extension entry whose field number is below number,
     * then leaves the first entry at or above it in second for a later call. Example: entries
     * numbered 100, 105, 200 with number 150 write 100 and 105 and stop with 200 pending; a later
     * call with 300 writes 200. The stop test only holds if entries arrive in ascending field
     * order.
     */
    public void writeFieldsUpTo(int number, protoio.ProtoOutputStream output) {
        // Stops at once when second is null, as after a message with no extensions or once every
        // entry has been written.
        while (this.second != null && ((kotlin.reflect.jvm.internal.impl.protobuf.o_2) ((Map.Entry) this.second).getKey()).a < number) {
            kotlin.reflect.jvm.internal.impl.protobuf.o_2 descriptor = (kotlin.reflect.jvm.internal.impl.protobuf.o_2) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            kotlin.reflect.jvm.internal.impl.protobuf.j_2 fieldSet = kotlin.reflect.jvm.internal.impl.protobuf.j_2.c;
            WireFormat.FieldType fieldType = descriptor.b;
            boolean repeated = descriptor.c;
            int fieldNumber = descriptor.a;
            // A repeated field writes one tag and value per list element, so a list of three
            // values gives three tags with the same field number.
            if (repeated) {
                for (Object element : (List) value) {
                    // Groups are delimited rather than length-prefixed: wire type 3 opens the
                    // group and wire type 4 closes it, both carrying the field's number.
                    if (fieldType == WireFormat.FieldType.GROUP) {
                        kotlin.reflect.jvm.internal.impl.protobuf.b_2 group = (kotlin.reflect.jvm.internal.impl.protobuf.b_2) element;
                        output.writeTag(fieldNumber, 3);
                        group.g(output);
                        output.writeTag(fieldNumber, 4);
                    } else {
                        // Other types take the wire type their field type maps to, followed by the
                        // encoded value.
                        output.writeTag(fieldNumber, fieldType.getWireType());
                        kotlin.reflect.jvm.internal.impl.protobuf.j_2.k(output, fieldType, element);
                    }
                }
            } else if (fieldType == WireFormat.FieldType.GROUP) {
                kotlin.reflect.jvm.internal.impl.protobuf.b_2 group = (kotlin.reflect.jvm.internal.impl.protobuf.b_2) value;
                output.writeTag(fieldNumber, 3);
                group.g(output);
                output.writeTag(fieldNumber, 4);
            } else {
                output.writeTag(fieldNumber, fieldType.getWireType());
                kotlin.reflect.jvm.internal.impl.protobuf.j_2.k(output, fieldType, value);
            }
            // Advancing only after the write keeps second on the next unwritten entry; null marks
            // the end, so the loop test ends the walk.
            Iterator iterator = (Iterator) this.first;
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
            } else {
                this.second = null;
            }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = windowinsets.ViewInsetsHelper.onApplyWindowInsets(view, insets);
        // Consumed insets leave nothing for the pages, so they are returned unchanged and the
        // children are not visited.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect is refilled from the pager's own result on every call, so values from an
        // earlier pass never carry over; these start as the upper bound for each side.
        int left = applied.getSystemWindowInsetLeft();
        Rect rect = (Rect) this.first;
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup pager = (ViewPager) this.second;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child is given applied, not the shrinking rect, so every page sees the same
            // insets whatever its siblings returned.
            WindowInsetsWrapper childInsets = windowinsets.ViewInsetsHelper.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            // Keeps the minimum per side. Example: a top inset of 48, with one page returning 48
            // and another returning 0, ends at 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The per-side minima become the pager's remaining system window insets.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Kind 18: keeps the crypto info together with a new pattern from PatternFactory.create, one
     * pattern per instance.
     */
    public ActionHandlerLibraryKinds(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 18;
        this.first = cryptoInfo;
        this.second = crypto.PatternFactory.create();
    }

    /**
     * Kind 14: positions the instance on the first extension entry of message so writeFieldsUpTo
     * can start writing from it.
     */
    public ActionHandlerLibraryKinds(kotlin.reflect.jvm.internal.impl.protobuf.n_2 message) {
        this.kind = 14;
        kotlin.reflect.jvm.internal.impl.protobuf.j_2 fields = message.a;
        // Calling getClass() on a null reference throws NullPointerException, so a message without
        // a field set fails here rather than later.
        fields.getClass();
        Iterator iterator = ((J_2) fields.a.entrySet()).iterator();
        this.first = iterator;
        // With no entries second stays null, and writeFieldsUpTo then writes nothing.
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 1: keeps the pager and allocates one Rect that every onApplyWindowInsets call reuses.
     */
    public ActionHandlerLibraryKinds(ViewPager viewPager) {
        this.kind = 1;
        this.second = viewPager;
        this.first = new Rect();
    }

    /**
     * kotlin-reflect AnnotationDeserializer (kind 22), merged into ActionHandler and moved here verbatim:
     * readAnnotation, isArgumentValid, readValue and the (module, notFoundClasses) constructor. Its only
     * caller was ProtoAnnotationLoader's annotation-loader role (moved to ProtoAnnotationLoaderLibraryKinds).
     */
    public static final class ActionHandler {
        /**
         * Always 22, set by the only constructor.
         */
        public final int kind;
        /**
         * The notFoundClasses argument, passed to Descriptors.findClass when resolving an
         * annotation class.
         */
        public Object second;
        /**
         * The module descriptor through which classes and built-in types are resolved.
         */
        public Object first;

    /**
     * Builds one annotation descriptor from the class named by proto.id. Arguments are read only
     * when proto has any, the class is not an error class, it is an annotation class and it has
     * exactly one constructor; otherwise the descriptor carries an empty argument map.
     */
    public annotations.AnnotationDescriptor readAnnotation(protos.AnnotationProto proto, naming.NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        kotlin.reflect.jvm.internal.impl.name.b_2 classId = nameutil.NameResolverUtil.getClassId(nameResolver, proto.id);
        descriptors.ClassDescriptor annotationClass = Descriptors.findClass((ModuleDescriptor) this.first, classId,
                (com.instabug.featuresrequest.ui.custom.o_2) this.second);
        // The empty map stays in place for every case the checks below reject.
        Map arguments = collections.EmptyMap.INSTANCE;
        if (proto.arguments.size() != 0 && !errors.ErrorUtils.isError(annotationClass)) {
            if (descriptorutil.DescriptorUtils.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                Intrinsics.checkNotNullExpressionValue(constructors, "annotationClass.constructors");
                // singleOrNull gives null for zero or several constructors, so such a class keeps
                // no arguments.
                descriptorimpl.ConstructorDescriptor constructor = (descriptorimpl.ConstructorDescriptor) collections.IterableUtils.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    List valueParameters = ((descriptorimpl.FunctionDescriptor) constructor).getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "constructor.valueParameters");
                    Iterable parameters = (Iterable) valueParameters;
                    int capacity = collections.Maps.mapCapacity(collections.Iterables.collectionSize(parameters));
                    // The map gets a capacity of at least 16, whatever the parameter count.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    // Parameters are keyed by name so each argument can be matched through its
                    // name id; a later parameter with the same name would replace the earlier one.
                    for (Object parameter : parameters) {
                        parametersByName.put(((descriptorimpl.DeclarationDescriptor) (ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    List argumentList = proto.arguments;
                    Intrinsics.checkNotNullExpressionValue(argumentList, "proto.argumentList");
                    Iterable argumentIterable = (Iterable) argumentList;
                    ArrayList pairs = new ArrayList<>();
                    for (protos.ArgumentProto argument : (Iterable<protos.ArgumentProto>) argumentIterable) {
                        Intrinsics.checkNotNullExpressionValue(argument, "it");
                        // An argument whose name matches no constructor parameter leaves pair null
                        // and is dropped. Example: arguments x and y against a constructor with
                        // only x keep just x.
                        ValueParameterDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(nameutil.NameResolverUtil.getName(nameResolver, argument.nameId));
                        Object pair = null;
                        if (parameter != null) {
                            kotlin.reflect.jvm.internal.impl.name.h_2 name = nameutil.NameResolverUtil.getName(nameResolver, argument.nameId);
                            kotlin.reflect.jvm.internal.impl.types.w_2 type = ((descriptorimpl.VariableDescriptor) parameter).getType();
                            Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                            protos.ValueProto value = argument.value;
                            Intrinsics.checkNotNullExpressionValue(value, "proto.value");
                            // The value is converted against the parameter's declared type, then
                            // checked against that same type.
                            kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 constant = readValue(type, value, nameResolver);
                            if (isArgumentValid(constant, type, value)) {
                                pair = constant;
                            }
                            // A value of the wrong type is not dropped: it becomes an error
                            // constant whose message names both types, so the argument still
                            // appears under its name.
                            if (pair == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type "
                                        + type;
                                Intrinsics.checkNotNullParameter(message, "message");
                                pair = new kotlin.reflect.jvm.internal.impl.resolve.constants.j_2(message);
                            }
                            pair = new base.Pair(name, pair);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    arguments = collections.Maps.toMap(pairs);
                }
            }
        }
        // The descriptor is built from the class's default type with no source element, whether or
        // not arguments were read.
        kotlin.reflect.jvm.internal.impl.types.A_2 defaultType = annotationClass.getDefaultType();
        descriptors.SourceElement source = SourceElements.NONE;
        return new annotations.AnnotationDescriptor(defaultType, arguments, source);
    }

    /**
     * Class literals, readValue's case 10, pass unless the expected type is a class other than
     * KClass. Arrays, case 13, are checked element by element. Every other value must have exactly
     * the expected type in this module.
     */
    public boolean isArgumentValid(kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 constant,
            kotlin.reflect.jvm.internal.impl.types.w_2 expectedType, protos.ValueProto value) {
        ProtoBuf.Annotation.Argument.Value.Type valueType = value.type;
        int mappedType;
        // A null type maps to -1, which falls through to the exact type comparison.
        if (valueType == null) {
            mappedType = -1;
        } else {
            mappedType = mappings.WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf.Annotation.Argument.Value.Type[valueType.ordinal()];
        }
        boolean valid = false;
        if (mappedType != 10) {
            ModuleDescriptor module = (ModuleDescriptor) this.first;
            if (mappedType != 13) {
                // Values that are neither arrays nor class literals compare the constant's type in
                // this module with the expected type by equality.
                return Intrinsics.areEqual(constant.a(module), expectedType);
            }
            if (constant instanceof kotlin.reflect.jvm.internal.impl.resolve.constants.b_2) {
                kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 arrayValue = (kotlin.reflect.jvm.internal.impl.resolve.constants.b_2) constant;
                // Arrays must keep the proto's element count; a mismatch, or a constant that is
                // not an array value, falls through to the IllegalStateException below.
                if (((List) arrayValue.a).size() == value.arrayElements.size()) {
                    // Each element is checked against the array's element type, not against the
                    // array type itself.
                    kotlin.reflect.jvm.internal.impl.types.w_2 elementType = module.getBuiltIns().getArrayElementType(expectedType);
                    ranges.IntRange indices = app.collections.CollectionUtils.indices((Collection) arrayValue.a);
                    // An empty array is valid with nothing to check.
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 element;
                    protos.ValueProto elementValue;
                    do {
                        if (!((ranges.IntRangeIterator) iterator).hasMore) {
                            return true;
                        }
                        int index = ((ranges.IntRangeIterator) iterator).nextInt();
                        element = (kotlin.reflect.jvm.internal.impl.resolve.constants.g_2) ((List) arrayValue.a).get(index);
                        elementValue = (protos.ValueProto) value.arrayElements.get(index);
                        Intrinsics.checkNotNullExpressionValue(elementValue, "value.getArrayElement(i)");
                    } while (isArgumentValid(element, elementType, elementValue));
                    return valid;
                }
            }
            String message = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constant;
            throw new IllegalStateException(message.toString());
        }
        // For class literals only the expected type's classifier matters: a class other than
        // KClass makes the value invalid, while any other classifier, or none, makes it valid.
        descriptors.ClassifierDescriptor classifier = expectedType.V().c();
        descriptors.ClassDescriptor classDescriptor;
        if (classifier instanceof descriptors.ClassDescriptor) {
            classDescriptor = (descriptors.ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            if (!builtins.BuiltInChecks.isClass(classDescriptor, builtins.FqNames.KCLASS)) {
                return valid;
            }
        }
        return true;
    }

    /**
     * Converts one proto value to a constant by its mapped type as numbered in the switch. Nested
     * annotations recurse through readAnnotation and arrays through readValue, and any other type,
     * including a null one, throws IllegalStateException.
     */
    public kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 readValue(kotlin.reflect.jvm.internal.impl.types.w_2 expectedType,
            protos.ValueProto value, naming.NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // The unsigned flag matters only in the integer cases 1, 3, 4 and 5, which then build the
        // A_2 constant from the same narrowed value.
        boolean isUnsigned = naming.Flags.IS_UNSIGNED.get(value.flags);
        ProtoBuf.Annotation.Argument.Value.Type valueType = value.type;
        kotlin.reflect.jvm.internal.impl.resolve.constants.g_2 constant;
        switch (valueType == null ? -1
                : mappings.WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf.Annotation.Argument.Value.Type[valueType.ordinal()]) {
            case 1: {
                // The stored long is narrowed by truncation: intValue 300 becomes byte 44, and -1
                // stays -1.
                byte byteValue = (byte) (int) value.intValue;
                constant = isUnsigned ? new kotlin.reflect.jvm.internal.impl.resolve.constants.A_2(byteValue)
                        : new kotlin.reflect.jvm.internal.impl.resolve.constants.d_2(byteValue);
                break;
            }
            case 2: {
                // The low 16 bits give the character: intValue 65 becomes 'A'.
                Character character = (char) (int) value.intValue;
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.e_2(character);
                break;
            }
            case 3: {
                short shortValue = (short) (int) value.intValue;
                constant = isUnsigned ? new kotlin.reflect.jvm.internal.impl.resolve.constants.A_2(shortValue)
                        : new kotlin.reflect.jvm.internal.impl.resolve.constants.w_2(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.intValue;
                constant = isUnsigned ? new kotlin.reflect.jvm.internal.impl.resolve.constants.A_2(intValue)
                        : new kotlin.reflect.jvm.internal.impl.resolve.constants.k_2(intValue);
                break;
            }
            case 5: {
                long longValue = value.intValue;
                constant = isUnsigned ? new kotlin.reflect.jvm.internal.impl.resolve.constants.A_2(longValue)
                        : new kotlin.reflect.jvm.internal.impl.resolve.constants.u_2(longValue);
                break;
            }
            case 6: {
                float floatValue = value.floatValue;
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(floatValue);
                break;
            }
            case 7: {
                double doubleValue = value.doubleValue;
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(doubleValue);
                break;
            }
            case 8: {
                // Any non-zero intValue reads as true; only 0 reads as false.
                Boolean booleanValue = value.intValue != 0L;
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.c_2(booleanValue);
                break;
            }
            case 9: {
                // Strings are stored as indexes into the name resolver's string table, not inline
                // in the value.
                String string = nameResolver.getString(value.stringValue);
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.x_2(string);
                break;
            }
            case 10: {
                kotlin.reflect.jvm.internal.impl.name.b_2 classId = nameutil.NameResolverUtil.getClassId(nameResolver, value.classId);
                // The array dimension count travels with the class id into the class-literal
                // constant.
                int dimensions = value.arrayDimensionCount;
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.t_2(classId, dimensions);
                break;
            }
            case 11: {
                kotlin.reflect.jvm.internal.impl.name.b_2 classId = nameutil.NameResolverUtil.getClassId(nameResolver, value.classId);
                kotlin.reflect.jvm.internal.impl.name.h_2 entryName = nameutil.NameResolverUtil.getName(nameResolver, value.enumValueId);
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.i(classId, entryName);
                break;
            }
            case 12: {
                protos.AnnotationProto annotation = value.annotation;
                Intrinsics.checkNotNullExpressionValue(annotation, "value.annotation");
                annotations.AnnotationDescriptor descriptor = readAnnotation(annotation, nameResolver);
                constant = new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2((Object) descriptor);
                break;
            }
            case 13: {
                List elements = value.arrayElements;
                Intrinsics.checkNotNullExpressionValue(elements, "value.arrayElementList");
                Iterable iterable = (Iterable) elements;
                int size = collections.Iterables.collectionSize(iterable);
                ArrayList list = new ArrayList<>(size);
                for (protos.ValueProto element : (Iterable<protos.ValueProto>) iterable) {
                    // Elements are read with the built-in Any type as their expected type;
                    // expectedType is kept for the array as a whole.
                    kotlin.reflect.jvm.internal.impl.types.A_2 anyType = ((ModuleDescriptor) this.first).getBuiltIns().getAnyType();
                    Intrinsics.checkNotNullExpressionValue(element, "it");
                    list.add(readValue(anyType, element, nameResolver));
                }
                constant = new z_2(list, expectedType);
                break;
            }
            default: {
                String message = ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
                        .toString();
                throw new IllegalStateException(message);
            }
        }
        return constant;
    }

    /**
     * Does nothing for any positive argument. For zero or below it tests the store value against
     * -1 and, only when it is -1, tests again inside a transaction before calling OsObjectStore.e,
     * so a change made between the first test and beginTransaction is not acted on again.
     */
    public void b(int i) {
        if (i > 0) {
            return;
        }
        ((E_2) this.first).c.getClass();
        io.realm.e_2 realm = (io.realm.h_2) this.second;
        if (OsObjectStore.c(realm.e) != -1L) {
            return;
        }
        // The commit runs whether or not the inner test led to a change, so every transaction
        // begun here is closed.
        realm.e.beginTransaction();
        if (OsObjectStore.c(realm.e) == -1L) {
            OsObjectStore.e(realm.e);
        }
        realm.e.commitTransaction();
    }

    /**
     * Rejects a null module or notFoundClasses through the Kotlin intrinsic checks before storing
     * either.
     */
    public ActionHandler(ModuleDescriptor module, com.instabug.featuresrequest.ui.custom.o_2 notFoundClasses) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.first = module;
        this.second = notFoundClasses;
    }
    }
}
