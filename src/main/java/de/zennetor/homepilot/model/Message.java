/*
 * Data holder for a titled message; type is TYPE_ERROR (1) or TYPE_WARNING (0).
 */
package de.zennetor.homepilot.model;

public class Message {

	public static final int TYPE_ERROR = 1;
	public static final int TYPE_WARNING = 0;
	
	public String title;
	public String message;
	public int type; //TYPE_ERROR / TYPE_WARNING
	public int mid;
}
