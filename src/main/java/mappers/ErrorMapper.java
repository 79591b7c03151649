package mappers;

/**
 * Maps an error to the result that stands in for it downstream (MultiCallback's default apply).
 */
public interface ErrorMapper {

    Object map(Throwable error);
}
