/*
 * Gives ClassDescriptorSource a second type name and adds no members.
 */
package app.metadata.deserialization;

public interface ClassDescriptorHolder extends ClassDescriptorSource {}
