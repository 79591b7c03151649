/*
 * Shows a recipient list with search. The adapter and the header decoration come from
 * RecipientsScreenFactory. Each tapped item pushed into the disposables subject runs through
 * RecipientsActionHandler kind 0, is filtered by kind 1, and then goes to RecipientSearchHandler
 * kind 1. Each search bar refresh is switch-mapped through RecipientSearchHandler kind 0, with
 * results delivered to RecipientsActionHandler kind 2. Every subscription is held in
 * compositeDisposable.
 */
package app.recipients

import app.binding.FragmentSelectRecipientsBinding
import app.fragments.AppBaseFragment
import app.recipients.ui.RecipientItemModel
import app.recipients.ui.RecipientsAdapter
import app.util2.CoreUtils
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import app.binding.viewBinding
import com.ixnolor.android.application.R
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectRecipientsFragment : AppBaseFragment(R.layout.fragment_select_recipients) {

    private val viewModel: RecipientsViewModel by viewModel()

    private val binding by viewBinding(FragmentSelectRecipientsBinding::bind)

    /**
     * The decoration is built on first use in initRecyclerView and is then reused for the
     * fragment's lifetime.
     */
    private val itemDecoration: RecipientHeaderDelegate by lazy {
        RecipientsScreenFactory(this, 0).invoke() as RecipientHeaderDelegate
    }

    @JvmField
    val adapter: Lazy<RecipientsAdapter> = lazy {
        RecipientsScreenFactory(this, 1).invoke() as RecipientsAdapter
    }

    /** Recipients tapped in the list (RecipientsActionHandler kind 3 feeds it). */
    @JvmField
    val disposables: PublishSubject<RecipientItemModel> = PublishSubject.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.leftButton.setOnClickListener { viewModel.router.goBack() }

        initRecyclerView()

        bindViewAfterLayout(binding.layout, null)

        // Built but never subscribed.
        Observable.just(Unit)
            .toFlowable(BackpressureStrategy.LATEST)
            .replay(1)
            .refCount()

        // The doOnNext and filter steps run only once the chain is subscribed through state below.
        val actions = CoreUtils.observeDefault(disposables)
            .doOnNext(RecipientsActionHandler(this, 0))
            .filter(RecipientsActionHandler(this, 1))

        val refreshTrigger = binding.searchBar.refreshTrigger

        // switchMap disposes of the previous inner search when a new trigger arrives, so only the
        // latest query's results reach handler kind 2.
        val search = refreshTrigger
            .switchMap(RecipientSearchHandler(viewModel, 0))

        // The search handler runs only for taps that pass the kind 1 filter.
        val state = actions.doOnNext(RecipientSearchHandler(viewModel, 1))

        compositeDisposable.add(
            viewModel.resultsHolder.observeDefault().doOnNext(RecipientResultMapper(0)).subscribe()
        )

        val selections = viewModel.selectionHolder.observeDefault()

        viewModel.filterHolder.reset()

        compositeDisposable.add(
            search.subscribe(
                RecipientsActionHandler(this, 2))
        )

        compositeDisposable.add(
            state.subscribe()
        )

        binding.searchBar.addSubscription(selections, compositeDisposable)
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(context))
            // Inside run, a bare adapter means the RecyclerView's property, so the qualified name
            // is needed to read the fragment's lazy field; reading it here creates the adapter.
            adapter = this@SelectRecipientsFragment.adapter.value
            addItemDecoration(itemDecoration)
        }
    }

}

// First-commit names of the stream helpers this screen calls.
private fun io.reactivex.rxjava3.core.Observable<*>.observeDefault() = CoreUtils.observeDefault(this)
private fun app.rx3.RxStream.subscribe() = subscribeDefault()
