/*
 * Shows the details of one meter: its name, description, large icon and a table of label–value
 * rows. The meter arrives as JSON, in saved state or in the "sensor" argument, and
 * onSaveInstanceState writes it back as JSON so it survives recreation. onResume and a 12-second
 * timer request a fresh copy by device id from the controller. The reply comes as a bus event,
 * which replaces the meter and rebuilds the table.
 */
package de.zennetor.homepilot.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.zennetor.R;
import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.event.OnMeterLoadedEvent;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.IconSet;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.SensorData;

import java.util.Locale;

import javax.inject.Inject;

public class SensorDetailFragment extends SherlockFragment {

    public static final String TAG = SensorDetailFragment.class.getName();

    @Inject Bus mBus;

    @Inject HomePilotSession mSession;
    
    private TextView mDescriptionView;

    private ImageView mIconView;

    /**
     * Current meter: parsed in onCreate and replaced on each successful load; its did is the id
     * for every fetch.
     */
    private Meter mSensor;

    private TableLayout mTableView;

    private TextView mTitleView;

    private boolean isFragmentOnScreen = false;
    
    Handler mHandler = new Handler();

    /**
     * Formats did with Locale.US so the id is written with ASCII digits whatever the device locale
     * is. The runnable reposts itself until onDestroy removes it.
     */
    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        		if (isFragmentOnScreen) {
        			mSession.getController().fetchMeter(String.format(Locale.US, "%d", mSensor.did));
        		}
            mHandler.postDelayed(mRefreshRunnable, 12000L);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HomePilotApplication) getActivity().getApplication()).inject(this);

        String sensor;

        // Saved state takes precedence over the arguments, so a recreated fragment shows the last
        // meter it loaded rather than the one it was opened with.
        if (savedInstanceState != null) {
            sensor = savedInstanceState.getString("sensor");
        } else {
            sensor = getArguments().getString("sensor");
        }

        mSensor = new GsonBuilder().create().fromJson(sensor, Meter.class);

        mBus.register(this);

        mHandler.postDelayed(mRefreshRunnable, 12000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensor_detail, container, false);

        Typeface tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

        mTitleView = (TextView) view.findViewById(R.id.sensor_name_view);
        mTitleView.setTypeface(tfLight);

        mDescriptionView = (TextView) view.findViewById(R.id.sensor_description_view);

        mIconView = (ImageView) view.findViewById(R.id.sensor_icon_view);

        mTableView = (TableLayout) view.findViewById(R.id.sensor_data_table_view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // The first display uses the parsed meter; the data table stays empty until the first load
        // event arrives.
        if (mSensor != null) {
            mTitleView.setText(mSensor.name);
            mDescriptionView.setText(mSensor.description);

        	    mIconView.setImageResource(IconSet.getResourceId(mSensor, IconSet.LARGE, getResources()));
        }
    }

    @Subscribe
    public void onMeterLoaded(OnMeterLoadedEvent event) {
        // Failed or empty loads keep the current display.
        if (event.successful && (event.meter != null)) {

            mSensor = event.meter;

            mTitleView.setText(mSensor.name);
            mDescriptionView.setText(mSensor.description);

        	    mIconView.setImageResource(IconSet.getResourceId(mSensor, IconSet.LARGE, getResources()));

        		// Old rows are removed first so that each load replaces the table instead of
        		// appending to it.
        		mTableView.removeAllViews();

            Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");

            if (mSensor.data != null) {
	        		// Each SensorData becomes one row with a RelativeLayout cell that fills the
	        		// row (weight 1): the label sits on the left and the value is aligned to the
	        		// right edge.
	        		for (SensorData sd: mSensor.data) {
					TableRow row = new TableRow(getActivity());
					RelativeLayout cell = new RelativeLayout(getActivity());
					TableRow.LayoutParams relativeLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 1.0f);
					
					TextView label = new TextView(getActivity());
					label.setText(sd.getLabel());
					label.setTextColor(getResources().getColor(R.color.list_header_text));
					label.setTextSize(16.0f);
					cell.addView(label);
					
					TextView value = new TextView(getActivity());
					value.setText(sd.getValue());
					value.setTextColor(Color.WHITE);
					value.setTextSize(16.0f);
					RelativeLayout.LayoutParams relativeLayoutParamsRight 
						= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					relativeLayoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					cell.addView(value, relativeLayoutParamsRight);
					
					row.addView(cell, relativeLayoutParams);
					
					mTableView.addView(row);
	        		}
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Fetches immediately instead of waiting up to 12 s for the next timer tick.
        mSession.getController().fetchMeter(String.format(Locale.US, "%d", mSensor.did));

        isFragmentOnScreen = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        
        isFragmentOnScreen = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Serializes the current meter, including data from the latest load, which onCreate reads
        // back on recreation.
        outState.putString("sensor", new GsonBuilder().create().toJson(mSensor));

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() { 
        super.onDestroy();

        // Unregistering and removing the callback stop the bus and the handler from calling into a
        // destroyed fragment.
        mBus.unregister(this);

        mHandler.removeCallbacks(mRefreshRunnable);
    }
}
