/*
 * Carries out each step of the edit screen's streams as one function object chosen by kind. Kinds
 * 0 to 4 write DiscussionEditViewModel.state or use its router and return Unit: back-button state,
 * navigation after a save result, visibility changes and opening the recipients screen. Kind 5
 * returns the stored visibility and audience. Any other kind builds the save request, choosing
 * from state.postToEdit between editing a main topic, editing a reply and creating a topic, and
 * returns an Observable for it.
 */
package app.discussion2

import app.api.ApiRequest
import io.reactivex.rxjava3.core.Observable as AsyncResult
import app.discussion.single.DiscussionCounters
import app.discussion.single.DiscussionRecipient
import app.discussion.single.DiscussionSingleViewModel
import app.discussion3.DiscussionTopicDetails
import app.discussions.DiscussionListViewModel
import app.domain.MessageRepository
import app.threading.DefaultSchedulerProvider
import app.realm.DispatchFunction
import app.dispatch4.ScreenRequest
import app.courses.testing.ResponseMapper
import app.errors.ParseFailure
import app.mapping.PostMapper
import app.discussion2.PostResultMapper
import app.rx3.RepositoryFunction
import instabug.util.InstabugHelpers.Companion.toReplyJson
import app.search.SearchObjectFactory as ScreenFactory
import app.util2.CoreUtils.toDiscussionTopicJson
import com.ixnolor.android.core.application.ui.NavigationScreens
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility

// Each kind is one step of the edit screen's streams, selected by the fragment.
internal class DiscussionEditHandler(
    private val viewModel: DiscussionEditViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The input must be a Boolean loading flag; true disables back.
            val compile = o as Boolean
            viewModel.state.isBackButtonEnabled = !compile
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val n = o as Pair<Boolean, Int?>

            val (success, item) = n

            // A failed result leaves state and screen unchanged.
            if (success) {
                val router = viewModel.router
                val post = viewModel.state.postToEdit
                if (post != null) {
                    // An edited post's single-discussion screen is restored under the post's id
                    // before going back.
                    router.restoreScreenState(post.id, DiscussionSingleViewModel.KEY_DEFAULT)
                    // An edited topic reloads the discussion list too, which tells of it as it shows again.
                    if (post.viewType == ViewModelType.MAIN_TOPIC) router.restoreScreenState(post.id, DiscussionListViewModel.tagDiscussionList)
                    router.goBack()
                } else {
                    // For a new topic the list screen is restored with the result's item, which
                    // must not be null, because casting null to Any fails.
                    router.restoreScreenState(
                        item as Any,
                        DiscussionListViewModel.tagDiscussionList
                    )
                    router.goBack()
                }
            }
            Unit
        }
        2 -> {
            // The chosen visibility is stored with no audience.
            val discussionTopicVisibility = o as DiscussionTopicVisibility
            viewModel.state.visibilityAndAudience = DiscussionRecipient(
                discussionTopicVisibility,
                null
            )
            Unit
        }
        3 -> {
            // Opens the recipients screen through the router.
            viewModel.router.navigateTo(
                ScreenRequest(
                    NavigationScreens.Ids.DISCUSSION_RECIPIENTS,
                    ScreenFactory(23)
                )
            )
            Unit
        }
        4 -> {
            viewModel.state.visibilityAndAudience = DiscussionRecipient(
                null,
                null
            )
            Unit
        }

        // Returns the current value, which may be null, so it reflects the writes made by kinds 2
        // and 4.
        5 -> viewModel.state.visibilityAndAudience

        else -> {
            // Any kind other than 0 to 5 lands here, and its input must be topic details.
            val n = o as DiscussionTopicDetails
            val discussionPostId = viewModel.state.postToEdit
            val useCase = viewModel.useCase

            val result: AsyncResult<*>
            if (discussionPostId != null) {
                val id = discussionPostId.id
                result = when (discussionPostId.viewType) {
                    ViewModelType.MAIN_TOPIC -> {
                        // A main-topic edit is sent as ApiRequest kind 2 for the post's id. Its
                        // value then goes through successValueMapper and PostMapper(4, post).
                        val json = toDiscussionTopicJson(n)
                        MessageRepository
                            .queryFolder(useCase.discussionsRepository.serverApi, ApiRequest(id, json, 2))
                            .map(ResponseMapper.successValueMapper)
                            .map(PostMapper(4, discussionPostId))
                    }
                    ViewModelType.REPLY -> {
                        // A reply edit needs state.discussionId; without it the result is just
                        // ParseFailure and no request is made.
                        viewModel.state.discussionId?.let { topicId ->
                            val json = toReplyJson(
                                DiscussionCounters(
                                    topicId,
                                    discussionPostId.status,
                                    n.position,
                                    n.description
                                )
                            )
                            // A reply edit is sent as ApiRequest kind 1, then mapped by
                            // successValueAltMapper and PostResultMapper.
                            MessageRepository
                                .queryFolder(useCase.discussionsRepository.serverApi, ApiRequest(id, json, 1))
                                .map(ResponseMapper.successValueAltMapper)
                                .map(PostResultMapper(discussionPostId, 0))
                        } ?: AsyncResult.just(ParseFailure)
                    }
                }
            } else {
                // A new topic is dispatched with DispatchFunction(16), subscribed and mapped on
                // the background serial scheduler, and delivered on the main thread. The cast
                // fails for a scheduler provider that is not a DefaultSchedulerProvider.
                val initQueries = toDiscussionTopicJson(n)
                val repository = useCase.repository
                val serverResource = MessageRepository.queryFolder(repository.serverApi, DispatchFunction(16, initQueries))
                val dispatch = repository.schedulers as DefaultSchedulerProvider
                result = serverResource
                    .subscribeOn(dispatch.getBackgroundSerial())
                    .observeOn(dispatch.getBackgroundSerial())
                    .map(RepositoryFunction(4, repository))
                    .observeOn(dispatch.getMainThread())
            }

            result
        }
    }
}
