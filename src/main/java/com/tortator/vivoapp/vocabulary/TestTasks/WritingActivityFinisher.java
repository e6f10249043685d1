/*
 * A zero-argument Kotlin function object that finishes the WritingActivity it holds and returns
 * Unit; the exit dialog set up in WritingActivity's back handling receives it.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WritingActivityFinisher extends Lambda implements Function0 {

    final WritingActivity activity;


    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }

    WritingActivityFinisher(WritingActivity activity) {
    super(0);
    this.activity = activity;
}

}
