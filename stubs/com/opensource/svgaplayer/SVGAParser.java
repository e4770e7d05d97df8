/** Stand-in for SVGAPlayer (com.opensource.svgaplayer): no download and no decoding, every URL gives a blank animation. */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private static final SVGAParser shared = new SVGAParser();

        public SVGAParser shareParser() {
            return shared;
        }
    }

    public static final Companion Companion = new Companion();

    public void decodeFromURL(URL url, ParseCompletion callback) {
        callback.onComplete(new SVGAVideoEntity());
    }
}
