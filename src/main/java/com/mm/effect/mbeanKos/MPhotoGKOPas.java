package com.mm.effect.mbeanKos;

import java.io.Serializable;

/**
 * One photo on the device, by its file path.
 */
public class MPhotoGKOPas implements Serializable {

    private final String path;

    public MPhotoGKOPas(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
