/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 2.4.x, which no registry
 * serves at a version that fits room-runtime 2.4.2 (README, Stand-ins): what a DAO's Single throws
 * when its query finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
