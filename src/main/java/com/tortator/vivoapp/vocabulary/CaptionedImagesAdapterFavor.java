package com.tortator.vivoapp.vocabulary;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.CustomViewHolder2;

/**
 * Word grid: one card per word with its picture, the word, its translation and a heart showing
 * favs[position] (non-zero = favourite). A tap on the card goes to setListener's listener; a tap
 * on the heart goes to setListenerFav's listener, which flips the flag in the favs array it shares
 * with the screen, and the heart is then redrawn from that array.
 */
public class CaptionedImagesAdapterFavor extends RecyclerView.Adapter<CustomViewHolder2> {

    /**
     * All four arrays are indexed by row and must be at least names.length long. names alone sets
     * the row count.
     */
    private String[] names;
    private String[] translations;
    private int[] imageIds;
    private int[] favs;
    private Listener listener;
    private Listener listenerFav;

    public interface Listener {
        void onClick(int position);
    }

    public CaptionedImagesAdapterFavor(String[] names, String[] translations, int[] imageIds, int[] favs) {
        this.names = names;
        this.translations = translations;
        this.imageIds = imageIds;
        // The caller's favs array is kept as is, so the caller's writes to it show on the next
        // redraw.
        this.favs = favs;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setListenerFav(Listener listenerFav) {
        this.listenerFav = listenerFav;
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public CustomViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context so the row takes the RecyclerView's theme.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_captioned_image_favor, parent, false);
        return new CustomViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder2 holder, final int position) {
        View itemView = holder.itemView;
        ((ImageView) itemView.findViewById(R.id.info_image)).setImageResource(imageIds[position]);
        ((TextView) itemView.findViewById(R.id.info_text)).setText(names[position]);
        ((TextView) itemView.findViewById(R.id.info_text_translation)).setText(translations[position]);

        final ImageView heart = (ImageView) itemView.findViewById(R.id.info_fav);
        // Set on every bind, because a recycled row would otherwise keep the previous row's heart.
        heart.setImageResource(favs[position] != 0 ? R.drawable.ic_liked : R.drawable.ic_like_white);

        // Each bind sets new listeners, which replace those from the view's previous bind.
        // position stays the row's array index as long as the arrays are not reordered while this
        // adapter is attached.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, favs is unchanged and the redraw shows the same heart.
                if (listenerFav != null) {
                    listenerFav.onClick(position);
                }
                // This must follow the listener call, because the redraw reads favs after the
                // listener has flipped it.
                heart.setImageResource(favs[position] != 0 ? R.drawable.ic_liked : R.drawable.ic_like_white);
            }
        });
    }
}
