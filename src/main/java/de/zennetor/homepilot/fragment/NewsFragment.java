/*
 * Lists news feed items for the selected home pilot, which it reads directly from the session's
 * news service. A reload happens when the page becomes visible to the user and when a news-loaded
 * or device-changed event arrives; the bus subscription only lasts from onResume to onPause.
 * onNewsLoaded(List) toggles the empty overlay, creates or refreshes the list adapter and keeps a
 * copy of the items so that a tapped index can be mapped back to its item. A tap marks the item
 * read on the service and locally, then opens its url in a reader activity.
 */
package de.zennetor.homepilot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.activity.NewsReaderActivity;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;
import de.zennetor.homepilot.event.OnHomePilotDeviceChangedEvent;
import de.zennetor.homepilot.event.OnNewsLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;
import de.zennetor.homepilot.widget.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends ListFragment implements
		NewsListAdapter.OnNewsEntryClickListener {

	public static final String TAG = NewsFragment.class.getName();

    @Inject Bus mBus;
    @Inject HomePilotSession mSession;

	private View mNoNewsOverlay;
	/**
	 * Copy of the last non-null list given to onNewsLoaded; click indexes are resolved against it,
	 * so it must stay in the same order as the adapter's entries.
	 */
	private List<NewsFeedItem> mNewsFeedEntries = new ArrayList<NewsFeedItem>();

    /**
     * Set only from setUserVisibleHint, which ViewPager calls as pages are selected, and it gates
     * the failure dialog.
     */
    private boolean isFragmentOnScreen = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_news, container, false);

        mNoNewsOverlay = v.findViewById(R.id.news_fragment_overlay);
        // Hidden until the first load decides whether there is anything to show.
        mNoNewsOverlay.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        mBus.register(this);
    }

    @Override
    public void onPause() {

        mBus.unregister(this);

        super.onPause();
    }

	/**
	 * Shows the overlay for a null list, an empty list or a demo home pilot; for example, a demo
	 * pilot with three items still shows the overlay while the three items are handed to the
	 * adapter.
	 */
	public void onNewsLoaded(List<NewsFeedItem> news) {

		// update overlay:
		if (news == null
				|| news.size() < 1
				|| mSession.getSelectedHomePilot().isDemo) {
			mNoNewsOverlay.setVisibility(View.VISIBLE);
		} else {
			mNoNewsOverlay.setVisibility(View.GONE);
		}

		// The adapter is created on the first result. If the fragment is detached at that point,
		// the method returns after the overlay update and leaves mNewsFeedEntries as it was.
		if (getListAdapter() == null) {

			if (getActivity() == null) {
				return;
			}
			NewsListAdapter adapter = new NewsListAdapter(getActivity());
            ((HomePilotApplication) getActivity().getApplication()).inject(adapter);
			adapter.setNewsEntries(news);
			adapter.setOnNewsClickListener(this);

			setListAdapter(adapter);
		} else {

			NewsListAdapter adapter = (NewsListAdapter) getListAdapter();
			adapter.setNewsEntries(news);
		}

		// A null list leaves the previous copy in place, so later clicks still index the older
		// items.
		if (news != null) {
			mNewsFeedEntries = new ArrayList<NewsFeedItem>();
			mNewsFeedEntries.addAll(news);
		}
	}

    /**
     * Clears the old pilot's entries at once, then reloads for the newly selected one.
     */
    @Subscribe
    public void onHomePilotDeviceChanged(OnHomePilotDeviceChangedEvent event) {

        NewsListAdapter adapter = (NewsListAdapter) getListAdapter();
        if (adapter != null) {
            adapter.clear();
        }

        loadData();
    }

	/**
	 * The event's payload is not read; the list is fetched again from the service.
	 */
	@Subscribe
	public void onNewsLoaded(OnNewsLoadedEvent event) {
        loadData();
	}

    @Subscribe
    public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent response) {
        if (!response.successful && isFragmentOnScreen) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null) {
                MessageDialogFragment.createAndShow(getActivity().getSupportFragmentManager(), getString(R.string.command_failed_error_title), getString(R.string.command_failed_error_message));
            }
        }
    }

	/**
	 * Requires a selected home pilot, because its id and version key the lookup.
	 */
	private void loadData() {
		List<NewsFeedItem> items = mSession.mNewsService.getNewsItems(
						mSession.getSelectedHomePilot().getId(), mSession.getSelectedHomePilot().version);
		onNewsLoaded(items);
	}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isFragmentOnScreen = isVisibleToUser;

        if (isVisibleToUser) {
            // The hint can arrive before onCreateView; loading then would touch the still-null
            // overlay.
            if (getView() != null) {
                loadData();
            }
        }
    }

	public void onNewsEntryClicked(int newsIndex) {

		// The guid is read from the local copy, so newsIndex must be within the list last loaded.
		mSession.mNewsService.markAsRead(mSession
				.getSelectedHomePilot().getId(), mNewsFeedEntries.get(newsIndex).guid);

		mNewsFeedEntries.get(newsIndex).isRead = true;
		// Re-feeding the list redraws the read state. It also makes a new copy holding the same
		// item objects, so the url read below still belongs to the tapped item.
		onNewsLoaded(mNewsFeedEntries);

		String url = mNewsFeedEntries.get(newsIndex).url;

		Intent intent = new Intent(getActivity(),
				NewsReaderActivity.class);
		intent.putExtra("url", url);
		getActivity().startActivity(intent);
	}

}
