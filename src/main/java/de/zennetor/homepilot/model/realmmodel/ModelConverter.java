/*
 * Copies app model objects into Realm objects and back, with one static method per type and
 * direction: toRealmX builds the Realm form and toX builds the model form. Composite types hand
 * their parts to the smaller converters. Devices pull in messages, properties, status maps and
 * peer-to-peer info, meters pull in sensor data, scenes pull in actions, scene groups pull in
 * whole scenes, and user groups pull in whole devices. On the Realm side, rank, isEditing and the
 * nested property objects sit in a separate PropertyItem that every to-Realm method for devices,
 * cameras, meters and scenes creates, while the model classes hold them as direct fields. The
 * reverse methods read that PropertyItem without a null check, so they expect Realm objects shaped
 * the way the to-Realm methods build them.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmList;

import java.util.ArrayList;

/**
 * Converts between the app model classes in de.zennetor.homepilot.model and the Realm classes
 * with the same simple names in this package. Unqualified names here are the Realm ones. Every
 * converter returns null for null input and builds new objects instead of reusing existing ones.
 * Fields are copied one by one, so a field added to a model class must be added in both directions
 * or it is lost on a round trip.
 */
public class ModelConverter {
    /**
     * Builds a Realm device from the flat fields, the group ids wrapped as RealmInt entries, the
     * converted messages, and a fresh PropertyItem holding rank, isEditing, properties, status map
     * and peer-to-peer info. toDevice reads the same fields back in the same grouping, so a field
     * change here needs the matching change there.
     */
    public static Device toRealmDevice(de.zennetor.homepilot.model.Device device){
        if(device == null) return null;
        Device realmDevice = new Device();
        realmDevice.realmSet$localFavored(device.localFavored);
        realmDevice.realmSet$automated(device.automated);
        realmDevice.realmSet$avail(device.avail);
        realmDevice.realmSet$statusValid(device.statusValid);
        realmDevice.realmSet$iconSetInverted(device.iconSetInverted);
        realmDevice.realmSet$sync(device.sync);
        realmDevice.realmSet$name(device.name);
        realmDevice.realmSet$description(device.description);
        realmDevice.realmSet$iconsetKey(device.iconsetKey);
        realmDevice.realmSet$did(device.did);
        realmDevice.realmSet$favoredId(device.favoredId);
        realmDevice.realmSet$deviceGroup(device.deviceGroup);
        // A null or empty groups array leaves the Realm groups list unset, so an empty array and a
        // missing one are stored the same way. For groups {3, 7} the loop adds RealmInt(3) and
        // then RealmInt(7) in array order, which toDevice relies on when it rebuilds the array
        // index by index.
        if(device.groups != null && device.groups.length > 0){
            realmDevice.realmSet$groups(new RealmList<RealmInt>());
            for(int i = 0; i < device.groups.length; i++){
                realmDevice.realmGet$groups().add(new RealmInt(device.groups[i]));
            }
        }
        realmDevice.realmSet$posMin(device.posMin);
        realmDevice.realmSet$posMax(device.posMax);
        realmDevice.realmSet$position(device.position);
        realmDevice.realmSet$hasErrors(device.hasErrors);
        // Unlike groups, an empty messages list still gets a new empty RealmList, so after a round
        // trip through toDevice an empty list comes back as an empty list and not as null. Each
        // element goes through toRealmMessage and its result is added directly, giving one Realm
        // entry per model message.
        if(device.messages != null){
            realmDevice.realmSet$messages(new RealmList<Message>());
            for(de.zennetor.homepilot.model.Message message : device.messages){
                realmDevice.realmGet$messages().add(toRealmMessage(message));
            }
        }
        realmDevice.realmSet$isExpanded(device.isExpanded);

        // The PropertyItem is created even when properties, statusesMap and p2pinfo are all null,
        // because toDevice dereferences realmGet$propertyItem() without checking it. The nested
        // converters return null for null input, so the matching PropertyItem fields simply stay
        // null.
        realmDevice.realmSet$propertyItem(new PropertyItem());
        realmDevice.realmGet$propertyItem().realmSet$rank(device.rank);
        realmDevice.realmGet$propertyItem().realmSet$isEditing(device.isEditing);
        realmDevice.realmGet$propertyItem().realmSet$properties(ModelConverter.toRealmProperties(device.properties));
        realmDevice.realmGet$propertyItem().realmSet$statusesMap(ModelConverter.toRealmStatusMap(device.statusesMap));
        realmDevice.realmGet$propertyItem().realmSet$p2pinfo(ModelConverter.toRealmP2pInfo(device.p2pinfo));

        return realmDevice;
    }

