package app.util;

/**
 * The blur transformation under the name the app's image code gives it (blurred backgrounds behind
 * covers): glide-transformations' blur, which scales the picture down by sampling and blurs it with
 * the radius.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    public BlurTransformation(int radius) {
        super(radius);
    }

    public BlurTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
