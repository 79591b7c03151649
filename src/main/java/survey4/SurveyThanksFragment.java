/*
 * Fills the survey thanks screen (title, subtitle, image, optional close button and footer) once
 * its view exists. onCreate creates the ThanksPresenter that onViewCreated reads view references
 * from; without it, default texts are used and the footer is skipped. The survey comes from the
 * fragment arguments under key_survey, and its type picks the texts. Colors, background tint,
 * footer, fly-in animations, image margins and accessibility text are then applied in order.
 */
package survey4;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.ViewRegistry;

import app.attachments.AttachmentUtils;

import app.collections.CommonUtils;

import app.core.util.DownloadQueueCleaner;

import app.survey.ui.AnimationStartListener;
import app.survey.ui.ClickListener;

import base.BasePresenter;
import base.BaseViewFragment;

import androidx.core.content.ContextCompat;

import com.google.common.reflect.e_2;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.g_2;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import model.SurveyQuestionList;

import survey.state.SurveyUtils;

import surveyflow.SurveyPresenter;

import text.ViewBindings;

public abstract class SurveyThanksFragment extends BaseViewFragment implements SurveyThanksContract {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView thanksImage;
    /**
     * Footer container, looked up after the texts are set and filled in through the presenter's
     * view reference.
     */
    public LinearLayout pbiContainer;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ThanksPresenter(this);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        thanksImage = (ImageView) findView(R.id.instabug_img_thanks);
        titleView = (TextView) findView(R.id.txt_thanks_title);
        subtitleView = (TextView) findView(R.id.txtSubTitle);
        // All three core views must be found, or the whole setup is skipped and the layout stays
        // as inflated.
        if (titleView != null && thanksImage != null && subtitleView != null) {

            ImageView closeButton = (ImageView) findView(R.id.survey_partial_close_btn);
            if (closeButton != null) {
                // With TalkBack on, the close button is shown, ordered after the root view for
                // accessibility traversal on API 22 and above, marked important and wired to
                // ClickListener kind 6. Without TalkBack it is hidden.
                if (CommonUtils.isTalkBackEnabled()) {
                    closeButton.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        closeButton.setAccessibilityTraversalAfter(closeButton.getRootView().getId());
                    }
                    WeakHashMap registeredViews = ViewRegistry.views;
                    closeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    closeButton.setOnClickListener(new ClickListener(6, this));
                } else {
                    closeButton.setVisibility(View.GONE);
                }
            }

