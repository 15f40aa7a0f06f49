/*
 * Spinner adapter over JournalFilterItem objects that shows each item's title, using one layout
 * for both the selected view and the dropdown rows.
 */
package vp.mocca.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vp.mocca.app.R;

/**
 * This Adapter shows the titles of the journal filter items
 */
public class JournalFilterAdapter extends ArrayAdapter<JournalFilterItem> {

    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;

    // The values to be displayed
    private final List<JournalFilterItem> items;

    public JournalFilterAdapter(Context context, int resource, List<JournalFilterItem> objects) {
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mResource = resource;
        // items is the same list handed to the superclass, so the spinner's count and the titles
        // shown come from one list.
        items = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Inflates a new row from mResource on each call and fills it from items by position. The
     * layout must contain a TextView with id tv_spinner_style, or setText fails on null.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView label = view.findViewById(R.id.tv_spinner_style);
        label.setText(items.get(position).getTitle());

        return view;
    }
}
