/*
 * Holds one camera's data and the flags that control refreshing its image and thumbnail.
 * isP2p2Camera reports whether the inherited p2pinfo carries a full set of connection values.
 * equals matches cameras by uid, and clone produces a field copy that can be edited separately.
 */
package de.zennetor.homepilot.model;

import java.util.Date;

public class Camera extends PropertyItem {
    public String uid;
    public String name;
    public String description;
    public int avail;
    public int imageCounter;
    public int thumbnailCounter;
    public boolean shouldUpdateThumbnail = true;
    public boolean shouldUpdateImage = true;
    public Date lastImageUpdateDate;
    public boolean shouldIgnoreImage = true;
    public int listPosition;
    public int canmoveview = -1;
    public boolean isHighQuality = true;

    public boolean isP2p2Camera() {
        // True only when p2pinfo exists and all six of its fields are non-empty; a single empty
        // field makes the camera non-P2P.
        return p2pinfo != null && !p2pinfo.p2puid.equals("")
                && !p2pinfo.p2ppw.equals("")
                && !p2pinfo.p2puser.equals("")
                && !p2pinfo.p2pip.equals("")
                && !p2pinfo.p2pmediaport.equals("")
                && !p2pinfo.p2pwebport.equals("");
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof Camera) {
            final Camera cameraToBeCompared = (Camera)object;
            // The comparison ignores case, so "cam1" and "CAM1" match.
            if (cameraToBeCompared.uid.equalsIgnoreCase(uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Camera clone() {
        // Shallow copy: the Date and p2pinfo objects are shared with the original, so changing
        // either changes both; of the inherited members only p2pinfo is carried over.
        final Camera returnedCamera = new Camera();
        returnedCamera.uid = uid;
        returnedCamera.name = name;
        returnedCamera.description = description;
        returnedCamera.avail = avail;
        returnedCamera.imageCounter = imageCounter;
        returnedCamera.thumbnailCounter = thumbnailCounter;
        returnedCamera.shouldUpdateThumbnail = shouldUpdateThumbnail;
        returnedCamera.shouldUpdateImage = shouldUpdateImage;
        returnedCamera.lastImageUpdateDate = lastImageUpdateDate;
        returnedCamera.shouldIgnoreImage = shouldIgnoreImage;
        returnedCamera.listPosition = listPosition;
        returnedCamera.p2pinfo = p2pinfo;
        returnedCamera.canmoveview = canmoveview;
        returnedCamera.isHighQuality = isHighQuality;
        return returnedCamera;
    }

}
