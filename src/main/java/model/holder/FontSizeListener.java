package model.holder;

/**
 * Told the article text size the user picked (its label: small, standard, large, extra large).
 */
public interface FontSizeListener {

    void onFontSizeSelected(String label);
}
