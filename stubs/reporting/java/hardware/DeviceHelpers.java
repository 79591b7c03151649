/* Another name of the tree's device helpers (app.survey.support.SurveyUtils: isEmulator, getDeviceModelName...), as InstabugUtils reaches them (see README "Stand-ins"). */
package hardware;

public abstract class DeviceHelpers extends app.survey.support.SurveyUtils {
}
