/*
 * Binds a list of devices to rows of two kinds: devices whose isComplexDevice is true get a row
 * with a snappy seek bar and a value label, and the others get a row with an on/off switch.
 * setItems replaces the backing list only when the comparator component reports a change, then
 * asks the list to redraw. getView reuses a recycled row of the matching type, reads its holder
 * from the view tag and rebinds every listener to the current device. Input in a row writes
 * straight into that Device's position field and sends the device through the injected session's
 * controller, so rows and list share the same Device objects. A tap on a row of either kind opens
 * the detail screen with the device serialized to JSON.
 */
package de.zennetor.homepilot.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import de.zennetor.homepilot.customcontroller.SnappySeekBar;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEvent;
import de.zennetor.homepilot.customcontroller.SnappySeekBarEventListener;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilotSession;
import de.zennetor.homepilot.model.IconSet;
import de.zennetor.homepilot.text.PropertySpan;
import de.zennetor.homepilot.util.DeviceUtils;
import de.zennetor.homepilot.util.ListComparatorComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ListComparatorComponent mComparatorComponent;
    /**
     * Holds the adapter's own list: setItems copies the caller's items into it, but the Device
     * objects inside are shared, so the row listeners change the caller's devices too.
     */
    private List<Device> mDevices = new ArrayList<>();
    private DeviceUtils mDeviceUtils = new DeviceUtils();

    /**
     * Filled by field injection and otherwise null; both control paths call getController on it,
     * so the adapter must be injected before a user toggles or drags a control.
     */
    @Inject
    HomePilotSession mSession;

    /**
     * View type ids returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
     * 1.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_COMPLEX = 1;

    public DeviceListAdapter(Context context, ListComparatorComponent comparator) {
        mContext = context;
        mComparatorComponent = comparator;
    }

    public void setItems(List<Device> items) {
        // With no comparator the list is always replaced; with one, an unchanged list skips both
        // the copy and the redraw.
        if (mComparatorComponent != null) {
            if (!mComparatorComponent.isUpdateRequired(mDevices, items)) {
                return;
            }
        }
        this.mDevices.clear();
        mDevices.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mDevices.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Device getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        final Device device = mDevices.get(position);
        return device.isComplexDevice() ? TYPE_COMPLEX : TYPE_SIMPLE;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two TYPE_ values so the list keeps a separate recycle pool per type and a
        // recycled view always carries the holder class that getView casts its tag to.
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final SimpleViewHolder simpleViewHolder;
        final ComplexViewHolder complexViewHolder;
        final Device device = mDevices.get(position);

        if (getItemViewType(position) == TYPE_SIMPLE) {
            if (view == null) {
                view = newSimpleView(viewGroup);
            }

            // The click listener captures this position's device, so it is replaced on every bind;
            // a recycled row would otherwise open the device it showed before.
            view.setOnClickListener(null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, DeviceDetailActivity.class);
                    Gson gson = (new GsonBuilder()).create();
                    // The whole Device goes to the detail screen as a JSON string under the
                    // "device" extra, so that screen works on a snapshot, not on this live object.
                    String deviceString = gson.toJson(device);
                    i.putExtra("device", deviceString);
                    mContext.startActivity(i);
                }
            });

            simpleViewHolder = (SimpleViewHolder) view.getTag();
            
            // Any nonzero automated value hides the automatic-mode icon; only 0 shows it.
            if(0 != device.automated){
            	simpleViewHolder.automaticImageView.setVisibility(View.GONE);
            } else {
            	simpleViewHolder.automaticImageView.setVisibility(View.VISIBLE);
            }
            
            simpleViewHolder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
            simpleViewHolder.nameView.setText(device.name);
            simpleViewHolder.descriptionView.setText(device.description);
            
            // The old listener is detached before setChecked, so restoring the state of a recycled
            // switch cannot fire the previous device's listener and send a command for it.
            simpleViewHolder.switchControlView.setOnCheckedChangeListener(null);
            simpleViewHolder.switchControlView.setChecked(device.position > 0);
            simpleViewHolder.switchControlView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The switch maps to position 1 or 0, while binding treats any position above
                    // 0 as on; a device at position 50 shows as on and becomes 0 or 1 after the
                    // next toggle.
                    if (isChecked) {
                        device.position = 1;
                    } else {
                        device.position = 0;
                    }
                    simpleViewHolder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
                    // The Device and its icon are updated locally before the controller is asked
                    // to apply the new position.
                    mSession.getController().controlDevice(device);
                }
            });

            // The visible branch is needed as well because a recycled row may still have its
            // switch hidden from an earlier device with an error.
            if (device.hasError()) {
                simpleViewHolder.switchControlView.setVisibility(View.GONE);
            } else {
                simpleViewHolder.switchControlView.setVisibility(View.VISIBLE);
            }
        } else {
            if (view == null) {
                view = newComplexView(viewGroup);
            }

            view.setOnClickListener(null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, DeviceDetailActivity.class);
                    Gson gson = (new GsonBuilder()).create();
                    String deviceString = gson.toJson(device);
                    i.putExtra("device", deviceString);
                    mContext.startActivity(i);
                }
            });

            complexViewHolder = (ComplexViewHolder) view.getTag();
            

            if(0 != device.automated){
            	complexViewHolder.automaticImageView.setVisibility(View.GONE);
            } else {
            	complexViewHolder.automaticImageView.setVisibility(View.VISIBLE);
            }
            
            // Paired with addEventListener on every bind, so this recycled bar reacts for the
            // current device rather than for the one it showed before.
            complexViewHolder.complexControlView.removeEventListener();
            complexViewHolder.complexControlView.addEventListener(new SnappySeekBarEventListener() {
                // While dragging, only the local Device, the label and the icon change; the
                // controller is called once, when tracking stops.
                @Override
                public void onSnappySeekBarValueChangedEvent(final SnappySeekBarEvent snappySeekBarEvent, final float value) {
                    // Temperature positions are stored in tenths of a degree
                    if (device.deviceGroup == Device.TYPE_THERMOSTATS) {
                        // A bar value of 21.5 becomes position 215 and the label "21.5℃"; the cast
                        // truncates, so 21.57 also gives 215.
                        device.position = (int) (value * 10);
                        complexViewHolder.complexValueView.setText(String.format("%.1f\u2103", value));
                    } else {
                        // Other complex devices use the bar value directly as a percentage,
                        // truncated: 42.7 gives the label "42%" and position 42.
                        complexViewHolder.complexValueView.setText(String.format("%d%%", (int) value));
                        device.position = (int) value;
                    }
                    complexViewHolder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
                }

                @Override
                public void onSnappySeekBarStoppedTracking(final SnappySeekBarEvent snappySeekBarEvent, final float value) {
                    mSession.getController().controlDevice(device);
                }
            });

            complexViewHolder.iconView.setImageResource(IconSet.getResourceId(device, IconSet.LARGE, mContext.getResources()));
            complexViewHolder.nameView.setText(device.name);
            complexViewHolder.descriptionView.setText(device.description);

            if (device.deviceGroup == Device.TYPE_THERMOSTATS) {
                // Reverses the listener's conversion: position 215 shows as "21.5℃" and sets the
                // bar to 21.5.
                float temperature = ((float) device.position) / 10;
                complexViewHolder.complexValueView.setText(String.format("%.1f\u2103", temperature));
           	    // The bar runs from the device's minimum to its maximum position, each divided by
           	    // 10, in 0.5 steps; init comes before setValue so the value lands in this device's
           	    // range, not the recycled row's.
           	    complexViewHolder.complexControlView.init(((float) mDeviceUtils.getMinPosForDevice(device)) / 10, ((float) mDeviceUtils.getMaxPosForDevice(device)) / 10, 0.5f);
                complexViewHolder.complexControlView.setValue(temperature);
            } else {
                complexViewHolder.complexValueView.setText(String.format("%d%%", device.position));
                // Here the range is also the minimum and maximum positions divided by 10, with a
                // step of 1, while setValue gets the raw position.
                complexViewHolder.complexControlView.init(((float) mDeviceUtils.getMinPosForDevice(device)) / 10, ((float) mDeviceUtils.getMaxPosForDevice(device)) / 10, 1);
                complexViewHolder.complexControlView.setValue(device.position);
            }

            complexViewHolder.complexValueView.setOnClickListener(null);
            complexViewHolder.complexValueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Tapping the value label toggles the control area; sensors always collapse.
                    // isExpanded is kept on the Device so the state follows the device when rows
                    // are recycled.
                    if (device.deviceGroup == Device.TYPE_SENSORS) {
                        device.isExpanded = false;
                        complexViewHolder.complexContainerView.setVisibility(View.GONE);
                    } else if (device.isExpanded) {
                        device.isExpanded = false;
                        complexViewHolder.complexContainerView.setVisibility(View.GONE);
                    } else {
                        device.isExpanded = true;
                        complexViewHolder.complexContainerView.setVisibility(View.VISIBLE);
                    }
                }
            });

            // An error hides both the label and the control area; otherwise the area follows the
            // saved isExpanded flag, so a recycled row does not keep the previous device's
            // expansion.
            if (device.hasError()) {
                complexViewHolder.complexValueView.setVisibility(View.GONE);
                complexViewHolder.complexContainerView.setVisibility(View.GONE);
            } else{
            	complexViewHolder.complexValueView.setVisibility(View.VISIBLE);
                complexViewHolder.complexContainerView.setVisibility(device.isExpanded ? View.VISIBLE : View.GONE);
            }
        }
        return view;
    }

    /**
     * Inflates the door row layout and tags it with a DoorViewHolder holding icon, name,
     * description and value views; this holder has no automatic-mode image and no control view.
     */
    private View createDoorCellView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_door_device, viewGroup, false);

        final DoorViewHolder doorViewHolder = new DoorViewHolder();
        doorViewHolder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        doorViewHolder.nameView = (TextView) view.findViewById(R.id.name_view);
        doorViewHolder.descriptionView = (TextView) view.findViewById(R.id.description_view);
        doorViewHolder.complexValueView = (TextView)view.findViewById(R.id.complex_value_view);

        view.setTag(doorViewHolder);

        return view;
    }

    /**
     * Inflates the simple row and caches its child views in a holder stored as the view tag, which
     * getView reads back on each bind instead of calling findViewById again; attachToRoot is false
     * because the list attaches the row itself.
     */
    private View newSimpleView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_simple_device, viewGroup, false);

        final SimpleViewHolder holder = new SimpleViewHolder();
        holder.automaticImageView = (ImageView) view.findViewById(R.id.automatic_mode_image);
        holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        holder.nameView = (TextView) view.findViewById(R.id.name_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.description_view);
        holder.switchControlView = (Switch) view.findViewById(R.id.simple_control_view);
        holder.containerView = view.findViewById(R.id.simple_control_view);

        view.setTag(holder);

        return view;
    }

    /**
     * Same holder pattern for the complex row, adding the value label, the seek bar and the area
     * that expanding shows or hides.
     */
    private View newComplexView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_complex_device, viewGroup, false);

        final ComplexViewHolder holder = new ComplexViewHolder();
        holder.automaticImageView = (ImageView) view.findViewById(R.id.automatic_mode_image);
        holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
        holder.nameView = (TextView) view.findViewById(R.id.name_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.description_view);
        holder.complexValueView = (TextView)view.findViewById(R.id.complex_value_view);
        holder.complexContainerView = view.findViewById(R.id.complex_container_view);
        holder.complexControlView = (SnappySeekBar) view.findViewById(R.id.complex_control_view);
        holder.containerView = view.findViewById(R.id.complex_container_view);
        
        view.setTag(holder);

        return view;
    }

    static class DoorViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView complexValueView;
    }

    static class ComplexViewHolder {
        public ImageView iconView;
        public ImageView automaticImageView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView complexValueView;
        public SnappySeekBar complexControlView;
        public View complexContainerView;
        public View containerView;
    }

    static class SimpleViewHolder {
        public ImageView iconView;
        public ImageView automaticImageView;
        public TextView nameView;
        public TextView descriptionView;
        public Switch switchControlView;
        public View containerView;
    }

    /**
     * Builds a span string from the device's properties text with one PropertySpan, given the
     * device and the index, over each character i, covering i to i + 1, so each character can be
     * styled on its own; empty properties give an empty string with no spans.
     */
    private SpannableString getPropertiesSpan(Device device) {
        SpannableString propSpan = new SpannableString(device.getProperties());

        for (int i = 0; i < device.getProperties().length(); i++) {
            PropertySpan span = new PropertySpan(device, i);
            propSpan.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return propSpan;
    }
}
