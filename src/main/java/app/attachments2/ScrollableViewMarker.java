package app.attachments2;

import base.BaseContract;

/**
 * A marker interface with no members of its own beyond BaseContract.
 */
public interface ScrollableViewMarker extends BaseContract {
}
