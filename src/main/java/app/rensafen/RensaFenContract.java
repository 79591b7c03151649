package app.rensafen;

import app.ui.BaseContractView;

/**
 * Adds no members; the presenter's view reference is cast to this type.
 */
public interface RensaFenContract extends BaseContractView {
}
