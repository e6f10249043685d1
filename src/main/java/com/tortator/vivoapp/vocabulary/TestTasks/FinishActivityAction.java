/*
 * Closes a SpeakingActivity through a no-argument Kotlin function, which that activity hands to
 * its leave-confirmation dialog on back press.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function0 {
    final SpeakingActivity activity;

    FinishActivityAction(SpeakingActivity activity) {
        // Zero is the arity, matching Function0's empty parameter list.
        super(0);
        this.activity = activity;
    }

    public final void finishHost() {
        activity.finish();
    }

    @Override
    public Object invoke() {
        this.finishHost();
        // Function0 must return a value, so Unit stands in for nothing.
        return Unit.INSTANCE;
    }
}
