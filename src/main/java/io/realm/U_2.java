/*
 * Abstract base joining java.util.Set with RealmCollection, adding no members.
 */
package io.realm;

import java.util.Set;

public abstract class U_2 implements Set, RealmCollection {
}
