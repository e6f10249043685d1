/*
 * Inflates layout activity_writing with no parent and looks up title_text once in the new tree;
 * getRoot returns that same root, so text set on titleText shows wherever the root is placed.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout activity_writing that its screen reads, found by id.
 */
public final class ActivityWritingBinding {

    private final RelativeLayout rootView;

    public final TextView titleText;

    private ActivityWritingBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.titleText = (TextView) rootView.findViewById(R.id.title_text);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityWritingBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a RelativeLayout.
        return new ActivityWritingBinding((RelativeLayout) inflater.inflate(R.layout.activity_writing, null, false));
    }
}
