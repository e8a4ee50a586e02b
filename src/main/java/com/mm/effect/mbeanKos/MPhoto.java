package com.mm.effect.mbeanKos;

import java.io.Serializable;

/**
 * One photo on the device, by its file path.
 */
public class MPhoto implements Serializable {

    private final String path;

    public MPhoto(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
