package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * CarouselData: what one carousel page shows (its picture, its title, and whether the title bar
 * is hidden), read by the page adapters in {@code carousel}.
 */
public class CarouselData implements Serializable {
    private String carouselImg;
    private String carouselTitle;
    private boolean notShowCarouseTitle;

    public String getCarouselImg() {
        return carouselImg;
    }

    public String getCarouselTitle() {
        return carouselTitle;
    }

    public boolean isNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }
}
