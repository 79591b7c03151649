/*
 * Builds the Retrofit-backed IxnoLorApi and wraps each API call in a deferred Observable.
 * createService puts together a Retrofit from several parts: the OkHttpClient held by the
 * ApiErrorHandler, the shared Moshi instance and an ApiCallAdapterFactory. It then stores that
 * build in retrofit. The mutable retrofit and apiService fields are state shared with
 * SessionRequestSupplier. That class reads them to decide whether the service must be rebuilt for
 * the current API URL, and writes apiService back. createObservable defers all session and URL
 * checks until something subscribes.
 */
package app.network2;

import androidx.annotation.NonNull;

import app.device2.Logger2;
import app.domain.NetworkParameters;
import app.download.AccountsStore;
import app.feedback2.BroadcastManager;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;


import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;


import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function1;

import java.util.Objects;


import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import serialization.MoshiJsonConverter;

public final class ApiServiceFactory {
  public final Logger2 log;
  public final AccountsStore config;
  public final NetworkParameters networkParameters;
  public final ApiErrorHandler okHttpProvider;
  public final AppSchedulers schedulers;
  public final BroadcastManager eventBus;
  public IxnoLorApi apiService;
  public Retrofit retrofit;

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
   * Builds a new proxy-backed IxnoLorApi for baseUrl and replaces the stored retrofit.
   */
  public final IxnoLorApi createService(@NonNull String baseUrl) {
    ApiErrorHandler provider = this.okHttpProvider;
    Retrofit built;
    try {
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(baseUrl);
      // A null value here fails requireNonNull, and the catch below reports that as "Invalid URL"
      // as well.
      OkHttpClient client = (OkHttpClient) provider.deferredValue.getValue();
      Objects.requireNonNull(client, "client == null");
      builder.client(client);
      Moshi moshi = MoshiJsonConverter.moshi;
      if (moshi == null) {
        throw new NullPointerException("moshi == null");
      }
      MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
      builder.addConverterFactory(converterFactory);
      ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory(provider, this.log);
      builder.addCallAdapterFactory(callAdapterFactory);
      built = builder.build();
    } catch (Exception e) {
      // Every failure in the build becomes IllegalArgumentException("Invalid URL"), whether it is
      // a malformed base URL, a missing client or a missing Moshi. SessionRequestSupplier catches
      // it and falls back to the configured base URL.
      throw new IllegalArgumentException("Invalid URL");
    }

    // retrofit is assigned before the service is created, so it holds the new build even if
    // create throws.
    this.retrofit = built;
    Retrofit service = this.retrofit;
    // Retrofit.create rejects a non-interface or generic service type, and calls on the proxy
    // go through the new build.
    return service.create(IxnoLorApi.class);
  }

  /**
   * The adapter turns an IxnoLorApi into the Observable for one call. Observable.defer runs
   * SessionRequestSupplier.get again for each subscriber, and results are observed on the main
   * thread. Setting ignoreCache to true makes the call run even while a session is active.
   */
  public final Observable createObservable(@NonNull Function1 adapter, boolean ignoreCache) {
    SessionRequestSupplier supplier = new SessionRequestSupplier(ignoreCache, this, adapter);
    return Observable.defer(supplier)
        .observeOn(((DefaultSchedulerProvider) this.schedulers).getMainThread());
  }
}
