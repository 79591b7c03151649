package app.quiz;

/**
 * An option shown in a picker: its label is the title, else the name.
 */
public interface QuestionOption {
    String getTitle();

    String getName();
}
