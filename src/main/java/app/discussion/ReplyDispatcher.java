/*
 * Supplies the reply view model's callbacks, picked by variant. Variant 0 wraps the current reply.
 * Variant 1 builds a DiscussionCounters from the stored topic and reply plus a message body. The
 * default branch turns a DiscussionCounters into reply JSON and sends it through the repository's
 * server API. Variant 2 reads a success flag and an optional number from a Pair and navigates on
 * success. Every branch reads the view model's state or dependencies at call time, so each sees
 * the latest ReplyState.
 */
package app.discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.realm.DispatchFunction;
import app.attachments.TaggedCallback;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.ResponseMapper;
import app.discussion.single.DiscussionCounters;
import app.discussion.single.DiscussionSingleViewModel;
import app.dispatch4.ScreenCache;
import app.html.ResultWrapper;
import app.mapping.DiscussionsProvider;
import app.message3.MessageBody;
import app.domain.MessageRepository;
import attachments.AttachmentInfo;
import discussion.DiscussionTopic;
import discussions.post.list.PostItemData;
import instabug.util.InstabugHelpers;
import surveys.ErrorLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson;

public final class ReplyDispatcher implements Function1 {
    // Selects which of the view model's callbacks this instance runs.
    public final int variant;
    public final DiscussionReplyViewModel viewModel;

    public ReplyDispatcher(DiscussionReplyViewModel discussionReplyViewModel, int variant) {
        this.variant = variant;
        this.viewModel = discussionReplyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The reply may be null, in which case the wrapper carries null.
                PostItemData reply = this.viewModel.state.reply;
                return new ResultWrapper(reply);
            }
            case 1: {
                MessageBody messageBody = (MessageBody) obj;
                Intrinsics.checkNotNullParameter(messageBody, "messageBody");
                ReplyState replyState = this.viewModel.state;
                DiscussionTopic discussionTopic = replyState.discussion;
                Integer attachmentId = null;
                Object result = null;
                // Without both a topic and a reply, this branch wraps null. The attachment id
                // comes from the first attachment only, and with no attachments it stays null.
                if (discussionTopic != null) {
                    PostItemData reply = replyState.reply;
                    if (reply != null) {
                        // A reply to the topic itself is sent without a reply id.
                        Integer replyId = !reply.isTopic ? reply.id : 0;
                        Integer discussionId = discussionTopic.id;
                        AttachmentInfo attachment = (AttachmentInfo) CollectionsKt.firstOrNull(messageBody.attachments);
                        if (attachment != null) {
                            attachmentId = attachment.id;
                            result = attachmentId;
                        }
                        String text = messageBody.text;
                        result = new DiscussionCounters(discussionId, replyId, attachmentId, text);
                    }
                }
                return new ResultWrapper(result);
            }
            case 2: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                boolean success = (Boolean) pair.getFirst();
                Number number = (Integer) pair.getSecond();
                // Nothing happens on failure. On success, a non-null number is first passed to
                // restoreScreenState with KEY_ALTERNATE and goBack runs afterwards, so the restore
                // happens before the screen is left.
                if (success) {
                    ScreenCache screenCache = this.viewModel.router;
                    if (number != null) {
                        screenCache.restoreScreenState(number.intValue(), DiscussionSingleViewModel.KEY_ALTERNATE);
                    }
                    screenCache.goBack();
                }
                return Unit.INSTANCE;
            }
            default: {
                DiscussionCounters replyToSend = (DiscussionCounters) obj;
                Intrinsics.checkNotNullParameter(replyToSend, "replyToSend");
                DiscussionReplyViewModel model = this.viewModel;
                DiscussionsProvider discussionsProvider = model.useCase;
                // The reply is converted to JSON and run as a query on the server API. The
                // response is then mapped through successValueThirdMapper and next through a
                // TaggedCallback bound to the view model, and the mapped result is returned.
                DiscussionReplyToSendJson json = InstabugHelpers.toReplyJson(replyToSend);
                DiscussionsRepository repository = discussionsProvider.discussionsRepository;
                MessageRepository requestRunner = repository.serverApi;
                return MessageRepository.queryFolder(requestRunner, new DispatchFunction(15, json)).map(ResponseMapper.successValueThirdMapper).map(new TaggedCallback(3, model));
            }
        }
    }
}
