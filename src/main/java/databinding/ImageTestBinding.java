/*
 * Inflates layout image_test with no parent and finds ad_container and title once in that tree;
 * getRoot returns the same root the fields belong to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout image_test that its screen reads, found by id.
 */
public final class ImageTestBinding {

    private final View rootView;

    public final ViewGroup adContainer;
    public final TextView title;

    /**
     * The root stays a plain View, so this binding works whatever element the layout's root is.
     */
    private ImageTestBinding(View rootView) {
        this.rootView = rootView;
        this.adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
        this.title = (TextView) rootView.findViewById(R.id.title);
    }

    public View getRoot() {
        return rootView;
    }

    public static ImageTestBinding inflate(LayoutInflater inflater) {
        return new ImageTestBinding(inflater.inflate(R.layout.image_test, null, false));
    }
}
