/* Stand-in for the reporting library's non-fatals request parameter mapper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the stored non-fatals as the "non_fatals" parameter of the diagnostics request (app.courses.testing.NonFatalsReporter.sendDiagnostics); nothing to send when none is stored. */
package nonfatals;

import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.nonfatal.NonFatal;
import app.persistence.DatabaseHolder;
import app.storage2.TaskHandler;

public final class NonFatalParams implements mappers.AttachmentSource {

    @Override
    public Pair mapParam() {
        ArrayList<NonFatal> nonFatals = new DatabaseHolder(new TaskHandler()).getAll();
        JSONArray array = new JSONArray();
        for (NonFatal nonFatal : nonFatals) {
            try {
                JSONObject json = new JSONObject();
                json.put("exception_type", nonFatal.exceptionType);
                json.put("declaring_class", nonFatal.declaringClass);
                json.put("file_name", nonFatal.fileName);
                json.put("method_name", nonFatal.methodName);
                json.put("line_number", nonFatal.lineNumber);
                json.put("message", nonFatal.message);
                json.put("stackTrace", nonFatal.stackTrace);
                json.put("priority", nonFatal.priority);
                array.put(json);
            } catch (JSONException e) {
                // put throws only for non-finite numbers; none are written here.
            }
        }
        return new Pair(new network.RequestParameter(array, "non_fatals"), nonFatals.isEmpty());
    }
}
