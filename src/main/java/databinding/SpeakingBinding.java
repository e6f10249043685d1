/*
 * Inflates layout speaking with no parent and finds ad_view_container and topic_title once in that
 * tree; getRoot returns the same root as a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout speaking that its screen reads, found by id.
 */
public final class SpeakingBinding {

    private final View rootView;

    public final ViewGroup adViewContainer;
    public final TextView topicTitle;

    private SpeakingBinding(View rootView) {
        this.rootView = rootView;
        // This layout names its ad holder ad_view_container, not ad_container as the other
        // screens' layouts do.
        this.adViewContainer = (ViewGroup) rootView.findViewById(R.id.ad_view_container);
        this.topicTitle = (TextView) rootView.findViewById(R.id.topic_title);
    }

    public View getRoot() {
        return rootView;
    }

    public static SpeakingBinding inflate(LayoutInflater inflater) {
        return new SpeakingBinding(inflater.inflate(R.layout.speaking, null, false));
    }
}
