package com.appx.core.viewmodel;

import java.util.concurrent.Callable;

import app.remote.RemoteSettings;
import app.remote.SettingsConfig;

/** Background task on the remote settings' executor; kind 2 applies new fetch settings. */
public final class RemoteSettingsTask implements Callable<Void> {
    private final RemoteSettings settings;
    private final SettingsConfig config;
    private final int kind;

    public RemoteSettingsTask(RemoteSettings settings, SettingsConfig config, int kind) {
        this.settings = settings;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind != 2) throw new UnsupportedOperationException("task kind " + kind);
        settings.setConfigSettings(config);
        return null;
    }
}
