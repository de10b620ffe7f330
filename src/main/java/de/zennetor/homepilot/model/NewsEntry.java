/*
 * Data holder for one news item, with a read flag.
 */
package de.zennetor.homepilot.model;

public class NewsEntry {
	public String date;
	public String category;
	public String title;
	public String summary;
	public String guid;
	public String url;
	public boolean isRead;
}
