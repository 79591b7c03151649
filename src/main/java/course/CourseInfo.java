/*
 * Converts a Course into a display-ready record in one constructor pass. Null properties become
 * defaults, a numeric statusCode is derived from the status text and completion status, and known
 * HTML entities in the raw custom fields are replaced. The constructor also finds the first
 * non-hidden unit, checks for any test or assignment, and measures the start and end distances
 * against the current clock in seconds. getDeadlineText later turns timeUntilStart into a
 * StringResource, formatting far dates through the lazily created dateFormatter. equals and
 * hashCode use the same subset of fields, so ordering, category and slug don't affect equality.
 */
package course;

import android.text.Spanned;
import android.text.SpannedString;

import app.bindings.ViewBindings;

import com.ixnolor.android.R;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.html.HtmlEntities;

import kotlin.text.MatchResult;

import androidx.core.text.HtmlCompat;

import app.media.RelativeTimeFormatter;

import courses.Course;
import model.Enrollment;

import playcore.appupdate.PlayCoreException;

import time.TimeUtils;

import unit.support.UnitUtils;

import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import units.UnitDetailDb;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds a Course's properties together with values derived from them, computed once
 * during the Course -> CourseInfo conversion.
 */
public final class CourseInfo implements org.koin.core.component.KoinComponent {
  public Object tag;
  public boolean selected;
  // set by the course screen on its first load of the course (AppPerformanceTask)
  public boolean firstLoad;
  /**
   * Held as Object but is a kotlin.Lazy created in the constructor; getDeadlineText unwraps it to
   * a RelativeTimeFormatter only on its last branch, when a start date must be formatted.
   */
  public final Object dateFormatter;
  public final boolean isVisible;
  public final int courseId;
  // the same value as courseId, under the name other screens read
  public final int id;
  public final String title;
  public final Spanned formattedTitle;
  public final int sortOrder;
  public final String imageUrl;
  public final String authorName;
  public final String shortDescription;
  public final int progressPercent;
  public final int totalUnits;
  public final CourseCompletionStatus completionStatus;
  /**
   * 4 for status text "expired", 5 for "cancelled", otherwise taken from the completion status:
   * incomplete 0, not_attempted 1, completed 2, failed 3, unknown 6.
   */
  public final int statusCode;

  public final String description;
  public final String descriptionText;
  public final Spanned formattedDescription;

  public final Integer passingScore;

  // id of the first Unit that isn't hidden
  public final Integer firstUnitId;

  // id of the Unit the user viewed last (the course list opens it when there is no first Unit)
  public final Integer lastUnitId;

  // the list row's action button opens a unit directly when the course has one to open and is not
  // locked (CourseClickListener); otherwise it opens the course details
  public final boolean requiresAction;
  /**
   * Copies isVisible; nothing else feeds it.
   */
  public final boolean actionTaken;

  // the Course's category (0 / null without one); the course list groups by it
  public final int categoryId;
  public final String categoryName;

  // whether the Course contains any Tests / Assignments at all
  public final boolean hasTests;

  public final UnitDetailDb settings;

  public final boolean isActive;
  public final boolean hasEnded;
  public final boolean hasEnrollment;
  public final boolean hasBegun;

  public final String slug;

  // epoch time in seconds
  /** The course's intro video link (intro_video_url), played in the details info sheet. */
  public final String introVideoUrl;
  public final long startTime;
  public final long endTime;

  // in seconds
  public final Long timeUntilStart;
  /**
   * Both are absolute distances from now, so a start or end already in the past still gives a
   * positive count; each is null unless the enrollment has the matching start or end date.
   */
  public final Long timeUntilEnd;

