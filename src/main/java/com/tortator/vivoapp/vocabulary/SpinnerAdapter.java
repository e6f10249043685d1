package com.tortator.vivoapp.vocabulary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Language spinner adapter: each row of groupid (spinner_layout) shows the flag in R.id.img and
 * the label in the TextView given as textViewId, both for the closed spinner and its drop-down.
 */
public class SpinnerAdapter extends ArrayAdapter<ItemData> {
    int groupid;
    int textViewId;
    ArrayList<ItemData> list;
    LayoutInflater inflater;

    public SpinnerAdapter(Context context, int groupid, int textViewId, ArrayList<ItemData> list) {
        super(context, groupid, textViewId, list);
        this.list = list;
        this.groupid = groupid;
        this.textViewId = textViewId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it stands. Both the image and the text are set again below,
        // so nothing from an earlier row stays.
        View itemView = convertView != null ? convertView : inflater.inflate(groupid, parent, false);
        // R.id.img is fixed while the text id is a parameter, so every layout passed as groupid
        // needs a view with the id img.
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        imageView.setImageResource(list.get(position).getImageId());
        TextView textView = (TextView) itemView.findViewById(textViewId);
        textView.setText(list.get(position).getText());
        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
