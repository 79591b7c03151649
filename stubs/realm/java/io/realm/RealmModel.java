/* Stand-in for Realm's Java API on the test host (the library's native core, librealm-jni.so, is built
 * for Android devices only and can't load there); see stubs/realm/java/io/realm/BaseRealm.java.
 * Marker of the classes that a Realm stores. */
package io.realm;

public interface RealmModel {
}
