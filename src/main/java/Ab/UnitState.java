package Ab;

/**
 * A unit of a course as app.rx3.CrashLogSender's course kind walks CourseAndUnits.units: its id,
 * whether it is skipped, and its viewed flag with the one it had before being marked viewed.
 */
public class UnitState {
    public int unitId;
    public boolean skipped;
    public boolean viewed;
    public boolean previousViewed;
}
