package com.tortator.vivoapp.vocabulary.testTasks;

import i8.g0_2;

import u8.a_2;

import v8.r_2;

/**
 * Callback whose a() finishes the held ImageListeningActivity, then returns g0_2.a.
 */
final class ImageListeningActivityFinishAction extends r_2 implements a_2 {
    final ImageListeningActivity activity;

    @Override
    public Object a() {
        finishActivity();
        return g0_2.a;
    }

    public final void finishActivity() {
        activity.finish();
    }

    ImageListeningActivityFinishAction(ImageListeningActivity activity) {
        super(0);
        this.activity = activity;
    }
}
