/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the
 * attributes that RealmObjectSchema.addField takes with a new field. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
