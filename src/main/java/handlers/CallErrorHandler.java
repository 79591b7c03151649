package handlers;

import app.domain.MultiRoleAdapter;

import retrofit2.Call;

/**
 * mappers.CallErrorMapper under the name MultiRoleAdapter.adapt (kind 15) uses: a failed call's throwable is mapped by
 * the adapter's ApiErrorHandler with the call's request.
 */
public final class CallErrorHandler extends mappers.CallErrorMapper {
    public CallErrorHandler(MultiRoleAdapter adapter, int kind, Call call) {
        super(adapter, kind, call);
    }
}
