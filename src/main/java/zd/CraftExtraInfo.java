package zd;

/**
 * Publishing state of a craft unit.
 */
public interface CraftExtraInfo {
    String getStatus();

    String getState();
}
