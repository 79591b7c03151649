/*
 * Interface exposing six String getters for a unit's names, texts and slug.
 */
package app.model2;

public interface UnitLabels {
    String getCourseName();

    String getDescription();

    String getFooter();

    String getSlug();

    String getTitle();

    String getUnitName();
}
