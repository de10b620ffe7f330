/*
 * Shows six pages (favorites, devices, scenes, sensors, cameras and news) in a swipeable ViewPager
 * with a title strip, and pops up one shared error dialog when a device command fails. The
 * fragment registers on the Otto bus in onCreate and unregisters in onDestroy, so events reach it
 * even while paused. onResume and onPause keep an on-screen flag that decides whether a failure is
 * shown. The nested adapter builds every page fragment in its constructor and hands them out by
 * position, with titles taken from a string array resource.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.TitlePageIndicator;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnDeviceCommandCompletedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends SherlockFragment {

	public static final String TAG = HomeFragment.class.getName();

    /**
     * Filled by the inject call in onCreate, so it is null until then and register must come after
     * injection.
     */
    @Inject Bus mBus;

    private ViewPager mViewPager;
	private TitlePageIndicator mPageIndicator;

	private boolean mShowNews = false;
    /**
     * True only between onResume and onPause, so failures that arrive while the fragment is in the
     * background are dropped without a dialog.
     */
    private boolean isFragmentOnScreen;

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        mBus.register(this);
	}

	@Override
	public void onResume() {
		super.onResume();

        isFragmentOnScreen=true;
	}

    @Override
    public void onPause() {
        super.onPause();
        isFragmentOnScreen=false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the bus would keep delivering events
        // to a destroyed fragment.
        mBus.unregister(this);
        super.onDestroy();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		PilotPagerAdapter sectionsPagerAdapter = new PilotPagerAdapter(
				getActivity().getSupportFragmentManager());
		// getPageTitle indexes this array by page position, so it needs at least six entries or a
		// title lookup throws ArrayIndexOutOfBoundsException.
		String[] titles = getResources().getStringArray(R.array.pager_titles);
		sectionsPagerAdapter.setTitles(titles);
		sectionsPagerAdapter.showNews = mShowNews;

		View rootView = inflater.inflate(R.layout.fragment_home, null);

		mViewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
		mViewPager.setAdapter(sectionsPagerAdapter);

		mPageIndicator = (TitlePageIndicator) rootView.findViewById(R.id.view_pager_titles);
		mPageIndicator.setViewPager(mViewPager);

		mViewPager.setCurrentItem(0);

		// A limit of 5 per side covers all six pages from any position, so once a page is created
		// it stays alive while the user swipes.
		mViewPager.setOffscreenPageLimit(5);

		// All three callbacks are empty, so page changes do no extra work here.
		mPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageSelected(int position) {

			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			public void onPageScrollStateChanged(int state) {

			}
		});

        return rootView;
	}

    /**
     * The tag lookup keeps to one failure dialog at a time; NewsFragment and SceneDetailFragment
     * make the same check, so a failure event handled by several fragments still opens only one
     * dialog.
     */
    @Subscribe
    public void OnDeviceCommandCompletedEvent(OnDeviceCommandCompletedEvent response) {

        if (!response.successful && isFragmentOnScreen) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) == null) {
                MessageDialogFragment.createAndShow(getActivity().getSupportFragmentManager(), getString(R.string.command_failed_error_title), getString(R.string.command_failed_error_message));
            }
        }
    }

	/**
	 * Position 5 is the NewsFragment, the sixth page added in the adapter constructor. This must
	 * be called after onCreateView, because mViewPager is null before then.
	 */
	public void switchToNewsTab() {

		mViewPager.setCurrentItem(5);

	}

	static class PilotPagerAdapter extends FragmentPagerAdapter {

		private String[] mTitles;
		public boolean showNews = true;

        /**
         * Each fragment is created once per adapter and returned as is by getItem, so the order of
         * the add calls fixes each page's position.
         */
        List<Fragment> allFragements = new ArrayList<Fragment>();

		private long baseId = 0;

		public PilotPagerAdapter(FragmentManager fm) {
			super(fm);

            allFragements.add(new FavoritesFragment());
            allFragements.add(new DevicesFragment());
            allFragements.add(new ScenesFragment());
            allFragements.add(new SensorsFragment());
            allFragements.add(new CameraListFragment());
            allFragements.add(new NewsFragment());
		}

		public void setTitles(String[] titles) {
			mTitles = titles;
		}

		@Override
		public String getPageTitle(int position) {
			return mTitles[position].toUpperCase();
		}

		@Override
		public Fragment getItem(int i) {

            return allFragements.get(i);

		}

		@Override
		public int getCount() {
			return allFragements.size();
		}
		
	    /**
	     * Worked example: with six pages and baseId 0, position 2 gets id 2; after
	     * notifyChangeInPosition(1), baseId becomes 7 and position 2 gets id 9, which no earlier
	     * page used.
	     */
	    @Override
	    public long getItemId(int position) {
	        // give an ID different from position when position has been changed
	        return baseId + position;
	    }

	    /**
	     * Notify that the position of a fragment has been changed.
	     * Create a new ID for each position to force recreation of the fragment
	     * @param n number of items which have been changed
	     */
	    public void notifyChangeInPosition(int n) {
	        // shift the ID returned by getItemId outside the range of all previous fragments
	        baseId += getCount() + n;
	    }

	}
}
