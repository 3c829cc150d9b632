package com.daltetia.map;

/**
 * Shared state of the map module. city is the city of the last location fix a map screen received
 * (FrgBaseMap writes it); the bus route search asks in that city and gets null before any fix.
 */
public class F {
    /**
     * This stays null until the first location fix, and place searches pass it as the query city.
     */
    public static String city;
}
