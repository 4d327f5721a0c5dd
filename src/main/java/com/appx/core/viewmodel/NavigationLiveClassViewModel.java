package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AudioModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.function.Consumer;

import app.callback.LiveClassView;

/** The live classes of the menu, the special (dance) classes by class name, page by page, and the audio classes. */
public class NavigationLiveClassViewModel extends CustomViewModel {
    static final String LIVE_CLASSES = "NAVIGATION_LIVE_CLASS_LIST";
    static final String CLASSES_OF = "LIVE_CLASS_LIST_";
    static final Type CLASS_LIST = new TypeToken<List<NavigationLiveClassDataModel>>() {}.getType();

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return readList(LIVE_CLASSES, CLASS_LIST);
    }

    public boolean isLiveClassPresent() {
        return !getLiveClassesList().isEmpty();
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        return readList(CLASSES_OF + className, CLASS_LIST);
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }

    /** The live classes from offset on, added to those kept (offset 0 starts afresh). */
    public void fetchNavigationLiveClasses(LiveClassView view, int offset) {
        view.setLiveLoading(true);
        send(getApi().getLiveClasses(offset), null, body -> {
            view.setLiveLoading(false);
            view.showLiveClassList(append(LIVE_CLASSES, offset, body.getData()));
        }, (code, message) -> {
            view.setLiveLoading(false);
            view.showLiveClasses();
        });
    }

    /** The classes named className from offset on, added to those kept for that name. */
    public void fetchDanceLiveClasses(LiveClassView view, int offset, String className) {
        view.setLiveLoading(true);
        send(getApi().getLiveClassesByExam(offset, className), null, body -> {
            view.setLiveLoading(false);
            view.showLiveClassList(append(CLASSES_OF + className, offset, body.getData()));
        }, (code, message) -> {
            view.setLiveLoading(false);
            view.showLiveClasses();
        });
    }

    /** The audio classes from offset on (get/audio_class), handed to show. */
    public void fetchAudioClasses(LiveClassView view, int offset, Consumer<List<AudioModel>> show) {
        view.setLiveLoading(true);
        send(getApi().getAudioClasses(offset), null, body -> {
            view.setLiveLoading(false);
            show.accept(body.getData());
        }, (code, message) -> {
            view.setLiveLoading(false);
            view.showLiveClasses();
        });
    }

    private List<NavigationLiveClassDataModel> append(String key, int offset, List<NavigationLiveClassDataModel> page) {
        List<NavigationLiveClassDataModel> all = offset == 0 ? new java.util.ArrayList<>() : readList(key, CLASS_LIST);
        if (page != null) all.addAll(page);
        save(key, all);
        return all;
    }
}
