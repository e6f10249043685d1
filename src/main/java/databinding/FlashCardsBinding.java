/*
 * Inflates layout flash_cards with no parent and looks up ad_container and mode_toggle once in the
 * new tree; the fields and getRoot share that one tree, so changes made through either show when
 * the root is displayed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The views of layout flash_cards that its screen reads, found by id.
 */
public final class FlashCardsBinding {

    private final RelativeLayout rootView;

    public final ViewGroup adContainer;
    /**
     * Kept as a plain View, so only View methods such as listeners and visibility are open without
     * a cast.
     */
    public final View modeToggle;

    private FlashCardsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
        this.modeToggle = rootView.findViewById(R.id.mode_toggle);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FlashCardsBinding inflate(LayoutInflater inflater) {
        return new FlashCardsBinding((RelativeLayout) inflater.inflate(R.layout.flash_cards, null, false));
    }
}
