/*
 * Immutable value read by AppConfig. isEnabled tests is_delivery() and getInt reads value, both
 * after matching key_name.
 */
package com.garvevia.base.data.bean;

/**
 * One remote switch of the service config: key_name (splash_ad, bg_splash_ad, inter_ad_tab ...),
 * whether it is delivered (on) and its number (interval in seconds, count ...).
 */
public class ServiceConfig {
    private String key_name;
    private boolean is_delivery;
    private int value;

    public ServiceConfig(String key_name, boolean is_delivery, int value) {
        this.key_name = key_name;
        this.is_delivery = is_delivery;
        this.value = value;
    }

    public String getKey_name() {
        return key_name;
    }

    /**
     * Kotlin reads getKey_name and getValue as the properties key_name and value, but calls this
     * one as a method.
     */
    public boolean is_delivery() {
        return is_delivery;
    }

    public int getValue() {
        return value;
    }
}
