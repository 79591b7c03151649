package course;

import android.text.Spanned;
import android.text.SpannedString;

import bindings.ViewBindings;

import com.ixnolor.android.R;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.html.HtmlEntities;

import Lg.k_2;

import markup.HtmlText;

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
  public final Object dateFormatter;
  public final boolean isVisible;
  public final int courseId;
  public final String title;
  public final Spanned formattedTitle;
  public final int sortOrder;
  public final String imageUrl;
  public final String authorName;
  public final String shortDescription;
  public final int progressPercent;
  public final int totalUnits;
  public final CourseCompletionStatus completionStatus;
  public final int statusCode;

  public final String description;
  public final String descriptionText;
  public final Spanned formattedDescription;

  public final Integer passingScore;

  // id of the first Unit that isn't hidden
  public final Integer firstUnitId;

  // id of the Unit the user viewed last (the course list opens it when there is no first Unit)
  public final Integer lastUnitId;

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
  public final Long timeUntilEnd;

  /**
   * @param formatHtml Whether the formattedDescription is going to contain the formatted HTML, or a simple String instead
   */
  public CourseInfo(Course course, boolean formatHtml) {
    // Both values are lazy and guarded by a lock; dateFormatter is resolved only when
    // getDeadlineText reaches its date branch.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
    this.dateFormatter = android.support.v4.media.session.b_2.z(mode, new InjectedValue(0, this));
    tf.e_2 config = android.support.v4.media.session.b_2.z(mode, new InjectedValue(1, this));
    Boolean visible = course.getVisible();
    isVisible = visible != null ? visible.booleanValue() : false;
    courseId = course.getId();
    String name = course.getName();
    String cleanedText = "";
    title = name == null ? "" : name;
    formattedTitle = HtmlText.fromHtml(uf.y_2.B(title), null);

    Integer order = course.getSortOrder();
    sortOrder = order != null ? order.intValue() : 0;
    imageUrl = course.getImage();
    introVideoUrl = course.getIntroVideoUrl();
    String author = course.getAuthor();
    authorName = author == null ? "" : author;
    String abbreviation = android.support.v4.media.session.b_2.v(course);
    shortDescription = abbreviation == null ? "" : abbreviation;

    Integer progress = course.getProgress();
    progressPercent = progress != null ? progress.intValue() : 0;
    Integer unitCount = course.getUnitCount();
    totalUnits = unitCount != null ? unitCount.intValue() : 0;
    course.getTimeSpent();

    CourseCompletionStatus status = course.getStatus();
    completionStatus = status == null ? CourseCompletionStatus.unknown : status;
    String statusText = course.getStatusCode();
    if (statusText == null) {
      statusText = "";
    }
    // A status text of "expired" (4) or "cancelled" (5) takes precedence over the completion
    // status, which maps unknown 6, incomplete 0, not_attempted 1, completed 2, failed 3.
    int code = 4;
    if (!statusText.equals("expired")) {
      if (statusText.equals("cancelled")) {
        code = 5;
      } else {
        CourseCompletionStatus currentStatus = course.getStatus();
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
            // Reached only if CourseCompletionStatus gains a value not listed above.
            throw new PlayCoreException(14);
        }
      }
    }
    statusCode = code;

    description = course.getDescription();
    // Forces config to be created here rather than on first later use.
    config.getValue();
    // descriptionText comes from the custom fields, not from description, and stays empty when
    // they are null or sanitizing gives null.
    String customFields = course.getCustomFieldsRaw();
    if (customFields != null) {
      String sanitized = HtmlEntities.sanitize(customFields);
      if (sanitized != null) {
        Object entities = HtmlEntities.entities;
        // matches any of the known HTML entities
        Pattern pattern = Pattern.compile(uf.l_2.p0(((Map) entities).keySet(), "|", null, null,
            key -> "(?i:" + Pattern.quote((String) key) + ")", 30));
        Matcher matcher = pattern.matcher(sanitized);
        k_2 match;
        if (!matcher.find(0)) {
          match = null;
        } else {
          match = new k_2(matcher, sanitized);
        }
        String replaced;
        if (match != null) {
          int length = sanitized.length();
          StringBuilder builder = new StringBuilder(length);
          int position = 0;
          // Copies the text before each match, then its replacement, until the input or the
          // matches run out.
          do {
            builder.append(sanitized, position, match.b().a);
            String replacement = (String) ((Map) entities).get(match.c());
            if (replacement == null) {
              replacement = match.c();
            }
            builder.append(replacement);
            position = match.b().b + 1;
            match = match.d();
          } while (position < length && match != null);
          // Appends whatever follows the last match.
          if (position < length) {
            builder.append(sanitized, position, length);
          }
          replaced = builder.toString();
        } else {
          replaced = sanitized.toString();
        }
        if (replaced != null) {
          cleanedText = replaced;
        }
      }
    }
    descriptionText = cleanedText;

    if (formatHtml) {
      formattedDescription = HtmlText.fromHtml(uf.y_2.B(description), null);
    } else {
      formattedDescription = SpannedString.valueOf(description);
    }

    course.getPreTestDescription();

    passingScore = course.getMinScore();

    // A unit whose hidden flag is null counts as visible; the result is null when there are no
    // units or all are hidden.
    Iterable unitList = course.getUnits();
    Integer firstId;
    if (unitList != null) {
      Iterator iterator = unitList.iterator();
      Object candidate;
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
    Integer category = course.getCategoryId();
    categoryId = category != null ? category.intValue() : 0;
    categoryName = course.getCategoryName();

    // find out if there's at least one Test / Assignment
    List allUnits = course.getUnits();
    // Stops at the first test or assignment; hidden units are counted too.
    Iterator unitIterator = (allUnits == null ? kotlin.collections.CollectionsKt.emptyList() : allUnits).iterator();
    boolean foundTest;
    while (true) {
      if (!unitIterator.hasNext()) {
        foundTest = false;
        break;
      }
      CourseUnit unit = (CourseUnit) unitIterator.next();
      if (UnitUtils.getUnitType(unit) == UnitType.test || UnitUtils.getUnitType(unit) == UnitType.assignment) {
        foundTest = true;
        break;
      }
    }
    hasTests = foundTest;

    settings = course.getUnitDetail();

    // Read before the times are computed; only its presence and whether its start and end
    // enrollment are set matter below.
    Enrollment registration = course.getUserEnrollment();
    isActive = ViewBindings.isActive(course);
    // Strict here but not for hasBegun: at exactly the start second hasBegun is true, and at
    // exactly the end second hasEnded is still false.
    hasEnded = HtmlEntities.nowSeconds() > ViewBindings.getEndTime(course);

    Enrollment enrollment = course.getUserEnrollment();
    hasEnrollment = (enrollment != null ? enrollment.getEndEnrollment() : null) != null;

    hasBegun = HtmlEntities.nowSeconds() >= ViewBindings.getStartTime(course);

    slug = course.getSlug();

    startTime = ViewBindings.getStartTime(course);
    endTime = ViewBindings.getEndTime(course);

    // find out how much time until the Course starts / ends
    timeUntilStart = registration != null && registration.getStartEnrollment() != null
        ? Long.valueOf(Math.abs(HtmlEntities.nowSeconds() - startTime)) : null;
    timeUntilEnd = registration != null && registration.getEndEnrollment() != null
        ? Long.valueOf(Math.abs(HtmlEntities.nowSeconds() - endTime)) : null;
  }

  /**
   * Returns null when timeUntilStart is null. All conversions truncate, so 5400 s counts as 1
   * hour.
   */
  public final StringResource getDeadlineText() {
    StringResource text = null;
    Long until = timeUntilStart;
    if (until != null) {
      long value = until;
      TimeUnit unit = TimeUnit.SECONDS;
      // Below 120 s; 119 s gives 1 minute.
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
        // At 12 hours or more: today if the start falls today, tomorrow if under 86400 s,
        // otherwise the formatted start date.
        long start = startTime;
        text = TimeUtils.isToday(start) ? new StringResource(R.string.deadline_today, null)
            : unit.toDays(value) < 1L ? new StringResource(R.string.deadline_tomorrow, null)
            : new StringResource(R.string.deadline_on,
                ((RelativeTimeFormatter) ((tf.e_2) dateFormatter).getValue()).formatDate(start));
      }
    }
    return text;
  }

  @Override
  public final boolean equals(Object o) {
    // Ignores tag, selected, sortOrder, statusCode, the formatted texts, startTime and endTime, so
    // infos differing only there compare equal.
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

  @Override
  public final org.koin.core.Koin getKoin() {
    return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
  }
}
