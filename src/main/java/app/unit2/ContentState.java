/*
 * Unit action state that carries a CompletionInfo as its content.
 */
package app.unit2;

public final class ContentState extends UnitActionState {
    public final CompletionInfo content;

    public ContentState(CompletionInfo content) {
        this.content = content;
    }
}
