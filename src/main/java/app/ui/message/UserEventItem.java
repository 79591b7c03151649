/*
 * Turns one UserEventJson into a ready-to-show row for a given viewer, doing all the work once in
 * the constructor. The event type goes through the EventTypeMappings table to a case number. Three
 * switches turn that number into an icon resource, an optional title resource, and a main
 * LocalizedText with an optional second line, which are wrapped in a FullMessage. The choice of
 * string and of its argument list depends on whether the viewer's id matches the sender or the
 * recipient id of the event. The timestamp becomes a full date or a relative time through a lazily
 * resolved formatter, and a count above one becomes a StringWithIntArg.
 */
package app.ui.message;

import account.UserProfile;

import com.ixnolor.android.core.domain.entities.user.responses.UserEventType;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventArgumentsJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson;

import app.ui.core.DateFormatter;

import providers.ValueProvider;
import di.KoinAccess;

import app.media.RelativeTimeFormatter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;


import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.instabug.util.CoreUtilsKt;


/**
 * Every field except data is final and assigned exactly once, in the constructor, so the item
 * reflects the event and viewer as they were when it was built.
 */
public final class UserEventItem implements KoinComponent {
   public final Integer eventId;
   /**
    * Never unset: each case number from 1 to 56 picks one of four colour resources, and any other
    * value, including a null event type, gets the default resource.
    */
   public final int iconRes;
   /**
    * Each case number from 1 to 56 has a title, so this is null only when the event type is null
    * or maps to a value outside that range.
    */
   public final Integer titleRes;
   /**
    * The second part of the message is non-null only for case 15 with a unit name present or case
    * 33 with a graded flag of true; every other event has null there.
    */
   public final FullMessage message;
   /**
    * Holds the formatted time text for the event, or an empty string when the event carries no
    * timestamp.
    */
   public final String actor;
   /**
    * Null unless the event's count is above one, so a single or missing count shows no extra
    * detail.
    */
   public final StringWithIntArg details;
   public Object data;

   /**
    * Both arguments must be non-null: event.eventId and viewer.getId() are read before any null
    * check, so a null event or viewer throws at once.
    */
   public UserEventItem(UserEventJson event, UserProfile viewer) {
      // The formatter is wrapped in a synchronized lazy, so it is resolved only if the event has a
      // timestamp and getValue is reached; the ValueProvider is handed this instance, which as a
      // KoinComponent exposes getKoin.
      Lazy<?> dateFormatter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(22, this));
      this.eventId = event.eventId;

