/*
 * Declares twelve protobuf field descriptors and a method that registers them. Each descriptor
 * pairs a containing message's default instance with a field number, a wire type and a value
 * class. All of them are built once, when the class is loaded. rootNumber is built in its own
 * declaration and the rest in the static block. registerAllExtensions then hands every descriptor,
 * in declaration order, to the registry it is given.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.h_2;
import kotlin.reflect.jvm.internal.impl.protobuf.p_2;
import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

import protos.AnnotationMessage;
import protos.ClassMessage;
import protos.CompileTimeValueMessage;
import protos.ConstructorMessage;
import protos.EnumEntryMessage;
import protos.FunctionMessage;
import protos.ProtoRoot;
import protos.PropertyMessage;
import protos.TypeMessage;
import protos.TypeParameterMessage;
import protos.ValueParameterMessage;

public abstract class MetadataProto {

    /**
     * Field 151 on ProtoRoot is an INT32 exposed as Integer. It is the only descriptor here that
     * is not a MESSAGE, and the only one built in its declaration rather than in the static block.
     */
    public static final p_2 rootNumber = q_2.i(ProtoRoot.defaultInstance, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);
    public static final p_2 classAnnotation;
    public static final p_2 constructorAnnotation;
    public static final p_2 functionAnnotation;
    public static final p_2 propertyAnnotation;
    /**
     * PropertyMessage carries three annotation fields, numbered 150, 152 and 153. Number 151 on
     * the same message belongs to propertyType, so any new field on PropertyMessage needs a number
     * outside these four.
     */
    public static final p_2 propertyAnnotation152;
    public static final p_2 propertyAnnotation153;
    public static final p_2 propertyType;
    public static final p_2 enumEntryAnnotation;
    public static final p_2 compileTimeValueAnnotation;
    public static final p_2 valueParameterAnnotation;
    public static final p_2 typeParameterAnnotation;

    static {
        // The same number, 150, is used on seven different containing messages. That causes no
        // conflict, because field numbers only need to be unique within one containing message.
        ClassMessage classMessage = ClassMessage.defaultInstance;
        AnnotationMessage annotationMessage = AnnotationMessage.defaultInstance;
        WireFormat$FieldType type = WireFormat$FieldType.MESSAGE;
        classAnnotation = q_2.h(classMessage, annotationMessage, 150, type, AnnotationMessage.class);
        constructorAnnotation = q_2.h(ConstructorMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
        functionAnnotation = q_2.h(FunctionMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
        PropertyMessage propertyMessage = PropertyMessage.defaultInstance;
        propertyAnnotation = q_2.h(propertyMessage, annotationMessage, 150, type, AnnotationMessage.class);
        propertyAnnotation152 = q_2.h(propertyMessage, annotationMessage, 152, type, AnnotationMessage.class);
        propertyAnnotation153 = q_2.h(propertyMessage, annotationMessage, 153, type, AnnotationMessage.class);
        // propertyType is built with q_2.i, as rootNumber is, and takes one more argument than the
        // q_2.h calls. It is the only MESSAGE field here whose value class is TypeMessage rather
        // than AnnotationMessage.
        TypeMessage typeMessage = TypeMessage.defaultInstance;
        // the type message serves as both default value and message default
        propertyType = q_2.i(propertyMessage, typeMessage, typeMessage, 151, type, TypeMessage.class);
        enumEntryAnnotation = q_2.h(EnumEntryMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
        compileTimeValueAnnotation = q_2.h(CompileTimeValueMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
        valueParameterAnnotation = q_2.h(ValueParameterMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
        typeParameterAnnotation = q_2.h(TypeParameterMessage.defaultInstance, annotationMessage, 150, type, AnnotationMessage.class);
    }

    /**
     * Registers exactly the twelve descriptors declared above, one call each. A descriptor added
     * to this class must also be added here, or it will not be in the registry.
     */
    public static void registerAllExtensions(h_2 extensionRegistry) {
        extensionRegistry.a(rootNumber);
        extensionRegistry.a(classAnnotation);
        extensionRegistry.a(constructorAnnotation);
        extensionRegistry.a(functionAnnotation);
        extensionRegistry.a(propertyAnnotation);
        extensionRegistry.a(propertyAnnotation152);
        extensionRegistry.a(propertyAnnotation153);
        extensionRegistry.a(propertyType);
        extensionRegistry.a(enumEntryAnnotation);
        extensionRegistry.a(compileTimeValueAnnotation);
        extensionRegistry.a(valueParameterAnnotation);
        extensionRegistry.a(typeParameterAnnotation);
    }
}