    /**
     * Copies the seven status values one to one, keeping names such as Position and Manuellbetrieb
     * as they are so that toStatusMap can mirror them. The device, camera, meter and scene
     * converters all use it.
     */
    public static StatusMap toRealmStatusMap(de.zennetor.homepilot.model.PropertyItem.StatusesMap statusesMap){
        if(statusesMap == null) return null;
        StatusMap statusMap = new StatusMap();
        statusMap.realmSet$Position(statusesMap.Position);
        statusMap.realmSet$Manuellbetrieb(statusesMap.Manuellbetrieb);
        statusMap.realmSet$acttemperatur(statusesMap.acttemperatur);
        statusMap.realmSet$slatposition(statusesMap.slatposition);
        statusMap.realmSet$relaisstatus(statusesMap.relaisstatus);
        statusMap.realmSet$manualoverride(statusesMap.manualoverride);
        statusMap.realmSet$automaticvalue(statusesMap.automaticvalue);
        return statusMap;
    }

    /**
     * Copies the six peer-to-peer values, p2ppw included, into a new Realm object. In this class
     * only the device and camera converters call it, because the meter and scene PropertyItems get
     * no p2pinfo.
     */
    public static P2pInfo toRealmP2pInfo(de.zennetor.homepilot.model.PropertyItem.P2pinfo p2pinfo1){
        if(p2pinfo1 == null) return null;
        P2pInfo p2pInfo = new P2pInfo();
        p2pInfo.realmSet$p2puid(p2pinfo1.p2puid);
        p2pInfo.realmSet$p2ppw(p2pinfo1.p2ppw);
        p2pInfo.realmSet$p2puser(p2pinfo1.p2puser);
        p2pInfo.realmSet$p2pip(p2pinfo1.p2pip);
        p2pInfo.realmSet$p2pmediaport(p2pinfo1.p2pmediaport);
        p2pInfo.realmSet$p2pwebport(p2pinfo1.p2pwebport);
        return p2pInfo;
    }

    /**
     * Copies fifteen values from the model properties into the Realm properties. Devices, cameras,
     * meters and scenes all share this method, so a change here affects all four, and toProperties
     * must list the same fields.
     */
    public static Properties toRealmProperties(de.zennetor.homepilot.model.PropertyItem.Properties properties){
        if(properties == null) return null;
        Properties p = new Properties();
        p.realmSet$sun(properties.sun);
        p.realmSet$dusk(properties.dusk);
        p.realmSet$wind(properties.wind);
        p.realmSet$rain(properties.rain);
        p.realmSet$dawn(properties.dawn);
        p.realmSet$time(properties.time);
        p.realmSet$favored(properties.favored);
        p.realmSet$trigger(properties.trigger);
        p.realmSet$generic(properties.generic);
        p.realmSet$smoke(properties.smoke);
        p.realmSet$motion(properties.motion);
        p.realmSet$closingContact(properties.closingContact);
        p.realmSet$warning(properties.warning);
        p.realmSet$temperature(properties.temperature);
        p.realmSet$temperator(properties.temperator);
        return p;
    }

