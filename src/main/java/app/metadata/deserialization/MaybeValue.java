/*
 * Callable-member descriptor that also acts as a DescriptorSource, exposing its receiver types,
 * overridden descriptor, scope and parameters, and producing new instances through copy and
 * through a type substitution.
 */
package app.metadata.deserialization;

import impl.DescriptorScope;
import impl.OverriddenDescriptor;
import impl.ReceiverParameter;

import java.util.ArrayList;

public interface MaybeValue extends CallableMemberDescriptor, DescriptorSource {

	ReceiverParameter getOwnType();

	ReceiverParameter getBaseType();

	MaybeValue copy();

	OverriddenDescriptor getOverridden();

	DescriptorScope getScope();

	MaybeValue withSubstitution(kotlin.reflect.jvm.internal.impl.types.W_2 substitutor);

	boolean isInline();

	ArrayList getValueParameters();
}
