package com.garvato.core.live.basedata;

import com.google.gson.Gson;

public class BaseNetDataUtil {

    /**
     * Created once when the class loads; a Gson instance is thread-safe, so sharing it is sound.
     */
    private static final Gson mGson = new Gson();

    /**
     * The one Gson shared by the network data classes.
     */
    public static Gson getMGson() {
        return mGson;
    }
}
