/*
 * Runs one of several deferred UI actions, chosen by kind, against up to three captured objects
 * that each branch casts to the types it expects. Most branches write new state into a fragment's
 * view model; the others run a view transition, build an adapter, or show an error with a retry.
 * invoke returns Unit for every kind except 4, which returns the new InfiniteAdapter. If kind and
 * the captured objects don't match, the only sign is a ClassCastException when invoke runs.
 */
package app.callbacks;

import android.view.View;

import actions.RetryAction;
import app.discussion.DiscussionCommentFragment;
import app.discussion.DiscussionReplyViewModel;
import app.discussion.ReplyState;
import app.discussion.single.DiscussionRecipient;
import app.discussion2.DiscussionEditFragment;
import app.discussion2.DiscussionEditState;
import app.discussion2.DiscussionEditViewModel;
import app.discussion2.PostMessageConverter;
import app.discussion3.DiscussionTopicLists;
import app.dispatch.DispatchRunnable;
import app.recipients.ui.RecipientItemModel;
import app.rx3.MultiStepHandler;
import app.rx4.CrashReportHelper;
import app.support.ErrorHandler;
import app.units.assignment.AssignmentUnitFragment;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListAction;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;
import discussion.DiscussionTopic;
import discussions.post.list.PostItemData;
import fragments.BaseFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import recipients.Recipient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.UUID;

