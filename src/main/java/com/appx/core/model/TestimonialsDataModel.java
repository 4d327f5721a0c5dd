package com.appx.core.model;

import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
    private String name;
    private String testimonial;
    private String rating;

    public String getName() {
        return name;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getRating() {
        return rating;
    }
}
