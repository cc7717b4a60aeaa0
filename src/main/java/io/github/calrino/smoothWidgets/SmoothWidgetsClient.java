package io.github.calrino.smoothWidgets;

/**
 * Client state shared by the mixins; the platform entrypoint sets the settings at start.
 */
public final class SmoothWidgetsClient {
    public static ModConfig CONFIG;
}