    /**
     * Copies the camera identity, availability and image bookkeeping fields as they are, including
     * both counters, the update and ignore flags and lastImageUpdateDate. It then builds the same
     * PropertyItem layout as devices, p2pinfo included, and toCamera unpacks it back into flat
     * fields.
     */
    public static Camera toRealmCamera(de.zennetor.homepilot.model.Camera camera){
        if(camera == null) return null;
        Camera newCamera = new Camera();
        newCamera.realmSet$uid(camera.uid);
        newCamera.realmSet$name(camera.name);
        newCamera.realmSet$description(camera.description);
        newCamera.realmSet$avail(camera.avail);
        newCamera.realmSet$imageCounter(camera.imageCounter);
        newCamera.realmSet$thumbnailCounter(camera.thumbnailCounter);
        newCamera.realmSet$shouldUpdateThumbnail(camera.shouldUpdateThumbnail);
        newCamera.realmSet$shouldUpdateImage(camera.shouldUpdateImage);
        newCamera.realmSet$lastImageUpdateDate(camera.lastImageUpdateDate);
        newCamera.realmSet$shouldIgnoreImage(camera.shouldIgnoreImage);
        newCamera.realmSet$listPosition(camera.listPosition);
        newCamera.realmSet$canmoveview(camera.canmoveview);
        newCamera.realmSet$isHighQuality(camera.isHighQuality);
        newCamera.realmSet$propertyItem(new PropertyItem());
        newCamera.realmGet$propertyItem().realmSet$properties(ModelConverter.toRealmProperties(camera.properties));
        newCamera.realmGet$propertyItem().realmSet$statusesMap(ModelConverter.toRealmStatusMap(camera.statusesMap));
        newCamera.realmGet$propertyItem().realmSet$p2pinfo(ModelConverter.toRealmP2pInfo(camera.p2pinfo));
        newCamera.realmGet$propertyItem().realmSet$rank(camera.rank);
        newCamera.realmGet$propertyItem().realmSet$isEditing(camera.isEditing);

        return newCamera;
    }

    /**
     * Meters keep properties, rank, isEditing and the status map in their PropertyItem. No p2pinfo
     * is written here and toMeter reads none, so the two directions agree on that omission.
     */
    public static Meter toRealmMeter(de.zennetor.homepilot.model.Meter meter){
        if(meter == null) return null;
        Meter modelMeter = new Meter();
        modelMeter.realmSet$name(meter.name);
        modelMeter.realmSet$description(meter.description);
        modelMeter.realmSet$iconsetKey(meter.iconsetKey);
        modelMeter.realmSet$did(meter.did);
        modelMeter.realmSet$favoredId(meter.favoredId);
        modelMeter.realmSet$iconSetInverted(meter.iconSetInverted);
        modelMeter.realmSet$avail(meter.avail);
        modelMeter.realmSet$position(meter.position);
        modelMeter.realmSet$statusValid(meter.statusValid);

        modelMeter.realmSet$propertyItem(new PropertyItem());
        modelMeter.realmGet$propertyItem().realmSet$properties(ModelConverter.toRealmProperties(meter.properties));
        modelMeter.realmGet$propertyItem().realmSet$rank(meter.rank);
        modelMeter.realmGet$propertyItem().realmSet$isEditing(meter.isEditing);
        modelMeter.realmGet$propertyItem().realmSet$statusesMap(ModelConverter.toRealmStatusMap(meter.statusesMap));

        // A null data list stays unset, while an empty one becomes an empty RealmList. Null
        // entries are dropped because toRealmSensorData returns null for them, so a model list [a,
        // null, b] is stored as [a, b] and later positions shift down by one.
        if(meter.data != null){
            modelMeter.realmSet$data(new RealmList<SensorData>());
            for(de.zennetor.homepilot.model.SensorData all : meter.data){
                SensorData sensorData = ModelConverter.toRealmSensorData(all);
                if(sensorData != null) {
                    modelMeter.realmGet$data().add(sensorData);
                }
            }
        }
        return modelMeter;
    }

    /**
     * Only the label and value are carried over, through the Realm SensorData constructor, and
     * toSensorData reverses this with the model constructor that takes the same pair.
     */
    public static SensorData toRealmSensorData(de.zennetor.homepilot.model.SensorData sensorData){
        if(sensorData == null) return null;
        return new SensorData(sensorData.getLabel(), sensorData.getValue());
    }

