package com.mm.effect.mbeanKos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of photos: its name, the path of its cover photo and its photos.
 */
public class MPhotoDirectory implements Serializable {

    private final String name;
    private final String coverPath;
    private final List<MPhoto> photos = new ArrayList<>();

    public MPhotoDirectory(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<MPhoto> getPhotos() {
        return photos;
    }
}
