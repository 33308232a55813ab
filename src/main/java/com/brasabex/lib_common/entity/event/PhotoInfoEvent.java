/*
 * Carries the list of PhotoInfo items chosen in the picker so it can be posted as one event.
 */
package com.brasabex.lib_common.entity.event;

import com.brasabex.lib_common.entity.PhotoInfo;
import java.util.List;

/**
 * Posted with the pictures chosen in the picture picker.
 */
public class PhotoInfoEvent {

    private List<PhotoInfo> photoInfoList;

    /**
     * Keeps the caller's list reference, not a copy, so changing that list later changes what
     * receivers see.
     */
    public PhotoInfoEvent(List<PhotoInfo> photoInfoList) {
        this.photoInfoList = photoInfoList;
    }

    public List<PhotoInfo> getPhotoInfoList() {
        return photoInfoList;
    }

    public void setPhotoInfoList(List<PhotoInfo> photoInfoList) {
        this.photoInfoList = photoInfoList;
    }
}
