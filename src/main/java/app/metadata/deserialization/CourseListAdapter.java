/*
 * Extends LoginViewModel with a single getter for an AdapterScope.
 */
package app.metadata.deserialization;

import scopes.AdapterScope;

public interface CourseListAdapter extends LoginViewModel {
	AdapterScope getScope();
}
