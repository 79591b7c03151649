package app.units;

import zd.ILTSession;

/** One session of a multisession as CoreUtils.buildCompletionInfo reads it (RecipientInfoMapper.isCompleted). */
public final class AnswerEntity {
    public final ILTSession session;

    public AnswerEntity(ILTSession session) {
        this.session = session;
    }
}
