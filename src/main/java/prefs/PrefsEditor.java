package prefs;

import android.content.SharedPreferences;

/** Holds the SharedPreferences editor whose edits UnitRxTask kind 4 stages. */
public final class PrefsEditor {
    public final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }
}
