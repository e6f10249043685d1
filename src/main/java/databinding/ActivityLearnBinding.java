/*
 * Inflates activity_learn and looks up five of its views once, so a screen can read the public
 * fields instead of calling findViewById itself. getRoot returns the inflated view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout activity_learn that its screen reads, found by id.
 */
public final class ActivityLearnBinding {

    private final View rootView;

    public final View backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final View themeButton;
    public final View recyclerBackground;

    /**
     * Each lookup runs once here. An id missing from the layout leaves its field null, and a cast
     * fails if the view has a different type.
     */
    private ActivityLearnBinding(View rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleText = (TextView) rootView.findViewById(R.id.title_text);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        this.themeButton = rootView.findViewById(R.id.theme_button);
        this.recyclerBackground = rootView.findViewById(R.id.recycler_background);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the root's layout params from the XML are not applied until it
     * is attached to a parent.
     */
    public static ActivityLearnBinding inflate(LayoutInflater inflater) {
        return new ActivityLearnBinding(inflater.inflate(R.layout.activity_learn, null, false));
    }
}
