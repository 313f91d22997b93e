/*
 * Holds one row of the about screen: a title, a description and, for a contact row, whether the
 * description is an email, a phone number or a URL; a plain row has a null type.
 */
package com.brarivik.undertalewallpapers.data;

public class About {
    public enum Type {
        EMAIL, PHONE, URL
    }

    private String title, description;
    private Type type;

    public About(String title, String description) {
        this(title, description, null);
    }

    public About(String title, String description, Type type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Type getType() {
        return type;
    }
}
