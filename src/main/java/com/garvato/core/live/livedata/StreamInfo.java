package com.garvato.core.live.livedata;

import java.util.HashMap;

/**
 * The server's stream description, kept whole: every key Gson reads is written back.
 */
public class StreamInfo extends HashMap<String, Object> {
}