    /**
     * Copies the scene identity and state fields, converts its actions, and attaches a new
     * PropertyItem without p2pinfo. toScene expects exactly that PropertyItem when reading back.
     */
    public static Scene toRealmScene(de.zennetor.homepilot.model.Scene scene){
        if(scene == null) return null;

        Scene sc = new Scene();
        sc.realmSet$sid(scene.sid);
        sc.realmSet$sync(scene.sync);
        sc.realmSet$favoredId(scene.favoredId);
        sc.realmSet$isExecutable(scene.isExecutable);
        sc.realmSet$localFavored(scene.localFavored);
        sc.realmSet$isActive(scene.isActive);
        sc.realmSet$name(scene.name);
        sc.realmSet$description(scene.description);
        // Actions keep their order. Any null result from toRealmAction is left out, so the stored
        // list can be shorter than the model list when the model list holds nulls.
        if(scene.actions != null){
            sc.realmSet$actions(new RealmList<Action>());
            for(de.zennetor.homepilot.model.Action all : scene.actions){
                Action action = ModelConverter.toRealmAction(all);
                if(action != null) {
                    sc.realmGet$actions().add(action);
                }
            }
        }

        // Scenes store properties, statusesMap, rank and isEditing in a new PropertyItem.
        sc.realmSet$propertyItem(new PropertyItem());
        sc.realmGet$propertyItem().realmSet$properties(ModelConverter.toRealmProperties(scene.properties));
        sc.realmGet$propertyItem().realmSet$statusesMap(ModelConverter.toRealmStatusMap(scene.statusesMap));
        sc.realmGet$propertyItem().realmSet$rank(scene.rank);
        sc.realmGet$propertyItem().realmSet$isEditing(scene.isEditing);

        return sc;
    }

    /**
     * Copies the eight action fields flat. Actions have no PropertyItem, so neither this method
     * nor toAction has nested objects to build.
     */
    public static Action toRealmAction(de.zennetor.homepilot.model.Action action){
        if(action == null) return null;
        Action realmAction = new Action();
        realmAction.realmSet$did(action.did);
        realmAction.realmSet$name(action.name);
        realmAction.realmSet$description(action.description);
        realmAction.realmSet$iconset(action.iconset);
        realmAction.realmSet$type(action.type);
        realmAction.realmSet$cmdId(action.cmdId);
        realmAction.realmSet$param(action.param);
        realmAction.realmSet$iconsetInverted(action.iconsetInverted);
        return realmAction;
    }

    /**
     * Converts the group fields, then the id list sids and the full scenes list, each on its own.
     * Nothing here compares sids with the ids of the converted scenes.
     */
    public static SceneGroup toRealmSceneGroup(de.zennetor.homepilot.model.SceneGroup sceneGroup){
        if(sceneGroup == null) return null;
        SceneGroup realmSceneGroup = new SceneGroup();
        realmSceneGroup.realmSet$id(sceneGroup.id);
        realmSceneGroup.realmSet$sync(sceneGroup.sync);
        realmSceneGroup.realmSet$name(sceneGroup.name);
        realmSceneGroup.realmSet$description(sceneGroup.description);

        // Each Integer is unboxed with intValue(), so a null entry in sids throws
        // NullPointerException instead of being skipped the way null scenes are. For sids [4, 9]
        // the Realm list holds RealmInt(4) then RealmInt(9).
        if(sceneGroup.sids != null){
            realmSceneGroup.realmSet$sids(new RealmList<RealmInt>());
            for(Integer element : sceneGroup.sids){
                realmSceneGroup.realmGet$sids().add(new RealmInt(element.intValue()));
            }
        }

        // Each scene goes through toRealmScene, which also converts its actions and builds its
        // PropertyItem. Null scenes are left out of the Realm list.
        if(sceneGroup.scenes != null){
            realmSceneGroup.realmSet$scenes(new RealmList<Scene>());
            for(de.zennetor.homepilot.model.Scene all : sceneGroup.scenes){
                Scene scene = ModelConverter.toRealmScene(all);
                if(scene != null) {
                    realmSceneGroup.realmGet$scenes().add(scene);
                }
            }
        }

        return realmSceneGroup;
    }

    /**
     * Converts the group fields and every member device through toRealmDevice. Each device is
     * copied in full, with messages and PropertyItem, rather than linked by its did.
     */
    public static UserGroup toRealmUserGroup(de.zennetor.homepilot.model.UserGroup userGroup){
        if(userGroup == null) return null;
        UserGroup realmUserGroup = new UserGroup();
        realmUserGroup.realmSet$gid(userGroup.gid);
        realmUserGroup.realmSet$sync(userGroup.sync);
        realmUserGroup.realmSet$name(userGroup.name);
        realmUserGroup.realmSet$description(userGroup.description);

        // A null device list stays unset, and an empty one becomes an empty RealmList. Devices
        // that convert to null are skipped, while the rest keep their order.
        if(userGroup.devices != null){
            realmUserGroup.realmSet$devices(new RealmList<Device>());
            for(de.zennetor.homepilot.model.Device all : userGroup.devices){
                Device device = ModelConverter.toRealmDevice(all);
                if(device != null) {
                    realmUserGroup.realmGet$devices().add(device);
                }
            }
        }

        return realmUserGroup;
    }

