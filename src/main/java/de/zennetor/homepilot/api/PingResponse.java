/*
 * Reply to the ping call: status plus an integer var field.
 */
package de.zennetor.homepilot.api;

public class PingResponse extends BaseResponse {
  public int var;
}
