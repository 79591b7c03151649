/*
 * Acts as one of several roles picked by the constructor used: each constructor sets mode and
 * fills the four untyped slots first to fourth, and every method casts those slots to the types
 * its role expects. The annotation-collecting roles gather visited values into lists and, when k()
 * ends the visit, store them under a parameter key (mode 1), hand the last one to a parent (mode
 * 2) or record them as a named argument (other modes). Mode 17 indexes class protos by class id
 * for findClass, mode 5 adapts support action modes and menus to a platform ActionMode.Callback,
 * and mode 0 lists class-to-index entries in toString. A method called on an object built for
 * another role fails with a ClassCastException.
 */
package io.realm.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import annotations.AnnotationVisitorImpl;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.SupportActionMode;

import app.jobs.DispatchTask;

import io.realm.b0_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.protobuf.J_2;

import lazy.LazyValue;

import org.json.JSONObject;

import parameters.ParameterDescriptor;
import parameters.RecentSearchDbColumnInfo;

/**
 * Kinds moved out of b_2: their bodies are copies of served libraries' own code (kotlin-reflect's
 * binary-class annotation loading and class-data finder: modes 1, 2, 3, 17 and the type-alias
 * recursion check; AppCompat's action-mode callback wrapper: mode 5; Realm's ColumnIndices: mode 0),
 * and nothing in the tree builds b_2 with those kinds.
 */
