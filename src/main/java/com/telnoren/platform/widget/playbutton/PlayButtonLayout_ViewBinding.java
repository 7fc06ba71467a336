/*
 * Assigns PlayButtonLayout's three view fields from its children by id and sends clicks on the
 * play button to onPlay; ButterKnife.bind in the layout's init creates this binding. unbind
 * reverses each step, and a second call fails.
 */
package com.telnoren.platform.widget.playbutton;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.framework.R;
import com.telnoren.platform.widget.MediaPlayerPre;

public class PlayButtonLayout_ViewBinding implements Unbinder {
    private PlayButtonLayout target;

    private View viewPlay;

    public PlayButtonLayout_ViewBinding(PlayButtonLayout target) {
        // The layout itself is the view tree searched for the ids.
        this(target, target);
    }

    public PlayButtonLayout_ViewBinding(final PlayButtonLayout target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or has the wrong type, naming the field
        // in the message.
        target.time = Utils.findRequiredViewAsType(source, R.id.view_service_audio_txt, "field 'time'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_service_audio_play, "field 'playButtonView' and method 'onPlay'");
        target.playButtonView = Utils.castView(view, R.id.view_service_audio_play, "field 'playButtonView'", PlayButtonView.class);
        // Kept so unbind can detach the click listener.
        viewPlay = view;
        // The debouncing listener ignores a second tap that comes before the first has been
        // handled, so a double tap does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPlay();
            }
        });
        target.mediaView = Utils.findRequiredViewAsType(source, R.id.service_audio, "field 'mediaView'", MediaPlayerPre.class);
    }

    @Override
    public void unbind() {
        PlayButtonLayout target = this.target;
        // target is cleared just below, so unbinding twice fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.time = null;
        target.playButtonView = null;
        target.mediaView = null;

        viewPlay.setOnClickListener(null);
        viewPlay = null;
    }
}
