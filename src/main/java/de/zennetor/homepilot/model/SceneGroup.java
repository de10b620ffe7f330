/*
 * Named group of scenes, holding both scene ids and Scene objects.
 */
package de.zennetor.homepilot.model;

import java.util.List;

public class SceneGroup {
	public int id;
	public String name;
	public List<Integer> sids;
	public String description;
	public int sync;
	public List<Scene> scenes;
}
