package app.helpers;

import android.content.Context;

import app.core.util.DownloadQueueCleaner;
import app.state.ReplayMetadata;
import app.support.ErrorHandler;
import attributes.AttributesStore;
import com.instabug.library.Feature;
import diagnostics.AccessUtils;
import logs.EventsLogStore;
import logs.LogsReader;
import org.json.JSONException;
import users.UserRegistry;

/** Builds the reporting state for a context, as ReportTask stores it with a non-fatal occurrence. */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    /**
     * The state as FatalHangDetector fills a fatal hang's: the user events, tags, experiments, user
     * data, logs and user attributes, each as far as its feature is on.
     */
    public ReplayMetadata build() {
        ReplayMetadata state = new ReplayMetadata();
        Feature.State enabled = Feature.State.ENABLED;
        if (!ErrorHandler.isRestricted(context) && DownloadQueueCleaner.getFeatureState("USER_EVENTS") == enabled) {
            try {
                state.userEvents = com.instabug.survey.c_2.a(EventsLogStore.getInstance().getLogs(state.logsPercentage)).toString();
            } catch (JSONException e) {
                AccessUtils.logException("IBG-CR", "Got error while parsing user events logs", e);
            }
        }
        state.tags = UserRegistry.getTags();
        state.experiments = experiments.ExperimentsStore.getExperiments(state.logsPercentage);
        if (DownloadQueueCleaner.getFeatureState("USER_DATA") == enabled) {
            state.userData = UserRegistry.getUserData();
        }
        if (DownloadQueueCleaner.getFeatureState("INSTABUG_LOGS") == enabled) {
            state.instabugLogs = LogsReader.readLogs();
        }
        state.userAttributes = AttributesStore.getAttributesJson();
        return state;
    }
}
