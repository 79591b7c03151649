package app.test;

import androidx.recyclerview.widget.RecyclerView;

import fragments.A_2;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import model.Question;
import model.QuestionAnswers;

import app.questions.QuestionAnswerFactory;

public final class TestPagerAdapter extends ad.c_2 implements vh.a_2 {
    public final ArrayList items;
    public final Object lazyRenderer;
    public boolean answersVisible;
    public final TestViewModel testViewModel;

    public TestPagerAdapter(TestFragment fragment, TestViewModel testViewModel) {
        super(fragment);
        Hf.l_2.e(testViewModel, "testViewModel");
        this.testViewModel = testViewModel;
        this.lazyRenderer = android.support.v4.media.session.b_2.z(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new kotlin.reflect.jvm.internal.impl.renderer.i(27, this));
        this.items = new ArrayList();
        // With PREVENT_WHEN_EMPTY, saved pager state is not restored while items is empty.
        p(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int b() {
        return items.size();
    }

    @Override
    public final uh.a_2 getKoin() {
        return I6.a_2.D(this);
    }

    @Override
    public final A_2 s(int i2) {
        ArrayList list = items;
        Question question = (Question) uf.l_2.m0(i2, list);
        // A null question produces an empty A_2 page.
        if (question == null) {
            return new A_2();
        }
        QuestionAnswerFactory factory = (QuestionAnswerFactory) ((tf.e_2) this.lazyRenderer).getValue();
        boolean z = this.answersVisible;
        // True only for the final page. For example, with 5 items it is true at index 4.
        boolean z2 = list.size() == i2 + 1;
        // answers is read by the same position as items, so the two lists must stay aligned.
        QuestionAnswers answers =
                (QuestionAnswers) this.testViewModel.answers.get(i2);
        factory.getClass();
        return QuestionAnswerFactory.create(question, z, z2, answers);
    }
}