    /**
     * Copies mid, type, title and the message text into a new Realm message. toRealmDevice calls
     * it once for each entry of a device's message list.
     */
    public static Message toRealmMessage(de.zennetor.homepilot.model.Message message){
        if(message == null) return null;
        Message realmMessage = new Message();
        realmMessage.realmSet$mid(message.mid);
        realmMessage.realmSet$type(message.type);
        realmMessage.realmSet$title(message.title);
        realmMessage.realmSet$message(message.message);
        return realmMessage;
    }

    /**
     * Mirrors toRealmProperties by reading the same fifteen values through the Realm getters.
     * Callers pass whatever the PropertyItem holds, so a PropertyItem with no properties yields
     * null here.
     */
    public static de.zennetor.homepilot.model.PropertyItem.Properties toProperties(Properties properties){
        if(properties == null) return null;
        de.zennetor.homepilot.model.PropertyItem.Properties p = new de.zennetor.homepilot.model.PropertyItem.Properties();
        p.sun = properties.realmGet$sun();
        p.dusk = properties.realmGet$dusk();
        p.wind = properties.realmGet$wind();
        p.rain = properties.realmGet$rain();
        p.dawn = properties.realmGet$dawn();
        p.time = properties.realmGet$time();
        p.favored = properties.realmGet$favored();
        p.trigger = properties.realmGet$trigger();
        p.generic = properties.realmGet$generic();
        p.smoke = properties.realmGet$smoke();
        p.motion = properties.realmGet$motion();
        p.closingContact = properties.realmGet$closingContact();
        p.warning = properties.realmGet$warning();
        p.temperature = properties.realmGet$temperature();
        p.temperator = properties.realmGet$temperator();
        return p;
    }

    /**
     * Mirrors toRealmStatusMap and returns a new model StatusesMap filled with the seven values
     * read through the Realm getters.
     */
    public static de.zennetor.homepilot.model.PropertyItem.StatusesMap toStatusMap(StatusMap statusMap){
        if(statusMap == null) return null;
        de.zennetor.homepilot.model.PropertyItem.StatusesMap map = new de.zennetor.homepilot.model.PropertyItem.StatusesMap();
        map.Position = statusMap.realmGet$Position();
        map.Manuellbetrieb = statusMap.realmGet$Manuellbetrieb();
        map.acttemperatur = statusMap.realmGet$acttemperatur();
        map.slatposition = statusMap.realmGet$slatposition();
        map.relaisstatus = statusMap.realmGet$relaisstatus();
        map.manualoverride = statusMap.realmGet$manualoverride();
        map.automaticvalue = statusMap.realmGet$automaticvalue();
        return map;
    }

    /**
     * Mirrors toRealmP2pInfo field by field. In this class it is reached from the camera and
     * device readers.
     */
    public static de.zennetor.homepilot.model.PropertyItem.P2pinfo toP2pInfo(P2pInfo p2pInfo){
        if(p2pInfo == null) return null;
        de.zennetor.homepilot.model.PropertyItem.P2pinfo p2pinfo = new de.zennetor.homepilot.model.PropertyItem.P2pinfo();
        p2pinfo.p2puid = p2pInfo.realmGet$p2puid();
        p2pinfo.p2ppw = p2pInfo.realmGet$p2ppw();
        p2pinfo.p2puser = p2pInfo.realmGet$p2puser();
        p2pinfo.p2pip = p2pInfo.realmGet$p2pip();
        p2pinfo.p2pmediaport = p2pInfo.realmGet$p2pmediaport();
        p2pinfo.p2pwebport = p2pInfo.realmGet$p2pwebport();
        return p2pinfo;
    }

    /**
     * Mirrors toRealmMessage. toDevice uses it for each stored message, so the model list gets one
     * entry per Realm entry.
     */
    public static de.zennetor.homepilot.model.Message toMessage(Message message){
        if(message == null) return null;
        de.zennetor.homepilot.model.Message m = new de.zennetor.homepilot.model.Message();
        m.mid = message.realmGet$mid();
        m.type = message.realmGet$type();
        m.title = message.realmGet$title();
        m.message = message.realmGet$message();
        return m;
    }

