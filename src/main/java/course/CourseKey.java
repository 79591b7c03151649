/*
 * Course identifier whose equality and hash use only id, so keys with equal ids but different
 * names are equal.
 */
package course;

public final class CourseKey {
    public int id;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        CourseKey other = (obj instanceof CourseKey) ? (CourseKey) obj : null;
        return other != null && id == other.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
