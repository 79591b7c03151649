/*
 * View contract for the step preview screen; it adds nothing to BaseView.
 */
package app.rensafen;

import app.mvp.BaseView;

public interface RensaFenContract extends BaseView {
}
