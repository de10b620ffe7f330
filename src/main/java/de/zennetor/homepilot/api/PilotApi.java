/*
 * Declares the HomePilot's local REST calls as Retrofit GET methods that return parsed response
 * objects directly, so each call blocks its thread until the reply is read. Every template targets
 * rest2/Index and selects the resource and action through do=. Each {name} placeholder is filled
 * from the parameter whose @Named value matches. Command-style calls return only a BaseResponse
 * status, while reads return typed lists or single objects.
 */
package de.zennetor.homepilot.api;

import javax.inject.Named;

import retrofit.http.GET;

public interface PilotApi {

    @GET("rest2/Index?do=/scenes/{id}?do=use")
    BaseResponse executeScene(@Named("id") String id);

    /**
     * Sends the command code exactly as given; toggleDevice below builds the identical request.
     */
    @GET("rest2/Index?do=/devices/{id}?do=use&cmd={command}")
    BaseResponse executeCommand(@Named("id") String id, @Named("command") String command);

    @GET("rest2/Index?do=/devices/{id}?do=setFavored")
    BaseResponse favoriteDevice(@Named("id") String id);

    @GET("rest2/Index?do=/devices/{id}?do=setUnfavored")
    BaseResponse unfavoriteDevice(@Named("id") String id);

    @GET("rest2/Index?do=/scenes/{id}?do=setFavored")
    BaseResponse favoriteScene(@Named("id") String id);

    @GET("rest2/Index?do=/scenes/{id}?do=setUnfavored")
    BaseResponse unfavoriteScene(@Named("id") String id);

    /**
     * The cmd value is fixed in the template, so callers pass only the target position as a
     * string.
     */
    @GET("rest2/Index?do=/devices/{id}?do=use&cmd=9&pos={position}") // Fuer Beschattung
    BaseResponse setDevicePosition(@Named("id") String id, @Named("position") String position);

    @GET("rest2/Index?do=/devices/{id}?do=use&cmd=302&pos={position}") // Fuer Lamellen
    BaseResponse setDeviceSlatPosition(@Named("id") String id, @Named("position") String position);

    @GET("rest2/Index?do=/devices/{id}?do=use&cmd={command}")
    BaseResponse toggleDevice(@Named("id") String id, @Named("command") String command);

    /**
     * Lists the devices of one device group, using the same reply type as the full device list.
     */
    @GET("rest2/Index?do=/devices/devicegroup/{id}")
    DevicesResponse getDeviceByGroup(@Named("id") String id);

    @GET("rest2/Index?do=/scenes/groups/{id}")
    SceneGroupsResponse getScenesByGroup(@Named("id") String id);

    @GET("rest2/Index?do=/devices")
    DevicesResponse getDevices();

    @GET("rest2/Index?do=/devices/favorites")
    DevicesResponse getFavoriteDevices();

    @GET("rest2/Index?do=/scenes")
    ScenesResponse getScenes();

    @GET("rest2/Index?do=/scenes/favorites")
    ScenesResponse getFavoriteScenes();

    @GET("rest2/Index?do=/meters")
    MetersResponse getMeters();

    @GET("rest2/Index?do=/meters/{id}")
    MeterResponse getMeter(@Named("id") String id);

    @GET("rest2/Index?do=/scenes/groups")
    SceneGroupsResponse getSceneGroups();

    /**
     * Unlike the list calls, this reply is the group object itself, with no status.
     */
    @GET("rest2/Index?do=/groups/{id}")
    GroupResponse getGroup(@Named("id") String id);

    @GET("rest2/Index?do=/groups")
    GroupsResponse getGroups();

    @GET("rest2/Index?do=/cameras")
    CameraResponse getCameras();

    /**
     * this call is used for pinging the HomePilot
     * @return status
     */
    @GET("rest2/Index?do=/ping?var=1358884412")
    PingResponse pingDevice();

    /**
     * acknowledge a device error
     *
     * REST2-URL:
     * http://192.168.0.45/rest2/Index?do=/devices/70075199?do=ack&mid=1
     *
     * @param deviceID the ID of the device
     * @param messageID the ID of the error message
     * @return status
     */
    @GET("/rest2/Index?do=/devices/{deviceID}?do=ack&mid={messageID}")
    BaseResponse acknowledgeDeviceError(@Named("deviceID") String deviceID, @Named("messageID") String messageID);

    /**
     * Both state setters take the new state as a string placed straight into the query.
     */
    @GET("rest2/Index?do=/devices/{id}?do=setAutomation&state={state}")
    BaseResponse setAutomation(@Named("id") String id, @Named("state") String state);

    @GET("rest2/Index?do=/scenes/{id}?do=setActive&state={state}")
    BaseResponse activeScene(@Named("id") String id, @Named("state") String state);

    @GET("rest2/Index?do=/config/update")
    BaseResponse executeHomePilotUpdate();

    @GET("rest2/Index?do=/news")
    NewsResponse getNewsFeed();

    /**
     * Fetches one device by id, wrapped in DeviceResponse beside the shared status.
     */
    @GET("rest2/Index?do=/devices/{id}")
    DeviceResponse getDevice(@Named("id") String id);

    @GET("rest2/Index?do=/scenes/{id}")
    SceneResponse getScene(@Named("id") String id);
}
