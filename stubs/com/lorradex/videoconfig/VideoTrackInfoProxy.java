// Stand-in for the Pangle SDK's VideoTrackInfoProxy: the two ends of a VideoTrackInfo carried as a
// Function<SparseArray, Object> (the sending end holds the track, the receiving end the function).
package com.lorradex.videoconfig;

import android.util.SparseArray;
import java.util.function.Function;

public class VideoTrackInfoProxy implements VideoTrackInfo, Function<SparseArray<Object>, Object> {
    public final VideoTrackInfo track;
    public final Function<SparseArray<Object>, Object> dispatcher;

    public VideoTrackInfoProxy(VideoTrackInfo track) {
        this.track = track;
        this.dispatcher = null;
    }

    public VideoTrackInfoProxy(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
        this.track = null;
    }

    // VideoTrackInfo has no call to carry, so nothing is dispatched.
    @Override
    public Object apply(SparseArray<Object> call) {
        return null;
    }
}
