package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * An NPS scale as its accessibility delegate (app.dispatch3.MultiDispatcher kind 13) reads it: the
 * scale's height (B), the bounds of each score's cell (s, by score), the listener told a picked
 * score (h) and the selected score (e, -1 while none is).
 */
public abstract class NpsAbstractView extends LinearLayout {
    public int B;
    public final ArrayList<Rect> s = new ArrayList<>();
    public b_2 h;
    public int e = -1;

    public NpsAbstractView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScore() {
        return e;
    }

    public void setScore(int score) {
        e = score;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        B = getHeight();
        s.clear();
        for (int i = 0; i < getChildCount(); i++) {
            Rect bounds = new Rect();
            getChildAt(i).getHitRect(bounds);
            s.add(bounds);
        }
    }
}
