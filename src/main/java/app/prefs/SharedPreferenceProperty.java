/*
 * A preference property bound to a given SharedPreferences that applies each write or reset at
 * once. It does nothing when no preferences or editor is available.
 */
package app.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

public final class SharedPreferenceProperty extends PreferenceProperty {
   public SharedPreferenceProperty(SharedPreferences preferences, final String key, Object defaultValue) {
      super(preferences, key, defaultValue);
   }

   @Override
   public final void setValue(KProperty property, Object value) {
      SharedPreferences preferences = this.getPreferences();
      if (preferences != null) {
         android.content.SharedPreferences.Editor editor = preferences.edit();
         if (editor != null) {
            // Calls the base writer directly. apply then saves in the background and returns
            // without waiting for the write to finish.
            super.writeToEditor(editor, value);
            editor.apply();
         }

      }
   }

   @Override
   public final void reset() {
      SharedPreferences preferences = this.getPreferences();
      if (preferences != null) {
         android.content.SharedPreferences.Editor editor = preferences.edit();
         if (editor != null) {
            editor = editor.remove(this.key);
            if (editor != null) {
               editor.apply();
            }

         }
      }
   }
}
