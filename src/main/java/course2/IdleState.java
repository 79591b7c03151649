/*
 * Course status that carries no data; callers compare against the shared instance.
 */
package course2;


public final class IdleState extends CourseStatus {
    public static final IdleState instance = new IdleState();
}
