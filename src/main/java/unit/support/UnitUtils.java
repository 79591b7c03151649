/*
 * Classifies course units and prepares their questions. The central path is getUnitType. It
 * returns the unit's stored type unless that is null or unknown; in that case determineUnitType
 * maps the server type, provider setting and content, using resolveIframeType's content patterns.
 * Predicates such as isEmbeddable, isUnitEmpty, isAttemptAllowed and isTrackable then test that
 * type against the static lists. getQuestions and setQuestions read and replace the unit's
 * question list in place. shuffleQuestions reorders questions and answer items, then marks the
 * unit completed.
 */
package unit.support;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.tracing2.AppTraceUtils;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitServerType;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.core.util.DownloadQueueCleaner;

import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

import kotlin.NoWhenBranchMatchedException;

import app.courselist.KoinProvider;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Lazy;


import app.data.realm.UnitDb;

import textutil.CoreUtils;

abstract public class UnitUtils {

	/**
	 * Unit types isTrackable accepts; a type absent here, such as unknown or tincan, makes
	 * isTrackable return false.
	 */
	public static final List<UnitType> supportedTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.webpage
		, UnitType.iframe
		, UnitType.iframe_online_only
		, UnitType.image
		, UnitType.video
		, UnitType.audio
		, UnitType.audio_legacy
		, UnitType.test
		, UnitType.survey
		, UnitType.document
		, UnitType.unit
		, UnitType.vimeo
		, UnitType.youtube
		, UnitType.wistia
		, UnitType.h5p
		, UnitType.slideshare
		, UnitType.prezi
		, UnitType.scorm
		, UnitType.google_doc
		, UnitType.assignment
		, UnitType.instructor
		, UnitType.craft
	});

	/**
	 * The supportedTypes entries without assignment and instructor.
	 */
	public static final List<UnitType> testableTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.webpage
		, UnitType.iframe
		, UnitType.iframe_online_only
		, UnitType.image
		, UnitType.video
		, UnitType.audio
		, UnitType.audio_legacy
		, UnitType.test
		, UnitType.survey
		, UnitType.document
		, UnitType.unit
		, UnitType.vimeo
		, UnitType.youtube
		, UnitType.wistia
		, UnitType.h5p
		, UnitType.slideshare
		, UnitType.prezi
		, UnitType.scorm
		, UnitType.google_doc
		, UnitType.craft
	});

	/**
	 * Types for which isExternallyAssessed returns true whatever their content.
	 */
	public static final List<UnitType> timedTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.video
		, UnitType.audio
		, UnitType.audio_legacy
		, UnitType.document
		, UnitType.scorm
	});

	/**
	 * Holds the same five types as timedTypes.
	 */
	public static final List<UnitType> offlineTypes = CollectionsKt.listOf(new UnitType[]{
			  UnitType.video
			, UnitType.audio
			, UnitType.audio_legacy
			, UnitType.document
			, UnitType.scorm
	});

	/**
	 * Membership list for isEmbeddable; it leaves out iframe, iframe_online_only and the hosted
	 * types such as youtube, vimeo and wistia.
	 */
	public static final List<UnitType> embeddableTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.webpage
		, UnitType.image
		, UnitType.video
		, UnitType.audio
		, UnitType.audio_legacy
		, UnitType.test
		, UnitType.survey
		, UnitType.document
		, UnitType.unit
		, UnitType.scorm
		, UnitType.assignment
	});

	/**
	 * The embeddableTypes entries without assignment.
	 */
	public static final List<UnitType> gradableTypes = CollectionsKt.listOf(new UnitType[]{
			  UnitType.webpage
			, UnitType.image
			, UnitType.video
			, UnitType.audio
			, UnitType.audio_legacy
			, UnitType.test
			, UnitType.survey
			, UnitType.document
			, UnitType.unit
			, UnitType.scorm
	});

	/**
	 * Both this list and the next hold only scorm.
	 */
	public static final List<UnitType> scormTypes = CollectionsKt.listOf(UnitType.scorm);
	public static final List<UnitType> scormOnlyTypes = CollectionsKt.listOf(UnitType.scorm);

	public static final List<UnitType> webOrUnitTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.webpage
		, UnitType.unit
		, UnitType.image
	});

	/**
	 * The types isVideoHost matches against the resolved unit type.
	 */
	public static final List<UnitType> videoHostTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.youtube
		, UnitType.vimeo
	});

	public static final List<UnitType> vimeoOrCraftTypes = CollectionsKt.listOf(new UnitType[]{
			UnitType.vimeo
			, UnitType.craft
	});

	public static final List<UnitType> instructorTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.scorm
		, UnitType.assignment
		, UnitType.instructor
		, UnitType.craft

	});

	public static final List<UnitType> playableTypes = CollectionsKt.listOf(new UnitType[]{
		  UnitType.video
		, UnitType.audio
		, UnitType.audio_legacy
		, UnitType.test
		, UnitType.survey
		, UnitType.unit
		, UnitType.vimeo
		, UnitType.youtube
		, UnitType.assignment
		, UnitType.image
	});

	/**
	 * Server types that isServerRenderable rejects for an empty unit; a null server type is mapped
	 * to Unknown first, so it is rejected too.
	 */
	public static final List<UnitServerType> excludedServerTypes = CollectionsKt.listOf(new UnitServerType[]{
			UnitServerType.Unknown
			, UnitServerType.IFrame
			, UnitServerType.Document
			, UnitServerType.Unit
			, UnitServerType.Webpage
			, UnitServerType.Scorm
	});

	/**
	 * Refines a type from the unit's content string. The patterns are tried in a fixed order, and
	 * the first match wins: an iframe whose src holds both a slideshare and a google address comes
	 * back as slideshare. If nothing matches, the server type picks unit, document or webpage, and
	 * any other type gives iframe.
	 */
	@SuppressWarnings("NonExhaustiveWhenStatements")
	public static UnitType resolveIframeType(CourseUnit unit, UnitServerType legacyType) {

		String content = getTrimmedContent(unit);
		// Empty content leaves nothing to pattern-match, so only the embed URL can identify the
		// type.
		if (content.length() == 0) {
			String embedUrl = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getEmbedUrl() : null;
			if (embedUrl != null && embedUrl.length() > 0) {
				// find() searches the whole URL, so a docs or drive google.com host anywhere in it
				// gives google_doc; any other URL gives unknown.
				Pattern pattern = Pattern.compile(".*(docs|drive).google.com/.*?");
				Matcher matcher = pattern.matcher(embedUrl);
				return matcher.find() ? UnitType.google_doc : UnitType.unknown;
			} else {
				// no content and no embed url: cannot determine
				return UnitType.unknown;
			}
		}

		// (?s) lets .+? span line breaks, so an iframe tag split over several lines still matches;
		// a src starting with file/audio/ marks a legacy audio embed.
		if (Pattern.compile("(?s)<iframe.+?src=\\s*?[\"']file/audio/").matcher(content).find()) {
			return UnitType.audio_legacy;
		}
		if (Pattern.compile("(?s)<iframe.+?src=\\s*?[\"'].*slideshare.net/.*?[\"'].*?>").matcher(content).find()) {
			return UnitType.slideshare;
		}
		if (Pattern.compile("(?s)<iframe.+?src=\\s*?[\"'].*prezi\\.com/(embed|view)/.*?[\"'].*?>").matcher(content).find()) {
			return UnitType.prezi;
		}
		if (Pattern.compile("(?s)<iframe.+?src=\\s*?[\"'].*(docs|drive).google.com/.*?[\"'].*?>").matcher(content).find()) {
			return UnitType.google_doc;
		}
		if (Pattern.compile("(?s)<a.+?data-url=\\s*?[\"'].*(docs|drive).google.com/.*?[\"'].*?>").matcher(content).find()) {
			return UnitType.google_doc;
		}

		// Matches a double-quoted vimeo.com URL in player, channel, group, album or plain video
		// form that ends in a numeric id; a non-null regexFind result counts as a match.
		String pattern = "\"(https?:)?//(?:www\\.|player\\.)?vimeo.com/(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|album/(\\d+)/video/|video/|)(\\d+)(?:$|/|\\?)*";
		if (CoreUtils.regexFind(content, pattern, 3, null, null, 28) != null) {
			return UnitType.vimeo;
		}

		if (Pattern.compile("(?s)<iframe.+?src=\\s*[\"'](http:|https)?//(.+)?(wistia\\.com|wi\\.st)/(medias|embed)/.*[\"'].*?>").matcher(content).find()) {
			return UnitType.wistia;
		}

		if (Pattern.compile("(?s)<iframe.+?src=\\s*?[\"'].*?//h5p\\.org/h5p/embed/.*?[\"'].*?>").matcher(content).find()) {
			return UnitType.h5p;
		}

		// nothing recognized in the content, fall back to the server type
		if (legacyType == UnitServerType.Unit) {
			return UnitType.unit;
		}

		if (legacyType == UnitServerType.Document) {
			return UnitType.document;
		}

		if (legacyType == UnitServerType.Webpage) {
			return UnitType.webpage;
		}

		// Any other server type, including IFrame itself, ends as the generic iframe.
		return UnitType.iframe;
	}

	/**
	 * Only tests and surveys are restricted. The checks run in order: an unfinished status allows
	 * an attempt, exhausted backend-limited tries forbid it, then the repeat mode or the retake
	 * flag decides. Example: a completed test with restrictRetake true, maxAttempts 3 and sequence
	 * 3 has 0 tries left, so it returns false.
	 */
	public static boolean isAttemptAllowed(CourseUnit unit) {

		if (getUnitType(unit) != UnitType.test && getUnitType(unit) != UnitType.survey) {
			return true;
		}

		boolean backendLimited;

		int triesLeft;

		// For a survey, backendLimited comes back false, so only the repeat settings below apply.
		Pair limits = getAttemptLimits(unit);
		backendLimited = (Boolean) limits.getFirst();
		triesLeft = ((Number) limits.getSecond()).intValue();

		if (unit.getCompletionStatus() == UnitCompletionStatus.not_attempted
				|| unit.getCompletionStatus() == UnitCompletionStatus.pending
				|| unit.getCompletionStatus() == UnitCompletionStatus.incomplete
		) {
			// unfinished units can always be attempted
			return true;
		}

		// no tries left
		if (backendLimited && triesLeft <= 0) {
			return false;
		}

		boolean isRepeatable;
		if (unit.getCompletionConfig() != null && unit.getCompletionConfig().getRepeatableWhen() != null) {
			RepeatableWhen repeatMode = unit.getCompletionConfig().getRepeatableWhen();
			// Each mode is judged against the current status: with mode failed, a failed unit
			// gives true and a completed one gives false.
			switch (repeatMode) {
				case always:
					// show, even when the state is completed
					isRepeatable = true;
					break;

				case never:
					// hide on completed and failed
					isRepeatable = (
							unit.getCompletionStatus() != UnitCompletionStatus.completed &&
									unit.getCompletionStatus() != UnitCompletionStatus.failed
					);
					break;

				case failed:
					// hide on completed only
					isRepeatable = unit.getCompletionStatus() != UnitCompletionStatus.completed;
					break;

				default:
					throw new NoWhenBranchMatchedException();
			}
		} else {
			// without a repeat mode only the retake flag decides
			boolean retakeAllowed = unit.getCompletionConfig() != null && unit.getCompletionConfig().isRetakeAllowed() != null
					? unit.getCompletionConfig().isRetakeAllowed()
					: false;
			isRepeatable = retakeAllowed && unit.getCompletionStatus() != UnitCompletionStatus.completed;
		}

		return isRepeatable;
	}

	/**
	 * A test that its repeat rules close to another attempt (app.unit.UnitState reads it).
	 */
	public static boolean isTestLocked(CourseUnit unit) {
		// Exact negation of isAttemptAllowed, so a unit that is neither test nor survey is never
		// locked.
		return !isAttemptAllowed(unit);
	}

	/**
	 * A null question list counts as empty, giving false.
	 */
	public static boolean hasRandomQuestion(CourseUnit unit) {
		List<Question> questions = getQuestions(unit);
		for (Question question : (questions == null ? (List<Question>) EmptyList.INSTANCE : questions)) {
			if (question.getType() == QuestionType.Random) {
				return true;
			}
		}
		return false;
	}

	// returns a copy of a unitDb together with copies of its questions
	public static UnitDb copyUnit(UnitDb unitDb) {
		// convertToUnit builds the new unit. Each source question is then passed through
		// toQuestionDb, and the results replace the new unit's list through setQuestions.
		UnitDb unit = DownloadQueueCleaner.convertToUnit(unitDb, null);
		List<Question> questions = unitDb.getQuestionItems();
		List<Question> clonedQuestions = new ArrayList<Question>(CollectionsKt.collectionSizeOrDefault(questions, 10));
		for (Question question : questions) {
			clonedQuestions.add(AppTraceUtils.toQuestionDb(question, null));
		}
		setQuestions(unit, clonedQuestions);
		return unit;
	}

	// Derives the unit type from the server type, the video provider and the content
	public static UnitType determineUnitType(CourseUnit unit) {

		// For a Video server type with content, the provider picks the service. No config, a null
		// or empty provider, or "youtube" gives YouTube. "vimeo" gives Vimeo. Any other value
		// keeps Video, so "wistia" ends as UnitType.video. Video without content, and every other
		// server type, pass through unchanged.
		UnitServerType legacyType = unit.getServerType() != null ? unit.getServerType() : null;
		if (legacyType == UnitServerType.Video) {

			if (unit.getAuthorName() == null || unit.getAuthorName().length() == 0) {
				legacyType = unit.getServerType();

			} else if (unit.getCompletionConfig() == null) {
				// default to youtube
				legacyType = UnitServerType.YouTube;

			} else {
				String provider = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getProvider() : null;
				if (provider == null || provider.equals("youtube") || provider.length() == 0) {
					legacyType = UnitServerType.YouTube;
				} else if (provider.equals("vimeo")) {
					legacyType = UnitServerType.Vimeo;
				} else {
					// fallback to type
					legacyType = unit.getServerType();
				}
			}

		} else {
			legacyType = unit.getServerType();
		}
		// A unit with no server type cannot be classified.
		if (legacyType == null) {
			return UnitType.unknown;
		}
		switch (legacyType) {
			case YouTube:
				return UnitType.youtube;

			case Vimeo:
				return UnitType.vimeo;

			case Webpage:
			{
				// The content patterns may refine a webpage into slideshare, vimeo, google_doc and
				// so on. With no match the result is webpage. With empty content the result is
				// google_doc or unknown instead.
				UnitType iframeType = resolveIframeType(unit, legacyType);
				if (iframeType != UnitType.document) {
					return iframeType;
				}
				return UnitType.webpage;
			}

			case Document:
			case Unit:
			{
				// A Document with provider "file" and a non-empty URL text is a downloadable
				// document. Every other Document, and every Unit, goes through the content
				// patterns. With non-empty content and no match, these end in document or unit.
				String provider = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getProvider() : null;
				if (legacyType == UnitServerType.Document && provider != null && provider.equals("file")) {
					CharSequence urlText = unit.getUrlText();
					if (urlText != null && urlText.length() > 0) {
						return UnitType.document;
					}
				}
				return resolveIframeType(unit, legacyType);
			}

			case Audio:
				return UnitType.audio;

			case Unknown:
				return UnitType.unknown;

			case Test:
				return UnitType.test;

			case Video:
				return UnitType.video;

			case Survey:
				return UnitType.survey;

			case Image:
				return UnitType.image;

			case Scorm: {
				// The provider is compared case-insensitively: "TinCan" gives tincan, while null
				// or any other value gives scorm.
				String provider = (unit.getCompletionConfig() != null ? unit.getCompletionConfig().getProvider() : null);
				if (provider == null) {
					provider = "";
				}

				if (provider.toLowerCase(Locale.ROOT).equals("tincan")) {
					return UnitType.tincan;
				}
				return UnitType.scorm;
			}

			case IFrame: {
				// Empty content with a non-empty embed URL gives iframe_online_only. Empty content
				// with no embed URL falls to resolveIframeType, which returns unknown. Otherwise
				// the patterns apply and end in iframe.
				if (getTrimmedContent(unit).length() == 0) {
					String embedUrl = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getEmbedUrl() : null;
					if (embedUrl != null && embedUrl.length() > 0) {
						return UnitType.iframe_online_only;
					}
				}

				UnitType iframeType = resolveIframeType(unit, legacyType);
				if (iframeType != UnitType.document) {
					return iframeType;
				}

				return UnitType.iframe;
			}

			case Assignment:
				return UnitType.assignment;

			case Ilt:
				return UnitType.instructor;

			case Craft:
				return UnitType.craft;

			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Treats the author name field as the unit's content. The value is base64-decoded; if decoding
	 * yields an empty string, the raw value is returned instead. Null gives "".
	 */
	public static String getTrimmedContent(CourseUnit unit) {

		String content = unit.getAuthorName();

		if (content == null) {
			return "";

		} else {
			String validContent = CoreUtils.base64Decode(content);
			if (validContent.length() == 0) {
				return content;
			}
			return validContent;
		}
	}

	public static List<Question> getQuestions(CourseUnit unit) {
		// initializes the lazily provided store before the questions are read
		((Lazy) new KoinProvider(15).koinLazy).getValue();

		// The lazy value is only forced; its result is discarded before the unit's list is read.
		return unit.getQuestions();
	}

	/** A unit hosted on a video site (YouTube, Vimeo): it needs the network and is not downloaded. */
	public static boolean isVideoHost(CourseUnit unit) {
		return videoHostTypes.contains(getUnitType(unit));
	}

	/** getUnitType under the name app.unit.UnitState calls. */
	public static UnitType getType(CourseUnit unit) {
		return getUnitType(unit);
	}

	/**
	 * The stored type acts as a cache. A null or unknown stored type is recomputed by
	 * determineUnitType on every call, and the result is not stored back.
	 */
	public static UnitType getUnitType(CourseUnit unit) {
		UnitType cached = unit.getType();
		if (cached == null || cached == UnitType.unknown) {
			return determineUnitType(unit);
		} else {
			return cached;
		}
	}

	/**
	 * A unit with content is renderable. An empty one is renderable only if its server type is
	 * outside excludedServerTypes: an empty Test or Video is renderable, an empty Webpage is not.
	 */
	public static boolean isServerRenderable(CourseUnit unit) {
		if (!isUnitEmpty(unit)) {
			return true;
		} else {
			UnitServerType type = unit.getServerType() != null ? unit.getServerType() : UnitServerType.Unknown;
			return !excludedServerTypes.contains(type);
		}
	}

	public static boolean isEmbeddable(CourseUnit unit) {
		// A resolved iframe with empty content is refused before the list lookup.
		if (getUnitType(unit) == UnitType.iframe && getTrimmedContent(unit).length() == 0) {
			// no content found
			return false;
		}
		return embeddableTypes.contains(getUnitType(unit));
	}

	/**
	 * Only membership in supportedTypes decides the result; a test or survey also reaches the
	 * final return true.
	 */
	public static boolean isTrackable(CourseUnit unit) {
		if (supportedTypes.contains(getUnitType(unit)) == false) {
			return false;
		}

		if (getUnitType(unit) != UnitType.test && getUnitType(unit) != UnitType.survey) {
			return true;
		}

		return true;
	}

	/**
	 * Returns true for an empty unit of type unit; otherwise it returns true only for members of
	 * timedTypes.
	 */
	public static boolean isExternallyAssessed(CourseUnit unit) {
		if (getUnitType(unit) == UnitType.unit && isUnitEmpty(unit)) {
			return true;
		}

		return timedTypes.contains(getUnitType(unit));
	}

	/** isUnitEmpty under the name app.unit.UnitState calls. */
	public static boolean isEmpty(CourseUnit unit) {
		return isUnitEmpty(unit);
	}

	/**
	 * Tests and surveys are empty exactly when they have no questions. Other types can count as
	 * filled through a duration (instructor), an embed URL (google_doc, iframe_online_only) or a
	 * URL text (document with provider "file"). Failing these, a unit is empty when its content
	 * string is null or empty.
	 */
	public static boolean isUnitEmpty(CourseUnit unit) {

		if (getUnitType(unit) == UnitType.test || getUnitType(unit) == UnitType.survey) {
			List<Question> questions = getQuestions(unit);
			return (questions == null ? (List<Question>) EmptyList.INSTANCE : questions).isEmpty();
		}

		if (getUnitType(unit) == UnitType.instructor) {
			if (unit.getDuration() != null) {
				return false;
			}
		}

		// google.docs
		String embedUrl = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getEmbedUrl() : null;
		if (getUnitType(unit) == UnitType.google_doc && embedUrl != null && embedUrl.length() > 0) {
			return false;
		}

		String provider = unit.getCompletionConfig() != null ? unit.getCompletionConfig().getProvider() : null;
		CharSequence urlText = unit.getUrlText() != null ? unit.getUrlText() : null;
		if (getUnitType(unit) == UnitType.document && provider != null && provider.equals("file") && (urlText != null && urlText.length() > 0)) {
			return false;
		}

		// online-only units
		if (getUnitType(unit) == UnitType.iframe_online_only) {
			String embed = (unit.getCompletionConfig() != null ? unit.getCompletionConfig().getEmbedUrl() : null);
			if (embed != null && embed.length() > 0) {
				return false;
			}
		}

		String authorName = unit.getAuthorName();
		return authorName == null || authorName.length() == 0;
	}

	/**
	 * A UnitDb that Realm reports invalid, or a unit with no server type, is not gradable. Tests
	 * and surveys also need an external id. Every other server type is gradable.
	 */
	public static boolean isNotGradable(CourseUnit unit) {

		UnitDb unitDb = unit instanceof UnitDb ? (UnitDb) unit : null;
		if (unitDb != null && !RealmObject.isValid(unitDb)) {
			return true;
		}

		UnitServerType serverType = unit.getServerType();
		if (serverType == null) {
			return true;

		} else if (serverType == UnitServerType.Survey || serverType == UnitServerType.Test) {
			return unit.getExternalIdText() == null;

		} else {
			return false;
		}
	}

	/**
	 * A unit is locked only when it is empty and its document config explicitly says completed is
	 * false; a missing config or a null flag means not locked.
	 */
	public static boolean isUnitLocked(CourseUnit unit) {
		Boolean completed = null;
		if (unit.getDocumentConfig() != null) {
			completed = unit.getDocumentConfig().isCompleted() != null ? unit.getDocumentConfig().isCompleted() : null;
		}
		return isUnitEmpty(unit) && (completed != null && completed == false);
	}

	/**
	 * Mutates the unit's existing list in place, so holders of that list see the change, and null
	 * input leaves it empty. The source must not be the unit's own list, because that list is
	 * cleared before the copy.
	 */
	public static void setQuestions(CourseUnit unit, List<? extends Question> list) {
		List<? extends Question> newQuestions = list;
		List<Question> orgQuestions = unit.getQuestions();
		orgQuestions.clear();
		for (Question question : (newQuestions == null ? (List<Question>) EmptyList.INSTANCE : newQuestions)) {
			orgQuestions.add(question);
		}
	}

	// Returns whether the attempts are limited and how many tries are left
	public static Pair getAttemptLimits(CourseUnit unit) {
		boolean isTest = getUnitType(unit) == UnitType.test;

		// Only tests can be limited: restrictRetake true, or a retake flag that is not true, sets
		// the flag.
		boolean backendLimited = isTest ? (unit.getCompletionConfig() != null && Boolean.TRUE.equals(unit.getCompletionConfig().getRestrictRetake())) || !(unit.getCompletionConfig() != null && Boolean.TRUE.equals(unit.getCompletionConfig().isRetakeAllowed())) : false;
		Integer limit = unit.getOptions() != null && unit.getOptions().getMaxAttempts() != null ? unit.getOptions().getMaxAttempts() : 0;
		// Tries left are max attempts minus the sequence value, floored at zero: a max of 3 with 5
		// used gives 0, and no max with no sequence gives 0. The raw Pair holds a Boolean and an
		// Integer, which callers cast.
		int diff = limit - (unit.getSequenceText() != null ? unit.getSequenceText() : 0);
		int triesLeft = diff > -1 ? diff : 0;
		return new Pair(backendLimited, triesLeft);
	}

	/**
	 * Works in two passes. If shufflesQuestions is set, the question order is shuffled on a copy
	 * that setQuestions writes back. Then the answer items of Order questions, and of MultipleOne
	 * questions in tests with shuffleOne, are shuffled and set back on each question's answers.
	 * Every question is kept, and the unit is marked completed at the end even when nothing was
	 * shuffled.
	 */
	public static void shuffleQuestions(CourseUnit unit) {
		boolean shuffled = unit.getOptions() != null && Boolean.TRUE.equals(unit.getOptions().getShufflesQuestions());
		if (shuffled) {
			java.util.List<Question> questions = getQuestions(unit);
			java.util.List<Question> snapshotList;
			if (questions != null) {
				// A copy is shuffled because setQuestions clears the unit's list before reading
				// its source.
				snapshotList = CollectionsKt.toMutableList((Iterable<Question>) questions);

				Collections.shuffle(snapshotList);
			} else {
				snapshotList = EmptyList.INSTANCE;
			}
			setQuestions(unit, snapshotList);
		}
		boolean optionShuffled = getUnitType(unit) == UnitType.test && (unit.getCompletionConfig() != null && Boolean.TRUE.equals(unit.getCompletionConfig().isShuffleOne()));

		java.util.List<Question> activeQuestions = new ArrayList<Question>();

		java.util.List<Question> questions = getQuestions(unit);
		for (Question it : (questions == null ? (List<Question>) EmptyList.INSTANCE : questions)) {
			if (it.getType() == null) {
				activeQuestions.add(it);
				continue;
			}

			switch (it.getType()) {
				case MultipleOne:
					// break leaves the switch, so an unshuffled MultipleOne question is still
					// added below.
					if (optionShuffled == false) {
						break;
					}
					// falls through

				case Order: {
					QuestionAnswers answers = it.getAnswers();
					if (answers != null) {
						java.util.List snapshotList;
						if (it.getAnswers() != null) {
							snapshotList = CollectionsKt.toMutableList(it.getAnswers().getItems());

							Collections.shuffle(snapshotList);
						} else {
							snapshotList = EmptyList.INSTANCE;
						}
						answers.setItems(snapshotList);
					}
					break;
				}

				case FreeText:
				case ExtendedFreeText:
				case Random:
				case Match:
				case DragAndDrop:
				case LikertScale:
					break;

				default:
					throw new NoWhenBranchMatchedException();
			}

			activeQuestions.add(it);
		}

		setQuestions(unit, activeQuestions);

		unit.markCompleted();
	}

	/**
	 * Reads the stored type directly rather than through getUnitType, so a unit whose stored type
	 * is null or unknown is never a timed video. The tracking mode must equal "on" exactly.
	 */
	public static boolean isTimedVideo(CourseUnit unit) {
		return unit.getType() == UnitType.video
				&& unit.getCompletionMethod() == UnitCompletionMethod.time
				&& Intrinsics.areEqual(unit.getCompletionConfig() != null ? unit.getCompletionConfig().getTrackingMode() : null, "on");
	}

	/**
	 * Collects each question's answer set in question order and skips null ones; a null question
	 * list gives an empty result.
	 */
	public static ArrayList<QuestionAnswers> getAnswerSets(CourseUnit unit) {
		ArrayList<QuestionAnswers> answerSets = new ArrayList<QuestionAnswers>();
		java.util.List<Question> questions = getQuestions(unit);
		for (Question it : (questions == null ? (List<Question>) EmptyList.INSTANCE : questions)) {
			QuestionAnswers answerSet = it.getAnswerSet();
			if (answerSet == null) {
				continue;
			}
			answerSets.add(answerSet);
		}
		return answerSets;
	}
}
