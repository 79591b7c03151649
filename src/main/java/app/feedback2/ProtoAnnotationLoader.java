package app.feedback2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MessageComposerBinding;
import app.cache.spans.TraceEvent;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.compat.ConfigHolder;
import app.data.ConstantValueProto;
import app.data.ConstructorProto;
import app.data.EntryProto;
import app.data.FunctionProto;
import app.data.LoginViewModel;
import app.data.ProgressCallback;
import app.data.PropertyProto;
import app.data.RealmList;
import app.data.ValueParameterProto;
import callbacks2.ActionHandler;
import kotlin.Unit;
import app.media.adapter.AsyncCodecAdapter;
import app.media.codec.AsyncBufferEnqueuer;
import app.media.codec.BufferEnqueuer;
import app.media.codec.CodecAdapterFactory;
import app.media.codec.CodecConfiguration;
import app.media.codec.HandlerThreadSupplier;
import app.media.common.MediaSourceRequest;
import app.media.common.RealmChangeListener;
import app.metadata.NameResolver;
import app.metadata.containers.ProtoContainer;
import app.metadata.descriptors.ModuleDescriptor;
import app.metadata.deserialization.AnnotationLoader;
import app.metadata.deserialization.ClassContainer;
import app.metadata.extensions.ExtensionProtocol;
import app.metadata.protocol.AnnotationProtocol;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.ui.support.Constants;
import app.util.AccessUtils;

import com.instabug.featuresrequest.ui.custom.o_2;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import ui.twofactor.TwoFactorCodeFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.n_2;
import kotlin.reflect.jvm.internal.impl.protobuf.p_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.types.w_2;

/**
 * Holder of two objects that serves several unrelated roles: annotation loading from metadata protos,
 * codec adapter creation, survey preferences and small callbacks.
 */
public final class ProtoAnnotationLoader implements Consumer, Function, CodecAdapterFactory, AnnotationLoader {
    /**
     * Set only by getInstance(). It stays null while no Context is available.
     */
    public static ProtoAnnotationLoader instance;
    /**
     * What first and second hold depends on the role in use: protocol and ActionHandler for
     * annotation loading, preferences and their editor for the survey cache, binding and fragment
     * for accept(), two IntRefs for apply(), and two HandlerThreadSuppliers for createCodec().
     */
    public Object first;
    public Object second;

