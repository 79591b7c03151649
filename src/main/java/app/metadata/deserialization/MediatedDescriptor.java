/*
 * Gives ProxyMediator a second type name without adding any members.
 */
package app.metadata.deserialization;

public interface MediatedDescriptor extends ProxyMediator {}