public final class ActionRunner implements Function0 {
    // Selects which of the deferred actions below this instance runs.
    public final int kind;
    /**
     * The captured arguments have no fixed type. Their meaning comes entirely from kind, and a
     * wrong pairing fails only when invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind=i;
        this.first=obj;
        this.second=obj2;
        this.third=obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        // The locals cross over: obj3 holds second and obj2 holds third. In every branch, obj3 is
        // the constructor's second argument and obj2 its third.
        Object obj=this.first;
        Object obj2=this.third;
        Object obj3=this.second;
        switch (this.kind) {
            case 0:
                // Overwrites the file viewer's shared state: second becomes fileDetails and third
                // becomes embeddedModeOptions.
                FileViewerFragment.Companion sdkComponent=FileViewerFragment.Companion;
                FileViewerFragment fileViewerFragment=(FileViewerFragment) obj;
                fileViewerFragment.getViewModel().state.fileDetails=(FileDetails) obj3;
                fileViewerFragment.getViewModel().state.embeddedModeOptions=(EmbeddedModeOptions) obj2;
                return unit;
            case 1:
                DiscussionCommentFragment discussionCommentFragment=(DiscussionCommentFragment) obj;
                DiscussionReplyViewModel discussionReplyViewModel=(DiscussionReplyViewModel) ((Lazy) discussionCommentFragment.viewModel).getValue();
                DiscussionTopic discussionTopic=(DiscussionTopic) obj3;
                PostItemData postItemData=(PostItemData) obj2;
                // Replaces the reply view model's whole state with the topic from second and the
                // post from third. The view model comes through the fragment's Lazy, so it is
                // created on first access.
                ReplyState replyState=new ReplyState(discussionTopic, postItemData);
                discussionReplyViewModel.getClass();
                discussionReplyViewModel.state=replyState;
                return unit;
            case 2:
                DiscussionEditFragment.Companion postMessageConverter=DiscussionEditFragment.Companion;
                DiscussionEditFragment discussionEditFragment=(DiscussionEditFragment) obj;
                DiscussionEditViewModel orInitViewModel=discussionEditFragment.getViewModel();
                PostItemData postItemData2=(PostItemData) obj3;
                Integer num=(Integer) obj2;
                // Replaces the previous edit state with one built from the post in second and the
                // Integer in third. The audience below is then derived from this new state.
                DiscussionEditState discussionEditState=new DiscussionEditState(postItemData2, num, 60);
                orInitViewModel.getClass();
                orInitViewModel.state=discussionEditState;
                DiscussionEditViewModel orInitViewModel2=discussionEditFragment.getViewModel();
                PostItemData postItemData3=orInitViewModel2.state.postToEdit;
                RecipientItemModel recipientItemModel=null;
                if (postItemData3!=null) {
                    DiscussionTopicLists discussionTopicLists=postItemData3.avatar;
                    ArrayList groups;
                    Recipient recipient=null;
                    // A group recipient takes precedence; otherwise fall back to the first course.
                    Recipient recipient2=(discussionTopicLists==null || (groups=discussionTopicLists.getPosts()) == null) ? null : (Recipient) CollectionsKt.firstOrNull(groups);
                    // If getPosts yields no first element, the first element of getAttachments is
                    // used and typed as course. If both lists are missing or empty,
                    // recipientItemModel stays null.
                    if (recipient2==null) {
                        ArrayList courses;
                        if (discussionTopicLists!=null && (courses=discussionTopicLists.getAttachments()) != null) {
                            recipient = (Recipient) CollectionsKt.firstOrNull(courses);
                        }
                        if (recipient!=null) {
                            recipient.setType(RecipientType.course);
                            recipient2=recipient;
                        }
                    } else {
                        // setType changes the element taken from the post's own list, so the
                        // post's data carries the new type afterwards.
                        recipient2.setType(RecipientType.group);
                    }
                    if (recipient2 != null) {
                        recipientItemModel=new RecipientItemModel(recipient2);
                    }
                }
                DiscussionEditState discussionEditState2=orInitViewModel2.state;
                PostItemData postItemData4=discussionEditState2.postToEdit;
                // Pairs the post's visibility with the derived recipient. A null post gives null
                // for both parts.
                discussionEditState2.visibilityAndAudience=new DiscussionRecipient(postItemData4 == null ? null : postItemData4.visibility, recipientItemModel);
                return unit;
            case 3:
                CrashReportHelper crashReportHelper2=AssignmentUnitFragment.factory;
                View view=(View) obj3;
                AssignmentUnitFragment assignmentUnitFragment=(AssignmentUnitFragment) obj;
                // The view is shown before the optional callback from third runs, so the callback
                // already sees the switched view.
                assignmentUnitFragment.showOnlyView(view);
                Function0 function0=(Function0) obj2;
                if (function0 != null) {
                    function0.invoke();
                }
                // Fades the overlay to fully transparent over 300 ms. The end action runs only
                // after the animation finishes.
                assignmentUnitFragment.getBinding().overlayView.animate().setDuration(300L).alpha(0.0f).withEndAction(new DispatchRunnable(16, assignmentUnitFragment)).start();
                return unit;
            case 4:
                InfiniteListController infiniteListController=(InfiniteListController) obj2;
                infiniteListController.getClass();
                // The adapter gets the handler from first, the disposables from second and two
                // callbacks bound to the controller from third.
                return new InfiniteAdapter((MultiStepHandler) obj, (CompositeDisposable) obj3, new InfiniteListAction(1, infiniteListController), new InfiniteListAction(0, infiniteListController));
            case 5:
                int i=QuestionSubmitButton.DEFAULT_VALUE;
                QuestionSubmitButton questionSubmitButton=(QuestionSubmitButton) ((WeakReference) obj).get();
                // Only restore the state if the button still waits for this request.
                if (questionSubmitButton != null && Intrinsics.areEqual(questionSubmitButton.pendingRequestId, (UUID) obj3)) {
                    // previousState is read from the object in second, not from the weakly held
                    // button. If it is null, the state falls back to SUBMIT_ANSWER.
                    QuestionSubmitButton.ButtonState buttonState=((QuestionSubmitButton) obj2).previousState;
                    if (buttonState == null) {
                        buttonState=QuestionSubmitButton.ButtonState.SUBMIT_ANSWER;
                    }
                    questionSubmitButton.setState(buttonState);
                }
                return unit;
            default:
                Function1 function1=(Function1) obj3;
                // Any kind other than 0 to 5 lands here. The Function1 from third and the object
                // from second are wrapped in a RetryAction for the error display of the fragment
                // in first.
                RetryAction retryAction=new RetryAction(function1, 12, obj2);
                ErrorHandler.showError((BaseFragment) obj, retryAction);
                return unit;
        }
    }
}
