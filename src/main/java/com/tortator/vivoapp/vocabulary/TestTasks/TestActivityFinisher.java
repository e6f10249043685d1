/*
 * A zero-argument Kotlin function object that finishes the TestActivity it was built with and
 * returns Unit, for use wherever a Function0 callback is expected.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TestActivityFinisher extends Lambda implements Function0 {

    final TestActivity activity;


    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }

    TestActivityFinisher(TestActivity activity) {
    super(0);
    this.activity = activity;
}

}
