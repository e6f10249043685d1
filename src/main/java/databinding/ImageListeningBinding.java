/*
 * Inflates layout image_listening with no parent and finds ad_container and topic_name once in
 * that tree; getRoot returns the same RelativeLayout root, so whatever a screen puts in
 * adContainer or topicName appears with it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout image_listening that its screen reads, found by id.
 */
public final class ImageListeningBinding {

    private final RelativeLayout rootView;

    public final ViewGroup adContainer;
    public final TextView topicName;

    private ImageListeningBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the id is absent from the layout, and the cast lets that
        // null through.
        this.adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
        this.topicName = (TextView) rootView.findViewById(R.id.topic_name);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ImageListeningBinding inflate(LayoutInflater inflater) {
        return new ImageListeningBinding((RelativeLayout) inflater.inflate(R.layout.image_listening, null, false));
    }
}
