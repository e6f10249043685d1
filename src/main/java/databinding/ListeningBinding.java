/*
 * Inflates layout listening with no parent and finds ad_container and title_text once in that
 * tree; getRoot hands back the same root, typed only as View, so the layout's root element may be
 * of any kind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout listening that its screen reads, found by id.
 */
public final class ListeningBinding {

    private final View rootView;

    public final ViewGroup adContainer;
    public final TextView titleText;

    private ListeningBinding(View rootView) {
        this.rootView = rootView;
        this.adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
        this.titleText = (TextView) rootView.findViewById(R.id.title_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static ListeningBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with false means nothing is attached yet.
        return new ListeningBinding(inflater.inflate(R.layout.listening, null, false));
    }
}
