/*
 * Turns a tapped grid position into opening that word's dialog in the owning LearnActivity, in the
 * form of a Kotlin one-argument function that TopicAdapter can call.
 */
package com.tortator.vivoapp.vocabulary.learn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopicClickListener extends Lambda implements Function1 {
    final LearnActivity activity;

    TopicClickListener(LearnActivity learnActivity) {
        super(1);
        this.activity = learnActivity;
    }

    public final void onItemClick(int position) {
        LearnActivity.openTopicFor(this.activity, LearnActivity.getTopics(this.activity).get(position));
    }

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed, so it is unboxed through Number before the list lookup.
        onItemClick(((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
