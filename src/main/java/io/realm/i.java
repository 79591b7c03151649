/*
 * N_2 subclass whose c() reports k_2.class as its class.
 */
package io.realm;

public final class i extends N_2 {
    @Override
    public final Class c() {
        return k_2.class;
    }

    public i(M_2 objectSchemaInfo) {
        super(objectSchemaInfo);
    }
}