            // Survey type 2 is a store-rating survey whose texts may be replaced by custom placeholders.
            ThanksPresenter s = (ThanksPresenter) presenter;
            String subtitleText = "";
            // Title rules: type 0 uses the survey's thanks title, or "" if that is null. Type 1
            // uses it as is, and a null leaves the layout text unchanged. Type 2 passes the
            // localized store-rating default and its placeholder key to e_2.Z. Other types give
            // "". Without a presenter or survey, the custom-survey title resource is set instead.
            if (s != null && getSurvey() != null) {
                SurveyQuestionList survey = getSurvey();
                // The view is read back through the presenter's weak viewRef; once it is cleared
                // the title is "".
                SurveyThanksContract view = (SurveyThanksContract) ((WeakReference) s.viewRef).get();
                String titleText;
                if (view != null && survey != null) {
                    int type = survey.type;
                    if (type != 0) {
                        if (type == 1) {
                            titleText = survey.getThanksTitle();
                        } else if (type == 2) {
                            String defaultTitle = ((SurveyThanksFragment) view).getLocalizedString(R.string.instabug_store_rating_survey_thanks_title);
                            titleText = e_2.Z(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE, defaultTitle);
                        } else {
                            titleText = "";
                        }
                    } else {
                        titleText = survey.getThanksTitle();
                        if (titleText == null) {
                            titleText = "";
                        }
                    }
                } else {
                    titleText = "";
                }
                if (titleText != null && titleView != null) {
                    titleView.setText(titleText);
                }
            } else if (titleView != null) {
                titleView.setText(R.string.instabug_custom_survey_thanks_title);
            }
            pbiContainer = (LinearLayout) findView(R.id.instabug_pbi_container);
            SurveyUtils.resetState();
            ThanksPresenter thanksPresenter = (ThanksPresenter) presenter;
            // Subtitle rules follow the title's, starting from "". Type 0 keeps "" for a null
            // subtitle, type 1 may yield null and then leaves the view unchanged, and type 2 uses
            // e_2.Z with the subtitle key. Other types and a cleared view keep "".
            if (thanksPresenter != null && getSurvey() != null) {
                SurveyQuestionList survey = getSurvey();
                SurveyThanksContract view = (SurveyThanksContract) ((WeakReference) thanksPresenter.viewRef).get();
                if (view != null && survey != null) {
                    int type = survey.type;
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                String defaultSubtitle = ((SurveyThanksFragment) view).getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle);
                                subtitleText = e_2.Z(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE, defaultSubtitle);
                            }
                        } else {
                            subtitleText = survey.getThanksSubtitle();
                        }
                    } else {
                        String surveySubtitle = survey.getThanksSubtitle();
                        if (surveySubtitle != null) {
                            subtitleText = surveySubtitle;
                        }
                    }
                }
                if (subtitleText != null && subtitleView != null) {
                    subtitleView.setText(subtitleText);
                }
            } else if (subtitleView != null) {
                subtitleView.setText(R.string.instabug_custom_survey_thanks_subtitle);
            }
            // The title uses getConfigAValue as its color in the light theme and white otherwise;
            // the image is always color-filtered with getConfigAValue.
            titleView.setTextColor(DownloadQueueCleaner.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight ? DownloadQueueCleaner.getConfigAValue() : ContextCompat.getColor(requireContext(), android.R.color.white));
            thanksImage.setColorFilter(DownloadQueueCleaner.getConfigAValue());
            if (getContext() != null) {
                // The background drawable is loaded, tinted and set on the image only while a
                // context is available and the drawable resolves.
                Drawable thanksBackground = AppCompatResources.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (thanksBackground != null) {
                    AttachmentUtils.tintDrawable(thanksBackground);
                    thanksImage.setBackgroundDrawable(thanksBackground);
                }
            }
            BasePresenter footerPresenter = presenter;
            if (footerPresenter != null) {
                // The footer is reached through the presenter's viewReference. It is set up only
                // when that view still has a context and its pbiContainer was found, using the
                // dark and light footer color resources.
                Reference viewRef = (WeakReference) ((ThanksPresenter) footerPresenter).viewReference;
                if (viewRef != null) {
                    SurveyThanksContract view = (SurveyThanksContract) viewRef.get();
                    if (view != null) {
                        SurveyThanksFragment fragment = (SurveyThanksFragment) view;
                        if (fragment.getContext() != null) {
                            LinearLayout container = fragment.pbiContainer;
                            if (container != null) {
                                DownloadQueueCleaner.setupFooter(container);
                                DownloadQueueCleaner.applyFooterColors(fragment.pbiContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
                            }
                        }
                    }
                }
            }
            if (getContext() != null) {
                Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
                Animation title = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                Animation subTitle = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                // The title and subtitle start 300 ms and 400 ms into their fly-in, so they enter
                // one after the other. AnimationStartListener receives all three animations and is
                // registered as a global layout listener on the title.
                title.setStartOffset(300);
                subTitle.setStartOffset(400);
                if (titleView != null) {
                    titleView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartListener(this, fadeIn, title, subTitle, 1));
                }
            }

            if (getActivity() != null) {
                // When the activity's L is null the type is taken as g_2.PRIMARY. For PRIMARY, the
                // image gets a 16-pixel bottom margin and zero on other sides.
                g_2 surveyType = ((SurveyActivity) getActivity()).L != null ? ((SurveyPresenter) ((SurveyActivity) getActivity()).L).viewType : g_2.PRIMARY;
                if (surveyType != null && thanksImage != null && surveyType == g_2.PRIMARY) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 16);
                    thanksImage.setLayoutParams(layoutParams);
                }
            }

            // With TalkBack on, the root view's description is the title, a newline, then the
            // subtitle. For example, "Thanks" and "Done" give "Thanks\nDone". An empty result is
            // not set.
            if (CommonUtils.isTalkBackEnabled()) {
                if (titleView != null && subtitleView != null) {
                    StringBuilder contentDescription = new StringBuilder();
                    if (titleView.getText() != null) {
                        contentDescription.append(titleView.getText()).append("\n");
                    }
                    if (subtitleView.getText() != null) {
                        contentDescription.append(subtitleView.getText());
                    }
                    if (contentDescription.length() > 0) {
                        v.setContentDescription(contentDescription);
                    }
                }
            }
        }
    }

    /**
     * Resolves resId through ViewBindings.resolveString for the locale given by
     * DownloadQueueCleaner.getLocale.
     */
    public final String getLocalizedString(int resId) {
        return ViewBindings.resolveString(DownloadQueueCleaner.getLocale(getContext()), resId, getContext(), null);
    }

    /**
     * Returns the serialized survey stored under key_survey, or null when the fragment has no
     * arguments.
     */
    public final SurveyQuestionList getSurvey() {
        Bundle bundle = arguments;
        if (bundle != null) return (SurveyQuestionList) bundle.getSerializable("key_survey");
        return null;
    }

}
