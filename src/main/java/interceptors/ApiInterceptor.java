package interceptors;

import java.io.IOException;
import java.util.Map;

import app.network.ApiErrorHandler;
import auth.AuthMode;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ClientFactory's interceptor. Kind 3 (the only kind its
 * caller uses) adds the session request headers (Accept, Content-Type, User-Agent, Authorization,
 * PHPSESSID) from ApiErrorHandler.headersProvider to every request that does not already carry
 * the header (IxnoLorApi.login passes its own Authorization).
 */
public final class ApiInterceptor implements Interceptor {
    public final int kind;
    public final Object owner;

    public ApiInterceptor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = ((ApiErrorHandler) owner).headersProvider.buildHeaders(AuthMode.USER_SESSION);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (request.header(header.getKey()) == null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