  /**
   * @param formatHtml Whether the formattedDescription is going to contain the formatted HTML, or a simple String instead
   */
  public CourseInfo(Course course, boolean formatHtml) {
    // SYNCHRONIZED makes each lazy below run its ServiceProvider once, even if it is first read
    // from several threads.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.dateFormatter = kotlin.LazyKt.lazy(mode, new ServiceProvider(0, this));
    // Local only; it is forced once further down and its value is not kept.
    kotlin.Lazy config = kotlin.LazyKt.lazy(mode, new ServiceProvider(1, this));
    Boolean visible = course.getVisible();
    isVisible = visible != null ? visible.booleanValue() : false;
    courseId = course.getId();
    id = courseId;
    String name = course.getName();
    // Stays empty unless custom fields exist and survive trimming and entity replacement.
    String cleanedText = "";
    title = name == null ? "" : name;
    // title is never null here, so fromHtml always gets a string, and a missing name gives an
    // empty Spanned.
    formattedTitle = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY);

    Integer order = course.getSortOrder();
    sortOrder = order != null ? order.intValue() : 0;
    imageUrl = course.getImage();
    introVideoUrl = course.getIntroVideoUrl();
    String author = course.getAuthor();
    authorName = author == null ? "" : author;
    String abbreviation = course.getBigAvatar();
    shortDescription = abbreviation == null ? "" : abbreviation;

    Integer progress = course.getProgress();
    progressPercent = progress != null ? progress.intValue() : 0;
    Integer unitCount = course.getUnitCount();
    totalUnits = unitCount != null ? unitCount.intValue() : 0;
    course.getTimeSpent();

    CourseCompletionStatus status = course.getCompletionStatus();
    completionStatus = status == null ? CourseCompletionStatus.unknown : status;
    String statusText = course.getStatusCode();
    if (statusText == null) {
      statusText = "";
    }
    // Starts at 4 so the "expired" text skips all further checks; for example, text "cancelled"
    // gives 5, while any other text with a failed completion status gives 3.
    int code = 4;
    if (!statusText.equals("expired")) {
      if (statusText.equals("cancelled")) {
        code = 5;
      } else {
        CourseCompletionStatus currentStatus = course.getCompletionStatus();
        // A null status counts as unknown, matching completionStatus above.
        switch (currentStatus == null ? CourseCompletionStatus.unknown : currentStatus) {
          case unknown:
            code = 6;
            break;
          case incomplete:
            code = 0;
            break;
          case not_attempted:
            code = 1;
            break;
          case completed:
            code = 2;
            break;
          case failed:
            code = 3;
            break;
          default:
            // Reached only for a CourseCompletionStatus constant not listed above.
            throw new PlayCoreException(14);
        }
      }
    }
    statusCode = code;

    description = course.getDescription();
    // Forces the second lazy to be created before the custom fields are processed.
    config.getValue();
    String customFields = course.getCustomFieldsRaw();
    if (customFields != null) {
      // A null from trim leaves cleanedText empty.
      String sanitized = HtmlEntities.trim(customFields);
      if (sanitized != null) {
        Object entities = HtmlEntities.entities;
        // matches any of the known HTML entities
        Pattern pattern = Pattern.compile(kotlin.collections.CollectionsKt.joinToString(((Map) entities).keySet(), "|", "", "", -1, "...",
            key -> "(?i:" + Pattern.quote((String) key) + ")"));
        // The pattern joins every entity key from the map with "|", each key quoted and matched
        // case-insensitively; joinToString's limit of -1 keeps all keys.
        Matcher matcher = pattern.matcher(sanitized);
        MatchResult match;
        // The plain Matcher is a quick test; only on a hit is the Kotlin Regex run, to get a
        // chainable MatchResult starting from the beginning.
        if (!matcher.find(0)) {
          match = null;
        } else {
          match = new kotlin.text.Regex(pattern).find(sanitized, 0);
        }
        String replaced;
        if (match != null) {
          int length = sanitized.length();
          StringBuilder builder = new StringBuilder(length);
          int position = 0;
          // Copies the text before each match, then the entity's mapped value; a case-variant
          // match that is not a key as written is copied unchanged. Example with a key "&x;"
          // mapped to "y": "a&x;b" appends "a", then "y", and position moves to 4.
          do {
            builder.append(sanitized, position, match.getRange().getFirst());
            String replacement = (String) ((Map) entities).get(match.getValue());
            if (replacement == null) {
              replacement = match.getValue();
            }
            builder.append(replacement);
            // getRange().getLast() is inclusive, hence the +1.
            position = match.getRange().getLast() + 1;
            match = match.next();
          } while (position < length && match != null);
          // Appends the tail after the last match, "b" in the example above, giving "ayb".
          if (position < length) {
            builder.append(sanitized, position, length);
          }
          replaced = builder.toString();
        } else {
          // No entity found: the trimmed text is used as it is.
          replaced = sanitized.toString();
        }
        if (replaced != null) {
          cleanedText = replaced;
        }
      }
    }
    descriptionText = cleanedText;

