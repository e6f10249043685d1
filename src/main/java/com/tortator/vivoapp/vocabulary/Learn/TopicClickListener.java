package com.tortator.vivoapp.vocabulary.learn;

import com.tortator.vivoapp.vocabulary.data.models.TopicsDataModel;

import i8.g0_2;

import u8.l_2;

import v8.r_2;

/**
 * Passes a grid click through to the activity, indexing into that activity's current topics list.
 */
final class TopicClickListener extends r_2 implements l_2 {
    final LearnActivity activity;

    TopicClickListener(LearnActivity learnActivity) {
        super(1);
        this.activity = learnActivity;
    }

    public final void onItemClick(int position) {
        LearnActivity.openTopicFor(this.activity, (TopicsDataModel) LearnActivity.getTopics(this.activity).get(position));
    }

    /**
     * Callback entry point; the argument is a boxed Number that is unwrapped and treated as a list
     * position.
     */
    @Override
    public Object l(Object obj) {
        onItemClick(((Number) obj).intValue());
        return g0_2.a;
    }
}
