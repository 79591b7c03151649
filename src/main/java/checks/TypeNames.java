package checks;

/**
 * Gives the name under which a type is shown (io.realm.b0_2.m appends it to a message).
 */
public interface TypeNames {
    String nameOf(Class type);
}
