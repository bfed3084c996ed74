package com.peltadex.xinjiang.hotel.model;

/**
 * data of obs/hotel/filter. Nothing in the app reads it.
 */
public class HotelModel {
}