    /**
     * Reads the flat camera fields first and then unpacks the PropertyItem into the model's own
     * properties, statusesMap, p2pinfo, rank and isEditing.
     */
    public static de.zennetor.homepilot.model.Camera toCamera(Camera camera){
        if(camera == null) return null;
        de.zennetor.homepilot.model.Camera cam = new de.zennetor.homepilot.model.Camera();
        cam.uid = camera.realmGet$uid();
        cam.name = camera.realmGet$name();
        cam.description = camera.realmGet$description();
        cam.avail = camera.realmGet$avail();
        cam.imageCounter = camera.realmGet$imageCounter();
        cam.thumbnailCounter = camera.realmGet$thumbnailCounter();
        cam.shouldUpdateThumbnail = camera.realmGet$shouldUpdateThumbnail();
        cam.shouldUpdateImage = camera.realmGet$shouldUpdateImage();
        cam.lastImageUpdateDate= camera.realmGet$lastImageUpdateDate();
        cam.shouldIgnoreImage = camera.realmGet$shouldIgnoreImage();
        cam.listPosition = camera.realmGet$listPosition();
        cam.canmoveview = camera.realmGet$canmoveview();
        cam.isHighQuality = camera.realmGet$isHighQuality();

        // camera.realmGet$propertyItem() is dereferenced directly on each of these lines, so a
        // Realm camera without a PropertyItem throws NullPointerException. toRealmCamera always
        // sets one.
        cam.properties = ModelConverter.toProperties(camera.realmGet$propertyItem().realmGet$properties());
        cam.statusesMap = ModelConverter.toStatusMap(camera.realmGet$propertyItem().realmGet$statusesMap());
        cam.p2pinfo = ModelConverter.toP2pInfo(camera.realmGet$propertyItem().realmGet$p2pinfo());
        cam.rank = camera.realmGet$propertyItem().realmGet$rank();
        cam.isEditing = camera.realmGet$propertyItem().realmGet$isEditing();

        return cam;
    }

    /**
     * Reverses toRealmDevice in three steps: the flat fields, then groups and messages, then the
     * PropertyItem values copied onto the model device's own fields.
     */
    public static de.zennetor.homepilot.model.Device toDevice(Device device){
        if(device == null) return null;
        de.zennetor.homepilot.model.Device dDevice = new de.zennetor.homepilot.model.Device();
        dDevice.localFavored = device.realmGet$localFavored();
        dDevice.automated = device.realmGet$automated();
        dDevice.avail = device.realmGet$avail();
        dDevice.statusValid = device.realmGet$statusValid();
        dDevice.iconSetInverted = device.realmGet$iconSetInverted();
        dDevice.sync = device.realmGet$sync();
        dDevice.name = device.realmGet$name();
        dDevice.description = device.realmGet$description();
        dDevice.iconsetKey = device.realmGet$iconsetKey();
        dDevice.did = device.realmGet$did();
        dDevice.favoredId = device.realmGet$favoredId();
        dDevice.deviceGroup = device.realmGet$deviceGroup();
        // Only a non-empty Realm groups list produces an array. Otherwise dDevice.groups is never
        // assigned and keeps whatever the model constructor leaves there. The array is sized from
        // the list and filled by index, so RealmInt(3) and RealmInt(7) become {3, 7}.
        if(device.realmGet$groups() != null && device.realmGet$groups().size() > 0){
            dDevice.groups = new int[device.realmGet$groups().size()];
            for(int i = 0; i < device.realmGet$groups().size(); i++){
                dDevice.groups[i] = ((RealmInt) device.realmGet$groups().get(i)).realmGet$val();
            }
        }
        dDevice.posMin = device.realmGet$posMin();
        dDevice.posMax = device.realmGet$posMax();
        dDevice.position = device.realmGet$position();
        dDevice.hasErrors = device.realmGet$hasErrors();

        // An empty Realm message list gives an empty ArrayList. Messages are added in iteration
        // order, so each keeps its position from toRealmDevice.
        if(device.realmGet$messages() != null){
            dDevice.messages = new ArrayList<>();
            for(Message message : (RealmList<Message>) device.realmGet$messages()){
                dDevice.messages.add(toMessage(message));
            }
        }

        dDevice.isExpanded = device.realmGet$isExpanded();

        //Props
        dDevice.rank = device.realmGet$propertyItem().realmGet$rank();
        // As in toCamera, the PropertyItem is read without a null check and must exist. A Realm
        // device built by toRealmDevice always has one.
        dDevice.isEditing = device.realmGet$propertyItem().realmGet$isEditing();
        dDevice.properties = ModelConverter.toProperties(device.realmGet$propertyItem().realmGet$properties());
        dDevice.statusesMap = ModelConverter.toStatusMap(device.realmGet$propertyItem().realmGet$statusesMap());
        dDevice.p2pinfo = ModelConverter.toP2pInfo(device.realmGet$propertyItem().realmGet$p2pinfo());

        return dDevice;
    }

