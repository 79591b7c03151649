/*
 * Runs one of many zero-argument actions chosen by an integer kind. Each action reads a receiver
 * and an argument given at construction and casts both to the types its branch expects. The three
 * fields are set once and never reassigned, so invoke may be called repeatedly and reruns its
 * branch each time; only the Lazy values some branches read keep anything between calls. Branches
 * cover annotation and member lookup for reflected declarations, type-argument and type-alias
 * constructor building, HTTP/2 settings and stream listener calls, view-model store lookup and
 * built-in class creation. Kind 11 feeds kind 9: after merging peer settings it queues a kind-9
 * SwitchLambda holding the same ValueHolder, so that task sees the merged settings.
 */
package app.anr;

import io.realm.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import declarations.AnnotatedDeclaration;
import screens.DialogScreenFragment;
import screens.ScreenFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.O_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.W_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import okhttp3.internal.http2.ErrorCode;
import annotationmodel.AnnotationHolder;
import annotations.AnnotationSet;
import builtins.BuiltIns;
import builtins.ReflectTypes;
import callbacks.IndexedCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import context.ResolverContext;
import kotlin.Lazy;
import kotlin.Unit;
import declarations.ClassDeclaration;
import declarations.ClassLookup;
import declarations.ContainingDeclaration;
import declarations.FunctionDeclaration;
import declarations.SourceInfo;
import declarations.SupertypeChecker;
import descriptorimpl.AliasConstructor;
import descriptorimpl.ClassDeclarationImpl;
import descriptorimpl.ConnectionReader;
import descriptorimpl.ConstructorDeclaration;
import descriptorimpl.FunctionDeclarationImpl;
import descriptorimpl.ModuleImpl;
import descriptorimpl.ReceiverParameter;
import deserialization.AnnotationLoader;
import deserialization.DeserializationParts;
import enhancement.SignatureEnhancer;
import errors.BranchMismatchException;
import finders.JavaFinder;
import finders.KotlinFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import functions.ValueCallback;
import http2.Connection;
import http2.ConnectionSettings;
import http2.ConnectionStream;
import javamodel.JavaHook;
import javamodel.QualifiedNameRef;
import javaresolve.PackageFragmentProvider;
import javaresolve.ResolverComponents;
import javaresolve.ResolverSettings;
import javaresolve.TypeParameterResolver;
import javastructure.JavaClass;
import javastructure.JavaPackage;
import lambdas.TypeArgumentLambda;
import lazyjava.LazyClass;
import lazyjava.LazyPackageFragment;
import lazyjava.PackageScope;
import listing.Lists;
import modules.ModuleResolver;
import platform.PlatformLogger;
import proto.CourseListSettings;
import proto.EntryProto;
import reflecterrors.ReflectionError;
import reflectformat.EntryFormatter;
import reflection.CourseListAdapter;
import reflection.MemberDescriber;
import reflection.ReflectedFunction;
import reflection.ReflectedType;
import reflection.ReflectedTypeLambda;
import reflection.SignatureMapper;
import reporting.DefaultComponent;
import kotlin.jvm.internal.Intrinsics;
import runtime.ValueHolder;
import tasks.TaskQueues;
import tracking.Tracker;
import typemodel.TypeMarker;
import typing.ProjectedType;

/**
 * Kinds of SwitchLambda whose bodies are a second copy of kotlin-reflect's internals (descriptor
 * deserialization, KType arguments, annotation toString, type-alias constructors, Java class
 * resolution, built-ins customizer) and of OkHttp's HTTP/2 connection (settings and stream
 * listener calls), AndroidX fragment-ktx's view-model factory lambdas (kinds 12, 13) and
 * kotlin-reflect's default-type-qualifier lambdas (kinds 15, 16; built only by
 * InstabugUtilsLibraryKinds, itself out of the build); nothing in the tree builds SwitchLambda
 * with them. Kept out of the build: the
 * libraries supply this code themselves.
 */
