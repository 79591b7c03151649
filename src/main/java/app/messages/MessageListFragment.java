package app.messages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnolor.android.application.R;

import app.callbacks.WeakDelegateCallback;
import app.fragments.AppBaseFragment;
import app.navigation.MessageScreens;
import app.search.SearchObjectFactory;
import databinding.FragmentMessageListBinding;
import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * The messages tab: a toolbar whose right button starts a new message, and two pages, inbox and
 * sent, under a tab strip.
 */
public final class MessageListFragment extends AppBaseFragment {
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MessageListDependency(this, 1));

    public MessageListFragment() {
        super(R.layout.fragment_message_list);
    }

    public final MessageListViewModel getViewModel() {
        return (MessageListViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentMessageListBinding binding = (FragmentMessageListBinding) MessageListBinder.BIND.invoke(view);
        // Page 0 is the inbox (SearchObjectFactory kind 6), page 1 the sent folder (kind 7).
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @Override
            public Fragment createFragment(int position) {
                return (Fragment) new SearchObjectFactory(position == 0 ? 6 : 7).invoke();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.message_folder_inbox : R.string.message_folder_sent)).attach();
        binding.toolbar.setTitle(getString(R.string.tab_messages));
        binding.toolbar.getRightButton().setOnClickListener(v -> new MessageListFunction(getViewModel(), 2).invoke(Unit.INSTANCE));
        // A message's reply comes back with its id: the folders load again and flash it.
        getViewModel().router.registerCallback(MessageScreens.replyResultKey, new WeakDelegateCallback(new WeakReference(getViewModel()), 14));
    }
}
