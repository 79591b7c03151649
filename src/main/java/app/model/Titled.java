package app.model;

/*Specifies objects that have both a title and a subtitle.*/
public interface Titled {
    String getSubtitle();

    String getTitle();

    /**
     * Boxed Integer, so an implementation may return null; unbox with care.
     */
    Integer getId();
}
