/*
 * The three outcomes ResponseStatusHelper maps a BaseResponse to.
 */
package de.zennetor.homepilot.util;

public enum ResponseStatus {
    SUCCESS,
    FAILURE,
    EXCEPTION
}
