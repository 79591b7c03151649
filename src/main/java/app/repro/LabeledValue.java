/*
 * Holds a name, description and mode; its text form is the name and description joined by " - ".
 */
package app.repro;

public final class LabeledValue {
    public String description;
    public Object mode;
    public String name;

    @Override
    public final String toString() {
        return this.name + " - " + this.description;
    }
}
