/*
 * Named integer command codes kept as public compile-time constants, so callers share one set of
 * values for up, stop, down, slat steps and SlastCommand.
 */
package de.zennetor.homepilot.util;

public class Commands {

    public final static int UpCommand = 1;
    public final static int StopCommand = 2;
    public final static int DownCommand = 3;


    public final static int SlatIncrementCommand = 23;
    public final static int SlatDecrementCommand = 24;

    public final static int SlastCommand = 302;
}
