/*
 * Serializable bean for a chosen point, with an id, name, type, suggested-time text, tags and
 * season tag, each with a getter and setter. Equality and the hash both use the id alone. Two
 * instances with the same id but different names therefore count as one in any set, map or list
 * lookup.
 */
package com.peltadex.xinjiang.createPlan.model;

import java.io.Serializable;

/**
 * A point of interest chosen in the POI flow. Equality is by id alone, so List.contains, remove
 * and removeAll find a point by its id.
 */
public class SelectedFavModel implements Serializable {

    private int id;
    private String name;
    private int type;
    private String recomm_time_str;
    private String tags;
    private String seasontag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRecomm_time_str() {
        return recomm_time_str;
    }

    public void setRecomm_time_str(String recomm_time_str) {
        this.recomm_time_str = recomm_time_str;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSeasontag() {
        return seasontag;
    }

    public void setSeasontag(String seasontag) {
        this.seasontag = seasontag;
    }

    /**
     * The instanceof test is false for null and for any other class, so equals(null) returns false
     * without a separate null check.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SelectedFavModel && ((SelectedFavModel) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
