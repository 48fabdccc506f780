package com.garvato.core;

/**
 * The server environment whose URL set UrlSettings.init selects.
 */
public enum EnvUriSetting {
    /**
     * MobileApplication passes Dev for debuggable builds and Product otherwise.
     */
    Dev, Product, Test
}
