/* Stand-in for the crash-logs upload callback of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * CrashLogSender kind 9 reports the upload's outcome to it. Built with kind 13 (MultiStepHandler.fetchSurveys), it is the
 * survey fetch's request callbacks: the response body goes to the listener as a JSONObject, a failure as its Throwable. */
package app.rx3;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ResponseListener;
import com.instabug.library.networkv2.RequestResponse;
import network.RequestCallbacks;

/** J: the upload finished (TRUE on success). Upload results change nothing. */
public class LoginViewModel implements RequestCallbacks {
    public final int kind;
    public final Object target;

    public LoginViewModel() {
        this(0, null);
    }

    public LoginViewModel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void J(Object result) {
    }

    @Override
    public void onSucceeded(Object response) {
        ResponseListener listener = (ResponseListener) this.target;
        Object body = response instanceof RequestResponse ? ((RequestResponse) response).getResponseBody() : null;
        try {
            listener.onResponse(body == null ? null : (body instanceof JSONObject ? (JSONObject) body : new JSONObject(body.toString())));
        } catch (JSONException e) {
            listener.onError(e);
        }
    }

    @Override
    public void onFailed(Object error) {
        ((ResponseListener) this.target).onError(error);
    }
}
