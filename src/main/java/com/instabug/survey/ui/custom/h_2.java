package com.instabug.survey.ui.custom;

import android.view.View;

import java.util.List;

/**
 * The accessibility delegate of an NPS scale, one virtual view per score
 * (app.dispatch3.MultiDispatcher kind 13): the host view, the scores, the score at a point
 * (Integer.MIN_VALUE for none), how a score's node is described, and picking a score.
 */
public interface h_2 {
    View a();

    List e();

    int f(float x, float y);

    void b(int score, accessibility.NodeInfo node);

    void a(int score);
}
