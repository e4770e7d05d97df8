/** Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed animation, empty since nothing is decoded. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
