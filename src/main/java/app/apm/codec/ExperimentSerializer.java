package app.apm.codec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The codec of a session's APM experiments blob (apm_experiment.experiment_array): the experiment
 * names as a JSON array in UTF-8 [guess: the blob's format; nothing in the tree writes one].
 */
public final class ExperimentSerializer {

    public List<String> deserialize(byte[] raw) throws JSONException {
        JSONArray array = new JSONArray(new String(raw, StandardCharsets.UTF_8));
        List<String> experiments = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            experiments.add(array.getString(i));
        }
        return experiments;
    }
}
