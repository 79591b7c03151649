package app.sync;

import android.content.Context;
import app.feedback2.FileUtil;
import app.mapping.UserListLoader;
import json.JsonParser;
import media.proxy.ProxyServer;
import settings.AccessStatusFormatter;

/**
 * The unit-content helper that AppModule builds as DependencyFactory 19 and that the unit screens
 * look up (EmptyUnitFragment, UnitDependencyProvider kind 2). Holds the services it is built with.
 */
public final class UnitSyncHelper {
    public final Context context;
    public final JsonParser jsonParser;
    public final FileUtil fileUtil;
    public final ProxyServer proxyServer;
    public final AccessStatusFormatter contentStatusFormatter;
    public final UserListLoader useCase;

    public UnitSyncHelper(Context context, JsonParser jsonParser, FileUtil fileUtil, ProxyServer proxyServer, AccessStatusFormatter contentStatusFormatter, UserListLoader useCase) {
        this.context = context;
        this.jsonParser = jsonParser;
        this.fileUtil = fileUtil;
        this.proxyServer = proxyServer;
        this.contentStatusFormatter = contentStatusFormatter;
        this.useCase = useCase;
    }
}