public final class SwitchLambdaLibraryKinds
    extends Lambda
    implements Function0 {
  /**
   * Selects the branch in invoke; a kind without a case runs the default branch rather than
   * failing.
   */
  public final int kind;
  /**
   * Held untyped; each case casts it to its own type, so a mismatched receiver fails with
   * ClassCastException only when invoke runs, not at construction.
   */
  public final Object receiver;
  /**
   * Second input, also cast per case; branches read it as a Lazy, a Map, a settings object or a
   * holder, and kind 4 only tests it against null.
   */
  public final Object argument;

  /**
   * Stores the three values without checking them; nothing is validated until invoke selects a
   * branch.
   */
  public SwitchLambdaLibraryKinds(Object receiver, int kind, Object argument) {
    // Arity 0 matches Function0, whose invoke takes no parameters.
    super(0);
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    // Explicit cases are 0, 3, 4, 5, 8 to 17, 19 and 24 to 28; every other value, negative ones
    // included, reaches default. Kinds 9, 10 and 11 return Unit.INSTANCE because they act only
    // through side effects.
    switch (this.kind) {
      case 0:
        {
          // Kind 0: the receiver supplies both the annotation loader, through its context's
          // components, and the proto container the entry's annotations are loaded for.
          DeserializedClass deserializedClass = (DeserializedClass) this.receiver;
          AnnotationLoader annotationLoader =
              ((DeserializationParts) deserializedClass.context.components).annotationLoader;
          EntryProto entryProto = (EntryProto) this.argument;
          // The loader's result is copied with toList, so callers get a List whatever Iterable the
          // loader returns.
          return CollectionsKt.toList((Iterable) annotationLoader.loadEntryAnnotations(deserializedClass.protoContainer,
                                                                                      entryProto));
        }
      case 3:
        {
          // Kind 3: finds the single function or constructor in the container whose mapped JVM
          // signature string equals the function's stored signature; the argument is the member
          // name.
          ReflectedFunction function = (ReflectedFunction) this.receiver;
          CourseListAdapter container = function.container;
          String name = (String) this.argument;
          String signature = function.signature;
          Intrinsics.checkNotNullParameter(signature, "signature");
          Iterable members;
          // The name "<init>" selects constructors, which are copied into a list first; any other
          // name goes through h_2.e to getFunctions.
          if (name.equals("<init>")) {
            members = (Collection) CollectionsKt.toList((Iterable) container.getConstructors());
          } else {
            members = container.getFunctions(kotlin.reflect.jvm.internal.impl.name.h_2.e(name));
          }
          ArrayList arrayList = new ArrayList<>();
          // Only exact string equality with the mapped signature counts, so overloads with other
          // parameter types drop out here.
          for (Object member : members) {
            if (Intrinsics.areEqual(SignatureMapper.mapSignature((FunctionDeclaration) member).asString(),
                                    signature)) {
              arrayList.add(member);
            }
          }
          // Zero matches and more than one match both fail. For example, two members whose mapped
          // signatures are the same string give size 2 and throw, listing every candidate.
          if (arrayList.size() != 1) {
            // The report lists all members examined, not only the matches, one per line; limit -1
            // means no truncation, so "..." is never appended.
            String report =
                CollectionsKt.joinToString(members, "\n", "", "", -1, "...", MemberDescriber.INSTANCE);
            // Builds the head "Function 'name' (JVM signature: sig) not resolved in " and appends
            // the container; an empty report becomes " no members found" instead of a newline
            // followed by the list.
            String message = b0_2.x("Function '",
                                    name,
                                    "' (JVM signature: ",
                                    signature,
                                    ") not resolved in ")
                .append(container)
                .append(':')
                .append(report.length() == 0 ? " no members found" : "\n".concat(report))
                .toString();
            throw new ReflectionError(message, 2);
          }
          // The size is exactly one here, so single cannot throw.
          return (FunctionDeclaration) CollectionsKt.single(arrayList);
        }
      case 4:
        {
          // Kind 4: turns each argument projection of the receiver's type into a ProjectedType,
          // keeping order so position i of the result matches position i of t().
          ReflectedType thisObject = (ReflectedType) this.receiver;
          List list = thisObject.type.t();
          // With no projections neither the lazy nor a list is created, and the shared EmptyList
          // instance is returned.
          if (list.isEmpty()) {
            return EmptyList.INSTANCE;
          }
          // One Lazy in PUBLICATION mode is shared by every TypeArgumentLambda made below, so its
          // value is cached once published instead of computed per argument; concurrent first
          // readers may each run the initializer, but all get the first value stored.
          Lazy lazyArguments = android.support.v4.media.session.b_2.z(
              LazyThreadSafetyMode.PUBLICATION,
              new ReflectedTypeLambda(thisObject, 0));
          int index = 0;
          Iterable iterable = (Iterable) list;
          int initialCapacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
          ArrayList destination = new ArrayList<>(initialCapacity);
          for (Object item : iterable) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow past Integer.MAX_VALUE elements, which
            // throwIndexOverflow reports; the throw null after it is never reached.
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            O_2 typeProjection = (O_2) item;
            ProjectedType projectedType;
            // When c() is true the projection becomes ProjectedType.STAR and its type and variance
            // are never read.
            if (typeProjection.c()) {
              projectedType = ProjectedType.STAR;
            } else {
              kotlin.reflect.jvm.internal.impl.types.w_2 type = typeProjection.b();
              Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
              // The Java type is only computed lazily when a computation was supplied.
              TypeArgumentLambda computeJavaType;
              // Each TypeArgumentLambda receives the current index together with the shared lazy;
              // for the second projection that index is 1.
              if ((Function0) this.argument == null) {
                computeJavaType = null;
              } else {
                computeJavaType = new TypeArgumentLambda(thisObject,
                                                         index,
                                                         lazyArguments,
                                                         1);
              }
              ReflectedType argumentType = new ReflectedType(type, computeJavaType);
              Variance variance = typeProjection.a();
              // Maps the three Variance values one to one onto KVariance; for List<out String> the
              // single projection is OUT_VARIANCE and yields ProjectedType(KVariance.OUT, ...).
              switch (variance) {
                case INVARIANT:
                  projectedType = new ProjectedType(KVariance.INVARIANT, argumentType);
                  break;
                case IN_VARIANCE:
                  projectedType = new ProjectedType(KVariance.IN, argumentType);
                  break;
                case OUT_VARIANCE:
                  projectedType = new ProjectedType(KVariance.OUT, argumentType);
                  break;
                default:
                  // Any other Variance value fails with BranchMismatchException instead of
                  // producing a projection.
                  throw new BranchMismatchException(14);
              }
            }
            destination.add(projectedType);
            // nextIndex was computed before the branch, so the index also advances for star
            // projections and positions stay aligned.
            index = nextIndex;
          }
          return destination;
        }
      case 5:
        {
          // Kind 5: renders the receiver class and argument map as "@" + canonical name + "(" +
          // entries joined by ", " + ")"; an empty map gives, for a class whose canonical name is
          // a.B, the text "@a.B()".
          StringBuilder sb = new StringBuilder();
          sb.append('@');
          // getCanonicalName returns null for local and anonymous classes, and StringBuilder then
          // appends the text null.
          sb.append(((Class) this.receiver).getCanonicalName());
          // Each entry's text comes from EntryFormatter; limit -1 writes every entry.
          CollectionsKt.joinTo(((Map) this.argument).entrySet(),
                               sb,
                               ", ",
                               "(",
                               ")",
                               -1,
                               "...",
                               EntryFormatter.INSTANCE);
          String s = sb.toString();
          Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
          return s;
        }
      case 8:
        {
          // Kind 8: builds a constructor for the receiver's type alias around the underlying
          // constructor passed as the argument, copying its annotations and kind and taking the
          // alias's source.
          AliasConstructor thisObject = (AliasConstructor) this.receiver;
          kotlin.reflect.jvm.internal.impl.storage.n_2 storageManager = thisObject.storageManager;
          ConstructorDeclaration underlyingConstructor = (ConstructorDeclaration) this.argument;
          AnnotationSet annotations = ((AnnotationHolder) underlyingConstructor).getAnnotations();
          FunctionDeclarationImpl underlyingImpl = (FunctionDeclarationImpl) underlyingConstructor;
          CallableMemberDescriptor$Kind memberKind = underlyingImpl.kind();
          Intrinsics.checkNotNullExpressionValue(memberKind, "underlyingConstructorDescriptor.kind");
          DeserializedTypeAlias typeAliasDescriptor = thisObject.typeAliasDescriptor;
          SourceInfo source = typeAliasDescriptor.source();
          Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
          DeserializedTypeAlias typeAliasDescriptor2 = thisObject.typeAliasDescriptor;
          // The new descriptor is created before the substitutor check, and is initialized and
          // returned only when a substitutor exists.
          FunctionDeclarationImpl result = new AliasConstructor(storageManager,
                                                                typeAliasDescriptor2,
                                                                underlyingConstructor,
                                                                thisObject,
                                                                annotations,
                                                                memberKind,
                                                                source);
          W_2 substitutor;
          // An alias with no class descriptor gets no substitutor, and the branch returns null
          // instead of a constructor.
          if (typeAliasDescriptor.classDescriptor() == null) {
            substitutor = null;
          } else {
            // Otherwise W_2.d is applied to the alias's expanded type; a null result also makes
            // the branch return null, and a non-null one is used for the dispatch receiver and
            // every context receiver.
            substitutor = W_2.d(typeAliasDescriptor.expandedType());
          }
          if (substitutor == null) {
            return null;
          }
          ReceiverParameter dispatchReceiver = null;
          ReceiverParameter originalReceiver = underlyingImpl.dispatchReceiver;
          // A constructor without a dispatch receiver keeps none; otherwise its receiver is
          // substituted.
          if (originalReceiver != null) {
            dispatchReceiver = originalReceiver.substitute(substitutor);
          }
          List contextReceivers = underlyingImpl.contextReceivers();
          Intrinsics.checkNotNullExpressionValue(contextReceivers,
                                            "underlyingConstructorDes\u2026contextReceiverParameters");
          Iterable iterable = (Iterable) contextReceivers;
          ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          // Context receivers are substituted one by one, keeping their order and count.
          for (ReceiverParameter it : (Iterable<ReceiverParameter>) iterable) {
            destination.add(it.substitute(substitutor));
          }
          // Type parameters come from the alias, while value parameters and the return type come
          // from the receiver constructor itself.
          List list2 = typeAliasDescriptor.typeParameters();
          List list3 = thisObject.valueParameters();
          kotlin.reflect.jvm.internal.impl.types.w_2 returnType = thisObject.returnType;
          // The receiver's return type must already be set; null here fails before initialize
          // runs.
          Intrinsics.checkNotNull(returnType);
          // The first initialize argument is null; modality is always FINAL and visibility is
          // copied from the alias.
          result.initialize(null,
                            dispatchReceiver,
                            destination,
                            list2,
                            list3,
                            returnType,
                            Modality.FINAL,
                            typeAliasDescriptor.visibility);
          return result;
        }
      case 9:
        {
          // Kind 9: passes the settings held in the ValueHolder to the connection listener; kind
          // 11 queues this kind after storing the merged settings in that holder.
          Connection connection = (Connection) this.receiver;
          connection.listener.onSettings(connection,
                                         (ConnectionSettings) ((ValueHolder) this.argument).value);
          return Unit.INSTANCE;
        }
      case 10:
        // Kind 10: hands a new stream to the connection listener. Only IOException is caught;
        // other exceptions from the listener propagate out of invoke.
        try {
          ((Connection) this.receiver).listener.onStream((ConnectionStream) this.argument);
        } catch (IOException e) {
          // On failure the error is logged at level 4 with the connection name, and the stream is
          // closed with PROTOCOL_ERROR carrying the original exception.
          String message =
              "Http2Connection.Listener failure for " + ((Connection) this.receiver).connectionName;
          PlatformLogger.log(message, 4, e);
          ConnectionStream stream = (ConnectionStream) this.argument;
          // A failure while closing is dropped, so the branch still returns Unit after a failed
          // listener call.
          try {
            stream.close(ErrorCode.PROTOCOL_ERROR, e);
          } catch (IOException ignored) {
          }
        }
        return Unit.INSTANCE;
      case 11:
        {
          // Kind 11: applies settings received from the peer to the reader's connection, adjusts
          // the send limit of every open stream and acknowledges the settings.
          ConnectionReader reader = (ConnectionReader) this.receiver;
          ConnectionSettings settings = (ConnectionSettings) this.argument;
          // The holder is shared with the kind-9 task queued below; its value is set before
          // queueing, so the task reads the merged settings.
          ValueHolder newPeerSettings = new ValueHolder(0);
          Connection connection = (Connection) reader.connection;
          ConnectionStream[] streamsToNotify = null;
          long delta;
          // Locks are taken writer first, then connection; the acknowledgement write below runs
          // under the writer lock only, after the connection lock is released.
          synchronized (connection.writer) {
            synchronized (connection) {
              ConnectionSettings oldSettings = connection.peerSettings;
              ConnectionSettings newSettings = new ConnectionSettings();
              newSettings.merge(oldSettings);
              newSettings.merge(settings);
              newPeerSettings.value = newSettings;
              // Streams must grow or shrink their send window by the change in the initial window size.
              delta = (long) newSettings.initialWindowSize() - oldSettings.initialWindowSize();
              // The cast makes the subtraction happen in long, so it cannot overflow int. For
              // example, an old initial window of 65535 and a new one of 32768 give delta -32767.
              // Streams are copied to an array only for a non-zero delta with streams open, so
              // they can be updated after both locks are released.
              if (delta != 0L && !connection.streams.isEmpty()) {
                streamsToNotify =
                    (ConnectionStream[]) connection.streams.values().toArray(new ConnectionStream[0]);
              }
              // Reading the holder back keeps the stored peer settings the same object that the
              // queued task and the writer use.
              ConnectionSettings updatedSettings = (ConnectionSettings) newPeerSettings.value;
              Intrinsics.checkNotNullParameter(updatedSettings, "<set-?>");
              connection.peerSettings = updatedSettings;
              // The listener call runs later on the connection's task queue, not on this thread,
              // under the connection name plus " onSettings".
              TaskQueues.execute(connection.taskQueue,
                                 connection.connectionName + " onSettings",
                                 new SwitchLambda(connection, 9, newPeerSettings));
            }
            try {
              // An IOException while writing the acknowledgement fails the whole connection
              // instead of propagating from invoke.
              connection.writer.applyAndAckSettings((ConnectionSettings) newPeerSettings.value);
            } catch (IOException ioe) {
              connection.failConnection(ioe);
            }
          }
          // Each stream is locked on its own, outside the writer and connection locks; with delta
          // -32767 every writeBytesMaximum drops by 32767.
          if (streamsToNotify != null) {
            for (ConnectionStream stream : streamsToNotify) {
              synchronized (stream) {
                stream.writeBytesMaximum += delta;
                // Only a positive delta calls notifyAll, waking threads waiting on the stream's
                // monitor now that more bytes may be written; a shrinking window wakes no one.
                if (delta > 0L) {
                  stream.notifyAll();
                }
              }
            }
          }
          return Unit.INSTANCE;
        }
      case 14:
        {
          // Kind 14: looks up the built-in class for the argument's fqName through the context's
          // module and returns its default type.
          kotlin.reflect.jvm.internal.impl.types.A_2 type =
              ((ResolverComponents) ((ResolverContext) this.receiver).components).module.builtIns
                  .builtInClass(((QualifiedNameRef) this.argument).fqName)
                  .defaultType();
          Intrinsics.checkNotNullExpressionValue(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
          return type;
        }
      case 17:
        {
          // Kind 17: each call creates a new LazyPackageFragment for the given Java package with
          // the provider's context; nothing is cached here.
          ResolverContext context = ((PackageFragmentProvider) this.receiver).context;
          JavaPackage javaPackage = (JavaPackage) this.argument;
          return new LazyPackageFragment(context, javaPackage);
        }
      case 19:
        {
          // Kind 19: reads the finder and the scope owner's package name and checks that name for
          // null, then returns null without calling the finder.
          JavaFinder finder = ((ResolverComponents) ((ResolverContext) this.receiver).components).javaFinder;
          kotlin.reflect.jvm.internal.impl.name.c_2 packageFqName =
              ((PackageScope) this.argument).owner.fqName;
          Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
          return null;
        }
      case 24:
        {
          // Kind 24: creates an abstract interface named g_2.g whose only supertype is the
          // module's anyType(), placed in the declaration returned by calling the customizer's b
          // callback with its module a.
          kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2 customizer =
              (kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2) this.receiver;
          ValueCallback computePackageFragment = customizer.b;
          ModuleImpl module = customizer.a;
          ContainingDeclaration containingDeclaration =
              (ContainingDeclaration) computePackageFragment.invoke(module);
          kotlin.reflect.jvm.internal.impl.name.h_2 className =
              kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2.g;
          Modality modality = Modality.ABSTRACT;
          ClassKind classKind = ClassKind.INTERFACE;
          Collection supertypes = (Collection) Lists.of(module.builtIns.anyType());
          kotlin.reflect.jvm.internal.impl.storage.k_2 storageManager =
              (kotlin.reflect.jvm.internal.impl.storage.k_2) this.argument;
          ClassDeclarationImpl descriptor = new ClassDeclarationImpl(containingDeclaration,
                                                                     className,
                                                                     modality,
                                                                     classKind,
                                                                     supertypes,
                                                                     storageManager);
          // Initialization gets an a_2 made from the same storage manager and the new descriptor,
          // plus an empty set and null, so the descriptor has to exist before its a_2 is built.
          descriptor.initialize(new kotlin.reflect.jvm.internal.impl.builtins.jvm.a_2(storageManager, descriptor),
                                EmptySet.INSTANCE,
                                null);
          return descriptor;
        }
      case 25:
        {
          // Kind 25: builds an n_2 from the built-ins module, the argument's storage manager and
          // an IndexedCallback of index 28 bound to these built-ins; the callback is only created
          // here, not run.
          BuiltIns builtIns = (kotlin.reflect.jvm.internal.impl.builtins.jvm.j_2) this.receiver;
          ModuleImpl builtInsModule = builtIns.builtInsModule();
          Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
          IndexedCallback settingsComputation = new IndexedCallback(28, builtIns);
          kotlin.reflect.jvm.internal.impl.storage.k_2 storageManager =
              (kotlin.reflect.jvm.internal.impl.storage.k_2) this.argument;
          return new kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2(builtInsModule,
                                                                       storageManager,
                                                                       settingsComputation);
        }
      // Kind 26: looks up class g_2.h in the module from the customizer's g().a, passing an o_2
      // built from the storage manager and that same module, and returns the found class's default
      // type.
      case 26:
        {
          kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2 customizer =
              (kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2) this.receiver;
          ModuleImpl module = customizer.g().a;
          kotlin.reflect.jvm.internal.impl.name.b_2 classId =
              kotlin.reflect.jvm.internal.impl.builtins.jvm.g_2.h;
          ModuleImpl ownerModule = customizer.g().a;
          kotlin.reflect.jvm.internal.impl.storage.k_2 storageManager =
              (kotlin.reflect.jvm.internal.impl.storage.k_2) this.argument;
          return ClassLookup.findClass(module,
                                       classId,
                                       new com.instabug.featuresrequest.ui.custom.o_2(storageManager, ownerModule))
              .defaultType();
        }
      case 27:
        {
          // Kind 27: builds a LazyClass for the receiver's Java class, but with the argument as
          // its outer class and a context of its own.
          LazyClass lazyClass = (LazyClass) this.receiver;
          ResolverContext outerContext = lazyClass.context;
          ResolverComponents components = (ResolverComponents) outerContext.components;
          kotlin.reflect.jvm.internal.impl.storage.k_2 storageManager = components.storageManager;
          kotlin.reflect.jvm.internal.impl.types.checker.l_2 typeChecker = components.typeChecker;
          kotlin.reflect.jvm.internal.impl.load.java.s_2 enhancementState = components.enhancementState;
          JavaFinder javaFinder = components.javaFinder;
          KotlinFinder kotlinFinder = components.kotlinFinder;
          kotlin.reflect.jvm.internal.impl.load.kotlin.f_2 kotlinResolver = components.kotlinResolver;
          JavaHook firstHook = components.firstHook;
          DefaultComponent firstDefault = components.firstDefault;
          JavaHook secondHook = components.secondHook;
          CourseListSettings courseListSettings = components.courseListSettings;
          DefaultComponent secondDefault = components.secondDefault;
          ModuleResolver moduleResolver = components.moduleResolver;
          kotlin.reflect.jvm.internal.impl.load.kotlin.g_2 firstPartProvider = components.firstPartProvider;
          SupertypeChecker supertypeChecker = components.supertypeChecker;
          Tracker tracker = components.tracker;
          ModuleImpl module = components.module;
          ReflectTypes reflectTypes = components.reflectTypes;
          kotlin.reflect.jvm.internal.impl.load.java.b_2 qualifierResolver = components.qualifierResolver;
          SignatureEnhancer signatureEnhancer = components.signatureEnhancer;
          kotlin.reflect.jvm.internal.impl.load.java.l_2 classesTracker = components.classesTracker;
          ResolverSettings resolverSettings = components.settings;
          kotlin.reflect.jvm.internal.impl.load.kotlin.g_2 secondPartProvider = components.secondPartProvider;
          // All 22 components are read from the outer context and passed to a new
          // ResolverComponents. The constructor's order differs from the read order: typeChecker
          // and enhancementState come after resolverSettings, so each argument must follow the
          // constructor's parameter list, not the reads above.
          ResolverComponents copiedComponents = new ResolverComponents(storageManager,
                                                                       javaFinder,
                                                                       kotlinFinder,
                                                                       kotlinResolver,
                                                                       firstHook,
                                                                       firstDefault,
                                                                       secondHook,
                                                                       courseListSettings,
                                                                       secondDefault,
                                                                       moduleResolver,
                                                                       firstPartProvider,
                                                                       supertypeChecker,
                                                                       tracker,
                                                                       module,
                                                                       reflectTypes,
                                                                       qualifierResolver,
                                                                       signatureEnhancer,
                                                                       classesTracker,
                                                                       resolverSettings,
                                                                       typeChecker,
                                                                       enhancementState,
                                                                       secondPartProvider);
          Object qualifiersDelegate = outerContext.qualifiersDelegate;
          TypeParameterResolver typeParameterResolver =
              (TypeParameterResolver) outerContext.typeParameterResolver;
          // The new context reuses the outer type parameter resolver and qualifiers delegate; only
          // the components object is new, and every component in it is the same instance as in the
          // outer context.
          ResolverContext context = new ResolverContext(copiedComponents,
                                                        typeParameterResolver,
                                                        (Lazy) qualifiersDelegate);
          // The containing declaration comes from the receiver and must be non-null.
          ContainingDeclaration containingDeclaration = lazyClass.containingDeclaration();
          Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
          ClassDeclaration outerClass = (ClassDeclaration) this.argument;
          JavaClass javaClass = lazyClass.javaClass;
          return new LazyClass(context, containingDeclaration, javaClass, outerClass);
        }
      case 28:
        {
          // Kind 28: calls the argument's c field as a Function0 and returns its result as a w_2;
          // a null result fails checkNotNullParameter and a result of another type fails the cast.
          TypeMarker type = (TypeMarker) ((Function0) ((kotlin.reflect.jvm.internal.impl.types.y_2) this.argument).c)
              .invoke();
          Intrinsics.checkNotNullParameter(type, "type");
          return (kotlin.reflect.jvm.internal.impl.types.w_2) type;
        }
      case 12:
        {
          // Kinds 12 and 13: the owner Lazy is read here; when its value is a j_2 whose q() is
          // non-null, that value is returned.
          f0_2 ownerLookupResult = (f0_2) ((Lazy) this.argument).getValue();
          androidx.lifecycle.j_2 owner = null;
          if (ownerLookupResult instanceof androidx.lifecycle.j_2) {
            owner = (androidx.lifecycle.j_2) ownerLookupResult;
          }
          if (owner != null) {
            d0_2 viewModelStore = owner.q();
            if (viewModelStore != null) {
              return viewModelStore;
            }
          }
          // Otherwise, including when the owner is not a j_2, the receiver fragment's own q()
          // result is returned.
          return ((ScreenFragment) this.receiver).q();
        }
      case 13:
        {
          // Same lookup as kind 12, with a DialogScreenFragment receiver as the fallback.
          f0_2 ownerLookupResult = (f0_2) ((Lazy) this.argument).getValue();
          androidx.lifecycle.j_2 owner = null;
          if (ownerLookupResult instanceof androidx.lifecycle.j_2) {
            owner = (androidx.lifecycle.j_2) ownerLookupResult;
          }
          if (owner != null) {
            d0_2 viewModelStore = owner.q();
            if (viewModelStore != null) {
              return viewModelStore;
            }
          }
          return ((DialogScreenFragment) this.receiver).q();
        }
      case 15:
        {
          // Kind 15: takes the annotations of the declaration passed as the argument and combines
          // them with the context's default qualifiers through qualifierResolver.b.
          AnnotationSet annotations = ((AnnotatedDeclaration) this.argument).getAnnotations();
          ResolverContext receiver = (ResolverContext) this.receiver;
          Intrinsics.checkNotNullParameter(receiver, "<this>");
          Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
          ResolverComponents components = (ResolverComponents) receiver.components;
          // getValue on the context's defaultQualifiers Lazy reuses the value once it has been
          // computed.
          kotlin.reflect.jvm.internal.impl.load.java.t_2 defaultQualifiers =
              (kotlin.reflect.jvm.internal.impl.load.java.t_2) ((Lazy) receiver.defaultQualifiers).getValue();
          return components.qualifierResolver.b(defaultQualifiers, annotations);
        }
      case 16:
        {
          // Kind 16: same as kind 15, except the argument already is the AnnotationSet, so no
          // declaration is read.
          ResolverContext receiver = (ResolverContext) this.receiver;
          Intrinsics.checkNotNullParameter(receiver, "<this>");
          AnnotationSet annotations = (AnnotationSet) this.argument;
          Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
          ResolverComponents components = (ResolverComponents) receiver.components;
          kotlin.reflect.jvm.internal.impl.load.java.t_2 defaultQualifiers =
              (kotlin.reflect.jvm.internal.impl.load.java.t_2) ((Lazy) receiver.defaultQualifiers).getValue();
          return components.qualifierResolver.b(defaultQualifiers, annotations);
        }
      default:
        {
          // Default branch: reads the receiver's lazy list from field e; a null list is treated as
          // empty and yields an empty result.
          List value = (List) ((Lazy) ((kotlin.reflect.jvm.internal.impl.types.checker.i) this.receiver).e)
              .getValue();
          Iterable iterable = (Iterable) (value == null ? EmptyList.INSTANCE : value);
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          // Each element is mapped through n0 with the argument, giving one result per element in
          // the same order.
          for (a0_2 supertype : (Iterable<a0_2>) iterable) {
            list.add(supertype.n0((kotlin.reflect.jvm.internal.impl.types.checker.f_2) this.argument));
          }
          return list;
        }
    }
  }
}
