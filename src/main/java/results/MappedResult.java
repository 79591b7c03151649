package results;

/**
 * A result made by an ErrorMapper; unwrap gives the value it carries.
 */
public interface MappedResult {

    Object unwrap();
}
