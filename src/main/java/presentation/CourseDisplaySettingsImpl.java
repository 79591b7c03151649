package presentation;

import displaysettings.CourseDisplaySettings;

/**
 * Course card display settings. enabled = hide the deadline of courses that have not begun or
 * have already ended (CourseCardBinder.bindDeadline). No setting, config key or JSON option in the
 * app sets it, so it keeps its default: deadlines are shown.
 */
public final class CourseDisplaySettingsImpl implements CourseDisplaySettings {
    public boolean enabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
