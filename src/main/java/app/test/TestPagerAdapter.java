/*
 * Feeds ViewPager2 one question page per entry in items. createFragment looks up the question at
 * the given position and asks a QuestionAnswerFactory, resolved lazily from Koin, to build its
 * page. It passes along whether answers are visible, whether the page is the last one, and the
 * stored answers for that position.
 */
package app.test;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;

import app.questions.QuestionAnswerFactory;

public final class TestPagerAdapter extends FragmentStateAdapter implements KoinComponent {
    public final ArrayList items;
    public final Object lazyRenderer;
    public boolean answersVisible;
    public final TestViewModel testViewModel;

    public TestPagerAdapter(TestFragment fragment, TestViewModel testViewModel) {
        super(fragment);
        Intrinsics.checkNotNullParameter(testViewModel, "testViewModel");
        this.testViewModel = testViewModel;
        this.lazyRenderer = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                () -> getKoin().get(Reflection.getOrCreateKotlinClass(QuestionAnswerFactory.class), null, null));
        this.items = new ArrayList();
        // PREVENT_WHEN_EMPTY holds back restoring saved pages until the adapter reports at least
        // one item.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final Fragment createFragment(int i2) {
        ArrayList list = items;
        // getOrNull returns null both for a position outside items and for a null entry.
        Question question = (Question) CollectionsKt.getOrNull(list, i2);
        // A null question produces an empty Fragment page.
        if (question == null) {
            return new Fragment();
        }
        QuestionAnswerFactory factory = (QuestionAnswerFactory) ((Lazy) this.lazyRenderer).getValue();
        // answersVisible is read when a page is created, so changing it affects only pages created
        // afterwards.
        boolean z = this.answersVisible;
        // This is the last-page flag. For example, with 5 items, position 4 gives 5 == 4 + 1,
        // which is true.
        boolean z2 = list.size() == i2 + 1;
        QuestionAnswers answers =
                (QuestionAnswers) this.testViewModel.answers.get(i2);
        factory.getClass();
        return QuestionAnswerFactory.create(question, z, z2, answers);
    }
}
