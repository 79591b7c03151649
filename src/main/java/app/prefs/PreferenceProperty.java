/*
 * Wraps one keyed preference and its default. Every write, read and preferences lookup is switched
 * on the mode fixed by whichever constructor ran. In mode 1 the preferences are fetched from
 * ConfigProvider on each lookup instead of being held, and the strategy reads and writes the key.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.preferences.BasePreferenceProperty;

import app.tracing.ConfigProvider;

import app.preferences.PropertyAccessStrategy;

public class PreferenceProperty extends BasePreferenceProperty {
   // 0: bound to the given SharedPreferences; 1: reads and writes go through a PropertyAccessStrategy
   public final int mode;
   /**
    * Holds a SharedPreferences in mode 0 and a PropertyAccessStrategy in mode 1. The casts in each
    * switch depend on this pairing.
    */
   public final Object target;

   public PreferenceProperty(SharedPreferences target, final String key, Object defaultValue) {
      super(defaultValue, key);
      this.mode = 0;
      this.target = target;
   }

   public PreferenceProperty(final String key, Object defaultValue, PropertyAccessStrategy propertyAccessStrategy) {
      super(defaultValue, key);
      this.mode = 1;
      this.target = propertyAccessStrategy;
   }

   @Override
   public SharedPreferences.Editor writeToEditor(SharedPreferences.Editor editor, Object value) {
      switch (this.mode) {
         case 1:
            // The strategy returns the editor to continue with, which may not be the editor that
            // was passed in.
            return ((PropertyAccessStrategy)this.target).write(editor, this.key, value);
         default:
            super.writeToEditor(editor, value);
            return editor;
      }
   }

   @Override
   public final SharedPreferences getPreferences() {
      switch (this.mode) {
         case 0:
            return (SharedPreferences)this.target;
         default:
            return ConfigProvider.getSharedPreferences();
      }
   }

   @Override
   public Object readFromPreferences(SharedPreferences prefs) {
      switch (this.mode) {
         case 1:
            return ((PropertyAccessStrategy)this.target).read(prefs, this.key, this.defaultValue);
         default:
            return super.readFromPreferences(prefs);
      }
   }

   /** The value, under the name the session-replay code reads it by. */
   public final Object d(kotlin.reflect.KProperty property, Object thisRef) {
      return getValue(property, thisRef);
   }
}
