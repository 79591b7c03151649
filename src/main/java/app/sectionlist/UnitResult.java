/*
 * Common base type for unit load outcomes such as LoadedState and ErrorState.
 */
package app.sectionlist;

public abstract class UnitResult {
}
