package com.mm.effect.nutils;

import android.os.Environment;

public class Constants {

    /**
     * The folder, ending in /, where the editor saves its pictures and my pictures reads them.
     */
    public static final String MYPATH = Environment.getExternalStorageDirectory().getPath() + "/PhotoEffect/";
}
