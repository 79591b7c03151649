package app.network2;

import androidx.annotation.NonNull;

import app.config3.ApmConfigurator;
import app.device2.Logger2;
import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.BroadcastManager;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import callbacks.Callback;

import com.instabug.featuresrequest.ui.custom.o_2;
import com.squareup.moshi.Moshi;

import converters.JsonConverterFactory;

import http.Client;

import io.reactivex.rxjava3.internal.operators.observable.h_2;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import operators.ObservableAdapter;

import proxying.ServiceInvocationHandler;

import serialization.MoshiJsonConverter;

public final class ApiServiceFactory {
  public final Logger2 log;
  public final AccountsStore config;
  public final NetworkParameters networkParameters;
  public final ApiErrorHandler okHttpProvider;
  public final AppSchedulers schedulers;
  public final BroadcastManager eventBus;
  public ApiService apiService;
  public ApmConfigurator retrofit;

  public ApiServiceFactory(@NonNull Logger2 log, @NonNull AccountsStore config,
      @NonNull NetworkParameters networkParameters, @NonNull ApiErrorHandler okHttpProvider,
      @NonNull AppSchedulers schedulers, @NonNull BroadcastManager eventBus) {
    super();
    this.log = log;
    this.config = config;
    this.networkParameters = networkParameters;
    this.okHttpProvider = okHttpProvider;
    this.schedulers = schedulers;
    this.eventBus = eventBus;
  }

  /**
   * Builds a new proxy-backed ApiService for baseUrl and replaces the stored retrofit.
   */
  public final ApiService createService(@NonNull String baseUrl) {
    ApiErrorHandler provider = this.okHttpProvider;
    ApmConfigurator built;
    try {
      o_2 builder = new o_2(12);
      builder.w(baseUrl);
      // A null client or a null moshi aborts the build.
      Client client = (Client) provider.deferredValue.getValue();
      Objects.requireNonNull(client, "client == null");
      builder.b_3 = client;
      Moshi moshi = MoshiJsonConverter.moshi;
      if (moshi == null) {
        throw new NullPointerException("moshi == null");
      }
      JsonConverterFactory converterFactory = new JsonConverterFactory(moshi);
      ((ArrayList) builder.d_3).add(converterFactory);
      LoggingCallAdapterFactory callAdapterFactory = new LoggingCallAdapterFactory(this.log, provider);
      ((ArrayList) builder.e).add(callAdapterFactory);
      built = builder.z();
    } catch (Exception e) {
      throw new IllegalArgumentException("Invalid URL");
    }

    // retrofit is assigned before the interface checks, so it holds the new build even if they
    // throw.
    this.retrofit = built;
    ApmConfigurator service = this.retrofit;
    if (!ApiService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    } else {
      // Breadth-first walk over ApiService and all its super-interfaces. Any generic interface is
      // rejected with a message naming it.
      ArrayDeque queue = new ArrayDeque(1);
      queue.add(ApiService.class);

      while (!queue.isEmpty()) {
        Class current = (Class) queue.removeFirst();
        if (current.getTypeParameters().length != 0) {
          StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
          message.append(current.getName());
          if (current != ApiService.class) {
            message.append(" which is an interface of ");
            message.append(ApiService.class.getName());
          }

          throw new IllegalArgumentException(message.toString());
        }

        Collections.addAll(queue, current.getInterfaces());
      }

      // Calls on the proxy go to ServiceInvocationHandler with the new build.
      Object proxy = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[] {ApiService.class},
          new ServiceInvocationHandler(service));
      return (ApiService) proxy;
    }
  }

  /**
   * Wraps a new SessionRequestSupplier. Emissions are observed on the main-thread scheduler.
   */
  public final h_2 createObservable(@NonNull Callback adapter, boolean ignoreCache) {
    SessionRequestSupplier supplier = new SessionRequestSupplier(ignoreCache, this, adapter);
    return new ObservableAdapter(2, supplier)
        .observeOn(((DefaultSchedulerProvider) this.schedulers).getMainThread());
  }
}
