/*
 * Interface whose only member is DEFAULT, a constant referring to Dependencies.INSTANCE.
 */
package app.device2;

public interface ServiceRegistry {
    public static final Dependencies DEFAULT = Dependencies.INSTANCE;
}
