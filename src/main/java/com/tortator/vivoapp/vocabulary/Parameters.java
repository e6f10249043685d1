package com.tortator.vivoapp.vocabulary;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Parameters {

    // Puts the typeface onto every TextView (buttons included) under the group, at any depth.
    public static void setAppFont(ViewGroup mContainer, Typeface mFont) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            final View mChild = mContainer.getChildAt(i);
            if (mChild instanceof TextView) {
                ((TextView) mChild).setTypeface(mFont);
            } else if (mChild instanceof ViewGroup) {
                // Nested groups are walked recursively, so the font reaches views at any depth.
                // The recursion goes as deep as the layout is nested.
                setAppFont((ViewGroup) mChild, mFont);
            }
        }
    }
}
