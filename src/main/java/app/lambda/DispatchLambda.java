package app.lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import app.metadata.deserialization.CallableMemberDescriptor;
import members.FunctionDescriptor;

import descriptors.ClassDescriptor;
import descriptors.NamedDeclaration;

import app.collections.CollectionAppender;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.course.files.CourseSharedFileListFragment;
import app.course.files.SharedFilesPresenter;

import app.twofactor.email.EmailCodeViewModel;
import app.twofactor.email.TwoFactorEmailCodeFragment;

import twofactorlanding.TwoFactorLandingViewModel;
import ui.twofactor.TwoFactorCodeFragment;

import scopes.adapter.ClassMemberContext;
import scopes.adapter.SupertypeCollector;
import scopes.adapter.TypeMemberContext;

import eh.RecipientInfoMapper;

import utils.ListFlattener;

import deserialization.ExcludedClassIds;

import packages.ClassMapHolder;

import overriding.OverridingResolver;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import com.google.common.reflect.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance runs one branch chosen by kind and casts target to that branch's type, so a kind
 * must be paired with a target of the matching class or invoke throws ClassCastException.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 7 are handled explicitly; any other value reaches default, which expects a
        // ClassMapHolder.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both build a new CoreDbMigration over the target's database and
                // differ only in the second argument, 11 or 12.
                return new CoreDbMigration(((CoreDbMigration) target).database, 11);
            case 1:
                return new CoreDbMigration(((CoreDbMigration) target).database, 12);
            case 2:
                // Kinds 2, 6 and 7 resolve a view model of the given class for the fragment passed
                // as target.
                KClass clsLoginViewModel = Reflection.getOrCreateKotlinClass(TwoFactorLandingViewModel.class);
                return AppUtils.resolveViewModelForContext((TwoFactorCodeFragment) target, null, clsLoginViewModel, null);
            case 3:
                // Kind 3 returns the class's declared members followed by inherited callable
                // members that have passed through OverridingResolver.
                ClassMemberContext memberContext = (ClassMemberContext) target;
                List declaredMembers = memberContext.declaredMembers();
                final Collection collection = (Collection) declaredMembers;
                // Filled through the SupertypeCollector handed to each resolve call and flattened
                // only after every group is processed.
                ArrayList memberGroups = new ArrayList(3);
                ClassDescriptor classDescriptor = memberContext.classDescriptor;
                Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
                Intrinsics.checkNotNullExpressionValue(supertypes, "containingClass.typeConstructor.supertypes");
                ArrayList contributed = new ArrayList();
                for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                    CollectionAppender.addAll(contributed, (Iterable) RecipientInfoMapper.fetchSupertypes(supertype.getMemberScope(), null, 3));
                }
                ArrayList callableMembers = new ArrayList();
                for (Object element : contributed) {
                    if (element instanceof CallableMemberDescriptor) {
                        callableMembers.add(element);
                    }
                }
                // Inherited callable members grouped by name, then by whether they are functions
                LinkedHashMap membersByName = new LinkedHashMap();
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
                        // Only functions are checked against same-named declared members; other
                        // members get an empty list.
                        if (isFunction) {
                            ArrayList sameNameMembers = new ArrayList();
                            sameNameAbstractMembers = sameNameMembers;
                            for (Object element : (Iterable) declaredMembers) {
                                // Every declared member is cast to FunctionDescriptor here, so
                                // declaredMembers must contain only functions whenever an
                                // inherited function exists.
                                if (Intrinsics.areEqual(((NamedDeclaration) (FunctionDescriptor) element).getName(), nameKey)) {
                                    sameNameMembers.add(element);
                                }
                            }
                        } else {
                            sameNameAbstractMembers = EmptyList.INSTANCE;
                        }
                        overridingResolver.resolve(nameKey, memberCollection, (Collection) sameNameAbstractMembers, classDescriptor, new SupertypeCollector(memberGroups, memberContext));
                    }
                }
                // Declared members come first and inherited ones follow.
                return CollectionsKt.plus(collection, (Iterable) ListFlattener.flatten(memberGroups));
            case 4:
                TypeMemberContext memberContext2 = (TypeMemberContext) target;
                // Kind 4 collects the members contributed by the supertypes of the target's type.
                return memberContext2.collectMembers(RecipientInfoMapper.fetchSupertypes(memberContext2.type, null, 3));
            case 5:
                TypeSubstitution substitution = ((TypeSubstitutor) target).getSubstitution();
                // Dereferences substitution so that a null value fails here, before a substitutor
                // is built from it.
                substitution.getClass();
                return new TypeSubstitutor(substitution);
            case 6:
                KClass clsSharedFilesPresenter = Reflection.getOrCreateKotlinClass(SharedFilesPresenter.class);
                return AppUtils.resolveViewModelForContext((CourseSharedFileListFragment) target, null, clsSharedFilesPresenter, null);
            case 7:
                KClass clsEmailCodeViewModel = Reflection.getOrCreateKotlinClass(EmailCodeViewModel.class);
                return AppUtils.resolveViewModelForContext((TwoFactorEmailCodeFragment) target, null, clsEmailCodeViewModel, null);
            default:
                // Keys are ClassIds in the map's insertion order.
                Iterable classIds = ((LinkedHashMap) ((ClassMapHolder) target).classes.map).keySet();
                // Only top-level class ids that are not excluded
                ArrayList topLevelIds = new ArrayList();
                for (Object element : classIds) {
                    ClassId classId = (ClassId) element;
                    // A root parent means the class is not nested: "Foo" is kept, "Foo.Bar" has
                    // parent "Foo" and is skipped.
                    if (classId.relativeClassName.parent().isRoot() && !ExcludedClassIds.excludedIds.contains(classId)) {
                        topLevelIds.add(element);
                    }
                }
                // One short class name per kept id, in the same order.
                ArrayList names = new ArrayList(CollectionUtils.sizeOf(topLevelIds));
                for (ClassId classId : (ArrayList<ClassId>) topLevelIds) {
                    names.add(classId.getShortClassName());
                }
                return names;
        }
    }
}
