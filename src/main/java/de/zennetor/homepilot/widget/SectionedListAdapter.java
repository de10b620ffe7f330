package de.zennetor.homepilot.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a sectioned list
 * 
 */
public class SectionedListAdapter extends BaseAdapter {
	/** Section item type */
	public final static int TYPE_SECTION_HEADER = 0;

	/** The sections in the list */
	public final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();

	/** The adapter to render the section headers */
	public final TypefaceArrayAdapter<String> headers;

	/**
	 * Initialise the adapter
	 * 
	 * @param context
	 *            context
	 * @param font
	 *            font that will be applied to headers
	 * @param res
	 *            resource id
	 */
	public SectionedListAdapter(Context context, Typeface font, int res) {
		// Header strings are held in their own adapter, which must stay in the same order as the
		// sections map.
		headers = new TypefaceArrayAdapter<String>(context, font, res);
	}

	/**
	 * Append section to end of list
	 * 
	 * @param section
	 *            the section header
	 * @param adapter
	 *            the adapter to render items
	 */
	public void addSection(String section, Adapter adapter) {
		// LinkedHashMap keeps insertion order; a repeated name replaces the map entry in place but
		// adds a second header.
		headers.add(section);
		sections.put(section, adapter);
		notifyDataSetChanged();
	}

	/**
	 * Insert section
	 * 
	 * @param section
	 *            the section header
	 * @param index
	 *            index
	 * @param adapter
	 *            the adapter to render items
	 */
	public void addSectionAtIndex(String section, int index, Adapter adapter) {
		// The index applies to both the headers and the map, so they stay in the same order.
		headers.insert(section, index);
		Map<String, Adapter> copy = new LinkedHashMap<String, Adapter>(sections);
		sections.clear();
		int i = 0;
		for (Map.Entry<String, Adapter> entry : copy.entrySet()) {
			if (i++ == index)
				sections.put(section, adapter);
			sections.put(entry.getKey(), entry.getValue());
		}
		sections.put(section, adapter);
		notifyDataSetChanged();
	}

	/**
	 * Remove the first occurrence of the given section
	 * 
	 * @param section
	 *            section to delete
	 */
	public void removeSection(String section) {
		// Removes the first equal header string and the map entry with that key.
		headers.remove(section);
		sections.remove(section);
		notifyDataSetChanged();
	}

	/**
	 * Get section
	 * 
	 * @param header
	 *            section header
	 * @return section
	 */
	public Adapter getAdapter(String header) {
		return sections.get(header);
	}

	@Override
	public Object getItem(int position) {
		for (String section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);
			// Every non-empty section counts a header plus its items; an empty one counts nothing. Sections of 2
			// and 3 items: 0 header, 1-2 items, 3 header, 4-6 items.
			int size = adapter.getCount() + (adapter.getCount() > 0 ? 1 : 0);

			if (position == 0 && size > 0) {
				return section;
			}

			if (position < size) {
				return adapter.getItem(position - 1);
			}

			position -= size;
		}

		return null;
	}

	@Override
	public int getCount() {
		int total = 0;
		for (Adapter adapter : this.sections.values()) {
			// A section with no items adds nothing, not even a header: sizes 2, 0 and 3 give 3 + 0
			// + 4 = 7.
			total += adapter.getCount() + (adapter.getCount() > 0 ? 1 : 0);
		}
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 is reserved for headers; each section's types are offset by the view type counts
		// of earlier sections, so a second section with 2 types follows a one-type first section
		// as 2 and 3.
		int type = 1;
		for (String section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);

			int size = adapter.getCount() + (adapter.getCount() > 0 ? 1 : 0);

			if (position == 0) {
				return TYPE_SECTION_HEADER;
			}

			if (position < size) {
				return type
						+ adapter
								.getItemViewType(position
										- (adapter.getCount() > 0 ? 1 : 0));
			}

			position -= size;
			type += adapter.getViewTypeCount();
		}

		// -1 only when the position is past the last section.
		return -1;
	}

	@Override
	public boolean isEnabled(int position) {
		// Headers cannot be clicked or selected.
		return (getItemViewType(position) != TYPE_SECTION_HEADER);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int sectionnum = 0;
		for (String section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);

			int size = adapter.getCount() + (adapter.getCount() > 0 ? 1 : 0);

			if (position == 0) {
				if (size == 0)
					sectionnum++;

				return headers.getView(sectionnum, null, parent);
			}

			if (position < size) {
				// convertView is never passed on, so section rows are always created fresh.
				return adapter.getView(
						position - (adapter.getCount() > 0 ? 1 : 0), null,
						parent);
			}

			position -= size;
			sectionnum++;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
