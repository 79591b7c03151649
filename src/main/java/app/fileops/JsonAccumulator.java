package app.fileops;

import org.json.JSONObject;

/**
 * Collects the JSON objects that FileOperation.readJson reads from a file, one per line.
 * snapshot() gives what has been collected so far (before any line: the starting value).
 */
public interface JsonAccumulator {
    Object snapshot();

    void add(JSONObject json);
}
