package app.fileops;

import org.json.JSONObject;

/**
 * The accumulator the file cache commands hand to FileOperation.readJson (kind 6): it keeps the
 * last JSON object read, so a file of one object reads as that object; null before any line.
 */
public final class ConfigHolder implements JsonAccumulator {
    public final int kind;

    public JSONObject value;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object snapshot() {
        return value;
    }

    @Override
    public void add(JSONObject json) {
        value = json;
    }
}
