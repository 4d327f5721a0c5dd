// Stand-in for ExoPlayer's Player (generated name w_2) as the app's glue reaches it: t/P set and get
// the track-selection parameters (the nested Params/Builder hand on to the real
// TrackSelectionParameters); c_2 stands for Player.Listener and b_2 for the tracks event it is given.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

public interface w_2 {
    /** setTrackSelectionParameters */
    void t(Params parameters);

    /** getTrackSelectionParameters */
    Params P();

    /** TrackSelectionParameters: a() starts a builder from them. */
    final class Params {
        public final TrackSelectionParameters parameters;

        public Params(TrackSelectionParameters parameters) {
            this.parameters = parameters;
        }

        /** buildUpon */
        public Builder a() {
            return new Builder(parameters.buildUpon());
        }
    }

    /** TrackSelectionParameters.Builder */
    final class Builder {
        private final TrackSelectionParameters.Builder builder;

        Builder(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        /** clearOverridesOfType */
        public Builder b(int trackType) {
            builder.clearOverridesOfType(trackType);
            return this;
        }

        /** setOverrideForType */
        public Builder f(Object override) {
            builder.setOverrideForType((TrackSelectionOverride) override);
            return this;
        }

        /** setTrackTypeDisabled(type, false): the type plays again. */
        public Builder h(int trackType) {
            builder.setTrackTypeDisabled(trackType, false);
            return this;
        }

        /** build */
        public Params a() {
            return new Params(builder.build());
        }
    }

    /** Player.Listener, as the glue calls it. */
    interface c_2 {
        /** onTracksChanged */
        void J2(b_2 tracks);

        /** onMetadata */
        void H(k8.a_2 metadata);

        /** onVideoSizeChanged */
        void o(p9.p_2 videoSize);

        /** onPlayWhenReadyChanged */
        void V2(boolean playWhenReady, int reason);

        /** onSkipSilenceEnabledChanged */
        void a2(boolean skipSilenceEnabled);

        /** onEvents */
        void M(Object events);

        /** onCues */
        void U(List<?> cues);

        /** onPlaybackStateChanged */
        void C1(int playbackState);

        /** onLoadingChanged (old form) */
        void L();

        /** onIsLoadingChanged */
        void X0(boolean isLoading);
    }

    /** The tracks given to J2. */
    final class b_2 {
        public final Object tracks;

        public b_2(Object tracks) {
            this.tracks = tracks;
        }
    }
}
