package app.messages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;

import app.binding.FragmentMessageFolderBinding;
import app.fragments.AppBaseFragment;
import app.maintabs.DispatchLambda;
import app.rx3.RxStream;
import errors.ErrorTracker;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import messages.MessageAdapter;
import messages.MessageItem;
import ui.rxbinding.ViewEventObservable;

/**
 * One page of the messages tab: the messages of one folder, pull to refresh, tap to open, swipe to
 * delete. InboxFragment and SentFragment give the folder and the page's view model.
 */
public abstract class MessageFolderFragment extends AppBaseFragment {
    /** DialogManager: MessageFolderUpdater kind 4 shows a failed delete through it. */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 0));
    /** StepUpCoordinator: a pull to refresh queues the sync on it (MessageFolderUpdater kind 0). */
    public final Lazy messagesViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 1));
    public final MessageAdapter adapter = new MessageAdapter(this);
    /** Positions whose delete button was tapped (MessageSwipeCallback through MessageFolderUpdater kind 5). */
    public final PublishSubject refreshSignal = PublishSubject.create();
    /** Reloads: a pull, and the one that a verified step-up runs. */
    public final PublishSubject reloadSignal = PublishSubject.create();
    /** Counts the loads in progress; the refresh spinner follows it. */
    public final ViewEventObservable loading = new ViewEventObservable();
    /** Errors of the loads (UnitUpdateTask falls back to an empty list after one). */
    public final ErrorTracker errorTracker = new ErrorTracker();
    public FragmentMessageFolderBinding binding;

    public MessageFolderFragment() {
        super(R.layout.fragment_message_folder);
    }

    public abstract MessageFolder getFolder();

    public abstract MessageListBase getListViewModel();

    public final RecyclerView getRecyclerView() {
        return this.binding.recyclerView;
    }

    /**
     * The view model of the messages tab that holds this page, or null on any other host.
     */
    public final MessageListViewModel getParentActivity() {
        Fragment parent = getParentFragment();
        return parent instanceof MessageListFragment ? ((MessageListFragment) parent).getViewModel() : null;
    }

    /**
     * A load request for this page's folder. Mask bit 4 takes the page's own folder, bit 8 no
     * message to flash.
     */
    public static MessagesRefreshParams createFolderState(MessageFolderFragment fragment, boolean reload, boolean triggeredByUser, MessageFolder folder, int mask) {
        if ((mask & 4) != 0) {
            folder = fragment.getFolder();
        }
        return new MessagesRefreshParams(reload, triggeredByUser, folder, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentMessageFolderBinding binding = (FragmentMessageFolderBinding) MessageFolderBinder.INSTANCE.invoke(view);
        this.binding = binding;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        // The swipe callback attaches itself to the list.
        new MessageSwipeCallback(this, requireContext(), recyclerView, 0);
        MessageListBase model = getListViewModel();

        // A pull reloads from the server; it is also a sync for the step-up (MessageFolderUpdater
        // kind 0): refused for the code, it shows the alert, and once verified the folder reloads.
        PublishSubject pulls = PublishSubject.create();
        binding.swipeRefresh.setOnRefreshListener(() -> pulls.onNext(Unit.INSTANCE));
        this.compositeDisposable.add(pulls.subscribe(it -> new MessageFolderUpdater(this, 0).invoke(it)));
        this.compositeDisposable.add(pulls.subscribe(this.reloadSignal::onNext));

        // The first request shows the list the view model kept, then what the portal holds (a
        // message sent meanwhile is stored alone); a message to flash comes from the messages tab.
        MessagesRefreshParams first = createFolderState(this, true, false, null, 12);
        MessageListViewModel parent = getParentActivity();
        if (parent != null && (Boolean) new MessageListFunction(parent, 0).invoke(Unit.INSTANCE)) {
            first = new MessagesRefreshParams(true, false, getFolder(), (Integer) new MessageListFunction(parent, 1).invoke(Unit.INSTANCE));
        }
        Ref.BooleanRef firstLoad = new Ref.BooleanRef();
        firstLoad.element = true;
        Ref.ObjectRef lastFolder = new Ref.ObjectRef();
        UnitUpdateTask load = new UnitUpdateTask(model, firstLoad, this.loading, this.errorTracker, lastFolder, 0);
        Observable requests = Observable.merge(Observable.just(first),
                this.reloadSignal.map(it -> new MessageFolderUpdater(this, 1).invoke(it)))
                .map(it -> new DispatchLambda(1).invoke(it))
                .doOnNext(it -> new MessageFolderUpdater(this, 2).invoke(it));
        this.compositeDisposable.add(requests
                .switchMap(it -> ((RxStream) load.invoke(it)).asFlow())
                .subscribe(it -> {
                    // A flashed message scrolls the list to the top once; then it is cleared.
                    new MessageFolderUpdater(this, 3).invoke(it);
                    if (parent != null && !((java.util.List) it).isEmpty()) {
                        parent.state.messageIdToFlash = -1;
                    }
                }));
        this.compositeDisposable.add(this.loading.subscribe(it -> binding.swipeRefresh.setRefreshing((Boolean) it)));

        // Tapping a row opens the message.
        this.compositeDisposable.add(this.adapter.selections
                .subscribe(it -> new MessageActionHandler(model, 1).invoke(it)));
        // The delete button dims the row at once; the row goes when the server confirms.
        this.compositeDisposable.add(this.refreshSignal
                .filter(it -> (Integer) it >= 0 && (Integer) it < this.adapter.messages.size())
                .map(it -> {
                    int position = (Integer) it;
                    MessageItem message = (MessageItem) this.adapter.messages.get(position);
                    message.dimmed = true;
                    this.adapter.notifyItemChanged(position);
                    return message;
                })
                .flatMap(it -> ((RxStream) new MessageActionHandler(model, 0).invoke(it)).asFlow())
                .subscribe(it -> {
                    new MessageFolderUpdater(this, 4).invoke(it);
                    // The inbox left after a delete gives the unread count again (the Messages badge).
                    new persist.FolderConsumer(model.useCase.repository, 18, getFolder()).accept(this.adapter.messages);
                }));
    }
}
