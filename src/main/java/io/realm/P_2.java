/*
 * Declares an empty interface with no methods or constants.
 */
package io.realm;

public interface P_2 {}
