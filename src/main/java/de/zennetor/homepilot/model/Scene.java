/*
 * Data holder for a scene and its actions, whose identity is its sid alone.
 */
package de.zennetor.homepilot.model;

import java.util.List;

public class Scene extends PropertyItem {
	public int sid;
	public String name;
	public String description;
	public int sync;
	public int favoredId;
	public boolean localFavored = false;
	public int isActive;
	public int isExecutable;
	public List<Action> actions;

	/**
	 * Two scenes are equal when their sid matches, whatever their name or actions; hashCode
	 * returns sid so hashed collections agree.
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof Scene) {
			Scene scene = (Scene) other;
			if (scene.sid == this.sid) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return sid;
	}

}
