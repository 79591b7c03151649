package naming;

/**
 * Something known by a name (TaskHandler's name role gives the name it was built with).
 */
public interface Named {
    String getName();
}
