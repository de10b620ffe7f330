/*
 * Adds to the text transformation contract a switch for whether a transformation may change the
 * text's length.
 */
package co.torritro.switchlib.text;

public interface TransformationMethod2 extends TransformationMethod {
   void setLengthChangesAllowed(boolean allowLengthChanges);
}
