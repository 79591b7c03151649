package app.content;

/**
 * Something that carries a text (HtmlMediaSourceTask: the HTML it extracts from or logs).
 */
public interface TextProvider {
    String getText();
}
