/*
 * Holds one slider entry as two strings, an image URL and a link, set and read through plain
 * getters and setters that do no checks.
 */
package com.VelroTia.SelfiebyHeart;

public class SliderUtils {

    String sliderImageUrl, sliderLink;

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

    public String getSliderLink() {
        return sliderLink;
    }

    public void setSliderLink(String sliderLink) {
        this.sliderLink = sliderLink;
    }
}
