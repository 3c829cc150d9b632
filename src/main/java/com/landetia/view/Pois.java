package com.landetia.view;

import java.io.Serializable;

/**
 * An address picked on the map, sent to FrgAddAddress.
 */
public class Pois implements Serializable {
    /**
     * Fixed serialization id, so a stored or passed instance reads back while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String address;

    public Pois(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