    /**
     * Reverses toRealmMeter. The PropertyItem supplies properties, rank, isEditing and the status
     * map, and must be present because it is read directly.
     */
    public static de.zennetor.homepilot.model.Meter toMeter(Meter meter){
        if(meter == null) return null;
        de.zennetor.homepilot.model.Meter modelMeter = new de.zennetor.homepilot.model.Meter();
        modelMeter.name = meter.realmGet$name();
        modelMeter.description = meter.realmGet$description();
        modelMeter.iconsetKey = meter.realmGet$iconsetKey();
        modelMeter.did = meter.realmGet$did();
        modelMeter.favoredId = meter.realmGet$favoredId();
        modelMeter.iconSetInverted = meter.realmGet$iconSetInverted();
        modelMeter.avail = meter.realmGet$avail();
        modelMeter.position = meter.realmGet$position();
        modelMeter.statusValid = meter.realmGet$statusValid();

        modelMeter.properties = ModelConverter.toProperties(meter.realmGet$propertyItem().realmGet$properties());
        modelMeter.rank = meter.realmGet$propertyItem().realmGet$rank();
        modelMeter.isEditing = meter.realmGet$propertyItem().realmGet$isEditing();
        modelMeter.statusesMap = ModelConverter.toStatusMap(meter.realmGet$propertyItem().realmGet$statusesMap());

        // Null results from toSensorData are skipped, matching the filter in toRealmMeter. The
        // model list follows the Realm list order, and an empty Realm list gives an empty
        // ArrayList.
        if(meter.realmGet$data() != null) {
            modelMeter.data = new ArrayList<>();
            for(SensorData all : (RealmList<SensorData>) meter.realmGet$data()){
                de.zennetor.homepilot.model.SensorData data = ModelConverter.toSensorData(all);
                if(data != null) {
                    modelMeter.data.add(data);
                }
            }
        }
        return modelMeter;
    }

    /**
     * Rebuilds the model SensorData from the stored label and value only. No other field exists on
     * either side to carry over.
     */
    public static de.zennetor.homepilot.model.SensorData toSensorData(SensorData sensorData){
        if(sensorData == null) return null;
        return new de.zennetor.homepilot.model.SensorData(sensorData.realmGet$label(), sensorData.realmGet$value());
    }

    /**
     * Reverses toRealmScene. Its PropertyItem is read directly for properties, status map, rank
     * and isEditing, and there is no p2pinfo to restore.
     */
    public static de.zennetor.homepilot.model.Scene toScene(Scene scene){
        if(scene == null) return null;
        de.zennetor.homepilot.model.Scene modelScene = new de.zennetor.homepilot.model.Scene();
        modelScene.sid = scene.realmGet$sid();
        modelScene.sync = scene.realmGet$sync();
        modelScene.favoredId = scene.realmGet$favoredId();
        modelScene.isExecutable = scene.realmGet$isExecutable();
        modelScene.localFavored = scene.realmGet$localFavored();
        modelScene.isActive = scene.realmGet$isActive();
        modelScene.name = scene.realmGet$name();
        modelScene.description = scene.realmGet$description();
        // Actions are converted in stored order, and any null result from toAction is skipped
        // rather than added.
        if(scene.realmGet$actions() != null){
            modelScene.actions = new ArrayList<>();
            for(Action all : (RealmList<Action>) scene.realmGet$actions()){
                de.zennetor.homepilot.model.Action action = ModelConverter.toAction(all);
                if(action != null) {
                    modelScene.actions.add(action);
                }
            }
        }

        modelScene.properties = ModelConverter.toProperties(scene.realmGet$propertyItem().realmGet$properties());
        modelScene.statusesMap = ModelConverter.toStatusMap(scene.realmGet$propertyItem().realmGet$statusesMap());
        modelScene.rank = scene.realmGet$propertyItem().realmGet$rank();
        modelScene.isEditing = scene.realmGet$propertyItem().realmGet$isEditing();

        return modelScene;
    }

