/*
 * Fragment transaction hook for ViewPager2 adapters, whose owner and behavior depend on kind. Kind
 * 0 serves a TabPagerAdapter: each fragment whose max lifecycle is about to change becomes the
 * adapter's currentFragment, and if it is a BaseSwipeRecyclerFragment its stateHolder is pointed
 * at the adapter's onNestedFragmentScroll. Kind 1 serves a TestFragment: each question fragment
 * being added gets a submitListener that reaches the test through a weak reference. Both callbacks
 * always return the superclass listener.
 */
package app.discussion.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import app.coursedetails.BaseSwipeRecyclerFragment;

import app.continuation.SwitchContinuation;

import app.question.ui.BaseQuestionFragment;

import app.questions.QuestionSubmitHost;

import app.test.TestFragment;

import app.unit2.WeakActionTask;


import java.lang.ref.WeakReference;

public final class FragmentLifecycleHook extends FragmentStateAdapter.FragmentTransactionCallback {
    public final int kind;
    public final Object owner;

    public FragmentLifecycleHook(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener onFragmentMaxLifecyclePreUpdated(Fragment fragment, Lifecycle.State state) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "maxLifecycleState");
                TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) this.owner;
                // Each call overwrites currentFragment, so it tracks the fragment from the latest
                // call; a fragment of another type leaves a WeakReference to null, which
                // onPageSelected and onTabReselected treat as no fragment.
                tabPagerAdapter.currentFragment = new WeakReference(fragment instanceof BaseSwipeRecyclerFragment ? (BaseSwipeRecyclerFragment) fragment : null);
                BaseSwipeRecyclerFragment baseSwipeRecyclerFragment = (BaseSwipeRecyclerFragment) tabPagerAdapter.currentFragment.get();
                if (baseSwipeRecyclerFragment != null) {
                    baseSwipeRecyclerFragment.stateHolder = new SwitchContinuation(1, tabPagerAdapter, TabPagerAdapter.class, "onNestedFragmentScroll", "onNestedFragmentScroll(I)V", 0, 24);
                    return super.onFragmentMaxLifecyclePreUpdated(fragment, state);
                }
                return super.onFragmentMaxLifecyclePreUpdated(fragment, state);
            default:
                return super.onFragmentMaxLifecyclePreUpdated(fragment, state);
        }
    }

    @Override
    public FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener onFragmentPreAdded(Fragment fragment) {
        switch (this.kind) {
            case 1:
                TestFragment testFragment = (TestFragment) this.owner;
                // The weak reference keeps the question fragment from holding the TestFragment
                // alive after the test is gone.
                WeakReference weakReference = new WeakReference(testFragment);
                QuestionSubmitHost questionSubmitHost = fragment instanceof QuestionSubmitHost ? (QuestionSubmitHost) fragment : null;
                // Any QuestionSubmitHost added here must also be a BaseQuestionFragment, or the
                // cast below throws ClassCastException.
                if (questionSubmitHost != null) {
                    ((BaseQuestionFragment) questionSubmitHost).submitListener = new WeakActionTask(weakReference, 23);
                    return super.onFragmentPreAdded(fragment);
                }
                return super.onFragmentPreAdded(fragment);
            default:
                return super.onFragmentPreAdded(fragment);
        }
    }
}
