/*
 * An ArrayAdapter that puts the given typeface on each row view it returns.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * An ArrayAdapter whose rows (a TextView layout) show their text in the given font.
 */
public class TypefaceArrayAdapter<T> extends ArrayAdapter<T> {
    private final Typeface mTypeface;

    public TypefaceArrayAdapter(Context context, Typeface typeface, int resource) {
        // Starts with no items; they are added through the usual ArrayAdapter methods.
        super(context, resource);
        mTypeface = typeface;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass reuses convertView and sets the row text.
        View view = super.getView(position, convertView, parent);
        // A null typeface keeps the default font, and a root view that is not a TextView is left
        // unchanged.
        if (mTypeface != null && view instanceof TextView) {
            ((TextView) view).setTypeface(mTypeface);
        }
        return view;
    }
}
