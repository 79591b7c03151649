/*
 * Shows a survey question as a rate-us thank-you layout. onCreate reads the question from the
 * arguments. setupViews finds the image, title and subtitle, tints the image and title with a
 * configured color, and registers AnimationStartListener kind 0 to start their entry animations.
 * The three view fields are set in setupViews, and that listener later reads them with a null
 * check on each. When TalkBack is on, onViewCreated requests focus on the thanks container.
 */
package app.survey.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.survey.R;

import app.attachments.AttachmentUtils;
import app.collections.CommonUtils;
import questions.BaseQuestionFragment;
import androidx.appcompat.content.res.AppCompatResources;
import surveymodel.SurveyQuestion;
import app.core.util.DownloadQueueCleaner;

/**
 * Rate Us Fragment Base
 */
public abstract class RateUsFragmentBase extends BaseQuestionFragment {

    /**
     * These fields are null until setupViews runs, and stay null when the layout lacks the
     * matching id.
     */
    public TextView titleView;
    public ImageView thanksImage;
    public TextView subtitleView;

    @Override
    public final int getLayoutResId() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        titleView = view.findViewById(R.id.txt_rate_us_title);
        subtitleView = view.findViewById(R.id.txt_rate_us_question);

        thanksImage = view.findViewById(R.id.instabug_img_thanks);
        if (thanksImage != null) {
            // The same configured color tints the image here and the title text below.
            Integer color = DownloadQueueCleaner.getConfigAValue();

            thanksImage.setColorFilter(color);
            if (getContext() != null) {
                // The background is loaded only when a context exists, then tinted by
                // AttachmentUtils and set. Without a context, the image keeps only its color
                // filter.
                Drawable imageBackground = AppCompatResources.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (imageBackground != null) {
                    AttachmentUtils.tintDrawable(imageBackground);
                    thanksImage.setBackgroundDrawable(imageBackground);
                }
            }
        }

        if (titleView != null) {
            titleView.setTextColor(DownloadQueueCleaner.getConfigAValue());
        }

        if (getContext() != null) {
            Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation flyInTitle = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation flyInSubtitle = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

            // Staggers the starts: no offset is set here for the image's scale animation, the
            // title flies in after 300 ms and the subtitle after 400 ms.
            flyInTitle.setStartOffset(300);
            flyInSubtitle.setStartOffset(400);

            // The listener is registered on the title's view tree, so without a title view no
            // animation starts, even if the image exists.
            if (titleView != null) {
                titleView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartListener(this, scaleAnimation, flyInTitle, flyInSubtitle, 0));
            }
        }
    }

    @Override
    public final String getQuestionText() {
        SurveyQuestion question = this.question;
        // Returns null when no question came in the arguments.
        if (question == null) {
            return null;
        }
        return question.text;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArguments runs before arguments is read. If there are no args, question keeps its
        // current value.
        initArguments();

        Bundle args = arguments;
        if (args != null) {
            question = (SurveyQuestion) args.getSerializable("question");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // for a11y: focus the thanks container when TalkBack is on

        if (CommonUtils.isTalkBackEnabled()) {
            View contentView = findViewById(R.id.thanks_container_layout);
            if (contentView != null) {
                contentView.requestFocus();
            }
        }
    }
}
