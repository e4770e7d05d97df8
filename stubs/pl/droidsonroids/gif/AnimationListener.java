/** Stand-in for android-gif-drawable (pl.droidsonroids.gif): told when a loop ends. */
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
