/*
 * Three shared Event markers with no fields of their own.
 */
package app.test;

public final class Event extends CourseListSettings {

    public static final Event first = new Event();

    public static final Event second = new Event();

    public static final Event third = new Event();
}
