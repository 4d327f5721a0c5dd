// Stand-in for ExoPlayer's StyledPlayerControlView (generated name e) as the app's glue reaches its
// settings menu: v0 the player, y the settings pop-up shown at anchor N, g/f the settings list and
// w the audio-track list. The nested types stand for its list adapters (d_2 settings or speeds,
// a_2 audio tracks, k_2 a track list), their rows (f_2) and a track entry (j_2).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.w_2;

import java.util.List;

public class e extends FrameLayout {
    public w_2 v0;
    public PopupWindow y;
    public View N;
    public d_2 g;
    public d_2 f;
    public a_2 w;
    private final RecyclerView settingsView;

    public e(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        y = new PopupWindow(settingsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows adapter's list in the pop-up at anchor. */
    public void f(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        y.dismiss();
        y.showAsDropDown(anchor);
    }

    /** Picks a playback speed from its label ("1.5x"). */
    public static void b(e view, String speedLabel) {
        if (view.v0 instanceof com.google.android.exoplayer2.k_2) {
            float speed = Float.parseFloat(speedLabel.replace("x", "").trim());
            ((com.google.android.exoplayer2.k_2) view.v0).f(new com.google.android.exoplayer2.v_2(speed));
        }
    }

    /** A settings or speed list: its texts (e) and the chosen row (f). */
    public static class d_2 extends RecyclerView.Adapter<f_2> {
        public final e this$0;
        public final String[] e;
        public int f;

        public d_2(e owner, String[] texts) {
            this.this$0 = owner;
            this.e = texts;
        }

        @Override
        public f_2 onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new f_2(this$0, new android.widget.TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(f_2 holder, int position) {
            ((android.widget.TextView) holder.itemView).setText(e[position]);
        }

        @Override
        public int getItemCount() {
            return e.length;
        }
    }

    /** The audio-track list; this$0$ is the control view. */
    public static class a_2 extends d_2 {
        public final e this$0$;

        public a_2(e owner, String[] texts) {
            super(owner, texts);
            this.this$0$ = owner;
        }
    }

    /** A track list: C(text) records the chosen track's text in the settings list. */
    public static class k_2 extends d_2 {
        public k_2(e owner, String[] texts) {
            super(owner, texts);
        }

        public void C(String text) {
            if (this$0.f != null && this$0.f.e.length > 1) {
                this$0.f.e[1] = text;
                this$0.f.notifyItemChanged(1);
            }
        }
    }

    /** A row of a list; g() is its position. */
    public static class f_2 extends RecyclerView.ViewHolder {
        public final e this$0;

        public f_2(e owner, View itemView) {
            super(itemView);
            this.this$0 = owner;
        }

        public int g() {
            return getAdapterPosition();
        }
    }

    /** A track of a track list: a its group, b the track indexes, c its label. */
    public static final class j_2 {
        public final Group a;
        public final List<Integer> b;
        public final String c;

        public j_2(Group group, List<Integer> trackIndexes, String label) {
            this.a = group;
            this.b = trackIndexes;
            this.c = label;
        }

        /** A track group: b says what it holds. */
        public static final class Group {
            public final Info b;

            public Group(Info info) {
                this.b = info;
            }
        }

        /** c is the track type. */
        public static final class Info {
            public final int c;

            public Info(int trackType) {
                this.c = trackType;
            }
        }
    }
}
