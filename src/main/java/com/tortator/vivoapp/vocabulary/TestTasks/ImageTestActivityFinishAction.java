/*
 * Lets a Kotlin-style Function0 callback close an ImageTestActivity, for example from a dialog
 * button.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback whose invoke() finishes the held ImageTestActivity, then returns Unit.INSTANCE.
 */
final class ImageTestActivityFinishAction extends Lambda implements Function0 {
    final ImageTestActivity activity;

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }

    ImageTestActivityFinishAction(ImageTestActivity activity) {
        // The Lambda base needs the arity; 0 matches the argument-free invoke of Function0.
        super(0);
        this.activity = activity;
    }
}