    /**
     * Mirrors toRealmAction field by field into a new model Action.
     */
    public static de.zennetor.homepilot.model.Action toAction(Action action){
        if(action == null) return null;

        de.zennetor.homepilot.model.Action modelAction = new de.zennetor.homepilot.model.Action();
        modelAction.did = action.realmGet$did();
        modelAction.name = action.realmGet$name();
        modelAction.description = action.realmGet$description();
        modelAction.iconset = action.realmGet$iconset();
        modelAction.type = action.realmGet$type();
        modelAction.cmdId = action.realmGet$cmdId();
        modelAction.param = action.realmGet$param();
        modelAction.iconsetInverted = action.realmGet$iconsetInverted();
        return modelAction;
    }

    /**
     * Reverses toRealmSceneGroup. The sids and scenes lists are rebuilt on their own, each only
     * when the Realm side holds a list.
     */
    public static de.zennetor.homepilot.model.SceneGroup toSceneGroup(SceneGroup sceneGroup){
        if(sceneGroup == null) return null;
        de.zennetor.homepilot.model.SceneGroup modelSceneGroup = new de.zennetor.homepilot.model.SceneGroup();
        modelSceneGroup.id = sceneGroup.realmGet$id();
        modelSceneGroup.sync = sceneGroup.realmGet$sync();
        modelSceneGroup.name = sceneGroup.realmGet$name();
        modelSceneGroup.description = sceneGroup.realmGet$description();

        // Each stored RealmInt is boxed back into an Integer, so stored entries 4 and 9 read back
        // as a list of 4 and 9 in the same order.
        if(sceneGroup.realmGet$sids() != null){
            modelSceneGroup.sids = new ArrayList<>();
            for(RealmInt realmInt : (RealmList<RealmInt>) sceneGroup.realmGet$sids()){
                modelSceneGroup.sids.add(new Integer(realmInt.realmGet$val()));
            }
        }

        // Each scene goes through toScene, which rebuilds its actions and unpacks its
        // PropertyItem. Null results are left out.
        if(sceneGroup.realmGet$scenes() != null){
            modelSceneGroup.scenes = new ArrayList<>();
            for(Scene scene : (RealmList<Scene>) sceneGroup.realmGet$scenes()){
                de.zennetor.homepilot.model.Scene convertedScene = ModelConverter.toScene(scene);
                if(convertedScene != null) {
                    modelSceneGroup.scenes.add(convertedScene);
                }
            }
        }

        return modelSceneGroup;
    }

    /**
     * Reverses toRealmUserGroup. Each stored device is rebuilt in full through toDevice, so a
     * group read back holds independent copies of its devices.
     */
    public static de.zennetor.homepilot.model.UserGroup toUserGroup(UserGroup userGroup){
        if(userGroup == null) return null;
        de.zennetor.homepilot.model.UserGroup modelUserGroup = new de.zennetor.homepilot.model.UserGroup();
        modelUserGroup.gid = userGroup.realmGet$gid();
        modelUserGroup.sync = userGroup.realmGet$sync();
        modelUserGroup.name = userGroup.realmGet$name();
        modelUserGroup.description = userGroup.realmGet$description();

        // An empty Realm device list gives an empty ArrayList. Null results from toDevice are
        // skipped, and the order of the remaining devices is kept.
        if(userGroup.realmGet$devices() != null){
            modelUserGroup.devices = new ArrayList<>();
            for(Device device : (RealmList<Device>) userGroup.realmGet$devices()){
                de.zennetor.homepilot.model.Device convertedDevice = ModelConverter.toDevice(device);
                if(convertedDevice != null) {
                    modelUserGroup.devices.add(convertedDevice);
                }
            }
        }

        return modelUserGroup;
    }
}
