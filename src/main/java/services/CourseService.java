package services;

/**
 * A service that the test page's dependency lookup (ui.unit.test.ServiceProvider) resolves by type.
 * Nothing in the tree calls a member of it, so it declares none.
 */
public interface CourseService {
}
