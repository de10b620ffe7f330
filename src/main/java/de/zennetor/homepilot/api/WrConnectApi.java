/*
 * Mirrors the blocking Retrofit GET calls of PilotApi, minus the configuration update, with every
 * path prefixed by uid/{uid}/. The rest2 request is thereby addressed under one installation
 * identifier, which each method takes as its first argument ahead of the ids and values of the
 * local version. Response types match the local calls one for one, so callers can move between the
 * two interfaces and keep the same parsing.
 */
package de.zennetor.homepilot.api;

import javax.inject.Named;

import retrofit.http.GET;

/**
 * Interface to Http REST-Api with synchronous calls
 */
public interface WrConnectApi {

  /**
   * Interface fields are implicitly public static final, so this base address is a compile-time
   * constant; the relative templates below carry no host of their own.
   */
  static final String WRCONNECT2URL = "https://portal.example";

  /**
   * The uid parameter fills the leading path segment; all other parameters keep their local
   * meaning.
   */
  @GET("uid/{uid}/rest2/Index?do=/scenes/{id}?do=use")
  BaseResponse executeScene(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=use&cmd={command}")
  BaseResponse executeCommand(@Named("uid") String uid, @Named("id") String id,
      @Named("command") String command);

  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=setFavored")
  BaseResponse favoriteDevice(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=setUnfavored")
  BaseResponse unfavoriteDevice(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/scenes/{id}?do=setFavored")
  BaseResponse favoriteScene(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/scenes/{id}?do=setUnfavored")
  BaseResponse unfavoriteScene(@Named("uid") String uid, @Named("id") String id);

  // Fuer Beschattung
  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=use&cmd=9&pos={position}")
  BaseResponse setDevicePosition(@Named("uid") String uid, @Named("id") String id,
      @Named("position") String position);

  // Fuer Lamellen
  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=use&cmd=302&pos={position}")
  BaseResponse setDeviceSlatPosition(@Named("uid") String uid, @Named("id") String id,
      @Named("position") String position);

  /**
   * Same template as executeCommand, so both methods send an identical request.
   */
  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=use&cmd={command}")
  BaseResponse toggleDevice(@Named("uid") String uid, @Named("id") String id,
      @Named("command") String command);

  @GET("uid/{uid}/rest2/Index?do=/devices/devicegroup/{id}")
  DevicesResponse getDeviceByGroup(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/scenes/groups/{id}")
  SceneGroupsResponse getScenesByGroup(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/devices")
  DevicesResponse getDevices(@Named("uid") String uid);

  /**
   * Writing value = sets the same annotation attribute as the shorthand form, so these templates
   * behave like the rest.
   */
  @GET(value = "uid/{uid}/rest2/Index?do=/devices/favorites")
  DevicesResponse getFavoriteDevices(@Named("uid") String uid);

  @GET(value = "uid/{uid}/rest2/Index?do=/scenes")
  ScenesResponse getScenes(@Named("uid") String uid);

  @GET(value = "uid/{uid}/rest2/Index?do=/scenes/favorites")
  ScenesResponse getFavoriteScenes(@Named("uid") String uid);

  /**
   * Meter entries again parse as Device objects, while a single meter comes back in MeterResponse
   * without a status field.
   */
  @GET("uid/{uid}/rest2/Index?do=/meters")
  MetersResponse getMeters(@Named("uid") String uid);

  @GET("uid/{uid}/rest2/Index?do=/meters/{id}")
  MeterResponse getMeter(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/scenes/groups")
  SceneGroupsResponse getSceneGroups(@Named("uid") String uid);

  /**
   * Returns the group object itself rather than a status-wrapped list.
   */
  @GET("uid/{uid}/rest2/Index?do=/groups/{id}")
  GroupResponse getGroup(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/groups")
  GroupsResponse getGroups(@Named("uid") String uid);

  @GET("uid/{uid}/rest2/Index?do=/cameras")
  CameraResponse getCameras(@Named("uid") String uid);

  /**
   * this call is used for pinging the HomePilot
   */
  @GET("uid/{uid}/rest2/Index?do=/ping?var=1358884412")
  PingResponse pingDevice(@Named("uid") String uid);

  /**
   * acknowledge a device error
   *
   * REST2-URL:
   * http://192.168.0.45/rest2/Index?do=/devices/70075199?do=ack&mid=1
   *
   * @param messageID the ID of the error message
   * @return status
   */
  @GET("uid/{uid}/rest2/Index?do=/devices/{deviceID}?do=ack&mid={messageID}")
  BaseResponse acknowledgeDeviceError(@Named("uid") String uid,
      @Named("deviceID") String deviceID,
      @Named("messageID") String messageID);

  /**
   * set the state of automation
   *
   * @return status
   */
  @GET("uid/{uid}/rest2/Index?do=/devices/{id}?do=setAutomation&state={state}")
  BaseResponse setAutomation(@Named("uid") String uid, @Named("id") String id,
      @Named("state") String state);

  /**
   * set the active state of scene
   *
   * @return status
   */
  @GET("uid/{uid}/rest2/Index?do=/scenes/{id}?do=setActive&state={state}")
  BaseResponse activeScene(@Named("uid") String uid, @Named("id") String id,
      @Named("state") String state);

  /**
   * News entries arrive under the feeds key of NewsResponse.
   */
  @GET("uid/{uid}/rest2/Index?do=/news")
  NewsResponse getNewsFeed(@Named("uid") String uid);

  /**
   * Single-object lookups wrap the device or scene beside the shared status.
   */
  @GET("uid/{uid}/rest2/Index?do=/devices/{id}")
  DeviceResponse getDevice(@Named("uid") String uid, @Named("id") String id);

  @GET("uid/{uid}/rest2/Index?do=/scenes/{id}")
  SceneResponse getScene(@Named("uid") String uid, @Named("id") String id);
}
