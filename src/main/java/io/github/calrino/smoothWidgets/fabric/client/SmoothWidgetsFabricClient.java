package io.github.calrino.smoothWidgets.fabric.client;

import io.github.calrino.smoothWidgets.SmoothWidgetsClient;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;

/**
 * Fabric client entrypoint: registers the settings with AutoConfig and hands them to the mixins.
 */
public class SmoothWidgetsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutoConfig.register(ModConfigImpl.class, GsonConfigSerializer::new);
        SmoothWidgetsClient.CONFIG = AutoConfig.getConfigHolder(ModConfigImpl.class).getConfig();
    }
}
