/*
 * Models one device action reported by the HomePilot and turns it into display text and an icon.
 * getValueText branches on cmdId and, for position and thermostat commands, on the Device type
 * constants to pick a localized string or to format param. getIconRessource uses a fixed drawable
 * for sensor actions and otherwise delegates to IconSet. Actions are equal when their device id
 * matches.
 */
package de.zennetor.homepilot.model;

import android.content.Context;

import de.zennetor.R;

public class Action {
    private static final int COMMAND_ID_UP                  = 1;
    private static final int COMMAND_ID_STOP                = 2;
    private static final int COMMAND_ID_DOWN                = 3;
    private static final int COMMAND_ID_POSITION_N          = 9;
    private static final int COMMAND_ID_ON                  = 10;
    private static final int COMMAND_ID_OFF                 = 11;
    private static final int COMMAND_ID_AUTO_OR_MANUAL      = 103;
    private static final int COMMAND_ID_AUTO                = 10001;
    private static final int COMMAND_ID_MANUAL              = 10002;
    private static final int COMMAND_ID_SENSOR              = 666;
    private static final int COMMAND_ID_THERMOSTAT_SENSOR_VALUE = 26;
    private static final int PARAM_ID_MANUAL                = 253;
    private static final int PARAM_ID_AUTO                  = 254;

    public int cmdId;
    public String description;
    public int did;
    public String iconset;
    public int iconsetInverted;
    public String name;
    public int param;
    public int type;

    /**
     * Returns "" when no branch matches, including AUTO_OR_MANUAL with a param other than
     * PARAM_ID_AUTO or PARAM_ID_MANUAL.
     */
    public String getValueText(final Context context) {
        if (cmdId == COMMAND_ID_SENSOR) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_666);
        } else if (cmdId == COMMAND_ID_POSITION_N) {
            // A switch only reports on or off: param 0 gives the off text, and any positive param
            // gives the on text.
            if (type == Device.TYPE_SWITCH) {
                return param > 0 ?  context.getResources().getString(R.string.restwebservicedevicecommands_10) : context.getResources().getString(R.string.restwebservicedevicecommands_11);
            } else if (type == Device.TYPE_THERMOSTATS) {
                // param carries tenths of a degree, so 215 becomes "21.5℃"; String.format uses the
                // default locale, so the separator may be a comma.
                return (String.format("%.1f\u2103", (float)param / 10));
            } else {
                // Other device types show param as a percentage, for example 40 becomes "40%".
                return (String.format("%d%%", param));
            }
        } else if (cmdId == COMMAND_ID_UP) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_1);
        } else if (cmdId == COMMAND_ID_STOP) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_2);
        } else if (cmdId == COMMAND_ID_DOWN) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_3);
        } else if (cmdId == COMMAND_ID_ON) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_10);
        } else if (cmdId == COMMAND_ID_OFF) {
            return context.getResources().getString(R.string.restwebservicedevicecommands_11);
        } else if (cmdId == COMMAND_ID_AUTO_OR_MANUAL) {
            if (param == PARAM_ID_AUTO) return context.getResources().getString(R.string.restwebservicedevicecommands_param_254);
            else if (param == PARAM_ID_MANUAL) return context.getResources().getString(R.string.restwebservicedevicecommands_param_253);
        } else if (cmdId == COMMAND_ID_THERMOSTAT_SENSOR_VALUE && type == Device.TYPE_THERMOSTATS) {
            return (String.format("%.1f\u2103", (float)param / 10));
        }
        return "";
    }

    public int getIconRessource(final Context context) {
        // Sensor actions always use the generic device tile icon
        if (cmdId == COMMAND_ID_SENSOR) {
            // getIdentifier returns 0 if no drawable of that name exists in the package.
            return context.getResources().getIdentifier("geratekachel_32", "drawable", "de.zennetor");
        }
        return IconSet.getResourceId(this, IconSet.SMALL, context.getResources());
    }

    @Override
    public boolean equals(final Object object) {
        // Only did is compared, so two actions on the same device with different commands are
        // equal.
        if (object instanceof Action) {
            final Action action = (Action)object;
            if (action.did == did) return true;
        }

        return false;
    }
}
