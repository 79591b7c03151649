/*
 * Supplies one request stream each time something subscribes. It first asks the session manager
 * whether a session is active. With no session, or with ignoreCache set, it makes sure apiService
 * matches the configured API URL and runs the adapter's call on the io scheduler. Only the last
 * item is kept, materialized, mapped by ResponseMapper and passed through the ActionHandler
 * filter. With no session, the filter also gets a RequestIdentity built from the stored token.
 */
package app.network2;

import account.UserCredentials;

import app.config2.AppConfig;
import app.instabug.util.CoreUtilsKt;
import app.polling.UserSessionManager;
import app.threading.DefaultSchedulerProvider;

import callbacks2.ActionHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;




import java.util.Locale;



public final class SessionRequestSupplier implements Supplier {
  public final boolean ignoreCache;
  public final ApiServiceFactory service;
  /**
   * Maps the current IxnoLorApi to the Observable of a single call.
   */
  public final Function1 adapter;

  public SessionRequestSupplier(boolean ignoreCache, ApiServiceFactory service,
      Function1 adapter) {
    this.ignoreCache = ignoreCache;
    this.service = service;
    this.adapter = adapter;
  }

  @Override
  public final Object get() {
    // A new holder is created on every call, so the Koin lookup runs again for each subscription.
    boolean hasSession = ((UserSessionManager) ((Lazy) new KoinHolder(0).value).getValue())
        .hasActiveSession();
    Observable program;

    // With an active session and ignoreCache false, the shared empty stream is returned and no
    // request is built.
    if (!hasSession || ignoreCache) {
      RequestIdentity identity;
      // An identity is built only when there is no session; with a session plus ignoreCache it
      // stays null.
      if (!hasSession) {
        String token = ((UserCredentials) ((Lazy) new KoinHolder(1).value).getValue())
            .token;
        String url = service.networkParameters.getApiUrl();
        // Both the token and the URL must be non-empty. trimEnd removes every trailing slash
        // before lowercasing, so "Api.Host//" becomes "api.host".
        if (token != null && token.length() != 0 && url != null && url.length() != 0) {
          url = StringsKt.trimEnd(url, new char[] {'/'});
          String baseUrl = url.toLowerCase(Locale.ROOT);
          identity = new RequestIdentity(token, baseUrl);
        } else {
          identity = null;
        }
      } else {
        identity = null;
      }

      Retrofit retrofit = service.retrofit;
      Object currentUrl = retrofit != null
          ? retrofit.baseUrl()
          : null;
      // With no build yet, String.valueOf gives "null", which never matches a configured URL, so a
      // service is built.
      String existingBaseUrl = String.valueOf(currentUrl);
      String desiredBaseUrl = service.networkParameters.getApiUrl();
      if (service.apiService == null || !existingBaseUrl.equalsIgnoreCase(desiredBaseUrl)) {
        try {
          service.apiService = service.createService(service.networkParameters.getApiUrl());
        } catch (Exception e) {
          // Falls back to the configured base URL and forces the user to sign in again
          service.apiService = service.createService(((AppConfig) service.config).baseUrl);
          // If the fallback build also throws, the exception leaves get before this broadcast, and
          // Observable.defer delivers it as the stream's error.
          CoreUtilsKt.dispatchString(service.eventBus, "com.epignosishq.action.USER_SESSION.FORCE_SIGN_OUT");
        }
      }

      IxnoLorApi api = service.apiService;
      Observable subscribed = ((Observable) adapter.invoke(api))
          .subscribeOn(((DefaultSchedulerProvider) service.schedulers).getIo());
      // lastElement keeps only the final emission, and an empty call fails toSingle. materialize
      // turns the value or the error into a Notification, so ResponseMapper receives errors as
      // data.
      Single source = subscribed.lastElement().toSingle().materialize();
      Observable observable = source.toObservable();
      program = observable.map(ResponseMapper.INSTANCE).filter(new ActionHandler(service, 15, identity));
    } else {
      program = Observable.empty();
    }

    return program;
  }
}
