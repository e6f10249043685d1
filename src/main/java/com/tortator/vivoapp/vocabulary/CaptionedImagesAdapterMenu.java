/*
 * Binds an array of captions and parallel image arrays to cards and reports taps by row position.
 * Whether cover images were supplied picks one of two card layouts and decides whether covers and
 * icons are bound as well.
 */
package com.tortator.vivoapp.vocabulary;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.CustomViewHolder;

/**
 * Topic list: one card per caption with its picture. The sub-topic lists pass captions and images
 * (card_captioned_image); the main list also passes covers and icons and uses card_main_menu.
 * The listener gets the tapped row's position, the index into the arrays.
 */
public class CaptionedImagesAdapterMenu extends RecyclerView.Adapter<CustomViewHolder> {

    private String[] captions;
    private int[] imageIds;
    /**
     * covers and icons stay null after the two-argument constructor. A non-null covers is the only
     * switch for the larger layout and the extra binding, so icons must then be non-null too.
     */
    private int[] covers;
    private int[] icons;
    private Listener listener;

    public interface Listener {
        void onClick(int position);
    }

    public CaptionedImagesAdapterMenu(String[] captions, int[] imageIds) {
        this.captions = captions;
        this.imageIds = imageIds;
    }

    public CaptionedImagesAdapterMenu(String[] captions, int[] imageIds, int[] covers, int[] icons) {
        this(captions, imageIds);
        this.covers = covers;
        this.icons = icons;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // captions alone sets the row count, so imageIds, and covers and icons when given, need at
        // least captions.length entries or binding throws ArrayIndexOutOfBoundsException.
        return captions.length;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and the choice is fixed when the
        // adapter is built.
        int layout = covers == null ? R.layout.card_captioned_image : R.layout.card_main_menu;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.info_text)).setText(captions[position]);
        ((ImageView) itemView.findViewById(R.id.info_image)).setImageResource(imageIds[position]);
        if (covers != null) {
            ((ImageView) itemView.findViewById(R.id.info_cover)).setImageResource(covers[position]);
            ((ImageView) itemView.findViewById(R.id.info_icons)).setImageResource(icons[position]);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setListener has been called does nothing.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }
}
