package extractor;

/**
 * Marks a source of an extractor's sample sizes (UnitEventMapper declares it beside
 * SampleSizeSource); it adds no members of its own.
 */
public interface SizeInfo {
}
