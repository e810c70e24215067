// Stand-in for the Pangle SDK's video track description (one encoding of an ad video); no member is called.
package com.lorradex.videoconfig;

public interface VideoTrackInfo {}
