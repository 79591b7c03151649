/*
 * Reads annotations and compile-time constants out of serialized metadata messages, and builds
 * media codec adapters. ProtoAnnotationLoader keeps two untyped slots. The annotation loaders read
 * the extension fields named by the protocol held in first, then turn each raw entry into a result
 * through the ActionHandler held in second, passing a name resolver from the caller or the
 * container. Loaders that read an extension treat a missing one as an empty list and give one
 * result per entry, in entry order. createCodec opens a codec by name, picks a buffer enqueuer by
 * SDK level and mime type, and releases what it made if any step throws.
 */
package app.feedback2;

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
import app.media.adapter.AsyncCodecAdapter;
import app.media.codec.AsyncBufferEnqueuer;
import app.media.codec.BufferEnqueuer;
import app.media.codec.CodecConfiguration;
import app.media.codec.HandlerThreadSupplier;
import app.media.common.MediaSourceRequest;
import app.media.common.RealmChangeListener;
import app.metadata.NameResolver;
import app.metadata.containers.ProtoContainer;
import app.metadata.descriptors.ModuleDescriptor;
import app.metadata.deserialization.ClassContainer;
import app.metadata.extensions.ExtensionProtocol;
import app.metadata.protocol.AnnotationProtocol;
import app.ui.support.Constants;
import app.util.AccessUtils;
import com.instabug.featuresrequest.ui.custom.o_2;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Trace;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.protobuf.n_2;
import kotlin.reflect.jvm.internal.impl.protobuf.p_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.types.w_2;
import kotlin.jvm.internal.Intrinsics;
import callbacks2.ActionHandler;
import app.media.codec.CodecAdapterFactory;
import app.metadata.deserialization.AnnotationLoader;

/**
 * Library code merged into app.feedback2.ProtoAnnotationLoader, moved here verbatim: second copies of
 * served libraries' code. Nothing in the tree builds ProtoAnnotationLoader with these roles: the
 * (module, resolver, protocol) constructor is never called, and nothing uses it as an AnnotationLoader
 * or CodecAdapterFactory (its users, TwoFactorCodeFragment, TestStepHandler, TestUnitLoader,
 * SurveyUtils, ActionRunnable and BackgroundTask, use only accept, apply and the survey cache).
 * Kept out of the build: the libraries supply this code.
 * - annotation loading: kotlin-reflect's AnnotationAndConstantLoaderImpl.
 * - createCodec: media3's AsynchronousMediaCodecAdapter.Factory.createAdapter.
 */
public final class ProtoAnnotationLoaderLibraryKinds {

    /**
     * Each loader method casts first and second to the type it needs, so which methods can run
     * depends on what those two slots hold.
     */
    public static final class ProtoAnnotationLoader implements CodecAdapterFactory, AnnotationLoader {
        /**
         * Holds the protocol after the three-argument constructor; it supplies the extension keys,
         * such as the class, function, property, parameter and constant keys.
         */
        public Object first;
        /**
         * Holds an ActionHandler built from the module and resolver after the three-argument
         * constructor; it reads each raw annotation and resolves constant values.
         */
        public Object second;

    /**
     * The resolver is not null-checked, unlike module and protocol, so a null resolver reaches the
     * ActionHandler as is.
     */
    public ProtoAnnotationLoader(ModuleDescriptor module, o_2 resolver, AnnotationProtocol protocol) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.first = protocol;
        this.second = new ActionHandler(module, resolver);
    }

    @Override
    public final List loadExtensionReceiverAnnotations(ProtoContainer jvmContainer, n_2 proto, AnnotatedCallableKind kind) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // A function proto needs no check on kind. A property proto is accepted only with a
        // property, getter or setter kind. Any other message throws IllegalStateException before
        // anything is read.
        boolean isFunction = proto instanceof FunctionProto;
        AnnotationProtocol protocol = (AnnotationProtocol) this.first;
        if (isFunction) {
            // The getClass call reads no data. It only makes a null first fail here with a
            // NullPointerException.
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
        // The list read is always empty. An accepted proto therefore yields an empty ArrayList,
        // and jvmContainer is never dereferenced in that case.
        Iterable annotations = (Iterable) EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(annotations));
        for (LoginViewModel argument : (Iterable<LoginViewModel>) annotations) {
            arrayList.add(((ActionHandler) this.second).readAnnotation(argument, (NameResolver) jvmContainer.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final ArrayList loadClassAnnotations(RealmList proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // If the class proto carries no annotation extension, getExtension may give null. The code
        // treats that the same as an empty list. Example: an extension with two entries gives a
        // two-element list in the same order.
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
        // Function annotations follow the same pattern as class annotations, keyed by
        // progressCallbackAnnotation and resolved with the caller's name resolver.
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
        // For a non-null proto the result is always an empty list, and jvmContainer is never read.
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
        // A property with no compile-time value extension gives null. Otherwise the ActionHandler
        // resolves the stored constant against expectedType, using the container's name resolver.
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
        // Interface annotations come from the container's class proto, not from a proto argument,
        // and are resolved with the container's own name resolver.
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
        // Delegate annotations always come back as an empty list, the same as
        // loadPropertyAnnotationsFromProto.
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
        // The order of checks matters only for picking the extension key: constructor, then
        // function, then property. A property proto then picks its key by kind. Example:
        // PROPERTY_GETTER reads propertyGetterAnnotation. Any other kind throws
        // IllegalStateException.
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
        // The container is null-checked but the entry proto is not, so a null proto fails with a
        // NullPointerException at getExtension.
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
        // Always null once the proto passes its null check. No default value is ever read.
        return null;
    }

    @Override
    public final List loadParameterAnnotations(ProtoContainer jvmContainer, n_2 callableProto, AnnotatedCallableKind kind, int index, ValueParameterProto argumentsProto) {
        Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // The annotations are read from argumentsProto's parameterAnnotation extension.
        // callableProto and kind are only null-checked.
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
        // The trace section is named after the codec. endSection runs only on the normal path,
        // after the adapter is built and before it is initialized.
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
            // Below SDK 34, and on SDK 34 when the mime type does not match, the code uses
            // AsyncBufferEnqueuer with flags 0. Every other case uses the other enqueuer with
            // flags 4. Examples: SDK 33 gives the async enqueuer, SDK 34 with a matching mime type
            // gives the other one, and SDK 35 always gives the other one.
            if (i < 34 || i < 35 && !RealmChangeListener.matchesMimeType(mediaSourceRequest.mimeType)) {
                enqueuer = new AsyncBufferEnqueuer(createByCodecName, (HandlerThread) ((HandlerThreadSupplier) this.second).get());
                flags = 0;
            } else {
                enqueuer = new ConfigHolder(15, createByCodecName);
                flags = 4;
            }
            // The adapter takes its callback thread from first, while the async enqueuer above
            // takes its thread from second.
            adapter = new AsyncCodecAdapter(createByCodecName, (HandlerThread) ((HandlerThreadSupplier) this.first).get(), enqueuer);
            Trace.endSection();
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags);
            return adapter;
        } catch (Exception e2) {
            // Cleanup releases exactly one object: the adapter if it was built (it owns the
            // codec), otherwise the bare codec if one was created. The exception is then rethrown
            // unchanged.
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
}
