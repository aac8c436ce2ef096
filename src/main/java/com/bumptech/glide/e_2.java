package com.bumptech.glide;

import android.widget.TextView;

/** The app's data-binding setters. */
public final class e_2 {
    private e_2() {}

    /** Sets the text only when it changed, so the cursor and selection of an unchanged text stay. */
    public static void i0(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().contentEquals(old))) return;
        view.setText(text);
    }
}
