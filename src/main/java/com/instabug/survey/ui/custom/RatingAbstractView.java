package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars. Tapping star n sets the rating to n and tells the listener.
 */
public class RatingAbstractView extends LinearLayout {
    private static final int STARS = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;

    private c_2 listener;
    private float rating;

    public RatingAbstractView(Context context) {
        this(context, null);
    }

    public RatingAbstractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 1; i <= STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            star.setPadding(8, 0, 8, 0);
            final int value = i;
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    c(value, true);
                }
            });
            addView(star);
        }
        showRating();
    }

    public void setOnRatingBarChangeListener(c_2 listener) {
        this.listener = listener;
    }

    public float getRating() {
        return this.rating;
    }

    /**
     * Sets the rating; the listener is told only when notify is true.
     */
    public void c(float rating, boolean notify) {
        this.rating = rating;
        showRating();
        if (notify && this.listener != null) {
            this.listener.onRatingChanged(rating);
        }
    }

    /** The same as c(rating, notify), under the name the first-question rating page calls. */
    public void setRating(float rating, boolean notify) {
        c(rating, notify);
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < this.rating ? FILLED_COLOR : Color.LTGRAY);
        }
    }
}
