/*
 * Collects native property handles for one Realm object schema and turns them into an
 * OsObjectSchemaInfo. The constructor sizes the handle array to propertyCount. Each add call
 * creates one native property, stores its handle at position and advances it. build passes the
 * handles and an empty second array to the new schema info and marks the builder used.
 */
package app.polling;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

/**
 * The schema layout of RealmUnitSchemaBuilder (kind 3): the String/int constructor, the add*Property
 * methods and build are a second copy of Realm's io.realm.internal.OsObjectSchemaInfo.Builder. Only
 * the generated Realm proxies under io/realm build it (they stay out of the build); kept out of the
 * build (the Realm library supplies this code itself).
 */
public final class RealmUnitSchemaBuilderLibraryKinds {
    public final int kind;
    public final Object context;
    public int position;
    public final Object source;
    /**
     * target has no role except as the second used-marker that build sets to -1.
     */
    public int target;
    public final Object payload;

    public RealmUnitSchemaBuilderLibraryKinds(String str, int propertyCount) {
        this.kind = 3;
        this.position = 0;
        this.target = 0;
        this.context = str;
        // Exactly propertyCount add calls fit; one more overflows the array with
        // ArrayIndexOutOfBoundsException.
        this.source = new long[propertyCount];
        this.payload = new long[0];
    }

    public void addLinkProperty(String str, String str2, RealmFieldType type, String str3) {
        // str2 is passed before str, the reverse of this method's parameter order; the same swap
        // holds in the other add methods.
        long nativeCreatePersistedLinkProperty = Property.nativeCreatePersistedLinkProperty(str2, str, Property.a(type, false), str3);
        Object obj = this.source;
        int index = this.position;
        ((long[]) obj)[index] = nativeCreatePersistedLinkProperty;
        this.position = index + 1;
    }

    public void addPersistedProperty(String str, String str2, RealmFieldType type, boolean z, boolean z2, boolean z3) {
        long nativeCreatePersistedProperty = Property.nativeCreatePersistedProperty(str2, str, Property.a(type, z3), z, z2);
        Object obj = this.source;
        int index = this.position;
        ((long[]) obj)[index] = nativeCreatePersistedProperty;
        this.position = index + 1;
    }

    public void addPrimitiveProperty(String str, String str2, RealmFieldType type) {
        // Primitive properties go through the persisted call with both flags false and the type
        // conversion's flag false.
        long nativeCreatePersistedProperty = Property.nativeCreatePersistedProperty(str2, str, Property.a(type, false), false, false);
        Object obj = this.source;
        int index = this.position;
        ((long[]) obj)[index] = nativeCreatePersistedProperty;
        this.position = index + 1;
    }

    public OsObjectSchemaInfo build() {
        // build works once: the first call sets position and target to -1, so a second call throws
        // here, and an add after build writes at index -1 and throws too.
        if (this.position == -1 || this.target == -1) {
            throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
        }
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo((String) this.context);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.a, (long[]) this.source, (long[]) this.payload);
        this.position = -1;
        this.target = -1;
        return osObjectSchemaInfo;
    }
}
