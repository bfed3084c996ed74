package com.peltadex.xinjiang.gallery.model;

/**
 * data of chart/gallery/new (photo upload). No caller reads any field of it.
 */
public class UploadImageModel {
}
