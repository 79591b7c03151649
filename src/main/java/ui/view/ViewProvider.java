/*
 * Exposes the root View of a component through getRoot().
 */
package ui.view;

import android.view.View;

public interface ViewProvider {

    View getRoot();
}
