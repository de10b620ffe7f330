/*
 * Shows scenes as rows with name, optional description, an icon for the scene's active state and
 * an execute button. The execute button runs the scene through the controller of the injected
 * session. A tap elsewhere on the row sends the scene as JSON to the scene detail screen. addItems
 * replaces the content and clear empties it; both notify the list. Rows come from newView when
 * none is recycled, and listeners and visibilities are set again on each bind because recycled
 * rows carry the state of earlier scenes.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zennetor.R;
import de.zennetor.homepilot.activity.SceneDetailActivity;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.text.PropertySpan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Custom adapter to show Scene items
 * 
 * 
 */
public class SceneListAdapter extends BaseAdapter {
	/** Reference to activitie's session */
	@Inject
	HomePilotSession mSession;

	/** Scene items */
	private List<Scene> mScenes = new ArrayList<Scene>();

	/** Reference to context */
	private final Context mContext;

	/**
	 * Initialises the adapter
	 * 
	 * @param context
	 *            context
	 */
	public SceneListAdapter(Context context) {
		// mSession is injected from outside and must be set before an execute button is tapped,
		// since the click handler reads it.
		mContext = context;
	}

	/**
	 * Replaces the current items with a list of new items
	 * 
	 * @param items
	 *            list with new items
	 */
	public void addItems(List<Scene> items) {
		mScenes.clear();
		mScenes.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Clear contents
	 */
	public void clear() {
		mScenes.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mScenes.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Scene getItem(int position) {
		return mScenes.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newView(parent);
		}

		final ViewHolder holder = (ViewHolder) convertView.getTag();
		final Scene scene = mScenes.get(position);

		holder.nameView.setText(scene.name);

		// TextUtils.isEmpty treats null and an empty string alike, so either one removes the
		// description with GONE and lets the name take its space.
		if (!TextUtils.isEmpty(scene.description)) {
			holder.descriptionView.setText(scene.description);
			holder.descriptionView.setVisibility(View.VISIBLE);
		} else {
			holder.descriptionView.setVisibility(View.GONE);
		}

		holder.executeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The controller takes the scene id as a string, so the numeric sid is converted
				// here.
				mSession.getController().executeScene(String.valueOf(scene.sid));
			}
		});

		convertView.setOnClickListener(null);

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, SceneDetailActivity.class);

				Gson gson = new GsonBuilder().create();
				// Gson writes the whole scene object, which SceneDetailActivity receives under the
				// "scene" extra.
				String json = gson.toJson(scene);

				intent.putExtra("scene", json);
				mContext.startActivity(intent);
			}
		});

		// Only a positive isExecutable shows the button; zero or negative values remove it with
		// GONE.
		if (scene.isExecutable <= 0) {
			holder.executeBtn.setVisibility(View.GONE);
		} else {
			holder.executeBtn.setVisibility(View.VISIBLE);
		}

		// A positive isActive picks the normal scene icon, and any other value picks the
		// deactivated one.
		holder.iconView.setImageResource(scene.isActive > 0 ? R.drawable.szene_48
				: R.drawable.szene_deaktiviert_48);

		return convertView;
	}

	private View newView(ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.row_scene,
				parent, false);

		ViewHolder holder = new ViewHolder();
		Typeface.createFromAsset(mContext.getAssets(),
				"fonts/HomePilot.ttf");

		holder.nameView = (TextView) view.findViewById(R.id.scene_name_view);
		holder.descriptionView = (TextView) view
				.findViewById(R.id.scene_description_view);
		holder.executeBtn = view.findViewById(R.id.scene_execute_button);
		holder.iconView = (ImageView) view.findViewById(R.id.scene_icon_view);

		// getView casts this tag back to ViewHolder, so rows must be created only here.
		view.setTag(holder);

		return view;
	}

	private SpannableString getPropertiesSpan(Scene scene) {
		SpannableString propertiesSpan = new SpannableString(
				scene.getProperties());

		for (int i = 0; i < scene.getProperties().length(); i++) {
			PropertySpan span = new PropertySpan(scene, i);
			propertiesSpan.setSpan(span, i, i + 1,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		return propertiesSpan;
	}

	@SuppressWarnings("unused")
	static class ViewHolder {
		public TextView nameView;
		public TextView descriptionView;
		public View executeBtn;
		public ImageView iconView;
	}
}
