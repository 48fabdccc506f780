package com.garvato.core.live.cache;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * An item whose images can be fetched ahead of display.
 */
public interface IHPPreCache {

    /**
     * Implementations must return a list, possibly empty, never null.
     */
    @NotNull
    List<String> getUrls();
}
