/*
 * Binds a list of favorite devices and scenes to rows, choosing one of three layouts per item: a
 * switch row for simple devices, a slider row with an expandable control for complex devices, and
 * a scene row with an execute button. Each bind inflates a fresh row, keeps its views in a holder
 * stored as the row's tag, and attaches listeners that write into the model object and send
 * commands through the injected session's controller. Edit and expand flags live on the model
 * items, so a rebind after notifyDataSetChanged redraws a row in the same state. Every listener
 * that sends a command reads mSession, so it has to be injected before the user touches a row.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import co.torritro.switchlib.Switch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zennetor.R;
import de.zennetor.homepilot.activity.DeviceDetailActivity;
import de.zennetor.homepilot.activity.SceneDetailActivity;
import de.zennetor.homepilot.customcontroller.SnappySeekBar;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEvent;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEventListener;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.IconSet;
import de.zennetor.homepilot.model.PropertyItem;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteListAdapter extends BaseAdapter {
    /**
     * Returned by getItemViewType; both values stay below getViewTypeCount, which is 2.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_COMPLEX = 1;
    @Inject
    HomePilotSession mSession;
    /**
     * Public, and the unfavorite buttons remove entries from it in place, so anyone holding this
     * list sees those removals.
     */
    public List<PropertyItem> mFavorites = new ArrayList<PropertyItem>();
    /**
     * Supplies the minimum and maximum positions that bound the slider of complex rows.
     */
    private DeviceUtils mDeviceUtils = new DeviceUtils();
    private final Context mContext;

    public FavoriteListAdapter(final Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole contents instead of appending; the elements are copied into this
     * adapter's own list, so adding to or removing from the caller's list later does not reach it.
     */
    public void setItems(List<PropertyItem> items) {
        mFavorites.clear();
        mFavorites.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, leaving the view with no rows.
     */
    public void clear() {
        mFavorites.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFavorites.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public PropertyItem getItem(int position) {
        return mFavorites.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        PropertyItem favorite = mFavorites.get(position);
        if (favorite instanceof Device) {
            if (((Device) favorite).isComplexDevice()) {
                return TYPE_COMPLEX;
            } else {
                return TYPE_SIMPLE;
            }
        }
        return TYPE_SIMPLE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PropertyItem favorite = mFavorites.get(position);
        if (favorite instanceof Device) {
            if (getItemViewType(position) == TYPE_SIMPLE) {
                return setupSimpleCell(position, convertView, parent, favorite);
            } else {
                return setupComplexCell(position, convertView, parent, favorite);
            }
        } else {
            return setupSceneCell(position, convertView, parent, favorite);
        }
    }

    /**
     * Builds a switch row for an on/off device: a fresh row from newSimpleView, listeners bound to
     * this device, then visibility set from the device's edit and error state.
     */
    private View setupSimpleCell(int position, View convertView, ViewGroup parent, PropertyItem favorite) {
        final Device device = (Device) favorite;
        View view = newSimpleView(parent);
        final SimpleViewHolder holder = (SimpleViewHolder) view.getTag();

        view.setOnLongClickListener(null);
        // Long press enters edit mode: the switch turns INVISIBLE, keeping its layout space, and
        // the unfavorite button appears. Returning true consumes the press so the plain click
        // listener does not also run.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                device.isEditing = true;

                holder.switchControlView.setVisibility(View.INVISIBLE);
                holder.favBtn.setVisibility(View.VISIBLE);

                return true;
            }
        });

        view.setOnClickListener(null);
        // A tap while editing only leaves edit mode; otherwise the device is serialized to JSON
        // with Gson and passed to DeviceDetailActivity under the "device" extra.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (device.isEditing) {
                    holder.switchControlView.setVisibility(View.VISIBLE);
                    holder.favBtn.setVisibility(View.GONE);

                    device.isEditing = false;
                } else {
                    Intent intent = new Intent(mContext, DeviceDetailActivity.class);
                    Gson gson = new GsonBuilder()
                            .create();
                    String json = gson.toJson(device);
                    intent.putExtra("device", json);
                    mContext.startActivity(intent);
                }
            }
        });

        // The automatic-mode badge shows when automated is 0 and hides for any other value.
        if (device.automated == 0) {
            holder.automaticImageView.setVisibility(View.VISIBLE);
        } else {
            holder.automaticImageView.setVisibility(View.GONE);
        }

        holder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));

        holder.nameView.setText(device.name);

        holder.descriptionView.setText(device.description);

        // The old listener is dropped and the checked state set before the new listener is
        // attached, so showing the stored state never triggers controlDevice. A position above 0
        // reads as on; 0 or below as off.
        holder.switchControlView.setOnCheckedChangeListener(null);
        holder.switchControlView.setChecked(device.position > 0);
        holder.switchControlView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Toggling writes position 1 or 0 into the model first, so both the recomputed
                // icon and the command sent by controlDevice see the new state.
                if (isChecked) {
                    device.position = 1;
                } else {
                    device.position = 0;
                }

                holder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));

                mSession.getController().controlDevice(device);
            }
        });

        // Edit mode takes precedence over the error state; a device with an error keeps its switch
        // INVISIBLE so it cannot be toggled, while the row's layout stays the same.
        if (device.isEditing) {
            holder.switchControlView.setVisibility(View.INVISIBLE);
            holder.favBtn.setVisibility(View.VISIBLE);
        } else {
            if (device.hasError()) {
                holder.switchControlView.setVisibility(View.INVISIBLE);
            } else {
                holder.switchControlView.setVisibility(View.VISIBLE);
            }
            holder.favBtn.setVisibility(View.GONE);
        }

        holder.favBtn.setOnClickListener(null);
        // Asks the controller to unfavorite, then drops the item locally without waiting for a
        // result; remove takes out the first element equal to the device, and notifyDataSetChanged
        // rebuilds the rows without it.
        holder.favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSession.getController().setUnfavorite(device);

                mFavorites.remove(device);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Builds a slider row for devices with a range of positions. Unlike the switch row, a value
     * label opens and closes a container holding the slider, and whether it is open is kept in
     * isExpanded.
     */
    private View setupComplexCell(int position, View convertView, ViewGroup parent, PropertyItem favorite) {
        final Device device = (Device) favorite;
        View view = newComplexView(parent);
        final ComplexViewHolder holder = (ComplexViewHolder) view.getTag();

        view.setOnLongClickListener(null);
        // Long press also collapses the slider container and clears isExpanded, so leaving edit
        // mode later shows the row closed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                device.isEditing = true;
                device.isExpanded = false;

                holder.complexValueView.setVisibility(View.INVISIBLE);
                holder.complexContainerView.setVisibility(View.GONE);
                holder.favBtn.setVisibility(View.VISIBLE);

                return true;
            }
        });

        view.setOnClickListener(null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (device.isEditing) {
                    holder.complexValueView.setVisibility(View.VISIBLE);
                    holder.favBtn.setVisibility(View.GONE);

                    device.isEditing = false;
                    device.isExpanded = false;
                } else {
                    Intent intent = new Intent(mContext, DeviceDetailActivity.class);
                    Gson gson = new GsonBuilder()
                            .create();
                    String json = gson.toJson(device);
                    intent.putExtra("device", json);
                    mContext.startActivity(intent);
                }
            }
        });

        if (device.automated == 0) {
            holder.automaticImageView.setVisibility(View.VISIBLE);
        } else {
            holder.automaticImageView.setVisibility(View.GONE);
        }

        // Removing the previous listener first means only this device's listener receives slider
        // events.
        holder.complexControlView.removeEventListener();
        holder.complexControlView.addEventListener(new SnappySeekBarEventListener() {
            @Override
            public void onSnappySeekBarValueChangedEvent(SnappySeekBarEvent event, float value) {
                if (device.deviceGroup == Device.TYPE_THERMOSTATS) {    //temperature, value 100 -> 10°, value 255 -> 25,5°
                    device.position = (int) (value * 10);

                    holder.complexValueView.setText(String.format ("%.1f℃", value));
                } else {
                    holder.complexValueView.setText(String.format("%d%%", (int) value));
                    device.position = (int) value;
                }

                holder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
            }

            @Override
            public void onSnappySeekBarStoppedTracking(SnappySeekBarEvent event, float value) {
                mSession.getController().controlDevice(device);
            }
        });

        holder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));

        holder.nameView.setText(device.name);

        holder.descriptionView.setText(device.description);

        // Binding converts the other way, so position 215 shows as 21.5℃ and sets the slider to
        // 21.5. Both branches take their bounds from DeviceUtils divided by ten; init gets 0.5 as
        // its third argument for thermostats and 1.0 otherwise.
        if (device.deviceGroup == Device.TYPE_THERMOSTATS) { //temperature, value 255 -> 25,5°
            float temperature = device.position / 10.0f;

            holder.complexValueView.setText(String.format ("%.1f℃", temperature));
            holder.complexControlView.init(mDeviceUtils.getMinPosForDevice(device) / 10.0f, mDeviceUtils.getMaxPosForDevice(device) / 10.0f, 0.5f);
            holder.complexControlView.setValue(temperature);
        } else {
            holder.complexValueView.setText(String.format("%d%%", device.position));
            holder.complexControlView.init(mDeviceUtils.getMinPosForDevice(device) / 10.0f, mDeviceUtils.getMaxPosForDevice(device) / 10.0f, 1.0f);
            holder.complexControlView.setValue(device.position);
        }

        holder.complexValueView.setOnClickListener(null);
        // Tapping the value toggles the slider container and records the choice in isExpanded;
        // sensor rows are always collapsed instead of toggled.
        holder.complexValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (device.deviceGroup == Device.TYPE_SENSORS) {
                    device.isExpanded = false;
                    holder.complexContainerView.setVisibility(View.GONE);
                } else {
                    if (device.isExpanded) {
                        device.isExpanded = false;
                        holder.complexContainerView.setVisibility(View.GONE);
                    } else {
                        device.isExpanded = true;
                        holder.complexContainerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Edit and error states hide the label and the container; otherwise the container follows
        // isExpanded, so a row that was open stays open after a rebind.
        if (device.isEditing) {
            holder.complexValueView.setVisibility(View.INVISIBLE);
            holder.complexContainerView.setVisibility(View.GONE);
            holder.favBtn.setVisibility(View.VISIBLE);
        } else {
            if (device.hasError()) {
                holder.complexValueView.setVisibility(View.INVISIBLE);
                holder.complexContainerView.setVisibility(View.GONE);
            } else {
                holder.complexValueView.setVisibility(View.VISIBLE);
                holder.complexContainerView.setVisibility(device.isExpanded ? View.VISIBLE : View.GONE);
            }
            holder.favBtn.setVisibility(View.GONE);
        }

        holder.favBtn.setOnClickListener(null);
        // Clears isExpanded along with the removal, so the device object no longer carries an open
        // state if it is shown again.
        holder.favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSession.getController().setUnfavorite(device);

                device.isExpanded = false;

                mFavorites.remove(device);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Builds a scene row with an execute button instead of a device control; edit mode swaps that
     * button for the unfavorite button.
     */
    private View setupSceneCell(int position, View convertView, ViewGroup parent, PropertyItem favorite) {
        final Scene scene = (Scene) favorite;
        View view = newView(parent);
        final ViewHolder holder = (ViewHolder) view.getTag();

        view.setOnLongClickListener(null);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                scene.isEditing = true;

                holder.executeBtn.setVisibility(View.GONE);
                holder.favBtn.setVisibility(View.VISIBLE);

                return true;
            }
        });

        holder.favBtn.setOnClickListener(null);
        holder.favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scenes are unfavorited through setSceneUnFavored rather than setUnfavorite, then
                // dropped locally the same way devices are.
                mSession.getController().setSceneUnFavored(scene);

                mFavorites.remove(scene);
                notifyDataSetChanged();
            }
        });

        holder.nameView.setText(scene.name);
        // TextUtils.isEmpty covers both null and "", and either hides the description view with
        // GONE so it takes no space.
        if (!TextUtils.isEmpty(scene.description)) {
            holder.descriptionView.setText(scene.description);
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        holder.executeBtn.setOnClickListener(new View.OnClickListener() {
            // Runs the scene by its sid, converted to a string for the controller.
            @Override
            public void onClick(View view) {
                mSession.getController().executeScene(String.valueOf(scene.sid));
            }
        });

        view.setOnClickListener(null);
        view.setOnClickListener(new View.OnClickListener() {
            // Same pattern as the device rows: a tap in edit mode leaves edit mode, otherwise the
            // scene goes as JSON under the "scene" extra to SceneDetailActivity.
            @Override
            public void onClick(View view) {
                if (scene.isEditing) {
                    holder.executeBtn.setVisibility(View.VISIBLE);
                    holder.favBtn.setVisibility(View.GONE);

                    scene.isEditing = false;
                } else {
                    Intent intent = new Intent(mContext, SceneDetailActivity.class);
                    Gson gson = new GsonBuilder()
                            .create();
                    String json = gson.toJson(scene);
                    intent.putExtra("scene", json);
                    mContext.startActivity(intent);
                }
            }
        });

        // An isActive value above 0 gets the normal icon; 0 or below gets the deactivated one.
        holder.iconView.setImageResource(scene.isActive > 0 ? R.drawable.szene_48 : R.drawable.szene_deaktiviert_48);

        if (scene.isEditing) {
            holder.executeBtn.setVisibility(View.GONE);
            holder.favBtn.setVisibility(View.VISIBLE);
        } else {
            // Outside edit mode the execute button appears only when isExecutable is above 0.
            if (scene.isExecutable <= 0) {
                holder.executeBtn.setVisibility(View.GONE);
            } else {
                holder.executeBtn.setVisibility(View.VISIBLE);
            }
            holder.favBtn.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Inflates with attachToRoot false because the ListView adds the returned row itself, and
     * stores the holder in the tag for setupSceneCell to read back.
     */
    private View newView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_scene, parent, false);
        ViewHolder holder = new ViewHolder();
        Typeface tfHomePilot = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + "HomePilot.ttf");
        holder.nameView = (TextView) view.findViewById(R.id.scene_name_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.scene_description_view);
        holder.executeBtn = view.findViewById(R.id.scene_execute_button);
        holder.iconView = (ImageView) view.findViewById(R.id.scene_icon_view);
        holder.favBtn = view.findViewById(R.id.scene_btn_favorite);
        view.setTag(holder);
        return view;
    }

    /**
     * Inflates the switch layout and caches its views in a SimpleViewHolder kept in the tag, which
     * setupSimpleCell casts back.
     */
    private View newSimpleView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_simple_device, parent, false);
        SimpleViewHolder holder = new SimpleViewHolder();
        holder.automaticImageView = (ImageView) view.findViewById(R.id.automatic_mode_image);
        holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        holder.nameView = (TextView) view.findViewById(R.id.name_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.description_view);
        holder.switchControlView = (Switch) view.findViewById(R.id.simple_control_view);
        holder.containerView = view.findViewById(R.id.simple_control_view);
        holder.favBtn = view.findViewById(R.id.scene_btn_favorite);
        view.setTag(holder);
        return view;
    }

    /**
     * Inflates the slider layout and caches its views in a ComplexViewHolder kept in the tag,
     * which setupComplexCell casts back.
     */
    private View newComplexView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_complex_device, parent, false);
        ComplexViewHolder holder = new ComplexViewHolder();
        holder.automaticImageView = (ImageView) view.findViewById(R.id.automatic_mode_image);
        holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        holder.nameView = (TextView) view.findViewById(R.id.name_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.description_view);
        holder.complexValueView = (TextView) view.findViewById(R.id.complex_value_view);
        holder.complexContainerView = view.findViewById(R.id.complex_container_view);
        holder.complexControlView = (SnappySeekBar) view.findViewById(R.id.complex_control_view);
        holder.containerView = view.findViewById(R.id.complex_container_view);
        holder.favBtn = view.findViewById(R.id.scene_btn_favorite);
        view.setTag(holder);
        return view;
    }

    /**
     * Holds the scene row's views so binding does not search the layout again.
     */
    static class ViewHolder {
        public TextView nameView;
        public TextView descriptionView;
        public ImageView iconView;
        public View executeBtn;
        public View favBtn;
    }

    static class ComplexViewHolder {
        public ImageView automaticImageView;
        public ImageView iconView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView complexValueView;
        public View containerView;
        public View complexContainerView;
        public SnappySeekBar complexControlView;
        public View favBtn;
    }

    static class SimpleViewHolder {
        public ImageView automaticImageView;
        public ImageView iconView;
        public TextView nameView;
        public TextView descriptionView;
        public View containerView;
        public Switch switchControlView;
        public View favBtn;
    }
}
