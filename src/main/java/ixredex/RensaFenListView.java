package ixredex;

import g7.c_2;

/**
 * RensaFenListFragment implements this; the presenter's weak view reference is cast to this
 * type.
 */
public interface RensaFenListView extends c_2 {
}
