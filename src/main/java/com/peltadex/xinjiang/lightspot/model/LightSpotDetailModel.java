package com.peltadex.xinjiang.lightspot.model;

/**
 * data of highlightschild/list. No caller reads any field of it.
 */
public class LightSpotDetailModel {
}
