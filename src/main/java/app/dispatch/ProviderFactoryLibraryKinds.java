/*
 * A no-argument lambda that computes one value from the target it was built with, choosing the job
 * by kind. Kinds 3 and 4 gather name sets from deserialized class data and scopes. Kind 5 loads a
 * list of items by index. Kind 28 adapts a resolved type, and every other kind wraps the target in
 * a TypeView. invoke casts the target for the chosen helper, so a target of the wrong type throws
 * ClassCastException.
 */
package app.dispatch;

import collections.CollectionUtils;
import app.collections.SetUtils;
import context.NameContext;
import deserialization.DeserializerBundle;
import deserialized.ClassData;
import deserialized.ProtoHolder;
import deserialized.ScopeHolder;
import app.metadata.deserialization.MaybeValue;
import descriptors.NamedMember;
import members.CallableMember;
import types.TypeAdapters;
import types.TypeElement;
import types.TypeSource;
import types.TypeView;
import names.ViewHierarchyUtils;
import naming.NameTable;
import proto.ClassMessage;
import proto.FunctionMessage;
import proto.PropertyMessage;
import rendering.DelegateRenderer;
import com.instabug.featuresrequest.ui.custom.o_2;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.types.w_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 3, 4 and 5 of ProviderFactory, moved here verbatim: they are a second copy of kotlin-reflect's
 * deserialization code (enum entry member names, classifier names of a deserialized member scope, type
 * parameter annotations). Nothing in the tree builds ProviderFactory with these kinds; this file stays
 * out of the build. Kind 28 and the default (a type made from a type element) are moved here with them,
 * as kotlin-reflect's type lambdas too (nothing builds them either).
 */
public final class ProviderFactoryLibraryKinds extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    public ProviderFactoryLibraryKinds(int kind, Object target) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 3, 4, 5 and 28 takes the default branch, so it needs a TypeElement
        // target.
        switch (kind) {
            case 3:
                return collectMemberNames((o_2) target);
            case 4:
                return collectScopeNames((ScopeHolder) target);
            case 5:
                return loadProtoItems((ProtoHolder) target);
            case 28:
                return adaptType((TypeSource) target);
            default:
                return createTypeView((TypeElement) target);
        }
    }

    /**
     * Names come from two sources. First, callable or MaybeValue members in each supertype's
     * descriptors, fetched with 3 and no name filter. Second, every function and property name in
     * the class proto, resolved through the name table. The HashSet collapses duplicates.
     */
    private Object collectMemberNames(o_2 descriptor) {
        o_2 descriptor2 = descriptor;
        descriptor2.getClass();
        HashSet mutable = new HashSet<>();
        ClassData classData = (ClassData) descriptor2.e;
        for (w_2 superType : (Collection<w_2>) classData.typeSource.compute()) {
            for (NamedMember property : (Collection<NamedMember>) DelegateRenderer.getDescriptors(superType.F0(), null, 3)) {
                if ((property instanceof CallableMember) || (property instanceof MaybeValue)) {
                    mutable.add(property.getName());
                }
            }
        }
        ClassMessage classProto = classData.classProto;
        // Each proto list is checked for null before its loop; a null list throws there.
        Intrinsics.checkNotNullExpressionValue(classProto.functionList, "classProto.functionList");
        NameContext nameContext = classData.nameContext;
        for (FunctionMessage function : (Iterable<FunctionMessage>) classProto.functionList) {
            mutable.add(ViewHierarchyUtils.getNameString((NameTable) nameContext.nameResolver, function.nameIndex));
        }
        Intrinsics.checkNotNullExpressionValue(classProto.propertyList, "classProto.propertyList");
        for (PropertyMessage field : (List<PropertyMessage>) classProto.propertyList) {
            mutable.add(ViewHierarchyUtils.getNameString((NameTable) nameContext.nameResolver, field.nameIndex));
        }
        return SetUtils.plusCollection(mutable, mutable);
    }

    private Object collectScopeNames(ScopeHolder holder) {
        Set containerNames = holder.getExtraNames();
        // A null from getExtraNames makes the result null. Otherwise the result is the union of
        // own names, the container's class map keys and the extra names.
        return containerNames == null ? null : SetUtils.plusCollection(SetUtils.plusCollection(holder.getOwnNames(), holder.containerRef.classMap.keySet()), containerNames);
    }

    private Object loadProtoItems(final ProtoHolder holder) {
        final ProtoHolder holder2 = holder;
        NameContext nameContext = holder2.nameContext;
        // Items are loaded by the holder's index with the name resolver, then copied into a list.
        return CollectionUtils.toList(((DeserializerBundle) nameContext.deserializer).loader.load(holder2.index, (NameTable) nameContext.nameResolver));
    }

    /**
     * The source is resolved first, and only the resolved value is adapted.
     */
    private Object adaptType(TypeSource source) {
        return TypeAdapters.adapt(source.resolve());
    }

    private Object createTypeView(TypeElement element) {
        return new TypeView(element);
    }
}
