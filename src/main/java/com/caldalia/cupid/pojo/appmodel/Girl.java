/*
 * Gson fills both fields from their JSON keys. A key missing from the reply leaves its getter
 * returning null, and age stays a String.
 */
package com.caldalia.cupid.pojo.appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One profile of the getGirls and getGirlsDetails lists.
 */
public class Girl {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("age")
    @Expose
    private String age;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }
}
