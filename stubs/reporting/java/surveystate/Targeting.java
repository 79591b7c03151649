/* Stand-in for the survey module's targeting of a survey (declared nowhere in the tree; see README "Stand-ins"): how often it may be
 * shown and the events recorded for it. */
package surveystate;

import java.io.Serializable;
import java.util.ArrayList;

public class Targeting implements Serializable {
    public Frequency frequency = new Frequency();
    /** The recorded events (StateEvent), oldest first. */
    public ArrayList events = new ArrayList();

    /**
     * The targeting as the surveyTargeting column keeps it (SurveyUtils.toContentValues): its frequency.
     * The events are not kept in the column.
     */
    public String toJson() throws org.json.JSONException {
        org.json.JSONObject frequencyJson = new org.json.JSONObject();
        frequencyJson.put("type", frequency.type);
        frequencyJson.put("interval", frequency.interval);
        frequencyJson.put("delay_seconds", frequency.schedule.delaySeconds);
        return new org.json.JSONObject().put("frequency", frequencyJson).toString();
    }

    public static class Frequency implements Serializable {
        /** 1: shown once; 2: shown every time; other: shown again after intervalDays(). */
        public int type;
        /** Days to wait before showing the survey again. */
        public int interval;

        /** When it is shown (announcements). */
        public Schedule schedule = new Schedule();

        public int intervalDays() {
            return interval;
        }
    }

    public static class Schedule implements Serializable {
        /** Seconds to wait before the announcement is shown. */
        public int delaySeconds;
    }
}
