package ixredex;

import app.mvp.BaseView;

/**
 * RensaFenListFragment implements this; the presenter's weak view reference is cast to this
 * type.
 */
public interface RensaFenListView extends BaseView {
}
