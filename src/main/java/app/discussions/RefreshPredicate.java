/*
 * A two-way predicate over refresh parameters. It answers true when the shared sort-menu flag is
 * set or when the refresh counts as user-driven; kind 0 reads this package's RefreshParams, and
 * any other kind reads the single-discussion variant.
 */
package app.discussions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RefreshPredicate implements Function1 {

    public final int flag;
    public final Ref.BooleanRef sortMenuFlag;

    public RefreshPredicate(Ref.BooleanRef booleanRef, int kind) {
        this.flag = kind;
        this.sortMenuFlag = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.flag) {
            case 0:
                RefreshParams refreshParams = (RefreshParams) obj;
                return Boolean.valueOf(this.sortMenuFlag.element || refreshParams.triggeredByUser);
            default:
                app.discussion.single.RefreshParams refreshParams2 = (app.discussion.single.RefreshParams) obj;
                // The single-discussion variant needs both reload and triggeredByUser, so
                // triggeredByUser alone answers false there.
                return Boolean.valueOf(this.sortMenuFlag.element || (refreshParams2.reload && refreshParams2.triggeredByUser));
        }
    }
}
