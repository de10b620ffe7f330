/*
 * Adapts a list of news feed items into rows showing title, optional category, teaser, formatted
 * date and an unread marker. Callers push data with setNewsEntries or clear, and each of these
 * notifies the list so it asks getCount and getView again. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag. It reports taps by position to the listener registered with
 * setOnNewsClickListener. Positions are the only identity: getItemId returns the position and the
 * click callback passes it, so a receiver must resolve it against the same entries.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.zennetor.R;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter to render news entries
 * 
 */
public class NewsListAdapter extends BaseAdapter {
	/** Reference to context */
	private Context mContext;

	/** LayoutInflater */
	private LayoutInflater mLayoutInflater;

	/** Holds the news entries */
	private List<NewsFeedItem> mNewsEntries = new ArrayList<NewsFeedItem>();

	/** Click listener */
	private OnNewsEntryClickListener mOnNewsClickListener;

	/**
	 * Initialize the adapter
	 * 
	 * @param context Context
	 */
	public NewsListAdapter(Context context) {
		mContext = context;
		// The inflater is kept so that each new row is created without looking it up again.
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Replace the news entries of the list
	 * 
	 * @param entries new entries, may be null
	 */
	public void setNewsEntries(List<NewsFeedItem> entries) {
		// The entries are copied into the adapter's own list, so later changes to the caller's
		// list do not show until this is called again; null leaves the list empty.
		mNewsEntries.clear();
		if (entries != null) {
			mNewsEntries.addAll(entries);
		}
		notifyDataSetChanged();
	}

	/**
	 * Set on click listener
	 * 
	 * @param listener listener
	 */
	public void setOnNewsClickListener(OnNewsEntryClickListener listener) {
		mOnNewsClickListener = listener;
	}

	/**
	 * Clear contents
	 */
	public void clear() {
		mNewsEntries.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mNewsEntries.size();
	}

	@Override
	public Object getItem(int position) {
		return mNewsEntries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A null convertView means no recycled row is available; only then are the child views
		// looked up, and the holder stored as the tag is what the binding code below reads back.
		if (view == null) {
			view = mLayoutInflater.inflate(R.layout.row_news_entry, null);

			ViewHolder holder = new ViewHolder();
			holder.titelView = (TextView) view.findViewById(R.id.news_title_text);
			holder.categoryView = (TextView) view.findViewById(R.id.news_category_text);
			holder.dateView = (TextView) view.findViewById(R.id.news_date_text);
			holder.teaserView = (TextView) view.findViewById(R.id.news_teaser_text);
			holder.readImageView = (ImageView) view.findViewById(R.id.news_isread_marker);
			view.setTag(holder);
		}

		// handle click
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOnNewsClickListener != null) {
					mOnNewsClickListener.onNewsEntryClicked(position);
				}
			}
		});
		
		NewsFeedItem currentEntry = mNewsEntries.get(position);

		ViewHolder holder = (ViewHolder) view.getTag();

		holder.titelView.setText(currentEntry.title);
		
		// A missing or empty category removes the view with GONE, so no blank gap remains in the
		// row.
		if (currentEntry.category == null || currentEntry.category.equals("")) {
			holder.categoryView.setVisibility(View.GONE);
		} else {
			holder.categoryView.setVisibility(View.VISIBLE);
			holder.categoryView.setText(currentEntry.category);
		}
		holder.teaserView.setText(currentEntry.summary);
		
		// render date
		try {
			holder.dateView.setVisibility(View.VISIBLE);
			// The pattern gives a two-digit day, month and year, then 24-hour time, with dots
			// between the date parts.
			DateFormat dfmt = new SimpleDateFormat("dd.MM.yy HH:mm");
			String formatedDate = dfmt.format(currentEntry.date.getTime());
			holder.dateView.setText(formatedDate);
		} catch (Exception e) {
			holder.dateView.setVisibility(View.INVISIBLE);
		}
		
		// is read marker
		if (currentEntry.isRead) {
			// The marker is shown only for entries that are not yet read.
			holder.readImageView.setVisibility(View.INVISIBLE);
		} else {
			holder.readImageView.setVisibility(View.VISIBLE);
		}

		return view;
	}

	/**
	 * Click interface
	 */
	public interface OnNewsEntryClickListener {
		/**
		 * News entry was clicked
		 * 
		 * @param position position of entry
		 */
		public void onNewsEntryClicked(int position);
	}

	/**
	 * Holder
	 */
	static class ViewHolder {
		/**
		 * The fields are filled once when a row is inflated and reused each time that row is
		 * recycled.
		 */
		public TextView titelView;
		public TextView dateView;
		public TextView teaserView;
		public TextView categoryView;
		public ImageView readImageView;
	}
}
