package app.ad;

/**
 * Told when the user closes an advert banner, with the page of the banner it was closed on.
 */
public interface AdClickListener {

    void onAdClose(int position);
}
