/*
 * Plain holder for an installation's id, alias, locale and street fields, filled through setters.
 * getGiid and getId read the same field, so setId changes both.
 */
package com.jallatec.mymobile.android.utils.domain.model;

/**
 * An installation as the installation list gives it; its id is the giid.
 */
public class Installation {

    private String id;
    private String alias;
    private String locale;
    private String street;
    /**
     * The two house-number fields are kept apart, and nothing here joins them with street.
     */
    private String streetNo1;
    private String streetNo2;

    public String getId() {
        return id;
    }

    /**
     * Returns the same id field as getId; there is no separate giid to set.
     */
    public String getGiid() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(final String locale) {
        this.locale = locale;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(final String street) {
        this.street = street;
    }

    public String getStreetNo1() {
        return streetNo1;
    }

    public void setStreetNo1(final String streetNo1) {
        this.streetNo1 = streetNo1;
    }

    public String getStreetNo2() {
        return streetNo2;
    }

    public void setStreetNo2(final String streetNo2) {
        this.streetNo2 = streetNo2;
    }
}
