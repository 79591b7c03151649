/*
 * Shows an NPS scale as eleven equal-width text cells, scores 0 to 10, with at most one cell
 * highlighted to match the current score. A tap goes through setScore, which stores the score in
 * the base view's e (which the accessibility delegate reads) and in the local score field,
 * repaints every cell, and only then tells the listener. setOnSelectionListener puts the same
 * listener in two places, so a score picked by touch or through accessibility reaches it either
 * way.
 */
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A 0 to 10 score scale, one cell per score. Tapping a cell selects it and tells the listener;
 * setScore selects a cell without telling it.
 */
public class NpsView extends NpsAbstractView {
    private static final int MAX_SCORE = 10;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private OnSelectionListener listener;
    private int score = -1;

    public NpsView(Context context) {
        this(context, null);
    }

    public NpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The loop runs up to MAX_SCORE inclusive, so there are 11 cells and each child's index
        // equals the score it shows; showSelection relies on that match.
        for (int i = 0; i <= MAX_SCORE; i++) {
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(i));
            cell.setGravity(Gravity.CENTER);
            // A width of 0 with weight 1 splits the row evenly among the cells.
            cell.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            final int cellScore = i;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setScore(cellScore);
                    if (listener != null) {
                        listener.onScoreSelected(cellScore);
                    }
                }
            });
            addView(cell);
        }
        // score is still -1 here, so no cell starts out selected.
        showSelection();
    }

    public void setOnSelectionListener(OnSelectionListener listener) {
        this.listener = listener;
        // Adapts the listener to b_2, so the delegate's h.j(score) calls onScoreSelected; a null
        // listener clears h as well.
        this.h = listener == null ? null : listener::onScoreSelected;
    }

    public void setScore(int score) {
        super.setScore(score);
        this.score = score;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            // A score outside 0 to 10, such as -1, matches no cell and clears them all. A tap on
            // cell 7 paints child 7 blue with white text and resets every other cell.
            boolean selected = i == this.score;
            cell.setSelected(selected);
            cell.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }
}
