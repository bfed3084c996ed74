package com.peltadex.xinjiang.hotel.model;

/**
 * data of obs/hotel/detail. Nothing in the app reads it.
 */
public class HotelDetailModel {
}
