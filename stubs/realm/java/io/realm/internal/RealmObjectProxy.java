/* Stand-in for Realm's Java API on the test host (the library's native core can't run there). The model
 * classes' constructors keep the call that Realm's bytecode transformer put there
 * (`if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();`);
 * this in-memory stand-in stores the model objects themselves, so no class implements it. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
