/*
 * Groups QuestionType values into fixed lists that other code can test membership against. The
 * three named lists share MultipleOne, Match, ExtendedFreeText, DragAndDrop and Order, and differ
 * only in two types: textAnswerTypes adds FreeText, and likertTypes adds both FreeText and
 * LikertScale. None of them holds Random. `all` wraps the enum's values() array.
 */
package unit.support;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QuestionTypes {

	public static final List<QuestionType> choiceTypes = CollectionsKt.listOf(new QuestionType[]{
			  QuestionType.MultipleOne
			, QuestionType.Match
			, QuestionType.ExtendedFreeText
			, QuestionType.DragAndDrop
			, QuestionType.Order
	});

	public static final List<QuestionType> likertTypes = CollectionsKt.listOf(new QuestionType[]{
			  QuestionType.MultipleOne
			, QuestionType.Match
			, QuestionType.FreeText
			, QuestionType.ExtendedFreeText
			, QuestionType.DragAndDrop
			, QuestionType.Order
			, QuestionType.LikertScale
	});

	public static final List<QuestionType> textAnswerTypes = CollectionsKt.listOf(new QuestionType[]{
			  QuestionType.MultipleOne
			, QuestionType.Match
			, QuestionType.FreeText
			, QuestionType.ExtendedFreeText
			, QuestionType.DragAndDrop
			, QuestionType.Order
	});

	/**
	 * Every question type, in declaration order (AnswerValidator reads it).
	 */
	public static final List<QuestionType> all = kotlin.collections.ArraysKt.asList(QuestionType.values());
}