      // Icon colour resource for the event type
      UserEventType iconType = event.eventType;
      // The switch key is the enum's ordinal looked up in the EventTypeMappings table; a null
      // event type gives -1, which matches no case and falls to default.
      int icon;
      switch (iconType == null ? -1
              : EventTypeMappings.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[iconType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 5:
         case 7:
         case 8:
         case 9:
         case 10:
         case 12:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 21:
         case 22:
         case 24:
         case 27:
         case 28:
         case 31:
         case 32:
         case 37:
         case 38:
         case 40:
         case 41:
         case 45:
         case 46:
         case 48:
         case 49:
         case 50:
         case 51:
         case 52:
         case 53:
         case 54:
         case 55:
         case 56:
            icon = 2131099860;
            break;
         case 4:
         case 6:
         case 11:
         case 13:
         case 20:
         case 29:
         case 30:
            icon = 2131099859;
            break;
         case 19:
         case 25:
         case 26:
         case 34:
         case 43:
            icon = 2131099856;
            break;
         case 23:
         case 33:
         case 35:
         case 36:
         case 39:
         case 42:
         case 44:
         case 47:
            icon = 2131099858;
            break;
         // Reached for a null event type or for any mapped value outside 1 to 56, since every
         // number in that range is listed above.
         default:
            icon = 2131099680;
            break;
      }
      this.iconRes = icon;

      // Title string resource for the event type
      UserEventType titleType = event.eventType;
      // Uses the same case numbers as the icon switch, but groups them differently; several events
      // share one title resource, for example 25 through 28.
      Integer title;
      switch (titleType == null ? -1
              : EventTypeMappings.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[titleType.ordinal()]) {
         case 1:
         case 8:
         case 15:
         case 37:
         case 50:
         case 53:
         case 56:
            title = 2131886405;
            break;
         case 2:
         case 9:
         case 16:
         case 31:
         case 49:
         case 52:
         case 55:
            title = 2131886393;
            break;
         case 3:
         case 10:
         case 18:
         case 38:
         case 48:
         case 51:
         case 54:
            title = 2131886392;
            break;
         case 4:
         case 6:
         case 11:
         case 13:
         case 20:
            title = 2131886387;
            break;
         case 5:
         case 7:
         case 12:
         case 14:
         case 21:
            title = 2131886401;
            break;
         case 17:
         case 32:
            title = 2131886404;
            break;
         case 19:
            title = 2131886391;
            break;
         case 22:
         case 41:
         case 45:
         case 46:
            title = 2131886403;
            break;
         case 23:
         case 42:
            title = 2131886390;
            break;
         case 24:
         case 40:
            title = 2131886397;
            break;
         case 25:
         case 26:
         case 27:
         case 28:
            title = 2131886389;
            break;
         case 29:
         case 30:
            title = 2131886400;
            break;
         case 33:
            title = 2131886396;
            break;
         case 34:
            title = 2131886399;
            break;
         case 35:
            title = 2131886395;
            break;
         case 36:
            title = 2131886388;
            break;
         case 39:
            title = 2131886398;
            break;
         case 43:
            title = 2131886402;
            break;
         case 44:
         case 47:
            title = 2131886394;
            break;
         // A null title tells the caller there is no title to show, rather than pointing at a
         // fallback resource.
         default:
            title = null;
            break;
      }
      this.titleRes = title;

      // The viewer's id is compared below with the event's sender and recipient ids to decide
      // which string each case uses.
      int viewerId = viewer.getId();
      // nameFrom starts as the viewer's own name and is replaced only when the event supplies
      // userNameFrom; if both are null it ends up as an empty string.
      String nameFrom = viewer.getName();
      if (nameFrom == null) {
         nameFrom = "";
      }
      // This initial value stays in place for any path that never assigns text: the default
      // branch, and case 34 when courseUnpublished is absent.
      LocalizedText text = new LocalizedText(3, null);
      // When the event has no sender id, the recipient id stands in. Example: userIdFrom null,
      // userIdTo 7, viewer 7 gives fromId 7, so both fromViewer and toViewer become 1; with
      // userIdTo 5 instead, both stay 0.
      Integer fromId = event.userIdFrom;
      if (fromId == null) {
         fromId = event.userIdTo;
      }
      // The two flags are ints holding 0 or 1, and the cases test them with != 0 as booleans.
      int fromViewer;
      if (fromId == null || fromId.intValue() != viewerId) {
         fromViewer = 0;
      } else {
         fromViewer = 1;
      }
      Integer toId = event.userIdTo;
      int toViewer;
      if (toId == null || toId.intValue() != viewerId) {
         toViewer = 0;
      } else {
         toViewer = 1;
      }
      // The event's own sender name, when present, replaces the viewer-name default set above.
      String userNameFrom = event.userNameFrom;
      if (userNameFrom != null) {
         nameFrom = userNameFrom;
      }
      // Unlike nameFrom, the recipient name has no fallback other than the empty string.
      String nameTo = event.userNameTo;
      if (nameTo == null) {
         nameTo = "";
      }
      // arguments() is called again for each field, and a null arguments object or a null field
      // gives an empty string. Each name here is therefore always non-null when passed to listOf
      // or toSingletonList.
      // The cases below use branchName for the group events, groupName for the branch events,
      // certificationName for the domain, pathName, sessionName and skillName for the
      // notification, automation and custom-report events: each reads that event's own field.
      UserEventArgumentsJson branchArgs = event.arguments();
      String branchName;
      if (branchArgs == null || (branchName = branchArgs.groupName) == null) {
         branchName = "";
      }
      UserEventArgumentsJson courseArgs = event.arguments();
      String courseName;
      if (courseArgs == null || (courseName = courseArgs.courseName) == null) {
         courseName = "";
      }
      UserEventArgumentsJson groupArgs = event.arguments();
      String groupName;
      if (groupArgs == null || (groupName = groupArgs.branchName) == null) {
         groupName = "";
      }
      UserEventArgumentsJson unitArgs = event.arguments();
      String unitName;
      if (unitArgs == null || (unitName = unitArgs.unitName) == null) {
         unitName = "";
      }
      UserEventArgumentsJson certificationArgs = event.arguments();
      String certificationName;
      if (certificationArgs == null || (certificationName = certificationArgs.domainName) == null) {
         certificationName = "";
      }
      // A missing level becomes 0, which case 35 shows as the text "0".
      UserEventArgumentsJson levelArgs = event.arguments();
      Integer levelValue;
      int level;
      if (levelArgs != null && (levelValue = levelArgs.userLevel) != null) {
         level = levelValue;
      } else {
         level = 0;
      }
      UserEventArgumentsJson badgeArgs = event.arguments();
      String badgeName;
      if (badgeArgs == null || (badgeName = badgeArgs.badgeName) == null) {
         badgeName = "";
      }
      // A missing score becomes 0, so cases 39 and 40 then show "0" as the score.
      UserEventArgumentsJson scoreArgs = event.arguments();
      Integer scoreValue;
      int score;
      if (scoreArgs != null && (scoreValue = scoreArgs.score) != null) {
         score = scoreValue;
      } else {
         score = 0;
      }
      UserEventArgumentsJson pathArgs = event.arguments();
      String pathName;
      if (pathArgs == null || (pathName = pathArgs.notificationName) == null) {
         pathName = "";
      }
      UserEventArgumentsJson sessionArgs = event.arguments();
      String sessionName;
      if (sessionArgs == null || (sessionName = sessionArgs.automationName) == null) {
         sessionName = "";
      }
      UserEventArgumentsJson skillArgs = event.arguments();
      String skillName;
      if (skillArgs == null || (skillName = skillArgs.reportName) == null) {
         skillName = "";
      }

      // Main text plus an optional second line for some events
      UserEventType messageType = event.eventType;
      LocalizedText subText;
      // The labeled block controls subText. A plain break leaves the switch and runs the line that
      // sets subText to null. Only break resolve jumps past that line, keeping the second line set
      // in case 15 or 33.
      resolve: {
         switch (messageType == null ? -1
                 : EventTypeMappings.$SwitchMap$com$ixnolor$android$core$domain$entities$user$responses$UserEventType[messageType.ordinal()]) {
            // This is the pattern for most cases. If the viewer sent the event, a string with the
            // single subject name is used. Otherwise a two-argument string is used with nameTo
            // first, and the list order is the order the values are handed to the string.
            case 1:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887409;
                     List list = CoreUtilsKt.toSingletonList(branchName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887349;
                  List list = CollectionsKt.listOf(new String[]{nameTo, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 2:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887385;
                     List list = CoreUtilsKt.toSingletonList(branchName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887311;
                  List list = CollectionsKt.listOf(new String[]{nameTo, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 3:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887379;
                     List list = CoreUtilsKt.toSingletonList(branchName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887305;
                  List list = CollectionsKt.listOf(new String[]{nameTo, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 4 and 5 test toViewer instead of fromViewer, so the short form appears when
            // the viewer received the event.
            case 4:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887368;
                     List list = CoreUtilsKt.toSingletonList(branchName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887296;
                  List list = CollectionsKt.listOf(new String[]{nameTo, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 5:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887400;
                     List list = CoreUtilsKt.toSingletonList(branchName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887338;
                  List list = CollectionsKt.listOf(new String[]{nameTo, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 6:
               {
                  // Cases 6, 7, 13 and 14 do not look at the viewer at all; each passes the course
                  // name first and the group-related name second.
                  String[] names = {courseName, branchName};
                  Integer resId = 2131886227;
                  List list = CollectionsKt.listOf(names);
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 7:
               {
                  Integer resId = 2131886250;
                  List list = CollectionsKt.listOf(new String[]{courseName, branchName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 8 to 14 follow the same layout as cases 1 to 7, with groupName where those use
            // branchName; which event field each local reads is set where the locals are filled.
            case 8:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887407;
                     List list = CoreUtilsKt.toSingletonList(groupName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887345;
                  List list = CollectionsKt.listOf(new String[]{nameTo, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 9:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887383;
                     List list = CoreUtilsKt.toSingletonList(groupName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887309;
                  List list = CollectionsKt.listOf(new String[]{nameTo, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 10:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887376;
                     List list = CoreUtilsKt.toSingletonList(groupName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887302;
                  List list = CollectionsKt.listOf(new String[]{nameTo, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 11:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887366;
                     List list = CoreUtilsKt.toSingletonList(groupName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887294;
                  List list = CollectionsKt.listOf(new String[]{nameTo, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 12:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887398;
                     List list = CoreUtilsKt.toSingletonList(groupName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887336;
                  List list = CollectionsKt.listOf(new String[]{nameTo, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 13:
               {
                  Integer resId = 2131886226;
                  List list = CollectionsKt.listOf(new String[]{courseName, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 14:
               {
                  Integer resId = 2131886249;
                  List list = CollectionsKt.listOf(new String[]{courseName, groupName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // After choosing the main text, this case adds a second line from the raw unitName
            // field. It uses the field, not the defaulted local, so a null unit name gives no
            // second line, while an empty string still gives one with an empty argument.
            case 15:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887408;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                  } else {
                     Integer resId = 2131887348;
                     List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                     text = new LocalizedText(resId, list);
                  }
                  UserEventArgumentsJson eventArgs = event.arguments();
                  if (eventArgs != null) {
                     String extraName = eventArgs.unitName;
                     if (extraName != null) {
                        Integer resId = 2131887283;
                        List list = CoreUtilsKt.toSingletonList(extraName);
                        subText = new LocalizedText(resId, list);
                        // Skips the reset of subText that follows the switch, so the second line
                        // built just above survives into the FullMessage.
                        break resolve;
                     }
                  }
                  // Reached when the arguments or their unit name are null; the line after the
                  // switch then sets subText to null.
                  break;
               }
            case 16:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887384;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887310;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 17:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887403;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887342;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 18:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887377;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887303;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // This is the only course case with three arguments: without nameTo when the viewer
            // sent it, and nameTo, course, certification otherwise.
            case 19:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887374;
                     List list = CollectionsKt.listOf(new String[]{courseName, certificationName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887300;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName, certificationName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 20:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887367;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887295;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 21:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887399;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887337;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // A missing arguments object or a null isPrivate counts as not private. The private
            // and public forms each split on fromViewer, which gives four possible strings. Only
            // the non-viewer forms pass nameFrom, and they pass it last.
            case 22:
               {
                  UserEventArgumentsJson eventArgs = event.arguments();
                  Boolean privateFlag;
                  boolean isPrivate;
                  if (eventArgs != null && (privateFlag = eventArgs.isPrivate) != null) {
                     isPrivate = privateFlag;
                  } else {
                     isPrivate = false;
                  }
                  // In the private forms the course name comes first, ahead of any person name,
                  // unlike the public forms, which start with nameTo.
                  if (isPrivate) {
                     if (fromViewer != 0) {
                        Integer resId = 2131886130;
                        List list = CoreUtilsKt.toSingletonList(courseName);
                        text = new LocalizedText(resId, list);
                        break;
                     }
                     Integer resId = 2131886129;
                     List list = CollectionsKt.listOf(new String[]{courseName, nameFrom});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  if (fromViewer != 0) {
                     Integer resId = 2131887329;
                     List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887328;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 23:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887371;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887298;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 24:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887389;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887315;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 25:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887370;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887297;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 26:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887416;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887356;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 27:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887415;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887355;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 28:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887414;
                     List list = CoreUtilsKt.toSingletonList(courseName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887354;
                  List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // When the viewer is the recipient, the text is built without an argument list;
            // otherwise only nameTo is passed.
            case 29:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887402;
                     text = new LocalizedText(2, resId);
                     break;
                  }
                  Integer resId = 2131887340;
                  List list = CoreUtilsKt.toSingletonList(nameTo);
                  text = new LocalizedText(resId, list);
                  break;
               }
            // The recipient check runs first, so a viewer matching both ids gets the nameFrom
            // form. Example: userIdFrom null and userIdTo equal to the viewer id set both flags,
            // and the toViewer branch wins.
            case 30:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887397;
                     List list = CoreUtilsKt.toSingletonList(nameFrom);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  if (fromViewer != 0) {
                     Integer resId = 2131887335;
                     List list = CoreUtilsKt.toSingletonList(nameTo);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887334;
                  List list = CollectionsKt.listOf(new String[]{nameTo, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 31 and 32 put nameFrom before nameTo in their two-argument form, the reverse
            // of most other cases.
            case 31:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887388;
                     List list = CoreUtilsKt.toSingletonList(nameTo);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887314;
                  List list = CollectionsKt.listOf(new String[]{nameFrom, nameTo});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 32:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887404;
                     List list = CoreUtilsKt.toSingletonList(nameTo);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887343;
                  List list = CollectionsKt.listOf(new String[]{nameFrom, nameTo});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // The main text depends only on toViewer. The graded check then runs independently of
            // it and decides whether a second line is added.
            case 33:
               {
                  if (toViewer != 0) {
                     Integer resId = 2131887401;
                     text = new LocalizedText(2, resId);
                  } else {
                     Integer resId = 2131887339;
                     List list = CoreUtilsKt.toSingletonList(nameTo);
                     text = new LocalizedText(resId, list);
                  }
                  UserEventArgumentsJson eventArgs = event.arguments();
                  Boolean gradedFlag;
                  boolean graded;
                  // A null arguments object or a null graded flag counts as false, and leaves the
                  // item with no second line.
                  if (eventArgs != null && (gradedFlag = eventArgs.graded) != null) {
                     graded = gradedFlag;
                  } else {
                     graded = false;
                  }
                  if (graded) {
                     Integer resId = 2131886385;
                     subText = new LocalizedText(2, resId);
                     // Keeps the graded second line by jumping past the subText reset.
                     break resolve;
                  }
                  break;
               }
            // When there are no arguments, or courseUnpublished is null, none of the branches
            // below assigns text, so the item keeps its initial LocalizedText and gets no second
            // line.
            case 34:
               {
                  UserEventArgumentsJson eventArgs = event.arguments();
                  Boolean unpublished;
                  if (eventArgs != null) {
                     unpublished = eventArgs.courseUnpublished;
                  } else {
                     unpublished = null;
                  }
                  if (unpublished != null) {
                     // The true form names no course. When the viewer sent it, no argument list is
                     // given; otherwise only nameTo is passed.
                     if (unpublished) {
                        if (fromViewer != 0) {
                           Integer resId = 2131887393;
                           text = new LocalizedText(2, resId);
                           break;
                        }
                        Integer resId = 2131887322;
                        List list = CoreUtilsKt.toSingletonList(nameTo);
                        text = new LocalizedText(resId, list);
                        break;
                     }
                     // The false form passes the course name, alone when the viewer sent it, or
                     // after nameTo otherwise.
                     if (!unpublished) {
                        if (fromViewer != 0) {
                           Integer resId = 2131887395;
                           List list = CoreUtilsKt.toSingletonList(courseName);
                           text = new LocalizedText(resId, list);
                           break;
                        }
                        Integer resId = 2131887324;
                        List list = CollectionsKt.listOf(new String[]{nameTo, courseName});
                        text = new LocalizedText(resId, list);
                        break;
                     }
                     UserEventArgumentsJson codeArgs = event.arguments();
                     String code;
                     if (codeArgs != null) {
                        code = codeArgs.coPublishCode;
                     } else {
                        code = null;
                     }
                     if (code != null) {
                        if (fromViewer != 0) {
                           CoreUtilsKt.toSingletonList(code);
                           break;
                        }
                        CollectionsKt.listOf(new String[]{nameTo, code});
                     }
                  }
                  break;
               }
            // The level is turned into decimal text with String.valueOf, for example 12 becomes
            // "12".
            case 35:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887412;
                     List list = CoreUtilsKt.toSingletonList(String.valueOf(level));
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887352;
                  List list = CollectionsKt.listOf(new String[]{nameTo, String.valueOf(level)});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 36:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887405;
                     List list = CoreUtilsKt.toSingletonList(badgeName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887341;
                  List list = CollectionsKt.listOf(new String[]{nameTo, badgeName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 37:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887347;
                     List list = CoreUtilsKt.toSingletonList(nameTo);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887346;
                  List list = CollectionsKt.listOf(new String[]{nameTo, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 38:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887378;
                     List list = CoreUtilsKt.toSingletonList(certificationName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887304;
                  List list = CollectionsKt.listOf(new String[]{nameTo, certificationName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 39 and 40 pass the unit name and the score as text. For example, unit "Intro"
            // and score 85 give ["Intro", "85"] for the sender, and [nameTo, "Intro", "85"]
            // otherwise.
            case 39:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887396;
                     List list = CollectionsKt.listOf(new String[]{unitName, String.valueOf(score)});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887325;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName, String.valueOf(score)});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 40:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887390;
                     List list = CollectionsKt.listOf(new String[]{unitName, String.valueOf(score)});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887316;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName, String.valueOf(score)});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 41, 45 and 46 pass nameTo in both forms; the non-viewer form adds nameFrom as
            // a third, last argument.
            case 41:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887333;
                     List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887332;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 42:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887372;
                     List list = CoreUtilsKt.toSingletonList(unitName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887299;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 43:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887413;
                     List list = CoreUtilsKt.toSingletonList(unitName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887353;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 44 and 47 have three outcomes. fromViewer is checked before toViewer, so a
            // viewer matching both gets the first form. The third form, for a viewer who is
            // neither, lists nameFrom, nameTo, unitName.
            case 44:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887391;
                     List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  // Reached only when the viewer did not send the event; here the sender's name
                  // comes first, ahead of the unit name.
                  if (toViewer != 0) {
                     Integer resId = 2131887320;
                     List list = CollectionsKt.listOf(new String[]{nameFrom, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887317;
                  List list = CollectionsKt.listOf(new String[]{nameFrom, nameTo, unitName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 45:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887327;
                     List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887326;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 46:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887331;
                     List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887330;
                  List list = CollectionsKt.listOf(new String[]{nameTo, unitName, nameFrom});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 47:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887392;
                     List list = CollectionsKt.listOf(new String[]{nameTo, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  if (toViewer != 0) {
                     Integer resId = 2131887319;
                     List list = CollectionsKt.listOf(new String[]{nameFrom, unitName});
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887318;
                  List list = CollectionsKt.listOf(new String[]{nameFrom, nameTo, unitName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 48 to 50 use pathName as the subject, in the usual sender and non-sender
            // forms.
            case 48:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887380;
                     List list = CoreUtilsKt.toSingletonList(pathName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887306;
                  List list = CollectionsKt.listOf(new String[]{nameTo, pathName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 49:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887386;
                     List list = CoreUtilsKt.toSingletonList(pathName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887312;
                  List list = CollectionsKt.listOf(new String[]{nameTo, pathName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 50:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887410;
                     List list = CoreUtilsKt.toSingletonList(pathName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887350;
                  List list = CollectionsKt.listOf(new String[]{nameTo, pathName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 51 to 53 use sessionName in the same two forms.
            case 51:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887375;
                     List list = CoreUtilsKt.toSingletonList(sessionName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887301;
                  List list = CollectionsKt.listOf(new String[]{nameTo, sessionName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 52:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887382;
                     List list = CoreUtilsKt.toSingletonList(sessionName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887308;
                  List list = CollectionsKt.listOf(new String[]{nameTo, sessionName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 53:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887406;
                     List list = CoreUtilsKt.toSingletonList(sessionName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887344;
                  List list = CollectionsKt.listOf(new String[]{nameTo, sessionName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // Cases 54 to 56 use skillName in the same two forms; these are the last case numbers
            // in the table.
            case 54:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887381;
                     List list = CoreUtilsKt.toSingletonList(skillName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887307;
                  List list = CollectionsKt.listOf(new String[]{nameTo, skillName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 55:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887387;
                     List list = CoreUtilsKt.toSingletonList(skillName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887313;
                  List list = CollectionsKt.listOf(new String[]{nameTo, skillName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            case 56:
               {
                  if (fromViewer != 0) {
                     Integer resId = 2131887411;
                     List list = CoreUtilsKt.toSingletonList(skillName);
                     text = new LocalizedText(resId, list);
                     break;
                  }
                  Integer resId = 2131887351;
                  List list = CollectionsKt.listOf(new String[]{nameTo, skillName});
                  text = new LocalizedText(resId, list);
                  break;
               }
            // A null event type, or any value outside 1 to 56, leaves text at its initial value.
            default:
               break;
         }
         // Every plain break in the switch lands here, so subText is null unless a break resolve
         // skipped this line.
         subText = null;
      }
      // The FullMessage receives text, which is never null, and subText, which may be null.
      this.message = new FullMessage(text, subText);

      // Events older than six days show a full date, newer ones a relative time
      Number timestamp = event.timestamp;
      String time;
      if (timestamp != null) {
         // The timestamp is taken as whole seconds; longValue drops any fractional part of the
         // Number.
         long seconds = timestamp.longValue();
         long currentTimeMillis = System.currentTimeMillis();
         // The age is worked out in milliseconds, and toDays truncates it. Example: 7 days and 1
         // hour ago is 7 days, which is above 6, so a full date is shown; 6 days and 23 hours ago
         // truncates to 6, so the relative form is used. A timestamp in the future gives a
         // negative age and also uses the relative form.
         time = TimeUnit.MILLISECONDS.toDays(currentTimeMillis - 1000L * seconds) > 6L
                 ? ((RelativeTimeFormatter) (DateFormatter) dateFormatter.getValue()).formatDate(seconds)
                 : ((RelativeTimeFormatter) (DateFormatter) dateFormatter.getValue()).formatRelative(seconds);
      } else {
         // Without a timestamp the formatter is never requested, so the lazy value is never
         // created.
         time = "";
      }
      this.actor = time;

      Integer count = event.count;
      StringWithIntArg countDetails;
      // Example: a count of 3 gives a StringWithIntArg holding [3]; a count of 1, 0 or null gives
      // null.
      if (count != null && count.intValue() > 1) {
         List list = CoreUtilsKt.toSingletonList(count);
         countDetails = new StringWithIntArg(list);
      } else {
         countDetails = null;
      }
      this.details = countDetails;
   }

   /**
    * Required by KoinComponent; it returns the Koin instance that KoinAccess.koinOf associates
    * with this item.
    */
   @Override
   public final Koin getKoin() {
      return KoinAccess.koinOf(this);
   }
}
