package com.appx.core.viewmodel;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

/** Background task on the remote config's executor; kind 2 applies new fetch settings. */
public final class SettingsCallable implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final ConfigSettings settings;
    private final int kind;

    public SettingsCallable(RemoteConfig remoteConfig, ConfigSettings settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind != 2) throw new UnsupportedOperationException("task kind " + kind);
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
