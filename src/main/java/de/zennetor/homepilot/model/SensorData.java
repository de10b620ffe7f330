package de.zennetor.homepilot.model;

/**
 * One reading of a meter: a label and its value, both as text.
 */
public class SensorData {
	private String label;
	private String value;

	public SensorData(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