public final class b_2LibraryKinds implements kotlin.reflect.jvm.internal.impl.load.kotlin.n_2,
        kotlin.reflect.jvm.internal.impl.load.kotlin.o_2, finders.ClassDataFinder {
    /**
     * Fixed by each constructor; only k() and toString() branch on it, while the other methods
     * rely on the caller having used the matching constructor.
     */
    public int mode;

    /**
     * Main slot: the signature key (mode 1), the forwarding visitor (mode 2), the element list
     * (mode 3), the platform callback (mode 5), the name resolver (mode 17) or a ConcurrentHashMap
     * (mode 0).
     */
    public Object first;

    /**
     * The collected list (mode 1), the visitor that k() finishes (mode 2), the loader (mode 3),
     * the Context (mode 5), the metadata version (mode 17) or a HashMap (mode 0).
     */
    public final Object second;

    /**
     * The dispatcher (mode 1), the parent (mode 2), the argument name (mode 3), the wrapper list
     * (mode 5), the class source (mode 17) or the mediator (mode 0).
     */
    public final Object third;

    /**
     * The dispatcher (mode 1), the shared element list (mode 2), the annotation visitor (mode 3),
     * the menu cache (mode 5), the class-id index (mode 17) or the schema info (mode 0).
     */
    public final Object fourth;

    /**
     * True when the descriptor equals the one in second; otherwise the question goes to the parent
     * held in first, and a null parent ends the walk with false.
     */
    public boolean matchesDescriptor(common.AnrDescriptor descriptor) {
        intrinsics.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (!intrinsics.Intrinsics.areEqual((common.AnrDescriptor) this.second, descriptor)) {
            b_2 parent = (b_2) this.first;
            if (parent == null || !parent.matchesDescriptor(descriptor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cached wrapper for the support mode and a fresh item wrapper built with the Context are
     * passed to the platform callback, whose answer is returned.
     */
    public boolean actionItemClicked(SupportActionMode actionMode, MenuItem item) {
        view.ActionModeWrapper wrapper = findOrCreateMenuWrapper(actionMode);
        menu.MenuItemWrapper itemWrapper = new menu.MenuItemWrapper((Context) this.second, (menuitems.MenuItemImpl) item);
        return ((ActionMode.Callback) this.first).onActionItemClicked(wrapper, itemWrapper);
    }

    /**
     * Menu wrappers are cached per menu handle, so repeated calls with the same handle give the
     * callback the same Menu object; a miss creates one and stores it.
     */
    public boolean createActionMode(SupportActionMode actionMode, menu.MenuHandle menuHandle) {
        view.ActionModeWrapper wrapper = findOrCreateMenuWrapper(actionMode);
        collection.MenuMap menus = (collection.MenuMap) this.fourth;
        Menu wrappedMenu = (Menu) menus.getOrDefault(menuHandle, null);
        if (wrappedMenu == null) {
            wrappedMenu = new menu.MenuWrapper((Context) this.second, menuHandle);
            menus.put(menuHandle, wrappedMenu);
        }
        return ((ActionMode.Callback) this.first).onCreateActionMode(wrapper, wrappedMenu);
    }

    public AnnotationVisitorImpl visitParameterAnnotation(int index, kotlin.reflect.jvm.internal.impl.name.b_2 classId,
            elements.SourceInfo source) {
        kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 signature = (kotlin.reflect.jvm.internal.impl.load.kotlin.q_2) this.first;
        // The key is the field a of the signature in first with "@" and the index appended, so
        // annotations on different parameters of one member get separate keys.
        kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 parameterSignature = new kotlin.reflect.jvm.internal.impl.load.kotlin.q_2(signature.a
                + "@" + index);
        features.TaskDispatcher collector = (features.TaskDispatcher) this.fourth;
        // Finds or creates the list stored under that key, so each annotation visited for the same
        // parameter is added to the same list.
        List list = (List) ((HashMap) collector.secondary).get(parameterSignature);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) collector.secondary).put(parameterSignature, list);
        }
        return ((kotlin.reflect.jvm.internal.impl.load.kotlin.d_2) collector.loader).s(classId, source, list);
    }

    /**
     * Appends the value produced by d_2.j from the loader in second, the name in third and the
     * visited value to the element list in first.
     */
    @Override
    public void J0(Object value) {
        ((ArrayList) this.first)
                .add(kotlin.reflect.jvm.internal.impl.load.kotlin.d_2.j((kotlin.reflect.jvm.internal.impl.load.kotlin.d_2) this.second,
                (kotlin.reflect.jvm.internal.impl.name.h_2) this.third, value));
    }

    @Override
    public void N0(kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId, kotlin.reflect.jvm.internal.impl.name.h_2 enumEntryName) {
        ((ArrayList) this.first).add(new kotlin.reflect.jvm.internal.impl.resolve.constants.i(enumClassId, enumEntryName));
    }

    @Override
    public finders.ClassSource findClass(kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
        intrinsics.Intrinsics.checkNotNullParameter(classId, "classId");
        shared.ProtoClassEntry classProto = (shared.ProtoClassEntry) ((LinkedHashMap) this.fourth).get(classId);
        if (classProto == null) {
            return null;
        }
        ((kotlin.reflect.jvm.internal.impl.resolve.constants.y_2) this.third).c(classId);
        SourceElement source = SourceElements.NONE;
        app.dispatch3.MultiDispatcher nameResolver = (app.dispatch3.MultiDispatcher) this.first;
        app.metadata.MetadataVersion metadataVersion = (app.metadata.MetadataVersion) this.second;
        return new finders.ClassSource(nameResolver, classProto, metadataVersion, source);
    }

    /**
     * Called when a visit ends; what it does depends on mode.
     */
    @Override
    public void k() {
        switch (this.mode) {
            case 1: {
                Collection collected = (ArrayList) this.second;
                // An empty list leaves no entry, so a parameter with no collected annotations adds
                // nothing to the dispatcher's map.
                if (!collected.isEmpty()) {
                    ((HashMap) ((features.TaskDispatcher) this.third).secondary)
                            .put((kotlin.reflect.jvm.internal.impl.load.kotlin.q_2) this.first, collected);
                }
                return;
            }
            case 2: {
                ((AnnotationVisitorImpl) this.second).k();
                ((ArrayList) ((b_2) this.third).first)
                        .add(new kotlin.reflect.jvm.internal.impl.resolve.constants.a_2((constvalues.ConstantValue) app.collections.CollectionUtils.last((ArrayList) this.fourth)));
                return;
            }
            default: {
                ArrayList elements = (ArrayList) this.first;
                AnnotationVisitorImpl visitor = (AnnotationVisitorImpl) this.fourth;
                // Throws a NullPointerException at once when the visitor slot is null.
                visitor.getClass();
                intrinsics.Intrinsics.checkNotNullParameter(elements, "elements");
                kotlin.reflect.jvm.internal.impl.name.h_2 name = (kotlin.reflect.jvm.internal.impl.name.h_2) this.third;
                // A null name records nothing.
                if (name != null) {
                    ParameterDescriptor parameter = com.google.common.reflect.e_2.X(name, (descriptors.ClassDescriptor) visitor.annotationClass);
                    // When the annotation class declares a parameter with this name, the compacted
                    // elements are stored under that name together with the parameter's type.
                    if (parameter != null) {
                        HashMap arguments = (HashMap) visitor.arguments;
                        List compacted = utils.ListUtils.compact(elements);
                        kotlin.reflect.jvm.internal.impl.types.w_2 type = ((RecentSearchDbColumnInfo) parameter).getType();
                        intrinsics.Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        arguments.put(name, new kotlin.reflect.jvm.internal.impl.resolve.constants.z_2(compacted, type));
                    } else if (((kotlin.reflect.jvm.internal.impl.load.kotlin.d_2) visitor.annotationLoader)
                            .q((kotlin.reflect.jvm.internal.impl.name.b_2) visitor.annotationClassId)
                            && intrinsics.Intrinsics.areEqual(name.b(), "value")) {
                        // Otherwise, only for the name "value" on an annotation class id that the
                        // loader's q accepts, the wrapped value a of each a_2 element goes into
                        // annotationsResult, and all other elements are dropped.
                        ArrayList annotationValues = new ArrayList<>();
                        for (Object element : elements) {
                            if (element instanceof kotlin.reflect.jvm.internal.impl.resolve.constants.a_2) {
                                annotationValues.add(element);
                            }
                        }
                        Collection result = (Collection) (List) visitor.annotationsResult;
                        for (kotlin.reflect.jvm.internal.impl.resolve.constants.a_2 value : (ArrayList<kotlin.reflect.jvm.internal.impl.resolve.constants.a_2>) annotationValues) {
                            result.add((constvalues.ConstantValue) value.a);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Like n, o, p and s below, passes the call unchanged to the visitor in first, which is where
     * the mode-2 constructor puts it.
     */
    @Override
    public void l(kotlin.reflect.jvm.internal.impl.name.h_2 name,
            kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
        ((AnnotationVisitorImpl) this.first).l(name, value);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 m(kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
        // A fresh list for the nested annotation, filled by the visitor that r returns and handed
        // to the new b_2 along with that visitor and this object.
        ArrayList elements = new ArrayList<>();
        SourceElement source = SourceElements.NONE;
        AnnotationVisitorImpl visitor = ((kotlin.reflect.jvm.internal.impl.load.kotlin.d_2) this.second).r(classId, source, elements);
        return new b_2(visitor, this, elements);
    }

    @Override
    public void n(kotlin.reflect.jvm.internal.impl.name.h_2 name, Object value) {
        ((AnnotationVisitorImpl) this.first).n(name, value);
    }

    @Override
    public void n0(kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
        ((ArrayList) this.first)
                .add(new kotlin.reflect.jvm.internal.impl.resolve.constants.t_2(new kotlin.reflect.jvm.internal.impl.resolve.constants.r_2(value)));
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 o(kotlin.reflect.jvm.internal.impl.name.b_2 classId,
            kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        return ((AnnotationVisitorImpl) this.first).o(classId, name);
    }

    @Override
    public void p(kotlin.reflect.jvm.internal.impl.name.h_2 name, kotlin.reflect.jvm.internal.impl.name.b_2 enumClassId,
            kotlin.reflect.jvm.internal.impl.name.h_2 enumEntryName) {
        ((AnnotationVisitorImpl) this.first).p(name, enumClassId, enumEntryName);
    }

    /**
     * Nothing to do at the end of a visit.
     */
    @Override
    public void visitEnd() {}

    @Override
    public kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 s(kotlin.reflect.jvm.internal.impl.name.h_2 name) {
        return ((AnnotationVisitorImpl) this.first).s(name);
    }

    public view.ActionModeWrapper findOrCreateMenuWrapper(SupportActionMode actionMode) {
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        // Matches by identity on the wrapped mode and skips null entries; a miss appends a new
        // wrapper, so the list grows by one for each distinct action mode.
        for (int i = 0; i < size; i++) {
            view.ActionModeWrapper wrapper = (view.ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        view.ActionModeWrapper wrapper = new view.ActionModeWrapper((Context) this.second, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public b_2LibraryKinds(shared.ProtoClassList classList, app.dispatch3.MultiDispatcher nameResolver,
            app.metadata.MetadataVersion metadataVersion,
            kotlin.reflect.jvm.internal.impl.resolve.constants.y_2 classSource) {
        this.mode = 17;
        this.first = nameResolver;
        this.second = metadataVersion;
        this.third = classSource;
        List classes = classList.classes;
        intrinsics.Intrinsics.checkNotNullExpressionValue(classes, "proto.class_List");
        Iterable iterable = (Iterable) classes;
        // Sizes the index for the class count with a floor of 16; for example, 3 classes still get
        // a capacity of 16.
        int capacity = collections.MapUtils.mapCapacity(collections.IterableUtils.collectionSizeOrDefault(iterable));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        // Indexes the class protos by their resolved class id.
        for (Object element : iterable) {
            shared.ProtoClassEntry entry = (shared.ProtoClassEntry) element;
            // A second proto that resolves to the same class id replaces the earlier value under
            // that key.
            map.put(nameresolution.ViewHierarchyUtils.getClassId((app.dispatch3.MultiDispatcher) this.first, entry.nameId), element);
        }
        this.fourth = map;
    }

    public b_2LibraryKinds(y_2 mediator, OsSchemaInfo schemaInfo) {
        this.mode = 0;
        this.first = new ConcurrentHashMap<>();
        this.second = new HashMap<>();
        this.third = mediator;
        this.fourth = schemaInfo;
    }

    /**
     * The dispatcher goes into both third and fourth: k() reads the map through third, and
     * visitParameterAnnotation reads it through fourth.
     */
    public b_2LibraryKinds(features.TaskDispatcher dispatcher, kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 signature) {
        this.mode = 1;
        this.fourth = dispatcher;
        this.mode = 1;
        this.third = dispatcher;
        this.first = signature;
        this.second = new ArrayList<>();
    }

    public b_2LibraryKinds(Context context, ActionMode.Callback callback) {
        this.mode = 5;
        this.second = context;
        this.first = callback;
        this.third = new ArrayList<>();
        this.fourth = new collection.MenuMap();
    }

    public b_2LibraryKinds(kotlin.reflect.jvm.internal.impl.load.kotlin.d_2 loader, kotlin.reflect.jvm.internal.impl.name.h_2 name,
            AnnotationVisitorImpl visitor) {
        this.mode = 3;
        this.second = loader;
        this.third = name;
        this.fourth = visitor;
        this.first = new ArrayList<>();
    }

    /**
     * The visitor sits in first, where the forwarding methods reach it, and in second, where k()
     * finishes it.
     */
    public b_2LibraryKinds(AnnotationVisitorImpl visitor, b_2 parent, ArrayList elements) {
        this.mode = 2;
        this.second = visitor;
        this.third = parent;
        this.fourth = elements;
        this.first = visitor;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                // Renders each entry as the key class's simple name, "->" and the value, joined by
                // commas; two entries give "ColumnIndices[A->x,B->y]" and an empty map gives
                // "ColumnIndices[]".
                StringBuilder builder = new StringBuilder("ColumnIndices[");
                int appended = 0;
                for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) this.first).entrySet()) {
                    // Set after the first entry, so a comma goes only between entries.
                    if (appended != 0) {
                        builder.append(",");
                    }
                    builder.append(((Class) entry.getKey()).getSimpleName());
                    builder.append("->");
                    builder.append(entry.getValue());
                    appended = 1;
                }
                return builder.append("]").toString();
            }
            default:
                // Every other mode uses Object's default text.
                return super.toString();
        }
    }
}
