/*
 * Computes one lazily requested value, chosen by kind, from a target whose type depends on that
 * kind. Kind 3 merges a class's declared members with the callables it inherits, grouping
 * inherited ones by name and then by function or not, and passing each group to
 * OverridingResolver. Results reach the shared memberGroups list through a SupertypeCollector.
 * Kind 4 hands a type's supertype data to its member context, and kind 5 builds a new substitutor
 * over an existing substitution. Every other kind turns a class map's keys into short names.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.metadata.deserialization.CallableMemberDescriptor;
import members.FunctionDescriptor;
import descriptors.ClassDescriptor;
import descriptors.NamedDeclaration;
import app.collections.CollectionAppender;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import scopes.adapter.ClassMemberContext;
import scopes.adapter.SupertypeCollector;
import scopes.adapter.TypeMemberContext;
import eh.RecipientInfoMapper;
import utils.ListFlattener;
import deserialization.ExcludedClassIds;
import overriding.OverridingResolver;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import packages.ClassMapHolder;

/**
 * Kinds of app.lambda.DispatchLambda moved here verbatim: their bodies are second copies of
 * kotlin-reflect code. Nothing in the tree builds DispatchLambda with these kinds (every
 * construction checked: only kinds 0 and 1 (CoreDbMigration) and 2 (TwoFactorCodeFragment) are
 * built; the one-argument DispatchLambda(n) calls are app.maintabs.DispatchLambda). Kept out of the
 * build: the library supplies this code.
 * - 3: class member scope members with inherited callables resolved through OverridingResolver.
 * - 4: members contributed by a type's supertypes.
 * - 5: TypeSubstitutor copy from its substitution.
 * - default: short names of the top-level, non-excluded class ids of a class map.
 */
public final class DispatchLambdaLibraryKinds extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke: 3, 4 and 5 have their own cases, and any other value,
     * including 0, takes the default class-map branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong target throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public DispatchLambdaLibraryKinds(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                ClassMemberContext memberContext = (ClassMemberContext) target;
                List declaredMembers = memberContext.declaredMembers();
                final Collection collection = (Collection) declaredMembers;
                // Filled by the SupertypeCollector handed to each resolve call, so it holds the
                // resolver's output as a list of lists; 3 is only the starting capacity.
                ArrayList memberGroups = new ArrayList(3);
                ClassDescriptor classDescriptor = memberContext.classDescriptor;
                Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
                Intrinsics.checkNotNullExpressionValue(supertypes, "containingClass.typeConstructor.supertypes");
                ArrayList contributed = new ArrayList();
                // Pools what fetchSupertypes returns for each direct supertype's member scope into
                // one list, in supertype order.
                for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                    CollectionAppender.addAll(contributed, (Iterable) RecipientInfoMapper.fetchSupertypes(supertype.getMemberScope(), null, 3));
                }
                ArrayList callableMembers = new ArrayList();
                for (Object element : contributed) {
                    // Keeps only callable members; any other descriptor in the pooled list is
                    // dropped before grouping.
                    if (element instanceof CallableMemberDescriptor) {
                        callableMembers.add(element);
                    }
                }
                // Inherited callable members grouped by name, then by whether they are functions
                LinkedHashMap membersByName = new LinkedHashMap();
                // LinkedHashMap keeps names in first-seen order, so the resolver is called per
                // name in the same order the supertypes supplied them.
                for (Object element : callableMembers) {
                    Name name = ((CallableMemberDescriptor) element).getName();
                    Object group = membersByName.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        membersByName.put(name, group);
                    }
                    ((List) group).add(element);
                }
                for (Map.Entry entry : (Set<Map.Entry>) membersByName.entrySet()) {
                    Name nameKey = (Name) entry.getKey();
                    Iterable group = (Iterable) (List) entry.getValue();
                    LinkedHashMap membersByKind = new LinkedHashMap();
                    for (Object element : group) {
                        // The key is true for functions and false for every other callable, so
                        // each name yields at most two groups.
                        Boolean isFunction = (CallableMemberDescriptor) element instanceof FunctionDescriptor;
                        Object kindGroup = membersByKind.get(isFunction);
                        if (kindGroup == null) {
                            kindGroup = new ArrayList();
                            membersByKind.put(isFunction, kindGroup);
                        }
                        ((List) kindGroup).add(element);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) membersByKind.entrySet()) {
                        boolean isFunction = (Boolean) kindEntry.getKey();
                        List members = (List) kindEntry.getValue();
                        OverridingResolver overridingResolver = OverridingResolver.INSTANCE;
                        Collection memberCollection = (Collection) members;
                        Object sameNameAbstractMembers;
                        // Only function groups are resolved against declared members of the same
                        // name; every declared member is cast to FunctionDescriptor here, so that
                        // cast must hold for the list.
                        if (isFunction) {
                            ArrayList sameNameMembers = new ArrayList();
                            sameNameAbstractMembers = sameNameMembers;
                            for (Object element : (Iterable) declaredMembers) {
                                if (Intrinsics.areEqual(((NamedDeclaration) (FunctionDescriptor) element).getName(), nameKey)) {
                                    sameNameMembers.add(element);
                                }
                            }
                        } else {
                            // Non-function groups get an empty declared list, so the resolver sees
                            // only the inherited members for them.
                            sameNameAbstractMembers = EmptyList.INSTANCE;
                        }
                        // Each call may add to memberGroups through the collector; with two names,
                        // one holding both kinds, resolve runs three times.
                        overridingResolver.resolve(nameKey, memberCollection, (Collection) sameNameAbstractMembers, classDescriptor, new SupertypeCollector(memberGroups, memberContext));
                    }
                }
                // Declared members come first, then the flattened groups: two declared members and
                // groups [[a],[b,c]] give five elements.
                return CollectionsKt.plus(collection, (Iterable) ListFlattener.flatten(memberGroups));
            case 4:
                TypeMemberContext memberContext2 = (TypeMemberContext) target;
                // The type's supertype data is fetched with the same arguments as in kind 3, and
                // the member context builds the result from it.
                return memberContext2.collectMembers(RecipientInfoMapper.fetchSupertypes(memberContext2.type, null, 3));
            case 5:
                TypeSubstitution substitution = ((TypeSubstitutor) target).getSubstitution();
                // getClass() throws NullPointerException when the substitution is null, before any
                // substitutor is built.
                substitution.getClass();
                return new TypeSubstitutor(substitution);
            default:
                // The holder's map must be a LinkedHashMap or the cast throws; its key order
                // carries through to the returned names.
                Iterable classIds = ((LinkedHashMap) ((ClassMapHolder) target).classes.map).keySet();
                // Only top-level class ids that are not excluded
                ArrayList topLevelIds = new ArrayList();
                for (Object element : classIds) {
                    ClassId classId = (ClassId) element;
                    // A class id counts as top-level when the parent of its relative name is the
                    // root: Outer passes, Outer.Inner has parent Outer and is skipped.
                    if (classId.relativeClassName.parent().isRoot() && !ExcludedClassIds.excludedIds.contains(classId)) {
                        topLevelIds.add(element);
                    }
                }
                // Sized to the filtered list, since each surviving id yields exactly one name.
                ArrayList names = new ArrayList(CollectionUtils.sizeOf(topLevelIds));
                for (ClassId classId : (ArrayList<ClassId>) topLevelIds) {
                    // Only the last segment of the relative name is kept, so ids in different
                    // packages with the same simple name give equal entries.
                    names.add(classId.getShortClassName());
                }
                return names;
        }
    }
}
