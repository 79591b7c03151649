/*
 * Idle unit action state, offered as two shared, distinct instances.
 */
package app.unit2;

public final class IdleState extends UnitActionState {
    public static final IdleState INSTANCE = new IdleState();
    public static final IdleState SECOND_INSTANCE = new IdleState();
}
