/*
 * Each case turns its receiver into the value one screen action needs. The values are a viewer tag
 * string, an options menu list, a unit's plain-text description, or an answer adapter for a
 * question. The other cases act on the receiver and return unitValue: they switch a pager tab,
 * push a web load event, focus a form field, or stop an audio service.
 */
package app.callbacks;

// Kinds of app.callbacks.ScreenAction that nothing builds, moved here verbatim from ScreenAction.java; this
// file stays out of the build (raw code, not compiled). The tree builds ScreenAction only as kinds 1, 3, 5,
// 6, 7, 8, 10, 11, 19, 26, 27, 28 and 29 (grep "ScreenAction(" src/main/java stubs); these kinds target screens
// and members the tree does not hold: OptionsSheetFragment/MenuOption/DispatchAction,
// UnitInfoFragment, DiscussionTabsFragment, WebUnitFragment, FormFragment, ViewerItem ...

import collections.ListBuilders;
import corelib.LazyValue;
import discussions.DiscussionTabsFragment;
import forms.FormFragment;
import handlers.AudioPlayer;
import menu.MenuOption;
import options.DispatchAction;
import options.OptionsSheetFragment;
import questionlist.AnswerAdapter;
import questions.QuestionAction;
import questions.QuestionState;
import text.HtmlTextConverter;
import unitinfo.UnitInfoFragment;
import unitpage.UnitPageFragment;
import web.WebUnitFragment;

final class ScreenActionUnusedKinds {

    // invoke(), switch (actionId):
            case 0:
                {
                    ViewerItem item = ((FileViewerFragment) receiver).getViewModel().state.item;
                    Object viewerId;
                    // A missing item and a missing id both fall back to 0: id 42 gives VIEWER_42,
                    // and no item gives VIEWER_0.
                    if (item == null || (viewerId = item.id) == null) {
                        viewerId = 0;
                    }
                    return "VIEWER_" + viewerId;
                }
            case 2:
                {
                    OptionsSheetFragment fragment = (OptionsSheetFragment) receiver;
                    String firstLabel = fragment.getString(2131887031);
                    DispatchAction firstAction = new DispatchAction(0);
                    MenuOption firstOption = new MenuOption(firstLabel, firstAction);
                    String secondLabel = fragment.getString(2131887030);
                    DispatchAction secondAction = new DispatchAction(1);
                    // The list is mutable so the third option can be appended after optionsConfig
                    // is read. Each option pairs a label with a DispatchAction whose kind is 0, 1
                    // or 2 in menu order.
                    List list = ListBuilders.mutableListOf(new MenuOption[]{firstOption, new MenuOption(secondLabel, secondAction)});
                    ((LazyValue) fragment.optionsConfig).getValue();
                    String thirdLabel = fragment.getString(2131887029);
                    DispatchAction thirdAction = new DispatchAction(2);
                    list.add(new MenuOption(thirdLabel, thirdAction));
                    return list;
                }
            case 12:
                {
                    CourseUnit unit = ((UnitInfoFragment) receiver).getViewModel().unit;
                    // text keeps its earlier value when there is no unit or the converted
                    // description is null.
                    if (unit != null) {
                        String description = HtmlTextConverter.toPlainText(UnitUtils.getDescription(unit));
                        if (description != null) {
                            text = description;
                        }
                    }
                    return text;
                }
            case 14:
                {
                    ((DiscussionTabsFragment) receiver).getBinding().viewPager.setCurrentItem(1, true);
                    return unitValue;
                }
            case 15:
                ((WebUnitFragment) receiver).loadEvents.onNext(unitValue);
                return unitValue;
            case 18:
                {
                    FormFragment fragment = (FormFragment) receiver;
                    // Focus is asked for only while the fragment is added; anything thrown from
                    // the binding is swallowed so the action still returns.
                    try {
                        if (fragment.isAdded()) {
                            fragment.getBinding().inputField.requestFocus();
                        }
                    } catch (Throwable ignored) {}
                    return unitValue;
                }
            case 20:
                {
                    AudioAndroidService service = (AudioAndroidService) receiver;
                    AudioPlayer player = service.player;
                    if (player != null) {
                        // The player's listener is cleared before the service stops;
                        // stopForeground(true) also removes its notification.
                        player.listener = null;
                    }
                    service.stopForeground(true);
                    service.stopSelf();
                    return unitValue;
                }
            case 23:
                {
                    QuestionState state = (QuestionState) receiver;
                    // The answers are copied into a new mutable list for the adapter, and the
                    // state's multiple-choice and read-only flags are passed through as they are.
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) state.answers);
                    QuestionAction action = new QuestionAction(state, 0);
                    boolean multipleChoice = state.multipleChoice;
                    boolean readOnly = state.readOnly;
                    return new AnswerAdapter(list, action, multipleChoice, readOnly);
                }
}