    public ProtoAnnotationLoader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Used for annotation loading. Only module and protocol are null-checked; resolver is passed
     * to ActionHandler as given.
     */
    public ProtoAnnotationLoader(ModuleDescriptor module, o_2 resolver, AnnotationProtocol protocol) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.first = protocol;
        this.second = new ActionHandler(module, resolver);
    }

    public ProtoAnnotationLoader() {
    }

    /**
     * Reads the row the cursor currently points at. The TraceEvent arguments are not in column
     * order: 0L sits in the eighth slot and core_session_version follows it.
     */
    public static TraceEvent sessionFromCursor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("session_id");
        int columnIndex2 = cursor.getColumnIndex("core_session_id");
        int columnIndex3 = cursor.getColumnIndex("core_session_version");
        int columnIndex4 = cursor.getColumnIndex("os");
        int columnIndex5 = cursor.getColumnIndex("app_version");
        int columnIndex6 = cursor.getColumnIndex("uuid");
        int columnIndex7 = cursor.getColumnIndex("duration");
        int columnIndex8 = cursor.getColumnIndex("started_at");
        int columnIndex9 = cursor.getColumnIndex("termination_code");
        int columnIndex10 = cursor.getColumnIndex("sync_status");
        String sessionId = cursor.getString(columnIndex);
        String coreSessionId = cursor.getString(columnIndex2);
        String os = cursor.getString(columnIndex4);
        String appVersion = cursor.getString(columnIndex5);
        String uuid = cursor.getString(columnIndex6);
        long duration = cursor.getLong(columnIndex7);
        long startedAt = cursor.getLong(columnIndex8);
        String coreSessionVersion = cursor.getString(columnIndex3);
        int terminationCode = cursor.getInt(columnIndex9);
        cursor.getInt(columnIndex10);
        return new TraceEvent(sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, 0L, coreSessionVersion, terminationCode);
    }

    /**
     * Lazily creates the shared survey cache. It returns null, and retries on the next call, while
     * f_2.c() yields no Context. If the preferences are null, second stays null.
     */
    public static ProtoAnnotationLoader getInstance() {
        if (instance == null) {
            Context context = com.instabug.library.f_2.c();
            if (context != null) {
                ProtoAnnotationLoader surveysCacheManager = new ProtoAnnotationLoader();
                SharedPreferences preferences = context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
                surveysCacheManager.first = preferences;
                if (preferences != null) {
                    surveysCacheManager.second = preferences.edit();
                }
                instance = surveysCacheManager;
            }
        }
        return instance;
    }

    /**
     * Builds a SQL placeholder group. For example, size 3 gives "(?,?,?)" and size 0 or less gives
     * "()".
     */
    public static String buildPlaceholders(int size) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final List loadExtensionReceiverAnnotations(ProtoContainer jvmContainer, n_2 proto, AnnotatedCallableKind kind) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(kind, "kind");
        boolean isFunction = proto instanceof FunctionProto;
        AnnotationProtocol protocol = (AnnotationProtocol) this.first;
        if (isFunction) {
            protocol.getClass();
        } else {
            if (!(proto instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    protocol.getClass();
                    break;
                default:
                    throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: " + kind).toString());
            }
        }
        // The source list is always empty, so the result is always an empty list and jvmContainer
        // is never dereferenced.
        Iterable annotations = (Iterable) EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(annotations));
        for (LoginViewModel argument : (Iterable<LoginViewModel>) annotations) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) jvmContainer.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final void accept(Object obj) {
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "it");
        View morphableButton = (MorphableButton) ((MessageComposerBinding) this.first).actionButton;
        boolean isEnabled = morphableButton.isEnabled();
        TwoFactorCodeFragment.Companion companion = TwoFactorCodeFragment.Companion;
        ((TwoFactorCodeFragment) this.second).getClass();
        if (isEnabled != TwoFactorCodeFragment.isValidCode(string)) {
            morphableButton.setEnabled(TwoFactorCodeFragment.isValidCode(string));
        }
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        int i = ((IntRef) this.first).element;
        if (i > 0) {
            return Float.valueOf((((IntRef) this.second).element * 100.0f) / i);
        }
        return Float.valueOf(0.0f);
    }

    @Override
    public final ArrayList loadClassAnnotations(RealmList proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        List<LoginViewModel> iterable = (List) proto.getExtension(((AnnotationProtocol) this.first).realmListAnnotation);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, nameResolver));
        }
        return arrayList;
    }

    @Override
    public final ArrayList loadFunctionAnnotations(ProgressCallback proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        List<LoginViewModel> iterable = (List) proto.getExtension(((AnnotationProtocol) this.first).progressCallbackAnnotation);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadPropertyAnnotationsFromProto(ProtoContainer jvmContainer, PropertyProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        ((AnnotationProtocol) this.first).getClass();
        List emptyList = EmptyList.INSTANCE;
        Iterable<LoginViewModel> iterable = emptyList;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) jvmContainer.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final Object loadPropertyConstant(ProtoContainer jvmContainer, PropertyProto proto, w_2 expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        ConstantValueProto value = (ConstantValueProto) AccessUtils.getExtensionOrNull(proto, ((AnnotationProtocol) this.first).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((ActionHandler) this.second).resolveValue(expectedType, value, (NameResolver) jvmContainer.nameResolver);
    }

    @Override
    public final ArrayList loadInterfaceAnnotations(ClassContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        p_2 extension = ((AnnotationProtocol) this.first).classAnnotation;
        List<LoginViewModel> iterable = (List) container.classProto.getExtension(extension);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadDelegateAnnotations(ProtoContainer jvmContainer, PropertyProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        ((AnnotationProtocol) this.first).getClass();
        List emptyList = EmptyList.INSTANCE;
        Iterable<LoginViewModel> iterable = emptyList;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) jvmContainer.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadCallableAnnotations(ProtoContainer container, n_2 proto, AnnotatedCallableKind kind) {
        List annotations;
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(kind, "kind");
        boolean isConstructor = proto instanceof ConstructorProto;
        ExtensionProtocol protocol = (AnnotationProtocol) this.first;
        if (isConstructor) {
            annotations = (List) ((ConstructorProto) proto).getExtension(protocol.constructorAnnotation);
        } else if (proto instanceof FunctionProto) {
            annotations = (List) ((FunctionProto) proto).getExtension(protocol.functionAnnotation);
        } else {
            if (!(proto instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            switch (kind) {
                case PROPERTY:
                    annotations = (List) ((PropertyProto) proto).getExtension(protocol.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    annotations = (List) ((PropertyProto) proto).getExtension(protocol.propertyGetterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    annotations = (List) ((PropertyProto) proto).getExtension(protocol.propertySetterAnnotation);
                    break;
                default:
                    // Any kind other than PROPERTY, PROPERTY_GETTER or PROPERTY_SETTER with a
                    // property proto ends here.
                    throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        }
        Iterable<LoginViewModel> iterable = annotations;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadPropertyAnnotations(ProtoContainer container, EntryProto proto) {
        Intrinsics.checkNotNullParameter(container, "container");
        List<LoginViewModel> iterable = (List) proto.getExtension(((AnnotationProtocol) this.first).entryAnnotation);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final Object loadDefaultValue(ProtoContainer container, PropertyProto proto, w_2 expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        return null;
    }

    @Override
    public final List loadParameterAnnotations(ProtoContainer jvmContainer, n_2 callableProto, AnnotatedCallableKind kind, int index, ValueParameterProto argumentsProto) {
        Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        Intrinsics.checkNotNullParameter(kind, "kind");
        List<LoginViewModel> iterable = (List) argumentsProto.getExtension(((AnnotationProtocol) this.first).parameterAnnotation);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        for (LoginViewModel argument : iterable) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) jvmContainer.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
        String codecName = configuration.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        MediaCodec createByCodecName = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            createByCodecName = MediaCodec.createByCodecName(codecName);
            MediaSourceRequest mediaSourceRequest = configuration.mediaSourceRequest;
            int i = Constants.SDK_INT;
            BufferEnqueuer enqueuer;
            int flags;
            // Below SDK 34, or on 34 when the mime type does not match, an AsyncBufferEnqueuer on
            // second's thread is used with flags 0. From SDK 35, or on 34 with a match, a
            // ConfigHolder enqueuer is used with flags 4.
            if (i < 34 || i < 35 && !RealmChangeListener.matchesMimeType(mediaSourceRequest.mimeType)) {
                enqueuer = new AsyncBufferEnqueuer(createByCodecName, (HandlerThread) ((HandlerThreadSupplier) this.second).get());
                flags = 0;
            } else {
                enqueuer = new ConfigHolder(15, createByCodecName);
                flags = 4;
            }
            // The callback thread always comes from first. Only the async enqueuer uses second.
            adapter = new AsyncCodecAdapter(createByCodecName, (HandlerThread) ((HandlerThreadSupplier) this.first).get(), enqueuer);
            // The trace section covers only codec construction; initialize runs outside it.
            Trace.endSection();
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags);
            return adapter;
        } catch (Exception e2) {
            if (adapter == null) {
                if (createByCodecName != null) {
                    createByCodecName.release();
                }
            } else {
                adapter.release();
            }
            throw e2;
        }
    }
}
