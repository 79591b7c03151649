/*
 * Marker interface that adds no members to BaseView.
 */
package app.attachments2;

import app.mvp.BaseView;

public interface ScrollableViewMarker extends BaseView {
}