    if (formatHtml) {
      formattedDescription = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
    } else {
      // Without HTML formatting, the tags stay as literal text.
      formattedDescription = SpannedString.valueOf(description);
    }

    course.getPreTestDescription();

    passingScore = course.getMinScore();

    Iterable unitList = course.getUnits();
    Integer firstId;
    if (unitList != null) {
      Iterator iterator = unitList.iterator();
      Object candidate;
      // Takes the first unit whose hidden flag is not TRUE, so a null flag counts as visible; when
      // all units are hidden or the list is empty, firstUnitId is null.
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
      } while (Objects.equals(((CourseUnit) candidate).getHidden(), Boolean.TRUE));
      CourseUnit firstVisible = (CourseUnit) candidate;
      if (firstVisible != null) {
        firstId = firstVisible.getId();
      } else {
        firstId = null;
      }
    } else {
      firstId = null;
    }
    firstUnitId = firstId;
    lastUnitId = course.getLastUnitViewed();
    // True when either the first visible unit or the last viewed unit is known.
    requiresAction = firstUnitId != null || lastUnitId != null;
    actionTaken = isVisible;
    Integer category = course.getCategoryId();
    categoryId = category != null ? category.intValue() : 0;
    categoryName = course.getCategoryName();

    // find out if there's at least one Test / Assignment
    List allUnits = course.getUnits();
    // A null unit list is read as empty, so hasTests is false.
    Iterator unitIterator = (allUnits == null ? kotlin.collections.CollectionsKt.emptyList() : allUnits).iterator();
    boolean foundTest;
    while (true) {
      if (!unitIterator.hasNext()) {
        foundTest = false;
        break;
      }
      CourseUnit unit = (CourseUnit) unitIterator.next();
      // Stops at the first unit typed test or assignment.
      if (UnitUtils.getUnitType(unit) == UnitType.test || UnitUtils.getUnitType(unit) == UnitType.assignment) {
        foundTest = true;
        break;
      }
    }
    hasTests = foundTest;

    settings = course.getUnitDetail();

    // Read before the time fields so timeUntilStart and timeUntilEnd can check its start and end
    // dates.
    Enrollment registration = course.getUserEnrollment();
    isActive = ViewBindings.isActive(course);
    // hasEnded needs now to be strictly past the end, while hasBegun below already holds at the
    // start second itself.
    hasEnded = HtmlEntities.nowSeconds() > ViewBindings.getEndTime(course);

    Enrollment enrollment = course.getUserEnrollment();
    // Needs an enrollment end date, not just an enrollment.
    hasEnrollment = (enrollment != null ? enrollment.getEndEnrollment() : null) != null;

    hasBegun = HtmlEntities.nowSeconds() >= ViewBindings.getStartTime(course);

    slug = course.getSlug();

    startTime = ViewBindings.getStartTime(course);
    endTime = ViewBindings.getEndTime(course);

    // find out how much time until the Course starts / ends
    timeUntilStart = registration != null && registration.getStartEnrollment() != null
        ? Long.valueOf(Math.abs(HtmlEntities.nowSeconds() - startTime)) : null;
    // Example: with now at 1000 and startTime at 400, timeUntilStart is 600 although the start has
    // passed.
    timeUntilEnd = registration != null && registration.getEndEnrollment() != null
        ? Long.valueOf(Math.abs(HtmlEntities.nowSeconds() - endTime)) : null;
  }

  /** getDeadlineText under the name CourseCardBinder calls. */
  public final StringResource getDeadlineMessage() {
    return getDeadlineText();
  }

  /**
   * Returns null when timeUntilStart is null; otherwise picks a message by how much time remains,
   * with each TimeUnit conversion truncating to whole units.
   */
  public final StringResource getDeadlineText() {
    StringResource text = null;
    Long until = timeUntilStart;
    if (until != null) {
      long value = until;
      TimeUnit unit = TimeUnit.SECONDS;
      // Example: 5400 seconds is 90 minutes but 1 whole hour, so the exact-hour branch gives
      // deadline_in_x_hours with 1, while 7300 seconds gives 2 hours on the branch after it.
      if (unit.toMinutes(value) < 2L) {
        // less than 2 minutes away
        text = new StringResource(R.string.deadline_approaching, null);
      } else if (unit.toHours(value) < 1L) {
        // less than 1 hour away
        text = new StringResource(R.string.deadline_in_x_minutes, (int) unit.toMinutes(value));
      } else if (unit.toHours(value) == 1L) {
        text = new StringResource(R.string.deadline_in_x_hours, 1);
      } else if (unit.toHours(value) < 12L) {
        // less than 12 hours away
        text = new StringResource(R.string.deadline_in_x_hours, (int) unit.toHours(value));
      } else {
        // From 12 hours on, a start dated today gives deadline_today, under one whole day
        // otherwise gives deadline_tomorrow, and anything longer gives deadline_on with startTime
        // formatted; for example, 72000 seconds (20 hours) to a start not dated today gives
        // deadline_tomorrow.
        long start = startTime;
        text = TimeUtils.isToday(start) ? new StringResource(R.string.deadline_today, null)
            : unit.toDays(value) < 1L ? new StringResource(R.string.deadline_tomorrow, null)
            : new StringResource(R.string.deadline_on,
                ((RelativeTimeFormatter) ((kotlin.Lazy) dateFormatter).getValue()).formatDate(start));
      }
    }
    return text;
  }

  /**
   * Compares only the fields listed here; sortOrder, statusCode, category, slug, start and end
   * times and the mutable tag, selected and firstLoad fields are ignored.
   */
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof CourseInfo)) {
      return false;
    }
    CourseInfo other = (CourseInfo) o;
    return courseId == other.courseId
        && Objects.equals(title, other.title)
        && Objects.equals(authorName, other.authorName)
        && Objects.equals(imageUrl, other.imageUrl)
        && Objects.equals(shortDescription, other.shortDescription)
        && progressPercent == other.progressPercent
        && completionStatus == other.completionStatus
        && Objects.equals(description, other.description)
        && Objects.equals(descriptionText, other.descriptionText)
        && hasTests == other.hasTests
        && isActive == other.isActive
        && hasEnrollment == other.hasEnrollment
        && hasEnded == other.hasEnded
        && hasBegun == other.hasBegun
        && Objects.equals(timeUntilStart, other.timeUntilStart)
        && Objects.equals(timeUntilEnd, other.timeUntilEnd);
  }

  /**
   * Hashes exactly the fields equals compares, so equal instances hash alike.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(courseId, title, authorName, imageUrl, shortDescription, progressPercent,
        completionStatus, description, descriptionText, hasTests, isActive, hasEnrollment,
        hasEnded, hasBegun, timeUntilStart, timeUntilEnd);
  }

  /**
   * Supplies the Koin container through KoinComponent's default implementation.
   */
  @Override
  public final org.koin.core.Koin getKoin() {
    return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
  }
}
